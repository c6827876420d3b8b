/*
 * Plain holder for a published app version, its download URL, release notes and a forced-update
 * flag held as an int.
 */
package com.evtetec.cityorchard.bean;

public class AndroidVersion {
    public String name;
    public String version;
    public String android_url;
    public String content;
    //是否强制更新 1是 0否
    public int forced_update;
}
