package com.galdelio.jycm.network;

/**
 * Request body of verifyNoteCode.
 */
public class VerifyNoteCodeRequest {
}
