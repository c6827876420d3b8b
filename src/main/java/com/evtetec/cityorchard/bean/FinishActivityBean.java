/*
 * Carries a name; the no-argument constructor leaves it null and the other constructor sets it.
 */
package com.evtetec.cityorchard.bean;

public class FinishActivityBean {
    public String name;

    public FinishActivityBean() {
    }

    public FinishActivityBean(String name) {
        this.name = name;
    }
}
