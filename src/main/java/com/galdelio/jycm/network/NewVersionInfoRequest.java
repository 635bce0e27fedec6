package com.galdelio.jycm.network;

/**
 * Request body of getNewVersionInfo.
 */
public class NewVersionInfoRequest {
}
