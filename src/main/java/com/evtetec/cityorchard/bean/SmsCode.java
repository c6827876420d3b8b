/*
 * Holds only the captchaId returned for an SMS verification code.
 */
package com.evtetec.cityorchard.bean;

public class SmsCode {
    public String captchaId /* 校验码id */;
}
