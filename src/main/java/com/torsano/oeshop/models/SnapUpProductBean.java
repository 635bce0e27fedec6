/*
 * Product listing record with public, mostly string fields. It also keeps a clock offset so its
 * time can follow a supplied system time.
 */
package com.torsano.oeshop.models;

public class SnapUpProductBean {
    public String adRobType;
    public String unitId;
    public String limitStart;
    public String limitEnd;
    public String type;
    public String value;
    public String merchantId;
    public String merchantName;
    public String category;
    public String id;
    public String productId;
    public String productName;
    public String productSpec;
    public String productPrice;
    public String marketPrice;
    public String maxBuyStock;
    public String productType;
    public String productTypeId;
    public String smallImage;
    public String praiseNum;
    public String isPraise;
    public String isMerchantShow;
    public String isSupplement;
    public String shippingMethodId;
    public String time;
    public String adId;
    /**
     * Supplied time minus the device clock at the moment setSysTime ran. It stays zero until then,
     * so getSysTime falls back to the device clock.
     */
    private long leewayOfSystime;
    public String showSoldCount;
    public String getLimitStart() {
        return limitStart;
    }

    public String getLimitEnd() {
        return limitEnd;
    }

    public long  getSysTime() {
        // Example: if setSysTime(10000) runs when the device clock reads 9000, the offset is 1000.
        // A read 500 ms later returns 10500, so the supplied time keeps advancing with the device
        // clock.
        return System.currentTimeMillis() + leewayOfSystime ;
    }

    public void setSysTime(long systime) {
        leewayOfSystime = systime - System.currentTimeMillis() ;
    }

    public String getShowSoldCount() {
        return showSoldCount;
    }

    public void setShowSoldCount(String showSoldCount) {
        this.showSoldCount = showSoldCount;
    }
}
