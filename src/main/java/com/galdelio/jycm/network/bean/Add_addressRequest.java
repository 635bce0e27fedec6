/*
 * Holds the seven values of an address request. Each is set once by the constructor, and no setter
 * or getter is declared here.
 */
package com.galdelio.jycm.network.bean;

public class Add_addressRequest {

    String name;
    String mobile;

    public Add_addressRequest(String name, String mobile, String detail, String token, String area, int id, int status){
        this.name = name;
        this.mobile = mobile;
        this.detail = detail;
        this.token = token;
        this.area = area;
        this.id = id;
        this.status = status;
    }


    String detail;
    String token;
    String area;
    int id;
    int status;

}
