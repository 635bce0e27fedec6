package com.galdelio.mhg.interf;

/**
 * Marks a screen that PayProxy may close with RESULT_OK when a WeChat payment reports success.
 */
public interface PayAble {
}
