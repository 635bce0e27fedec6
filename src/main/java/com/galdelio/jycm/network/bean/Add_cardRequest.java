/*
 * Bundles a card request's seven values. The constructor copies each argument unchanged into a
 * package-private field that has no accessor.
 */
package com.galdelio.jycm.network.bean;

public class Add_cardRequest {
    String name;
    String bank;
    String bank_address;
    String bank_number;
    String code;
    int id;
    String token;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public Add_cardRequest(String name, String bank, String bank_address, String bank_number, String code, int id, String token) {
        this.name = name;
        this.bank = bank;
        this.bank_address = bank_address;
        this.bank_number = bank_number;
        this.code = code;
        this.id = id;
        this.token = token;
    }
}
