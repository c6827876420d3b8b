/*
 * Child category entry with a title, a color string and a class id, all stored as strings.
 */
package com.evtetec.cityorchard.bean;

public class ChildListBean {
    /** 消灭文盲 **/
    public String title;
    /** #1eb98c **/
    public String color;
    /** 1 **/
    public String classid;
}
