/*
 * Process-wide static flag, false at start and changed only by direct assignment.
 */
package app.sdk.core.splash.state;

/**
 * When set, no hot splash starts on return to the foreground.
 */
public class SplashSwitch {
    public static boolean disabled;
}
