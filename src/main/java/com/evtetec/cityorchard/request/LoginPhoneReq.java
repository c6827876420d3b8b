/*
 * Plain public fields the login form fills before the body is posted.
 */
package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/user/accountLogin.
 */
public class LoginPhoneReq {
    public String account;
    public String password;
}
