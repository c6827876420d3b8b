/*
 * Says where an ad dialog opens, as an int type where 1 and 2 are the listed values.
 */
package com.evtetec.cityorchard.bean;

public class OpenAdDialog {
    /**
     * 1 首页
     * 2 游戏
     */
    public int type;
}
