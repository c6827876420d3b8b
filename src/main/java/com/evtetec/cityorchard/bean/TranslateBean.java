/*
 * Translation response wrapping a message, an int status and a nested ResultBean.
 */
package com.evtetec.cityorchard.bean;

public class TranslateBean {
    public String msg;
    public int status;
    public ResultBean result;
}
