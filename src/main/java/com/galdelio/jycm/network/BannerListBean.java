/*
 * Mirrors the nesting of the reply: getData gives the object under data, whose getBanner gives the
 * list, so a caller reads getData().getBanner() to reach the pictures.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/index/banner: the mall banners in data.banner.
 */
public class BannerListBean extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * One banner; img is the picture address.
         */
        public static class BannerBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
