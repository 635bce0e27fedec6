package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of edit_card; only the base HttpResponse fields are read.
 */
public class Edit_cardResponse extends HttpResponse {
}
