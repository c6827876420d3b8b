package com.evtetec.cityorchard.bean;

/**
 * hasNext defaults to false, so an absent value means no next level.
 */
public class VideoBefore {
    public String digest;
    /**
     * 是否拥有下一级
     * true 是
     * false 否
     * */
    public boolean hasNext;
}
