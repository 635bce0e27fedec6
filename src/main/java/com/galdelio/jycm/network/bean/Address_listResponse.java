/*
 * Lists the user's addresses as DataBean entries. Each entry is Serializable, so a chosen address
 * can be handed to another screen whole.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/address/address_list: the user's addresses in data.
 */
public class Address_listResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One address; status 2 marks the default one.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String area;
        private String detail;
        /**
         * Compare with 2 to find the default address; any other value, including 0 from a missing
         * field, means it is not the default.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getDetail() {
            return detail;
        }

        public int getStatus() {
            return status;
        }
    }
}
