package com.evtetec.cityorchard.request;

/**
 * Parsed from the H5 page's adVideo JSON and sent to videobefore / videoCallback; digest comes from videobefore.
 */
public class VideoReq {
    public String callbackType;
    public String digest;
}
