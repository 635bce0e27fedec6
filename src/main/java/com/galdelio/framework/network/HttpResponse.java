/*
 * Base type of the api replies: each subclass adds its own data field, and isSuccess is the one
 * place the success code is compared.
 */
package com.galdelio.framework.network;

import java.io.Serializable;

/**
 * Envelope of the app's "api/..." replies: {"code": ..., "msg": ..., "data": ...}. Only code and
 * msg live here; each subclass declares its own typed data field (Gson refuses two fields of the
 * same name along one class chain). Serializable because replies are handed to the next screen as
 * Intent extras (ConfirmOrderActivity reads its JiesuanResponse that way).
 */
public class HttpResponse implements Serializable {

    /**
     * The one code the server answers on success, the same "200" that BaseResponse and the pay
     * module (Const.API_CODE_SUCCESS) test for.
     */
    private static final String SUCCESS_CODE = "200";

    /**
     * Kept as text so both 200 and "200" in the JSON map to it.
     */
    private String code;

    /**
     * The server's message text; null when the reply leaves it out.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // Putting the constant first makes a missing code give false instead of throwing; any
        // other text, such as "200.0" or "200 ", also counts as failure.
        return SUCCESS_CODE.equals(code);
    }
}
