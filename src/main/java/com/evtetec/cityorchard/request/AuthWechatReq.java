package com.evtetec.cityorchard.request;

/**
 * Body of ucenter/open/login/authWechat: the code WeChat returned to the login request.
 */
public class AuthWechatReq {
    public String code;
}
