/*
 * Dagger qualifier that tells bindings of the same type apart by a string; runtime retention keeps
 * it readable through reflection.
 */
package com.lython.network.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier naming one of the HTTP bindings, e.g. {@code @HttpAlias("uploadOkHttpClient")} for the
 * OkHttpClient that every Retrofit service is built on.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpAlias {
    String value();
}
