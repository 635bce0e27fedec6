/*
 * Unlike most replies here, its list element type, MyarticleData, lives in the article package
 * rather than being a nested bean.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;
import com.galdelio.jycm.article.bean.MyarticleData;

import java.util.List;

/**
 * Reply of api/info/articles: one page of articles.
 */
public class MyArticleResponse extends HttpResponse {
    private List<MyarticleData> data;

    public List<MyarticleData> getData() {
        return data;
    }
}
