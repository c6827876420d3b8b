package com.evtetec.cityorchard.request;

/**
 * Body of dtree/risk/addRecord/v1: the handset description and the risk SDK's session.
 */
public class RiskReq {
    public String deviceDesc;
    public String deviceToken;
}
