/*
 * A process-wide static flag, false until some code sets it.
 */
package app.splash.state;

/**
 * When set, the home screen does not launch the splash again on resume.
 */
public class SplashState {
    public static boolean ignoreResume;
}
