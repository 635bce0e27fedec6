package com.galdelio.jycm.activity;

import com.galdelio.mhg.my.ContactUsActivity;

/**
 * The settings row "联系客服": the customer service screen, ContactUsActivity (the service mobile
 * and QR code from api/user/kefu), under the name the settings screen starts.
 */
public class ContactServiceActivity extends ContactUsActivity {
}
