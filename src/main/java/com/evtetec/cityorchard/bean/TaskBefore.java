/*
 * Task pre-check data: a digest, an int time limit and a detail URL.
 */
package com.evtetec.cityorchard.bean;

public class TaskBefore {
    public String digest;
    /**
     * 限制时间
     */
    public int limitTime;
    /**
     * 福利中心的广告页
     */
    public String detailUrl;
}
