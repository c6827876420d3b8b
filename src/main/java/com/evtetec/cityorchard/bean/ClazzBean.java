/*
 * Category with a title and the list of ChildListBean entries shown under it.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class ClazzBean {
    /** 动物世界 **/
    public String title;
    public List<ChildListBean> childList;
}
