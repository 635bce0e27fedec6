/*
 * Carries the registration form posted by register. All six values are set once in the
 * constructor, and the getters and setters are private, so outside code cannot read or change them
 * after creation. repassword and area_code have no accessors at all and are written only by the
 * constructor.
 */
package com.galdelio.jycm.network;

//注册请求体
public class RegisterRequest {
    private String mobile;
    private String password;
    private String repassword;
    private String pid;
    private String code;
    private String area_code;

    public RegisterRequest(String mobile, String password, String repassword, String pid, String code, String area_code) {
        this.mobile = mobile;
        this.password = password;
        this.repassword = repassword;
        this.pid = pid;
        this.code = code;
        this.area_code = area_code;
    }

    private String getMobile() {
        return mobile;
    }

    private void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String getPassword() {
        return password;
    }

    private void setPassword(String password) {
        this.password = password;
    }

    private String getPid() {
        return pid;
    }

    private void setPid(String pid) {
        this.pid = pid;
    }

    private String getCode() {
        return code;
    }

    private void setCode(String code) {
        this.code = code;
    }
}
