/*
 * Screen showing the app name and two tiles. Tapping the second tile opens HomeActivity when a
 * stored IECM user code is present and LoginActivity otherwise. On API 19 and later, the status
 * and navigation bars are made translucent.
 */
package com.galvara.cjdq;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvara.cjdq.module_IECM.view.activity.HomeActivity;
import com.galvara.cjdq.module_IECM.view.activity.LoginActivity;
import com.galvara.cjdq.module_operation.permission.CheckPermissionsActivity;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;

public class SGJ_Home extends CheckPermissionsActivity implements View.OnClickListener {
    private RelativeLayout rlApp1;

    private TextView tv_title_name;

    private RelativeLayout rlApp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_home);
        // initViews must precede initOnclicks, which dereferences the tile fields that initViews
        // assigns.
        initState();
        initViews();
        initOnclicks();

    }

    private void initState() {
        // The translucent status and navigation flags exist only from API 19, so older devices
        // keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private void initOnclicks() {
        rlApp1.setOnClickListener(this);
        rlApp2.setOnClickListener(this);
    }

    private void initViews() {
        rlApp1 = (RelativeLayout) findViewById(R.id.rl_app1);
        rlApp2 = (RelativeLayout) findViewById(R.id.rl_app2);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_title_name.setText(getResources().getString(R.string.app_name));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_app2:

                // Only an exactly empty code routes to LoginActivity; a null return fails the
                // equals check and so opens HomeActivity.
                if(!"".equals(MyTools.getIECMUserCode())){
                    Intent intent = new Intent(SGJ_Home.this,HomeActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SGJ_Home.this,LoginActivity.class);
                    startActivity(intent);
                }


                break;


            default:
                break;
        }

    }
}
