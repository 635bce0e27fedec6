package com.drarilia.qiniu;

/**
 * Body of QiNiuService.getToken. Nothing builds one yet: uploads ask MyService.getToken with a
 * TokenRequest.
 */
public class GetTokenRequest {
}
