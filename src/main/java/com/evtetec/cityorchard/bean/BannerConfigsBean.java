/*
 * One banner entry: the picture, the URL to open on tap, and a name.
 */
package com.evtetec.cityorchard.bean;

public class BannerConfigsBean {
    public String bannerPic;
    public String actionUrl;
    public String name;
}
