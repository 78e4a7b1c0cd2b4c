/*
 * Shows the photovoltaic company and station picked by the positions saved in MyTools, using the
 * list that MyDB stores. It registers on EventBus in onCreate and unregisters in onDestroy, and it
 * closes when a FirstEvent with message "finishPv" is posted.
 */
package com.galvara.cjdq.module_IECM.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galvara.cjdq.R;
import com.galvara.cjdq.module_IECM.bean.CompanyStationsInfoBean;
import com.galvara.cjdq.module_IECM.db.MyDB;
import com.galvara.cjdq.module_operation.utils.FirstEvent;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;

import de.greenrobot.event.EventBus;

/**
 * 光伏模块：显示 MyTools 中保存的光伏企业和站点
 */
public class PVModuleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_station);
        // Both saved values are list positions, not database ids: companies come in _id order and
        // stations in insertion order. If a position is past the end, or the table is still empty,
        // get throws.
        CompanyStationsInfoBean company = MyDB.getInstance(this).getPvData().get(MyTools.getPvCompanyId());
        ((TextView) findViewById(R.id.tv_company)).setText(company.getCName());
        ((TextView) findViewById(R.id.tv_station)).setText(company.getStations().get(MyTools.getPvStationId()).getName());
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(FirstEvent event) {
        // With the literal first, a null message is ignored instead of throwing. Any message other
        // than exactly "finishPv" is ignored.
        if ("finishPv".equals(event.getMsg())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
