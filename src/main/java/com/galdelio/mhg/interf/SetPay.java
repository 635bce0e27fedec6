/*
 * Declares the one callback through which a pay-method list hands the user's choice back to its
 * screen.
 */
package com.galdelio.mhg.interf;

/**
 * A pay screen whose method list (OrderPayAdapter) reports the chosen row by its title, e.g.
 * "微信支付"; the screen maps the title to its pay_type.
 */
public interface SetPay {
    void setPay(String pay);
}
