/*
 * Two static fields shared by every caller; density stays 1 until something sets it.
 */
package display;

/**
 * The screen density, read once per process by the first editor screen.
 */
public class DisplayUtils {
    public static boolean initialized;
    public static float density = 1f;
}
