package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/task/newsCallback: the digest newsBefore gave.
 */
public class NewReq {
    public String digest;
}
