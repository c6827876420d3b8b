/*
 * URLs for the friends, mine and game tabs plus custom privacy and agreement pages.
 */
package com.evtetec.cityorchard.bean;

public class TabUrl {
    public String friends;
    public String mine;
    public String game;
    /** 自定义隐私页 **/
    public String privacyPolicy;
    /** 自定义协议页 **/
    public String userAgreement;
}
