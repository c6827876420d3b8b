/*
 * Pairs a captcha value with the captchaId that identifies it.
 */
package com.evtetec.cityorchard.bean;

public class ImgCode {
    public String captcha;
    public String captchaId;
}
