package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of showSignInfo; only the base HttpResponse fields are read.
 */
public class SignInfoBean extends HttpResponse {
}
