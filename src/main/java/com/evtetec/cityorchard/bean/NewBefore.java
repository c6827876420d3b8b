/*
 * Pre-action data: an int time limit, a digest and a detail URL.
 */
package com.evtetec.cityorchard.bean;

public class NewBefore {
    public int limitTime;
    public String digest;
    public String detailUrl;
}
