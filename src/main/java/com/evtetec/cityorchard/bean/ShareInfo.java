/*
 * Share data for the user and their parent, plus a nickname, an avatar and an int bindParent flag.
 */
package com.evtetec.cityorchard.bean;

public class ShareInfo {
    /**
     * 我的
     * */
    public String share;
    /**
     * 我的
     * */
    public String shareUrl;
    /**
     * 父级
     * */
    public String parentShare;
    public String nickName;
    public String avatar;
    public int bindParent;
}
