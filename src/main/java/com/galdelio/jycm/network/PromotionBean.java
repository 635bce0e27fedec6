package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/Promotion/get_promotion: the promotion areas in data.
 */
public class PromotionBean extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One promotion area.
     */
    public static class DataBean {
    }
}
