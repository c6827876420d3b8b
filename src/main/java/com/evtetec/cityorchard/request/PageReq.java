package com.evtetec.cityorchard.request;

/**
 * Body of the paged list requests.
 */
public class PageReq {
    public int page;
    public int pageSize;
}
