/*
 * Switches the app between the electricity-monitoring screens and the PV module. Each route stores
 * a company index and a station index through MyTools, then either starts PVModuleActivity or, on
 * the way back, posts EventBus events. intoPv and intoPvNoDialog find those indexes by matching
 * names against the PV list read from MyDB, while intoPv2 and backEnergy take the indexes
 * directly. Three of the four methods act only after the user confirms an AlertDialog, and the
 * negative button just closes it.
 */
package com.galvara.cjdq.module_IECM.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.galvara.cjdq.module_IECM.activity.PVModuleActivity;
import com.galvara.cjdq.module_IECM.bean.CompanyStationsInfoBean;
import com.galvara.cjdq.module_IECM.db.MyDB;
import com.galvara.cjdq.module_operation.myappllication.MyApplication;
import com.galvara.cjdq.module_operation.util.Utils;
import com.galvara.cjdq.module_operation.utils.FirstEvent;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;

import de.greenrobot.event.EventBus;

import java.util.List;

public class IntoPVTool {
    /**
     * companyName is compared with equals against each entry, so it must not be null when the PV
     * list is non-empty. stationName is only used once a company has matched.
     */
    public static void intoPv(final Context context, final String companyName, final String stationName) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("即将跳转光伏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<CompanyStationsInfoBean> list = MyDB.getInstance(MyApplication.getContext()).getPvData();
                        Utils.print(new Gson().toJson(list));
                        for (int i = 0; i < list.size(); i++) {
                            if (companyName.equals(list.get(i).getCName())) {
                                // The stored company id is the position in the list, not a key.
                                // The station id is reset to 0 first, so an unmatched station name
                                // falls back to the first station. If no company matches, neither
                                // id is written and the earlier stored values remain, yet the
                                // activity still starts.
                                MyTools.putPvCompanyId(i);
                                MyTools.putPvStationId(0);
                                for (int j = 0; j < list.get(i).getStations().size(); j++) {
                                    if (stationName.equals(list.get(i).getStations().get(j).getName())) {
                                        MyTools.putPvStationId(j);
                                        break;
                                    }
                                }
                                // The first company whose name matches wins, and any later entries
                                // with the same name are ignored.
                                break;
                            }
                        }
                        Intent intent = new Intent(context, PVModuleActivity.class);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    //用电返回
    public static void backEnergy(final Context context, final int comId, final int stationId) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("即将返回用电监测")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // These write the electricity-side ids through putCompanyId and
                        // putStationId, which are kept apart from the PV ids that the other
                        // methods write.
                        MyTools.putCompanyId(comId);
                        MyTools.putStationId(stationId);
                        // The four refresh events are posted before finishPv, so the electricity
                        // screens are asked to reload with the new ids before the PV screen is
                        // told to close.
                        EventBus.getDefault().post(new FirstEvent("refresh0"));
                        EventBus.getDefault().post(new FirstEvent("refresh1"));
                        EventBus.getDefault().post(new FirstEvent("refresh2"));
                        EventBus.getDefault().post(new FirstEvent("refresh3"));
                        //完成这些操作后，光伏关闭自己
                        EventBus.getDefault().post(new FirstEvent("finishPv"));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    public static void intoPv2(final Context context, final int comId, final int stationId) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("即将跳转光伏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both ids are stored exactly as given, with no check against the size of
                        // the PV list.
                        MyTools.putPvCompanyId(comId);
                        MyTools.putPvStationId(stationId);
                        Intent intent = new Intent(context, PVModuleActivity.class);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
    /**
     * Runs the same name lookup as intoPv, but immediately on the caller's thread, including the
     * MyDB read, and with no confirmation dialog.
     */
    public static void intoPvNoDialog(final Context context, final String companyName, final String stationName) {
            List<CompanyStationsInfoBean> list = MyDB.getInstance(MyApplication.getContext()).getPvData();
            for (int i = 0; i < list.size(); i++) {
                if (companyName.equals(list.get(i).getCName())) {
                    MyTools.putPvCompanyId(i);
                    MyTools.putPvStationId(0);
                    for (int j = 0; j < list.get(i).getStations().size(); j++) {
                        if (stationName.equals(list.get(i).getStations().get(j).getName())) {
                            MyTools.putPvStationId(j);
                            break;
                        }
                    }
                    break;
                }
            }
            Intent intent = new Intent(context, PVModuleActivity.class);
            context.startActivity(intent);
    }
}
