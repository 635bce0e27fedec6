package com.galdelio.jycm.network;

//余额明细请求体
class UserBalanceDetailsRequest {
}
