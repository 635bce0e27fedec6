package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of news_detail; only the base HttpResponse fields are read.
 */
public class News_detailResponse extends HttpResponse {
}
