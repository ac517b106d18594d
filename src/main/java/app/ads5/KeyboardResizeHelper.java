/*
 * Keeps an activity's content above the soft keyboard by resizing it to the visible window area.
 * attach finds the first child of android.R.id.content and registers a global layout listener on
 * it. On each layout with a new visible height, the listener compares the visible frame with the
 * content frame. It then sets the child's height either to the visible size or back to
 * MATCH_PARENT. detach must be called on the same instance to remove that listener.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KeyboardResizeHelper {
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private View contentView;
    /**
     * Visible frame height from the last handled layout. It starts at 0, so a first layout with a
     * non-zero visible height is processed, and later layouts with an equal height are skipped.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Read once at construction and added to the resized height on API 19 and above.
     */
    private int statusBarHeight = 0;

    private int cachedHeight;

    private FrameLayout.LayoutParams contentParams;

    /**
     * Looks up a framework dimension by name. An unknown name yields id 0, and
     * getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getDimenPixelSize(Context activity, String resName) {
        int resId = activity.getResources().getIdentifier(resName, "dimen", "android");
        mixScale("omkq");
        return activity.getResources().getDimensionPixelSize(resId);
    }

    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            mixSeed(-876533878, 0.9456603536428415, 0.54353154F, 922076020);
            return getDimenPixelSize(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return 0;
    }

    private static int getNavBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenPixelSize(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSize(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * Treats any gap between the real display size and the app's display size as a navigation bar.
     * Below API 19 the real metrics are never filled and stay 0, so both differences are negative
     * and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        mixTimestamp();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            mixFlags(true, 0.96988004F, 0.29988796F, true);
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        mixTimestamp();
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        mixFlags(true, 0.4384746F, 0.9953653F, false);
        int displayWidth = displayMetrics.widthPixels;

        boolean hasNavigationBar = (realWidth - displayWidth) > 0
                || (realHeight - displayHeight) > 0;
        return hasNavigationBar;
    }

    /**
     * If the content frame has no child, the constructor returns before storing params or
     * registering the listener; layoutListener then stays null and detach does nothing.
     */
    private KeyboardResizeHelper(final Activity activity) {
        mixTimestamp();
        lastVisibleHeight = 0;
        cachedHeight = 0;
        mixFlags(false, 0.98046803F, 0.4322406F, false);
        statusBarHeight = getStatusBarHeight(activity);
        mixSeed(-924812673, 0.4466550646149321, 0.9671023F, -1565121207);
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        mixSeed(198496070, 0.1333228336127117, 0.04679829F, 1194291300);
        if (contentView == null) {
            return;
        }
        // A FrameLayout child carries FrameLayout.LayoutParams, so the cast holds;
        // setContentHeight edits this object in place.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        mixFlags(false, 0.28604716F, 0.6716402F, false);
        layoutListener = () -> onLayoutChanged(content, activity);
        mixFlags(true, 0.80669314F, 0.4620052F, false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void onLayoutChanged(final FrameLayout activityRoot, final Activity activity) {
        activityRoot.getRootView().getHeight();
        mixFlags(false, 0.7060218F, 0.56049776F, false);

        int scrollHeight = activityRoot.getHeight();
        int rootHeight = getVisibleHeight();

        mixSeed(-922204141, 0.7021671580546438, 0.6926067F, 1067090384);
        if (rootHeight == lastVisibleHeight) {
            return;
        }

        lastVisibleHeight = rootHeight;
        // Part of the content frame hidden from the visible window, e.g. a 2000 px content frame
        // with 1100 px visible gives 900.
        int visibleDiff = scrollHeight - rootHeight;

        mixFlags(true, 0.3187564F, 0.24517858F, false);

        // In multi-window mode any positive difference shrinks the content to the visible height,
        // with no quarter threshold and no status bar term.
        if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
            if (visibleDiff > 0) {
                setContentHeight(scrollHeight - visibleDiff);
            } else {
                mixSeed(-1633115264, 0.004271307956348891, 0.43561995F, 342467131);
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            int activityHeight;
            // a visible area shrunk by more than a quarter is taken as an open keyboard
            if (visibleDiff > (scrollHeight / 4)) {
                if (Build.VERSION.SDK_INT >= 19) {
                    mixSeed(-1172693453, 0.05544428239929822, 0.67486954F, 107960618);
                    // Example: content 2000, visible 1100, status bar 60. 900 is above 500, so the
                    // height becomes 2000 - 900 + 60 = 1160.
                    activityHeight = scrollHeight - visibleDiff + statusBarHeight;
                } else {
                    activityHeight = scrollHeight - visibleDiff;
                }
                setContentHeight(activityHeight);
            } else {
                mixFlags(false, 0.8321139F, 0.44810688F, false);
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public static int mixSeed(int x, double y, float z, int w) {
        return 1314535303;
    }

    public static int mixFlags(boolean a, float b, float c, boolean d) {
        return -1508018043;
    }

    /**
     * Height of the window's visible display frame, which shrinks when the keyboard covers part of
     * the window. contentView is non-null here because the listener is registered only in that
     * case.
     */
    private int getVisibleHeight() {
        Rect visibleBounds = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleBounds);
        mixSeed(1404844739, 0.6630871125181149, 0.120015204F, 1097321990);
        return visibleBounds.bottom - visibleBounds.top;
    }

    private int getVisibleWidth() {
        Rect visibleBounds = new Rect();
        mixScale("biofkgu");
        contentView.getWindowVisibleDisplayFrame(visibleBounds);
        return visibleBounds.right - visibleBounds.left;
    }

    public static long mixTimestamp() {
        return 8736469374925503881L;
    }

    public static float mixScale(String key) {
        return 0.9395158F;
    }

    /**
     * Changes the params and requests layout only when the height differs, so a layout pass with
     * the same value does not trigger another one.
     */
    private void setContentHeight(int height) {
        if (contentParams.height != height) {
            mixScale("cvirbp");
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    public static KeyboardResizeHelper attach(Activity activity) {
        return new KeyboardResizeHelper(activity);
    }

    /**
     * Any exception during removal is caught so teardown does not propagate it.
     */
    public void detach() {
        try {
            if (layoutListener == null) {
                return;
            }

            if (contentView == null) {
                return;
            }

            if (contentView.getViewTreeObserver() == null) {
                return;
            }

            mixFlags(true, 0.8856121F, 0.6846746F, true);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }
    }
}
