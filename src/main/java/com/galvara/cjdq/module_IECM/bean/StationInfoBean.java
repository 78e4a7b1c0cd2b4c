/*
 * Immutable holder of one station name, listed under a company.
 */
package com.galvara.cjdq.module_IECM.bean;

public class StationInfoBean {
    private String name;

    public StationInfoBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
