/*
 * Pairs a company name with its ordered stations. Gson fills it by field name from JSON keys cName
 * and stations, and MyDB builds it from its tables.
 */
package com.galvara.cjdq.module_IECM.bean;

import java.util.List;

/**
 * 用户的企业及其站点（getcom_user / getcom_user_pv 返回）
 */
public class CompanyStationsInfoBean {
    private String cName;
    private List<StationInfoBean> stations;

    public CompanyStationsInfoBean(String cName, List<StationInfoBean> stations) {
        this.cName = cName;
        this.stations = stations;
    }

    public String getCName() {
        return cName;
    }

    public List<StationInfoBean> getStations() {
        return stations;
    }
}
