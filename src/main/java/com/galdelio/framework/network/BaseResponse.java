/*
 * Generic envelope filled from JSON, with data typed by the caller's type argument; it has no
 * success test, so callers compare code themselves.
 */
package com.galdelio.framework.network;

/**
 * Envelope of the order ("getOrderList", "payCheckOrder", ...) replies: {"code": "200", "desc":
 * ..., "data": ...}. "200" is success (Const.API_CODE_SUCCESS); desc is the server's message.
 */
public class BaseResponse<T> {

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
