/*
 * Carries shop categories nested two deep: data holds a DataBean whose subcategory list holds one
 * SubcategoryBean per category. Callers reach them through getData().getSubcategory(), and either
 * step can be null when the reply lacks it.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.ArrayList;

/**
 * Reply of api/index/subcategory: the shop categories in data.subcategory.
 */
public class SubcategoryListBean extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as ArrayList rather than List, so getSubcategory hands callers the concrete
         * type.
         */
        private ArrayList<SubcategoryBean> subcategory;

        public ArrayList<SubcategoryBean> getSubcategory() {
            return subcategory;
        }

        /**
         * One category: its id, name and picture.
         */
        public static class SubcategoryBean {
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
