/*
 * Carries one page of team members as MyTeamData entries; data is null until the reply fills it.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;
import com.galdelio.jycm.center.bean.MyTeamData;

import java.util.List;

/**
 * Reply of getTeamList: one page of the user's team.
 */
public class TeamListBean extends HttpResponse {
    private List<MyTeamData> data;

    public List<MyTeamData> getData() {
        return data;
    }
}
