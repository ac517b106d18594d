/*
 * Supplies ad code with the current activity and host fragment, and receives event notifications
 * keyed by a package string and code.
 */
package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHostContext {

    Activity getCurrentActivity();

    Fragment getHostFragment();

    void notifyEvent(String partnerPkg, int code);
}
