/*
 * Gives startup code one place to call with the Application; the method body is empty, so a call
 * changes nothing.
 */
package app.ads5;

import android.app.Application;

/**
 * Hooks of the ad SDK's sandbox, installed only when ads or the sandbox are on. The ad SDK is not
 * part of this build: nothing is hooked.
 */
public class ServiceHooker {

    public static void installHooks(Application application) {
    }
}
