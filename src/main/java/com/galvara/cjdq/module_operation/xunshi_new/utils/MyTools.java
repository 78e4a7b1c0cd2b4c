/*
 * Keeps the logged-in user code and two selections in the private preferences file cjdq. One
 * selection is for energy monitoring and one for photovoltaic, each a pair of list positions.
 * Every call reopens the file through MyApplication's context, so the application must be created
 * first. Unsaved positions read as 0; an unsaved user code reads as empty.
 */
package com.galvara.cjdq.module_operation.xunshi_new.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvara.cjdq.module_operation.myappllication.MyApplication;

/**
 * 保存在 SharedPreferences 中的用户与选中企业、站点
 */
public class MyTools {
    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("cjdq", Context.MODE_PRIVATE);
    }

    public static String getIECMUserCode() {
        return sp().getString("iecm_user_code", "");
    }

    public static void putIECMUserCode(String userCode) {
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // next get already sees the new value.
        sp().edit().putString("iecm_user_code", userCode).apply();
    }

    //用电监测选中的企业、站点
    public static int getCompanyId() {
        // HomeActivity uses these as positions in the company list and that company's station
        // list, not as server ids.
        return sp().getInt("company_id", 0);
    }

    public static void putCompanyId(int companyId) {
        sp().edit().putInt("company_id", companyId).apply();
    }

    public static int getStationId() {
        return sp().getInt("station_id", 0);
    }

    public static void putStationId(int stationId) {
        sp().edit().putInt("station_id", stationId).apply();
    }

    //光伏选中的企业、站点
    public static int getPvCompanyId() {
        return sp().getInt("pv_company_id", 0);
    }

    public static void putPvCompanyId(int pvCompanyId) {
        sp().edit().putInt("pv_company_id", pvCompanyId).apply();
    }

    public static int getPvStationId() {
        return sp().getInt("pv_station_id", 0);
    }

    public static void putPvStationId(int pvStationId) {
        sp().edit().putInt("pv_station_id", pvStationId).apply();
    }
}
