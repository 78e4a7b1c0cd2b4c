/*
 * Writes a debug-level log line under the tag cjdq.
 */
package com.galvara.cjdq.module_operation.util;

import android.util.Log;

public class Utils {
    public static void print(String msg) {
        Log.d("cjdq", msg);
    }
}
