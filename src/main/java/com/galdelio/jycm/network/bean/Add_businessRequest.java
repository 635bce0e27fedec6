/*
 * Builds the add_business body in stages. setData1 fills the applicant and address, setData2 fills
 * the shop, and single setters fill the id and the pictures. The object is Serializable, so the
 * partly filled request travels whole between the screens, and each later step adds to what an
 * earlier one set. Fields never set stay null, and discount_id stays 0.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.dagger.modules.ProviderModule;

import java.io.Serializable;

/**
 * Request body of add_business, filled step by step by the two application screens and passed
 * between them as an extra. It carries the signed-in user's token, as every other request does; the
 * screens do not set it.
 */
public class Add_businessRequest implements Serializable {
    /**
     * Read once when the object is built, not when it is sent, so a token that changes while the
     * screens are open is not picked up. It is serialized along with the other fields.
     */
    private String token = ProviderModule.getDataManager(MainApplication.getInstance()).getToken();
    private String id;
    private String type;
    private String name;
    private String phone;
    private String identity_number;
    private String identity_photo;
    private String shop_address;
    private String address_code;
    private String longitude;
    private String latitude;
    private String category_id;
    private String shop_name;
    private String start_time;
    private String end_time;
    private String shop_mobile;
    /**
     * The only int field, so an unset discount reads as 0 rather than null.
     */
    private int discount_id;
    private String merchantActivityTitle;
    private String business_license;
    private String shop_pic;
    private String imgs;

    /**
     * The only getter; every other field is write-only in this class.
     */
    public String getIdentity_photo() {
        return identity_photo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

    public void setIdentity_photo(String identity_photo) {
        this.identity_photo = identity_photo;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * Sets the address part: the detail address, the area and its coordinates.
     */
    public void setData0(String shop_address, String address_code, String longitude, String latitude) {
        this.shop_address = shop_address;
        this.address_code = address_code;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Sets the applicant part (first screen); identity_photo holds the two identity pictures joined by
     * a comma. Returns this.
     */
    public Add_businessRequest setData1(String shop_address, String name, String phone, String address_code,
                                        String identity_number, String identity_photo, String longitude,
                                        String latitude, String type) {
        // Hands the four address fields to setData0, so both paths fill them the same way.
        setData0(shop_address, address_code, longitude, latitude);
        this.name = name;
        this.phone = phone;
        this.identity_number = identity_number;
        this.identity_photo = identity_photo;
        // type is set here and again by setData2, so whichever call runs last wins; for example,
        // setData1 with "1" then setData2 with "2" leaves "2".
        this.type = type;
        return this;
    }

    /**
     * Sets the shop part (second screen). Returns this.
     */
    public Add_businessRequest setData2(String type, String category_id, String shop_name, String start_time,
                                        String end_time, String shop_mobile, int discount_id,
                                        String merchantActivityTitle) {
        this.type = type;
        this.category_id = category_id;
        this.shop_name = shop_name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.shop_mobile = shop_mobile;
        this.discount_id = discount_id;
        this.merchantActivityTitle = merchantActivityTitle;
        return this;
    }
}
