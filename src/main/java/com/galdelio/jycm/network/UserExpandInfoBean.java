package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getUserExpandInfo; only the base HttpResponse fields are read.
 */
public class UserExpandInfoBean extends HttpResponse {
}
