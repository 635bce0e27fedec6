/*
 * Holds the fields of an address-update request as strings: address id, an operation value,
 * contact name, phone, address text, a default flag and a token. The system_type field starts as
 * "updateAddress" from its initializer, and the constructor never sets it, so every new instance
 * carries that value until setSystem_type changes it. Getters and setters keep the underscored
 * field names, such as getAddress_id.
 */
package com.galdelio.mhg.address;

public class UpdateAddressRequest {

    private String address_id;
    /**
     * Preset here so a caller never has to pass it; only setSystem_type can change it afterwards.
     */
    private String system_type = "updateAddress";
    private String user_address_oper;
    private String name;
    private String tel;
    private String address;
    /**
     * Kept as a string rather than a boolean, so it holds exactly what the caller passes.
     */
    private String isdefault;
    private String token;

    /**
     * Takes every field except system_type, in the order address_id, user_address_oper, name, tel,
     * address, isdefault, token. All seven are strings, so swapping two arguments still compiles
     * and callers must keep this order.
     */
    public UpdateAddressRequest(String address_id, String user_address_oper, String name, String tel, String address, String isdefault, String token) {
        this.address_id = address_id;
        this.user_address_oper = user_address_oper;
        this.name = name;
        this.tel = tel;
        this.address = address;
        this.isdefault = isdefault;
        this.token = token;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getSystem_type() {
        return system_type;
    }

    public void setSystem_type(String system_type) {
        this.system_type = system_type;
    }

    public String getUser_address_oper() {
        return user_address_oper;
    }

    public void setUser_address_oper(String user_address_oper) {
        this.user_address_oper = user_address_oper;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
