package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getNewVersionInfo; only the base HttpResponse fields are read.
 */
public class NewVersionInfoBean extends HttpResponse {
}
