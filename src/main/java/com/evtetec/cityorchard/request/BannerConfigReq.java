package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/adindex/retrieveBannerConfig (tabCode alone is the query of retrieveIconNavConfig).
 */
public class BannerConfigReq {
    public String tabCode;
}
