/*
 * Reply bean with no setters or constructors; its fields are filled when the reply is parsed, with
 * T chosen by the caller's TypeToken.
 */
package com.torsano.oepay.core.model;

/**
 * Reply of the pay center: a code ("200" is success), its description and the data.
 */
public class ResultBean<T> {
    private String code;
    private String desc;
    private T data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
