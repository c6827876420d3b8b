package com.evtetec.cityorchard.request;

/**
 * Body of ucenter/open/login/bindPhone: the phone, its SMS captcha and the WeChat unionid.
 */
public class BindPhoneReq {
    public String captcha;
    public String phone;
    public String unionid;
}
