/*
 * Nickname update body for edit_nickname, holding nickname and token. Both are fixed by the
 * constructor, since the accessors are private.
 */
package com.galdelio.jycm.network;

public class UpdatePersonalRequest
{
    private String nickname;
    private String token;

    public UpdatePersonalRequest(String nickname,String token){
        this.nickname = nickname;
        this.token = token;
    }

    private String getNickname() {
        return nickname;
    }

    private void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
