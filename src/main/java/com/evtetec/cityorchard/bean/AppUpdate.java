/*
 * Update prompt data: the force flag and status are ints, and the title, content and link are
 * strings.
 */
package com.evtetec.cityorchard.bean;

public class AppUpdate {
    public int forceUpdate;
    public String title;
    public String content;
    public String link;
    public int status;
}
