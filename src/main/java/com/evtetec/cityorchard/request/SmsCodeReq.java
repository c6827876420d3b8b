package com.evtetec.cityorchard.request;

/**
 * Body of ucenter/open/login/captchaSms: the phone plus the H5 slider's result (getSlideData JSON).
 */
public class SmsCodeReq {
    public String phone;
    public String sessionId;
    public String sig;
    public String token;
    public String scene;
}
