/*
 * The list elements are NewsData objects from the home package, not a nested bean.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;
import com.galdelio.jycm.home.bean.NewsData;

import java.util.List;

/**
 * Reply of api/info/news: one page of news.
 */
public class NewsListResponse extends HttpResponse {
    private List<NewsData> data;

    public List<NewsData> getData() {
        return data;
    }
}
