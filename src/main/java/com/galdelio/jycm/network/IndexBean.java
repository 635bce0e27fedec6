package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getIndex; only the base HttpResponse fields are read.
 */
public class IndexBean extends HttpResponse {
}
