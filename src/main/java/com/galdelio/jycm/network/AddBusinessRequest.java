/*
 * Carries the details of a business sign-up as one object built in a single constructor call.
 * Every getter and setter is private and nothing in the class calls them, so the values can only
 * be read by code that reads fields directly, such as a reflection-based serializer. Such code
 * sees the underscored field names as they are written here.
 */
package com.galdelio.jycm.network;

public class AddBusinessRequest {

    private String name;

    private String email;

    private String shop_name;

    private String main_business;

    private String phone;

    /**
     * The accessors for this field are spelled getServe_moblie and setServe_moblie, so a search
     * for the field name will not find them.
     */
    private String serve_mobile;

    private String pic;

    private String image;

    private String id_number;

    private String code;

    /**
     * Arguments are stored as given, with no check for null or empty values.
     */
    public AddBusinessRequest(String name, String email, String shop_name, String main_business, String phone, String serve_mobile, String pic, String image, String id_number, String code) {
        // All ten parameters are String, so a call that swaps two arguments still compiles and
        // stores each value in the other's field.
        this.name = name;
        this.email = email;
        this.shop_name = shop_name;
        this.main_business = main_business;
        this.phone = phone;
        this.serve_mobile = serve_mobile;
        this.pic = pic;
        this.image = image;
        this.id_number = id_number;
        this.code = code;
    }

    private String getName() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    private String getEmail() {
        return email;
    }

    private void setEmail(String email) {
        this.email = email;
    }

    private String getShop_name() {
        return shop_name;
    }

    private void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    private String getMain_business() {
        return main_business;
    }

    private void setMain_business(String main_business) {
        this.main_business = main_business;
    }

    private String getPhone() {
        return phone;
    }

    private void setPhone(String phone) {
        this.phone = phone;
    }

    private String getServe_moblie() {
        return serve_mobile;
    }

    private void setServe_moblie(String serve_moblie) {
        this.serve_mobile = serve_moblie;
    }

    private String getPic() {
        return pic;
    }

    private void setPic(String pic) {
        this.pic = pic;
    }

    private String getImage() {
        return image;
    }

    private void setImage(String image) {
        this.image = image;
    }

    private String getId_number() {
        return id_number;
    }

    private void setId_number(String id_number) {
        this.id_number = id_number;
    }

    private String getCode() {
        return code;
    }

    private void setCode(String code) {
        this.code = code;
    }
}
