package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of transfer_record; only the base HttpResponse fields are read.
 */
public class Transfer_recordResponse extends HttpResponse {
}
