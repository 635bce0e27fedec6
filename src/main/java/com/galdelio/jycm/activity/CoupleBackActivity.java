package com.galdelio.jycm.activity;

import com.galdelio.mhg.my.activity.FeedBackActivity;

/**
 * The settings row "意见反馈": the feedback form, FeedBackActivity, under the name the settings
 * screen starts.
 */
public class CoupleBackActivity extends FeedBackActivity {
}
