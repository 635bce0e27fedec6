/*
 * Retrofit converter factory that holds a GsonConverterFactory over the given Gson and forwards
 * both the request and the response converter lookups to it unchanged.
 */
package com.lython.network.tools.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit converter factory over the app's Gson: request bodies are written as JSON, replies read
 * into the bean the service method names. A reply with a failure code is read like any other, so
 * it reaches BaseConsumer.onFailedCall; a body that is not valid JSON for the bean fails the call.
 */
public final class CustomGsonConverter extends Converter.Factory {

    /**
     * Built once per instance, so every converter it hands out uses the Gson given to create.
     */
    private final GsonConverterFactory mDelegate;

    private CustomGsonConverter(Gson gson) {
        mDelegate = GsonConverterFactory.create(gson);
    }

    /**
     * Static factory with a private constructor, matching how Retrofit's own converter factories
     * are created.
     */
    public static CustomGsonConverter create(Gson gson) {
        return new CustomGsonConverter(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Type and annotations are passed on exactly as received.
        return mDelegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return mDelegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
