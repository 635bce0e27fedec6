package com.galdelio.jycm.network;

/**
 * Request body of updatePassword (find_password).
 */
public class UpdatePasswordRequest {
}
