/*
 * Overrides inject so that, with this typed as CheatsActivity2, the graph overload that fills both
 * dataManager and myService is chosen; everything else comes from CheatsActivity.
 */
package com.galdelio.mhg.activity;

import com.galdelio.base.MainApplication;
import com.galdelio.jycm.network.MyService;

import javax.inject.Inject;

/**
 * The page screen as opened from the "me" tab (the merchant join introduction): a CheatsActivity
 * injected through its own graph method, which also gives it MyService.
 */
public class CheatsActivity2 extends CheatsActivity {

    @Inject
    MyService myService;

    @Override
    protected void inject() {
        MainApplication.getInjectGraph().inject(this);
    }
}
