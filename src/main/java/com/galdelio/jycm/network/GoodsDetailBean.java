package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getGoodsDetail; only the base HttpResponse fields are read.
 */
public class GoodsDetailBean extends HttpResponse {
}
