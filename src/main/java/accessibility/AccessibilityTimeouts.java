/*
 * Turns a message duration code into milliseconds with toMillis, then, on API 29 and later, lets
 * recommendedTimeout ask the accessibility service to stretch it.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

/**
 * How long a message stays up: its duration in milliseconds, stretched to what the accessibility
 * settings recommend.
 */
public class AccessibilityTimeouts {
    public static final int SHORT_MILLIS = 1500;
    public static final int LONG_MILLIS = 2750;

    /** The duration (-1 short, 0 long, or milliseconds) in milliseconds, as the user's settings want it. */
    public static int recommendedTimeout(AccessibilityManager manager, int duration) {
        int millis = toMillis(duration);
        // Before API 29 getRecommendedTimeoutMillis does not exist, so the plain value is
        // returned; a null manager also skips the settings step.
        if (manager == null || Build.VERSION.SDK_INT < 29) {
            return millis;
        }
        return manager.getRecommendedTimeoutMillis(millis, AccessibilityManager.FLAG_CONTENT_TEXT);
    }

    public static int toMillis(int duration) {
        // -1 gives 1500 and 0 gives 2750; any other value, such as 4000, passes through unchanged,
        // and that includes negatives other than -1.
        return duration == -1 ? SHORT_MILLIS : duration == 0 ? LONG_MILLIS : duration;
    }
}
