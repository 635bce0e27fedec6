package com.galdelio.jycm.network;

/**
 * The only constructor is private, so no code outside this class can create one.
 */
public class SendBusinessCodeRequest {
    private String phone;

    private String getPhone() {
        return phone;
    }

    private void setPhone(String phone) {
        this.phone = phone;
    }

    private SendBusinessCodeRequest(String phone) {
        this.phone = phone;
    }
}
