/*
 * On creation, asks in a single request, with code 0, for whichever of needPermissions are not yet
 * granted.
 */
package com.galvara.cjdq.module_operation.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请应用需要而尚未授予的运行时权限（外部存储：Constants.WORD_DIR）
 */
public class CheckPermissionsActivity extends Activity {
    /**
     * Protected and non-final, so a subclass's field initializer can replace the list before
     * onCreate uses it. The defaults are the two external-storage permissions.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> denied = new ArrayList<>();
        for (String permission : needPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // If everything is already granted, no request is made at all.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), 0);
        }
    }
}
