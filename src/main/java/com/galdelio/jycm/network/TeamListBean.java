package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getTeamList; only the base HttpResponse fields are read.
 */
public class TeamListBean extends HttpResponse {
}
