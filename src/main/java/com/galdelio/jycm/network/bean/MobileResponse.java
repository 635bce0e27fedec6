package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of get_mobile; only the base HttpResponse fields are read.
 */
public class MobileResponse extends HttpResponse {
}
