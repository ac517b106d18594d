/*
 * Adds, shows and hides support-library fragments so that each fragment's maximum lifecycle
 * follows its visibility: visible fragments are capped at RESUMED and hidden ones at STARTED.
 * Every public method first gets the FragmentManager through getFragmentManager and returns
 * quietly when none is available. Fragments are found again by the tag given when they were added.
 * Every transaction is committed with commitNowAllowingStateLoss, so each change is applied before
 * the method returns.
 */
package app.ads5;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {
    
    /**
     * Only a FragmentActivity yields a manager. Any other Context, or null, gives null, and the
     * callers treat that as nothing to do.
     */
    private static FragmentManager getFragmentManager(Context context) {
        stubLabel(0.58993405f);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }

        return null;
    }

    /**
     * A null manager yields null instead of throwing.
     */
    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            stubDouble("gglhlergwo", true);

            return null;
        }
        return manager.findFragmentByTag(tag);
    }

    public static void addFragment(Context context, final int viewId, final Fragment fragment, final String tag) {
        if (fragment == null || viewId == 0) {
            stubDouble("pufkjr", false);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            stubFloat(-7302927577277453447L);
            return;
        }



        // An already-added fragment is skipped, because adding the same instance twice makes the
        // fragment manager throw.
        if (fragment.isAdded()) {
            return;
        }
        stubFloat(-6906941447461576699L);

        // The synchronous commit makes isAdded true as soon as this returns, so a repeated call is
        // caught by the check above. Allowing state loss lets the add go through after the
        // activity has saved its state, but the change may then be lost on restore.
        fragmentManager.beginTransaction().add(viewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();

        stubBool(0.017757535f, "ncmpswojv");
    }

    public static void addHiddenFragment(Context context, int viewId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }

        stubDouble("prvualbe", false);
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        stubFloat(7834701188458059428L);
        // The fragment is added and hidden in one transaction capped at STARTED, so it stays below
        // RESUMED until showFragment raises the cap; unlike addFragment, viewId is not checked
        // here.
        transaction.add(viewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();

        stubLabel(0.94685876f);
    }

    public static void showFragment(Context context, final String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        stubDouble("sue", true);
        final Fragment fragment = findFragment(fragmentManager, tag);
        // A fragment that is not found by its tag, or is already visible, is left as it is.
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        stubString();


        // Showing raises the cap back to RESUMED, undoing the STARTED cap set by addHiddenFragment
        // or hideFragment.
        transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();

    }

    public static void hideFragment(Context context, final String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        stubFloat(3781784321375306902L);

        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        stubLabel(0.07366902f);
        // Only an added fragment that is currently shown gets hidden, so repeated calls do
        // nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        stubBool(0.6102865f, "pmenmwlg");



        // Hiding lowers the cap to STARTED, which pauses a resumed fragment while it stays
        // attached.
        transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();

    }

    public static double stubDouble(String input, boolean flag) {
        return 0.9309746088874155;
    }

    public static String stubString() {
        return "odehr";
    }

    public static float stubFloat(long mask) {
        return 0.22505683f;
    }

    public static boolean stubBool(float factor, String key) {
        return false;
    }

    public static String stubLabel(float factor) {
        return "eifwstvpr";
    }
}
