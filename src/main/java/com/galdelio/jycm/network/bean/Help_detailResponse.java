package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getHelp_detail; only the base HttpResponse fields are read.
 */
public class Help_detailResponse extends HttpResponse {
}
