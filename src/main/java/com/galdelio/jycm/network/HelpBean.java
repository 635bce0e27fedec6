package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of help(); only the base HttpResponse fields are read.
 */
public class HelpBean extends HttpResponse {
}
