package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getPersonInfo; only the base HttpResponse fields are read.
 */
public class PersonInfoBean extends HttpResponse {
}
