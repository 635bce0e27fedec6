package com.galdelio.jycm.network;

/**
 * Request body of addMerchantInfo.
 */
public class AddMerchantInfoRequest {
}
