/*
 * Groups a component location code with its icon navigation entries.
 */
package com.evtetec.cityorchard.bean;

import java.util.ArrayList;
import java.util.List;

public class NavBean {
    public String componentLocationCode;
    /**
     * Starts as an empty ArrayList, so it is non-null unless something assigns null to it later.
     */
    public List<IconNavConfigsBean> iconNavConfigs = new ArrayList<>();
}
