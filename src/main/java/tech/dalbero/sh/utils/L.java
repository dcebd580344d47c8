package tech.dalbero.sh.utils;

import android.util.Log;

/**
 * Log wrapper. getL(tag) gives a logger whose print() logs the name of the method that called it,
 * and print(msg) the method name followed by msg.
 */
public class L {

    private final String tag;

    private L(String tag) {
        this.tag = tag;
    }

    public static L getL(String tag) {
        return new L(tag);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void print() {
        Log.d(tag, callerName());
    }

    public void print(String msg) {
        Log.d(tag, callerName() + ": " + msg);
    }

    /**
     * The first stack frame outside this class and Thread is the caller of print.
     */
    private static String callerName() {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(L.class.getName()) && !className.equals(Thread.class.getName())
                    && !className.startsWith("dalvik.")) {
                return element.getMethodName() + "()";
            }
        }
        return "";
    }
}
