/*
 * Static string helpers: getPrice turns an amount in cents into a two-decimal string and trims
 * trailing zeros, convertUrl moves the last path segment into a query parameter, and main splits a
 * sample URL at its first "?" and first "=".
 */
package com.example;

import java.text.DecimalFormat;

public class MyClass {

    private static DecimalFormat decimalFormat;

    static {
        // Pattern "#0.00" always gives two decimals and at least one integer digit.
        decimalFormat = new DecimalFormat("#0.00");
    }

    public static void main(String[] args) {
        String url = "http://aa?url=http://hello?name=a";
        int start = url.indexOf("?");
        int end = url.indexOf("=");
        String key = url.substring(start + 1, end);

        String value = url.substring(end + 1, url.length());
        System.out.println(key + "  " + value);

    }

    /**
     * 根据输入的原价格(分)格式化价格,去掉末尾多余的0
     *
     * @param price 原价格
     * @return 格式化后的价格, 0 时为 0.00
     */
    public static String getPrice(int price) {
        String p;
        // Zero keeps "0.00" instead of being trimmed to "0".
        if (price == 0) {
            p = "0.00";
        } else {
            p = decimalFormat.format(price / 100f);
            System.out.println(p);
            // 1200 gives "12.00" and drops ".00" to "12"; 1250 gives "12.50" and drops one "0" to
            // "12.5".
            if (p.endsWith("00")) {
                p = p.substring(0, p.length() - 3);
            } else if (p.endsWith("0")) {
                p = p.substring(0, p.length() - 1);
            }
        }
        return p;
    }

    public static void convertUrl(String url, String key) {
        // convertUrl("a/b/c", "k") prints "a/b?k=c"; a url with no "/" makes lastIndexOf return -1
        // and substring throw.
        String head = url.substring(0, url.lastIndexOf("/"));
        String tail = url.substring(url.lastIndexOf("/") + 1, url.length());
        System.out.println(head + "?" + key + "=" + tail);
    }

    class People {

    }

    class Women extends People {

    }

    class Men extends Women {

    }

}
