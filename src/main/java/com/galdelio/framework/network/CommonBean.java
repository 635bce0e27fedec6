package com.galdelio.framework.network;

/**
 * Reply that carries no data, only the shared code and msg (MyService.addMerchantInfo).
 */
public class CommonBean extends HttpResponse {
}
