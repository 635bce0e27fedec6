/*
 * Pay channels, each carrying a one-digit string code from 0 to 9. OrderTask checks for ORDER to
 * choose its hint text.
 */
package com.torsano.oepay.core.pay;

public enum PayType {
    ALI_WAP("0"),
    ALI("1"),
    WX("2"),
    POINTS("3"),
    BALANCE("4"),
    PADDB("5"),
    UNION("6"),
    ORDER("7"),
    REDPAGER("8"),
    LIFEPAY("9");

    private String code;

    PayType(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
