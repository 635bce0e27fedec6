/*
 * Lists promotion areas as DataBean entries in data; callers read each entry's type, name and
 * picture through the getters below.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/Promotion/get_promotion: the promotion areas in data.
 */
public class PromotionBean extends HttpResponse {
    /**
     * Null until the reply fills it, so an empty list and a missing one are different cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One promotion area: its id, its type (what get_type_goods takes), name and picture.
     */
    public static class DataBean {
        /**
         * id has no getter, so it is kept from the reply but never read through this class.
         */
        private int id;
        private int type;
        private String name;
        private String img;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
