package com.evtetec.cityorchard.request;

/**
 * Body of addons/shopro/task/taskBefore: 8 ad video, 9 video, 11 watch-count task.
 */
public class TaskBeforeReq {
    public int eventType;
}
