package com.evtetec.cityorchard.request;

/**
 * Body of dtree/auth/alipay; also posted on EventBus once the bind succeeded.
 */
public class BindAliPayReq {
    public String authCode;
}
