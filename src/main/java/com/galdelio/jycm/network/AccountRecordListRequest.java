package com.galdelio.jycm.network;

/**
 * Request body of showAccountRecordList.
 */
public class AccountRecordListRequest {
}
