/*
 * Holds shared string constants used as keys, such as the user-info key.
 */
package com.galdelio.mhg.data;

public class Key {
    public static final String GET_USERINFO="get_userinfo";
    //分类Industry 缓存数据
    public static final String INDUSTRY = "industry";
}
