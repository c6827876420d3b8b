/*
 * Friend counts and unverified earnings kept as strings, plus a list of active friends' avatar
 * URLs.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class MyFriends {
    /**
     * 我的朋友数量
     */
    public String palTotalNum;
    /**
     * 未开通认证收益
     */
    public String nonCertificationEarnAmount;

    /**
     * 未开通认证朋友数量
     */
    public String nonCertificationNum;

    /**
     * 活跃朋友头像
     */
    public List<String> avatars;
}
