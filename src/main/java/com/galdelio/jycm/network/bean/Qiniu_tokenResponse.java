package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getQiniu_token; only the base HttpResponse fields are read.
 */
public class Qiniu_tokenResponse extends HttpResponse {
}
