/*
 * Makes a smooth scroll bring the target item to the center of the list instead of just into view.
 * smoothScrollToPosition builds a CenteringSmoothScroller for the requested position and passes it
 * to startSmoothScroll. The scroller then takes the final offset from calculateDtToFit and the
 * pace from calculateSpeedPerPixel.
 */
package app.ui.measure.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call because a smooth scroller is aimed at one target
        // position; its context comes from the RecyclerView.
        CenteringSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(recyclerView.getContext());
        centeringSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centeringSmoothScroller);
    }

    public static class CenteringSmoothScroller extends LinearSmoothScroller {
        public CenteringSmoothScroller(Context context) {
            super(context);
        }

        public static String fixedString(long id, String flag, double speed, String mode) {
            return "xhqeyx";
        }

        public static void emptyAction(long id) {
        }

        public static boolean fixedFlag(boolean value, String tag, long id) {
            return false;
        }

        // Scrolls so that the center of the view lines up with the center of the box
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored and integer division rounds each half down. Example: a
            // view at 100..300 (center 200) in a box at 0..1000 (center 500) gives 500 - 200 = 300
            // pixels.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The result is milliseconds per pixel, so at 400 dpi a pixel takes 0.25 ms and 1000
            // pixels take about 250 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }

    /**
     * Returns a constant whatever the argument, as do the other fixed and empty static methods in
     * this class.
     */
    public static double fixedDouble(float value) {
        return 0.1216846170374346;
    }

    public static boolean fixedFlag(boolean value, double ratio) {
        return false;
    }

    public static void emptyAction() {
    }

    public static int fixedInt(boolean condition, double probability, long id) {
        return -873061549;
    }

    public static long fixedLong(int offset) {
        return -8245443937548711459L;
    }
}
