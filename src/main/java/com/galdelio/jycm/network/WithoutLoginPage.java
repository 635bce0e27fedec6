package com.galdelio.jycm.network;

//无需登录页
public interface WithoutLoginPage {
}
