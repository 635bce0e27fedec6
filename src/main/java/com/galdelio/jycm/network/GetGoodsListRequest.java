/*
 * Page, keyword and category id are kept as strings for a goods list query. All accessors are
 * private and unused, so the three values never change after construction.
 */
package com.galdelio.jycm.network;

public class GetGoodsListRequest {

    /**
     * page is a String here, unlike the int page in GetGoodsListRequest2, so the caller turns the
     * page number into text.
     */
    private String page;
    private String keyword;
    private String cid;

    public GetGoodsListRequest(String page, String keyword, String cid) {
        this.page = page;
        this.keyword = keyword;
        this.cid = cid;
    }

    private String getPage() {
        return page;
    }

    private void setPage(String page) {
        this.page = page;
    }

    private String getKeyword() {
        return keyword;
    }

    private void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String getCid() {
        return cid;
    }

    private void setCid(String cid) {
        this.cid = cid;
    }
}
