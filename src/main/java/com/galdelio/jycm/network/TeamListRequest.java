/*
 * Pairs the signed-in token with the page number; the fields are package-private and set only
 * here.
 */
package com.galdelio.jycm.network;

/**
 * Request body of getTeamList: the page (from 1) of the user's team.
 */
public class TeamListRequest {
    String token;
    int page;

    public TeamListRequest(String token, int page) {
        this.token = token;
        this.page = page;
    }
}
