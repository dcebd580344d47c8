/*
 * Formats timestamps with SimpleDateFormat patterns and checks whether a moment falls on the
 * current calendar day by comparing yyyyMMdd strings in the default time zone.
 */
package com.selmetia.ds.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static final String YMD = "yyyyMMdd";

    public static final String YMDHMS = "yyyyMMddHHmmss";

    public static String format(String f, long ts) {

        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(f);

        return simpleDateFormat.format(ts);
    }

    public static boolean isToday(long ts) {
        final SimpleDateFormat sdf = new SimpleDateFormat(YMD);
        // Example: a timestamp from 23:59 the previous day formats to a different yyyyMMdd string
        // than now, so the result is false even if only a minute has passed.
        return TextUtils.equals(sdf.format(ts),sdf.format(System.currentTimeMillis()));
    }

    public static boolean isToday(String date,String f) {
        boolean res;
        final SimpleDateFormat sdf = new SimpleDateFormat(f);
        try {
            // A string that does not match pattern f throws ParseException, and the method then
            // returns false.
            Date d = sdf.parse(date);
            final SimpleDateFormat sf = new SimpleDateFormat(YMD);
            res = TextUtils.equals(sf.format(d),sf.format(System.currentTimeMillis()));
        } catch (ParseException e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }
}
