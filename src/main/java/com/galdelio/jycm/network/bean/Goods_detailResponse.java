package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of get_goods_detail; only the base HttpResponse fields are read.
 */
public class Goods_detailResponse extends HttpResponse {
}
