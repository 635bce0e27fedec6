package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of sendPictureCode; only the base HttpResponse fields are read.
 */
public class SendPictureCodeBean extends HttpResponse {
}
