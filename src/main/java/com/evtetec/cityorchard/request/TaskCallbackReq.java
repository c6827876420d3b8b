package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/task/taskCallback: the digest taskBefore gave.
 */
public class TaskCallbackReq {
    public String digest;
}
