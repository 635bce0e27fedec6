package com.torsano.oeshop.base;

import com.torsano.cbase.ui.ActionBarActivity;
import com.torsano.oeshop.common.tools.statistic.IMsgProvider;

/**
 * The class is to create common activities for the application
 */
public abstract class CommunityActivity extends ActionBarActivity implements IMsgProvider {

    public CommunityActivity(){
    }


    /**
     * Subclasses get an empty title unless they override this for the message provider.
     */
    @Override
    public String getPageTitle() {
        return "";
    }

}
