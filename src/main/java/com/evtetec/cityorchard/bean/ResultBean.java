/*
 * Translation result: source and target, the input text, the result and a type, all strings.
 */
package com.evtetec.cityorchard.bean;

public class ResultBean {
    public String from;
    public String to;
    public String text;
    public String result;
    public String type;
}
