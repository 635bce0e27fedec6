/*
 * Nests the category list one level down, under data.categroy, so readers reach it through
 * getData().getCategroy().
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/shop/index: the goods categories in data.categroy.
 */
public class ShopIndexResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * categroy is spelled as the reply key; renaming the field would leave it null.
         */
        private List<CategroyBean> categroy;

        public List<CategroyBean> getCategroy() {
            return categroy;
        }

        /**
         * One category: its id, name and picture.
         */
        public static class CategroyBean {
            /**
             * id is an int, while the name and the picture address are strings.
             */
            private int id;
            private String name;
            private String img;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
