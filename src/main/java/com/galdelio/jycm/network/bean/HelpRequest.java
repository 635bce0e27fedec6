/*
 * Pairs a token with a search keyword, both set once by the constructor.
 */
package com.galdelio.jycm.network.bean;

public class HelpRequest {
    public HelpRequest(String token, String keyword){
        this.token = token;
        this.keyword = keyword;
    }
    String token;
    String keyword;
}
