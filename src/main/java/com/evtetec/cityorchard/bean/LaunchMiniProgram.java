/*
 * Mini-program launch target: user name, path, and an int type whose values are 0, 1 or 2.
 */
package com.evtetec.cityorchard.bean;

public class LaunchMiniProgram {
    public String userName;
    public String path;
    public int miniprogramType /* 0=正式 1=测试 2=体验 */;
}
