package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of bill_index; only the base HttpResponse fields are read.
 */
public class Bill_indexResponse extends HttpResponse {
}
