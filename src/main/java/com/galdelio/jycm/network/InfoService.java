package com.galdelio.jycm.network;

/**
 * Retrofit interface of the info module. None of the screens here calls an endpoint on it yet.
 */
public interface InfoService {
}
