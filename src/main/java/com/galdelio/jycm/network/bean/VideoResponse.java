/*
 * data is the video address as a plain string, and it stays null until parsing fills it.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/index/video: the video address, in data.
 */
public class VideoResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
