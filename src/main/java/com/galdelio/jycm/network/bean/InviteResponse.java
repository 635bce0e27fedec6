/*
 * Carries the invitation picture address as one plain string in data, alongside the fields
 * HttpResponse supplies.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/user/invite: the address of the invitation picture, in data.
 */
public class InviteResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
