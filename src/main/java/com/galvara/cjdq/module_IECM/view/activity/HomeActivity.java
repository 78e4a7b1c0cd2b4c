/*
 * Shows the energy-monitoring company and station selected in MyTools, and refreshes the stored
 * photovoltaic list. onCreate sends two separate requests with the saved user code. The first
 * fills companies and shows the selection; the second saves its list through MyDB for
 * PVModuleActivity to read. Both replies pass through getCompanies, which shows the failure
 * message as a toast and returns null. A FirstEvent starting with "refresh" redraws the labels
 * from the current MyTools positions.
 */
package com.galvara.cjdq.module_IECM.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.galvara.cjdq.R;
import com.galvara.cjdq.module_IECM.bean.CompanyStationsInfoBean;
import com.galvara.cjdq.module_IECM.db.MyDB;
import com.galvara.cjdq.module_IECM.utils.http_utils.RetrofitClient;
import com.galvara.cjdq.module_operation.utils.FirstEvent;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用电监测首页：显示选中的企业和站点，并把光伏企业及站点存入 MyDB
 */
public class HomeActivity extends Activity {
    private TextView tvCompany;
    private TextView tvStation;
    /**
     * Stays null until the first reply succeeds. showSelected depends on this to do nothing before
     * data arrives.
     */
    private List<CompanyStationsInfoBean> companies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_station);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvStation = (TextView) findViewById(R.id.tv_station);
        EventBus.getDefault().register(this);
        String userCode = MyTools.getIECMUserCode();
        RetrofitClient.getApiService().getComInfo(userCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A failed reply sets this to null, dropping any earlier list. showSelected then
                // leaves the labels as they are.
                companies = getCompanies(response);
                showSelected();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        RetrofitClient.getApiService().getComInfoPV(userCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                List<CompanyStationsInfoBean> pvCompanies = getCompanies(response);
                // Only a successful reply replaces the stored list. After a failure, the previous
                // MyDB data stays.
                if (pvCompanies != null) {
                    MyDB.getInstance(HomeActivity.this).savePvData(pvCompanies);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private List<CompanyStationsInfoBean> getCompanies(Response<JsonObject> response) {
        String failure = RetrofitClient.getFailureMessage(response);
        if (failure != null) {
            Toast.makeText(this, failure, Toast.LENGTH_SHORT).show();
            return null;
        }
        // data must be a JSON array of cName/stations objects. If the data key is missing,
        // fromJson gets null and returns null.
        return new Gson().fromJson(response.body().get("data"), new TypeToken<List<CompanyStationsInfoBean>>() {
        }.getType());
    }

    private void showSelected() {
        // With nothing to show, the labels keep their layout text.
        if (companies == null || companies.isEmpty()) {
            return;
        }
        // The positions index the lists directly. The defaults 0/0 show the first company's first
        // station, and 1/1 shows the second company's second station. A position past the end
        // throws IndexOutOfBoundsException.
        CompanyStationsInfoBean company = companies.get(MyTools.getCompanyId());
        tvCompany.setText(company.getCName());
        tvStation.setText(company.getStations().get(MyTools.getStationId()).getName());
    }

    public void onEventMainThread(FirstEvent event) {
        // Any message starting with refresh, such as refresh2, redraws the labels. The message
        // must not be null, or startsWith throws.
        if (event.getMsg().startsWith("refresh")) {
            showSelected();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
