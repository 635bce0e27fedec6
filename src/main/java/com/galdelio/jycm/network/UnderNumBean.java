/*
 * Response type that adds nothing to HttpResponse; it has only the fields it inherits.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

class UnderNumBean extends HttpResponse {
}
