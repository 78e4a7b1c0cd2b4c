/*
 * Logs in a user for energy monitoring. A click checks that account and password are both
 * non-blank, then sends them to the login API. On success it saves the returned user code in
 * MyTools, opens HomeActivity and finishes, so back does not return here. A failure shows either
 * the server's message or the network error as a toast and leaves the saved user code unchanged.
 */
package com.galvara.cjdq.module_IECM.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galvara.cjdq.R;
import com.galvara.cjdq.module_IECM.utils.http_utils.RetrofitClient;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends Activity implements View.OnClickListener {
    private EditText etAccount;
    private EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etAccount = (EditText) findViewById(R.id.et_account);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String account = etAccount.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // Both fields are trimmed, so whitespace-only input counts as empty and no request is
        // sent.
        if ("".equals(account) || "".equals(pwd)) {
            Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        //没有推送客户端，channel_id 为空
        RetrofitClient.getApiService().login(account, pwd, "").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // null means the body had success true. A non-2xx reply yields the HTTP status
                // text instead.
                String failure = RetrofitClient.getFailureMessage(response);
                if (failure == null) {
                    // data is read as a string user code. HomeActivity later sends it with both of
                    // its requests.
                    MyTools.putIECMUserCode(response.body().get("data").getAsString());
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, failure, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and parsing errors end up here and show the exception's message. Nothing
                // is saved.
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
