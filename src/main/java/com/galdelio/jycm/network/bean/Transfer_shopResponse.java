/*
 * Adds nothing to HttpResponse and serves only as a distinct response type.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

public class Transfer_shopResponse extends HttpResponse {
}
