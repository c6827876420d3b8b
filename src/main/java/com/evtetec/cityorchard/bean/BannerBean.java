/*
 * Ties a component location code to the banner configurations listed under it.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class BannerBean {
    public String componentLocationCode;
    public List<BannerConfigsBean> bannerConfigs;
}
