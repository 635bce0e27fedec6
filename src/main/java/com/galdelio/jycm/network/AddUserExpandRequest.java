package com.galdelio.jycm.network;

/**
 * Request body of addUserExpand.
 */
public class AddUserExpandRequest {
}
