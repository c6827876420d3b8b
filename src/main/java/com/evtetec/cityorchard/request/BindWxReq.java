package com.evtetec.cityorchard.request;

/**
 * Body of ucenter/open/login/bindWechat: the WeChat code and the account it is bound to.
 */
public class BindWxReq {
    public String code;
    public String uid;
}
