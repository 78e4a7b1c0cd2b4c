/*
 * Keeps one list of photovoltaic companies and their stations in SQLite, so screens can read it
 * without the network. savePvData replaces both tables inside one transaction. getPvData rebuilds
 * the list with companies in _id order and stations in rowid order, so it comes back in the order
 * it was saved. One helper, bound to the application context, serves all callers.
 */
package com.galvara.cjdq.module_IECM.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvara.cjdq.module_IECM.bean.CompanyStationsInfoBean;
import com.galvara.cjdq.module_IECM.bean.StationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：用户的光伏企业及其站点
 */
public class MyDB extends SQLiteOpenHelper {
    private static MyDB instance;

    private MyDB(Context context) {
        // The file is cjdq.db at schema version 1. onUpgrade runs only when this number is raised.
        super(context, "cjdq.db", null, 1);
    }

    /**
     * Synchronized lazy creation gives one helper per process. It keeps the application context,
     * so the singleton never holds an Activity.
     */
    public static synchronized MyDB getInstance(Context context) {
        if (instance == null) {
            instance = new MyDB(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE pv_company (_id INTEGER PRIMARY KEY, name TEXT)");
        // pv_station has no key of its own. Rows point to a company through company_id, and they
        // keep insertion order through SQLite's implicit rowid, which getPvData sorts by.
        db.execSQL("CREATE TABLE pv_station (company_id INTEGER, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //保存光伏企业及站点，替换原有数据
    public void savePvData(List<CompanyStationsInfoBean> list) {
        SQLiteDatabase db = getWritableDatabase();
        // If anything throws before setTransactionSuccessful, endTransaction rolls back and the
        // old rows stay.
        db.beginTransaction();
        try {
            // Clearing first means the tables always hold exactly the last list given, and an
            // empty list leaves them empty. A null list, or a company with null stations, throws
            // and rolls back.
            db.delete("pv_company", null, null);
            db.delete("pv_station", null, null);
            for (CompanyStationsInfoBean company : list) {
                ContentValues values = new ContentValues();
                values.put("name", company.getCName());
                // insert returns the new _id, which links the stations below. Ids rise with each
                // insert, so the companies keep the order of the list.
                long companyId = db.insert("pv_company", null, values);
                for (StationInfoBean station : company.getStations()) {
                    ContentValues stationValues = new ContentValues();
                    stationValues.put("company_id", companyId);
                    stationValues.put("name", station.getName());
                    db.insert("pv_station", null, stationValues);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<CompanyStationsInfoBean> getPvData() {
        SQLiteDatabase db = getReadableDatabase();
        List<CompanyStationsInfoBean> list = new ArrayList<>();
        Cursor companies = db.query("pv_company", new String[]{"_id", "name"}, null, null, null, null, "_id");
        while (companies.moveToNext()) {
            List<StationInfoBean> stations = new ArrayList<>();
            // The company _id is bound as a string. It still matches the INTEGER company_id
            // because SQLite applies that column's numeric affinity to the argument.
            Cursor cursor = db.query("pv_station", new String[]{"name"}, "company_id = ?",
                    new String[]{companies.getString(0)}, null, null, "rowid");
            while (cursor.moveToNext()) {
                stations.add(new StationInfoBean(cursor.getString(0)));
            }
            cursor.close();
            // Each company costs one extra query. An empty company table yields an empty list,
            // never null.
            list.add(new CompanyStationsInfoBean(companies.getString(1), stations));
        }
        companies.close();
        return list;
    }
}
