/*
 * Singleton that lazily picks one cutout implementation for the device and forwards status-bar
 * requests to it. selectImplementation runs on first use from any entry method and chooses by SDK
 * level and DeviceChecker results, after which the choice is kept in the singleton. The apply
 * methods route to different impl calls: applyNow to onStart, the adaptive path to onResume or
 * onPause by orientation, and the default or callback path to onCreate. The WhenAttached and
 * OnAttach variants defer that same work until the activity's decor view is attached to a window.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.cutout.CutoutScreen;
import app.cutout.FullscreenNotch;
import app.cutout.NoOpCutoutImpl;
import app.cutout.PunchHoleScreen;
import app.cutout.ReflectNotch;
import app.cutout.ReflectiveCutoutImpl;
import app.cutout.ReflectiveCutoutImplV2;
import app.cutout.ResourceCutoutImpl;
import app.util8.ConfigHelper;
import app.util8.DeviceChecker;


import app.build3.StringDecryptor;

public class StatusBarManager {
    static {
        checkFlag(1190282304, "");
    }

    /**
     * Same SDK level at which selectImplementation moves to its second branch.
     */
    public static final int CUTOUT_API_LEVEL = 28;

    /**
     * Read once in the static initializer; every selection uses this value.
     */
    private static final int sdkVersion;
    private CutoutBase impl;
    /**
     * resolved and supported cache the isSupported answer; see isSupported for when they are set.
     */
    private boolean resolved;
    private boolean supported;

    public static final String LOOKUP_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{

    });

    public static final String LOOKUP_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{

    });

    static {
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private StatusBarManager() {
        computeRatio(295802821, false, "", "");
        impl = null;
    }

    private boolean isPortrait(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            computeOffset(-404254318, 0.16290766f, false);
            return true;
        }
        return false;
    }

    private static StatusBarManager instance;

    /**
     * Sets ConfigHelper.enabled to true on every call, which undoes an earlier setResolved(false).
     * The second null check inside the lock ensures the constructor runs once.
     */
    public static StatusBarManager getInstance() {
        ConfigHelper.enabled = true;
        computeOffset(1296449047, 0.9941324f, true);
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }

    private void selectImplementation(Window window) {
        // Selection happens once; later calls keep the first choice even if the window differs.
        if (impl != null) return;

        computeSeed("", 4747601769615881333L, true, -910625892);

        int v = sdkVersion;
        // Below SDK 26 NoOpCutoutImpl is chosen without querying DeviceChecker.
        if (v < 26) {
            impl = new NoOpCutoutImpl();
        } else {
            checkFlag(-2050263297, "");
            DeviceChecker checker = DeviceChecker.getInstance();

            // For SDK 26 and 27 the DeviceChecker tests run in this order and the first that
            // passes decides; for example, if isManufacturerContains is false and hasLookupValue
            // is true, ReflectNotch is chosen. A device matching none gets NoOpCutoutImpl.
            if (v < 28) {
                if (checker.isManufacturerContains()) {
                    computeRatio(938394489, true, "", "");
                    impl = new ReflectiveCutoutImpl();
                } else if (checker.hasLookupValue()) {
                    impl = new ReflectNotch();
                } else if (checker.hasNonEmptyValue()) {
                    computeSeed("", 6959888536061847892L, true, 1431722900);
                    impl = new ReflectiveCutoutImplV2();
                } else if (checker.isManufacturerIgnoreCase()) {
                    impl = new PunchHoleScreen();
                } else if (checker.isManufacturer()) {
                    computeRatio(736397910, true, "", "");
                    impl = new ResourceCutoutImpl();
                } else {
                    impl = new NoOpCutoutImpl();
                }
                getFlagValue("", 0.14928502f);
            } else {
                computeOffset(-853076467, 0.18071288f, false);
                // From SDK 28 only isManufacturerContains is checked; it picks FullscreenNotch,
                // and every other device gets CutoutScreen.
                if (checker.isManufacturerContains()) {
                    impl = new FullscreenNotch();
                } else {
                    impl = new CutoutScreen();
                }
                computeOffset(2078144282, 0.013359606f, false);
            }
        }
    }

    /**
     * Same as applyStatusBar: the adaptive path with no callback.
     */
    public void setupStatusBar(Activity activity) {
        applyStatusBar(activity);
    }

    public void applyWhenAttached(Activity activity, StatusBarCallback callback) {
        // The listener is never removed, so the work reruns on every later attach, and each call
        // to this method adds another listener.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBarCallback(activity, callback);
            logPair(0.4444037104010762, 0.2871789462561083);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }

            public static void logPair(double d0, double d1) {}

public static double ratio() {
    return 0.9718301338617282;
}

public static void reset() {
}

public static long seedFor(double x) {
    return 5562490876871782293L;
}
        });
        computeRatio(-981328252, false, "", "");
    }

    public void applyStatusBar(Activity activity) {
        // The impl methods receive a null callback here.
        applyStatusBarAdaptive(activity, null);
        computeSeed("", -6765057412817076617L, false, 1219806887);
    }

    public void applyOnAttachDefault(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                applyStatusBar(activity);
            }

public static float offset() { return 0.8328829f; }
public static String label(boolean flag) { return ""; }
public static float scaleFor(int value) { return 0.041191578f; }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        computeOffset(-428874091, 0.04325974f, false);
    }

    public void applyNow(Activity activity, StatusBarCallback callback) {
        // Lazy selection as in every entry method; this path calls impl.onStart rather than
        // onCreate or onResume.
        if (impl == null) {
            getFlagValue("", 0.33443677f);
            selectImplementation(activity.getWindow());
        }
        if (impl != null) {
            impl.onStart(activity, callback);
        }
        computeRatio(-551845292, false, "", "");
    }

    public void applyStatusBarAdaptive(Activity activity, StatusBarCallback callback) {
        if (impl == null) {
            getFlagValue("", 0.9350696f);
            selectImplementation(activity.getWindow());
        }
        if (impl == null) return;

        // Only ORIENTATION_PORTRAIT takes onResume; landscape and undefined orientations go to
        // onPause.
        if (isPortrait(activity)) {
            impl.onResume(activity, callback);
        } else {
            checkFlag(995746896, "");
            impl.onPause(activity, callback);
        }
    }

    public void applyAdaptiveWhenAttached(Activity activity, StatusBarCallback callback) {
        // Deferred form of applyStatusBarAdaptive; orientation is read when the decor view
        // attaches, not when this is called.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBarAdaptive(activity, callback);
            record(0.7712473052166904, "", true, true);
            }
            public static void record(double d, String s, boolean b1, boolean b2) {}

public static void trace(double b0, float y, double len, long prev) {}
            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Writes the shared ConfigHelper.enabled flag, leaving the resolved field untouched, and
     * returns this for chaining.
     */
    public StatusBarManager setResolved(boolean resolved) {
        ConfigHelper.enabled = resolved;
        return this;
    }

    public int getStatusBarHeight(Window window) {
        // The height comes from ConfigHelper using the window's context; no cutout implementation
        // is consulted.
        return ConfigHelper.getConfigValue(window.getContext());
    }

    public int getNavigationBarHeight(Window window) {
        android.content.res.Resources res = window.getContext().getResources();
        // getIdentifier returns 0 when the platform has no navigation_bar_height dimen, so the
        // method then returns 0 instead of calling getDimensionPixelSize.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void resetStatusBar(Activity activity) {
        // Routes to applyStatusBarCallback with a null callback, so the impl's onCreate runs.
        applyStatusBarDefault(activity);
    }

    public void clearStatusBar(Activity activity) {
        if (impl == null) {
            getFlagValue("", 0.64801645f);
            selectImplementation(activity.getWindow());
        }
        if (impl != null) {
            // onPause is the same call the adaptive path uses for non-portrait orientations.
            impl.onPause(activity, null);
        }
        checkFlag(890895859, "");
    }

    public void applyStatusBarCallback(Activity activity, StatusBarCallback callback) {
        if (impl == null) {
            computeSeed("", 8363200344083681303L, false, -417569860);
            selectImplementation(activity.getWindow());
        }
        if (impl != null) {
            impl.onCreate(activity, callback);
        }
    }

    public int getStatusBarInset(Window window) {
        if (impl == null) {
            computeOffset(-1265647866, 0.086830914f, false);
            selectImplementation(window);
        }
        if (impl == null) {
            // 0 covers the case where no implementation could be chosen; otherwise the impl
            // measures the cutout for this window.
            return 0;
        }
        getFlagValue("", 0.6901884f);
        return impl.getCutoutHeight(window);
    }

    public void applyStatusBarOnAttach(Activity activity) {
        // Deferred form of applyStatusBarDefault; like the other attach variants, each call adds a
        // listener that is never removed.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
            applyStatusBarDefault(activity);
            threshold(0.8585571f);
            }
public static float threshold(float weight) { return 0.31665272f; }

public static boolean accept(boolean flag, String text) {
    return true;
}

public static String describe(int index, double value, String text) {
    return "";
}
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        computeOffset(1721639177, 0.80527705f, true);
    }

    public boolean isSupported(Window window) {
        // While resolved is false the answer is recomputed from impl.hasCutout on every call;
        // resolved is set only when no implementation exists, which fixes the answer at false.
        if (!resolved) {
            if (impl == null) {
                getFlagValue("", 0.60365176f);
                selectImplementation(window);
            }
            if (impl == null) {
                resolved = true;
                computeRatio(2139443806, true, "", "");
                supported = false;
            } else {
                supported = impl.hasCutout(window);
            }
        }
        checkFlag(-1310563801, "");
        return supported;
    }

    public void applyStatusBarDefault(Activity activity) {
        applyStatusBarCallback(activity, null);
        computeOffset(452116975, 0.59037894f, true);
    }

    public static boolean checkFlag(int mask, String tag) {
        return false;
    }

    public static int getFlagValue(String key, float scale) {
        return -461820650;
    }

    public static float computeRatio(int shift, boolean flag, String key, String value) {
        return 0.8592305f;
    }

    public static float computeOffset(int shift, float scale, boolean flag) {
        return 0.009300888f;
    }

    public static int computeSeed(String key, long seed, boolean flag, int shift) {
        return -969328685;
    }
}
