package com.galdelio.jycm.network;

/**
 * Request body of getTeamList.
 */
public class TeamListRequest {
}
