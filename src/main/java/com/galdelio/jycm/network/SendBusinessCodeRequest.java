package com.galdelio.jycm.network;

/**
 * Request body of sendBusinessCode: the phone to send the code to.
 */
public class SendBusinessCodeRequest {
    private String phone;

    private String getPhone() {
        return phone;
    }

    private void setPhone(String phone) {
        this.phone = phone;
    }

    public SendBusinessCodeRequest(String phone) {
        this.phone = phone;
    }
}
