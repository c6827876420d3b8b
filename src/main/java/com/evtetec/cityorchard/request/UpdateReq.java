package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/Adindex/update: the installed version code.
 */
public class UpdateReq {
    public int versionCode;
}
