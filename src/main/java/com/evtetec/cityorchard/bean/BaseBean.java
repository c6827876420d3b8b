/*
 * Holds a base URL and a version string that are read and written as public fields.
 */
package com.evtetec.cityorchard.bean;

public class BaseBean {
    public String baseUrl;
    /** v1 **/
    public String version;
}
