package tech.dalbero.sh.widget.media;

import java.util.Locale;

/**
 * Time formatting for the player controls.
 */
public class PlayMediaUtil {

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on; a negative or zero time (an unknown
     * duration) gives "00:00".
     */
    public static String stringForTime(int timeMs) {
        // Truncates to whole seconds: 3,725,999 ms gives "01:02:05", and 59,999 ms gives "00:59".
        int totalSeconds = timeMs > 0 ? timeMs / 1000 : 0;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
