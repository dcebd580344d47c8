package tech.dalbero.sh.utils;

/**
 * Unit conversion against the application's display metrics.
 */
public class DisplayUtils {

    public static int sp2px(float sp) {
        float scaledDensity = AppUtils.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
