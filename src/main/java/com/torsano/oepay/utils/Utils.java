/*
 * Posts form data through one shared OkHttp client and returns the body text, turning HTTP error
 * codes and missing bodies into UnavailableRespondException; network failures pass out unchanged.
 */
package com.torsano.oepay.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torsano.lib.helper.SecurityUtils;
import com.torsano.oepay.exception.UnavailableRespondException;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Network helper of the pay module. Calls block, so they run on the order task's background
 * thread.
 */
public class Utils {

    /**
     * One client for every call, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Posts the parameters as a form to url and returns the reply body.
     *
     * @throws IllegalArgumentException     if url is empty
     * @throws UnavailableRespondException  if the server answers with an HTTP error or no body
     */
    public static String httpPost(Context context, String url, List<SecurityUtils.KeyValue> params)
            throws IllegalArgumentException, UnavailableRespondException, Exception {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty");
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (SecurityUtils.KeyValue param : params) {
                // A null value is posted as an empty field rather than left out, so every listed
                // key reaches the server; repeated keys are all sent.
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // execute blocks the calling thread and throws IOException on network failure, which
        // passes straight out under the throws Exception clause.
        Response response = CLIENT.newCall(request).execute();
        try {
            ResponseBody body = response.body();
            // isSuccessful means a code from 200 to 299; a 500, for example, gives "http 500 from
            // " followed by the url.
            if (!response.isSuccessful() || body == null) {
                throw new UnavailableRespondException("http " + response.code() + " from " + url);
            }
            return body.string();
        } finally {
            response.close();
        }
    }
}
