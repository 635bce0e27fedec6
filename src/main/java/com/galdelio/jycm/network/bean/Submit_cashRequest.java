/*
 * Holds a bank id, an amount as a string, a password and a token for a cash submission, all stored
 * without checks.
 */
package com.galdelio.jycm.network.bean;

public class Submit_cashRequest {

    public Submit_cashRequest(int bank_id, String money, String password, String token) {
        this.bank_id = bank_id;
        this.money = money;
        this.password = password;
        this.token = token;
    }

    int bank_id;
    String money;
    String password;
    String token;
}
