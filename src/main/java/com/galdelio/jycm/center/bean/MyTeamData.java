package com.galdelio.jycm.center.bean;

/**
 * One team member of getTeamList; level lists the member's roles joined by ",".
 */
public class MyTeamData {
    private String pic;
    private String account;
    private String mobile;
    private String level;
    private String reg_time;

    public String getPic() {
        return pic;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel() {
        return level;
    }

    public String getReg_time() {
        return reg_time;
    }
}
