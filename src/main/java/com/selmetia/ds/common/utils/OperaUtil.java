/*
 * Returns the logical AND of two booleans, both evaluated before the call.
 */
package com.selmetia.ds.common.utils;

public class OperaUtil {
    public static boolean and(boolean a, boolean b) {
        return a && b;
    }
}
