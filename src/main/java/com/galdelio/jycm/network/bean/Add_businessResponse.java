package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of add_business; only the base HttpResponse fields are read.
 */
public class Add_businessResponse extends HttpResponse {
}
