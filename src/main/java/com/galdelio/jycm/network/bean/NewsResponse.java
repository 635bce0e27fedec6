package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of setup_news; only the base HttpResponse fields are read.
 */
public class NewsResponse extends HttpResponse {
}
