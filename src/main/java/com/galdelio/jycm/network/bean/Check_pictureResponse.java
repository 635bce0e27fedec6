package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of check_picture; only the base HttpResponse fields are read.
 */
public class Check_pictureResponse extends HttpResponse {
}
