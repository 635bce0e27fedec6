/*
 * Carries the token, page and record type in package-private fields with no getters; the
 * constructor alone sets them.
 */
package com.galdelio.jycm.network;

/**
 * Request body of showAccountRecordList: a page of the balance records; type 1 is the balance
 * (money), 2 coins, 3 coupons, 0 all.
 */
public class AccountRecordListRequest {
    String token;
    int page;
    int type;

    public AccountRecordListRequest(String token, int page, int type) {
        this.token = token;
        this.page = page;
        this.type = type;
    }
}
