package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of showAccountRecordList; only the base HttpResponse fields are read.
 */
public class AccountRecordListBean extends HttpResponse {
}
