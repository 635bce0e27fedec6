package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getIndexIndex; only the base HttpResponse fields are read.
 */
public class IndexReseponse extends HttpResponse {
}
