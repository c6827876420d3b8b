/*
 * Plain public fields the register form fills before the body is posted.
 */
package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/user/register.
 */
public class RegisterReq {
    public String username;
    public String password;
    public String invitation_code;
}
