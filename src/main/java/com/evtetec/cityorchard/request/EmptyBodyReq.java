package com.evtetec.cityorchard.request;

/**
 * Sent as the JSON body {} where a POST takes no fields.
 */
public class EmptyBodyReq {
}
