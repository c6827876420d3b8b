package com.evtetec.cityorchard.bean;

/**
 * shareOffTime is kept as an unparsed string; surplusShareSum reads 0 when unset, meaning no
 * shares left.
 */
public class WxArticleShare {
    /**
     * surplusShareSum : 1
     * maxDBeans : 0
     * title :
     * minDBeans : 0
     * uid : 38
     * description : 10月游戏
     * shareOffTime : 2019-10-31 00:00:00
     * shareLink :
     */
    /**
     * 可分享的次数
     * */
    public int surplusShareSum;
    /**
     * 分享后，即赠送的增大的钻石
     * */
    public int maxDBeans;
    public String title;
    public int minDBeans;
    public int uid;
    public String description;
    public String shareOffTime;
    public String img;
    /**
     * 分享链接
     * */
    public String shareLink;
}
