package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getHelp; only the base HttpResponse fields are read.
 */
public class HelpResponse extends HttpResponse {
}
