package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmokeJobTest extends JobTest {
    @Test
    public void logsInWithPassword() {
        loggedIn();
        app.tap("我的");
        assertEquals("1000.00", app.text("tv_yue"));
    }
}
