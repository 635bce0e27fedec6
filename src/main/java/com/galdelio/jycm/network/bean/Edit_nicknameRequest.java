/*
 * Wraps one nickname string, the only value this request carries.
 */
package com.galdelio.jycm.network.bean;

public class Edit_nicknameRequest {
    String nickname;

    public Edit_nicknameRequest(String nickname) {
        this.nickname = nickname;
    }
}
