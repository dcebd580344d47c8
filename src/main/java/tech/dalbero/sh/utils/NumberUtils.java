/*
 * Turns raw integers into display strings: cent amounts into yuan with or without trailing zeros,
 * large counts into units of 万, and second counts into clock-style durations. isInt and getInt
 * guard int parsing.
 */
package tech.dalbero.sh.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number formatting for display. Prices are in cents (分).
 */
public class NumberUtils {

    /**
     * 价格(分)转元，去掉末尾多余的0：1250 为 "12.5"，1200 为 "12"，0 为 "0.00"
     */
    public static String getPrice(int price) {
        if (price == 0) {
            return "0.00";
        }
        // Works on the fixed two-decimal form: "12.00" drops its last three characters, the point
        // included, to give "12", and "12.50" drops one zero to give "12.5".
        String p = getPrieWithZero(price);
        if (p.endsWith("00")) {
            p = p.substring(0, p.length() - 3);
        } else if (p.endsWith("0")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /**
     * 价格(分)转元，固定两位小数：1200 为 "12.00"
     */
    public static String getPrieWithZero(int price) {
        // Dividing by 100d gives a double, so the cents survive: 1250 becomes 12.5, printed as
        // "12.50".
        return new DecimalFormat("#0.00").format(price / 100d);
    }

    /**
     * 数量显示，一万起以"万"为单位保留一位小数（舍去）：9999 为 "9999"，12345 为 "1.2万"，10000 为 "1万"
     */
    public static String getFormatNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        DecimalFormat format = new DecimalFormat("#0.#");
        // Rounding down keeps the shown count from exceeding the real one: 19999 is 1.9999, shown
        // as "1.9万", not "2万".
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(number / 10000d) + "万";
    }

    /**
     * 时长(秒)转 "mm:ss"，一小时起为 "h:mm:ss"：65 为 "01:05"
     */
    public static String getDuration(int totalSeconds) {
        int seconds = totalSeconds % 60;
        // 3725 seconds gives 5 seconds, 62 % 60 = 2 minutes and 1 hour, so "1:02:05"; the hours
        // are not zero-padded.
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 能否按int解析
     */
    public static boolean isInt(String str) {
        if (str == null) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 按int解析，不能解析时为0
     */
    public static int getInt(String str) {
        return isInt(str) ? Integer.parseInt(str) : 0;
    }
}
