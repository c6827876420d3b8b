package com.evtetec.cityorchard.request;

/**
 * Body of dtree/wx/article/sharedCallback: the shared article's id.
 */
public class WxArticleSharedCallbackReq {
    public String id;
}
