/*
 * Holds the custom permission name as a string constant for code that references it.
 */
package com.galvara.cjdq;

public final class Manifest {
    public static final class permission {
        /**
         * 自定义权限
         */
        public static final String JPUSH_MESSAGE = "com.galvara.cjdq.permission.JPUSH_MESSAGE";
    }
}
