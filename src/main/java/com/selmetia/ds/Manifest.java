/*
 * Holds the app's custom push message permission name as a string constant.
 */
package com.selmetia.ds;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.selmetia.ds.permission.JPUSH_MESSAGE";
    }
}
