package com.galdelio.jycm.center.bean;

/**
 * Holds no fields or methods; nothing reads or writes team data here.
 */
public class MyTeamData {
}
