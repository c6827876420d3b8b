package com.evtetec.cityorchard.bean;

/**
 * Counts and amounts are strings, e.g. ownDBeans "0.00"; parse before arithmetic.
 */
public class WxArticleOwn {
    // 我的微信文章详情
    /**
     "ownDBeans": "0.00",
     "shareCount": "1",
     "yesterdayDBeans": "0.00",
     "uid": "38"
     */
    /**
     * 可提现的钻石
     * */
    public String ownDBeans;
    public String shareCount;
    /**
     * 昨天
     * */
    public String yesterdayDBeans;
    /**
     * uid
     */
    public String uid;
}
