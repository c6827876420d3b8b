/*
 * Icon navigation entry with titles, a picture, an action URL and an int count.
 */
package com.evtetec.cityorchard.bean;

public class IconNavConfigsBean {
    public String navSubTitle;
    public String componentLocationName;
    public String navTitle;
    public String navPic;
    public String actionUrl;
    public int count;
}
