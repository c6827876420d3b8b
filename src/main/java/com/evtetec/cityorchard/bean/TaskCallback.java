/*
 * Task reward result with good count, amount, digest, an int good type and a good name.
 */
package com.evtetec.cityorchard.bean;

public class TaskCallback {
    public String goodCount;
    public String amount;
    public String digest;
    public int goodType;
    public String goodName;
}
