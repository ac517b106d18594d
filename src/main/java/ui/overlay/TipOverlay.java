/*
 * Shows a single tip message over an Activity's content view and closes it after six seconds. One
 * lazily created singleton holds the overlay. showTip finds the content root on the UI thread,
 * attaches, sets the text and calls display. display adds the view over the content and schedules
 * dismiss. dismiss cancels the timer, clears the singleton so that the next getInstance builds a
 * fresh overlay, and detaches the view from its parent.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.core.R;

public class TipOverlay extends BaseOverlay {
    private TextView tipText;

    /**
     * The volatile field lets the double-checked lock in getInstance see a fully built instance
     * without taking the lock on every call.
     */
    private static volatile TipOverlay instance = null;
    private TipOverlay() {
        super();
    }
    public static TipOverlay getInstance() {
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    @Override
    public void display(int value) {
        // Returning true consumes every touch, so views under the full-size tip receive none while
        // it shows.
        this.view.setOnTouchListener(new View.OnTouchListener() {

           public boolean onTouch(View v, MotionEvent e) {
              return true;
           }
        });
        if(this.container != null && this.container.get() != null) {
            this.activity.get().runOnUiThread(new Runnable() {
                public void run() {
                    // The view is detached from any earlier parent first, so a repeated display
                    // moves it instead of throwing.
                    if(TipOverlay.this.view.getParent() != null) {
                        ((ViewGroup)TipOverlay.this.view.getParent()).removeView(TipOverlay.this.view);
                    }

                    TipOverlay.this.container.get().addView(TipOverlay.this.view, 1, new ViewGroup.LayoutParams(-1, -1));
                }
            });
            // 6 秒后自动关闭
            this.scheduler.postDelayed(this.pendingRunnable = new Runnable() {
                public void run() {
                    TipOverlay.this.dismiss();
                }
            }, 6000L);
        }

    }

    @Override
    public void attach(ViewGroup pa) {
        super.attach(pa);
        // The tip text is forced visible in the shared loading layout, whatever that layout sets
        // for it.
        this.tipText = view.findViewById(R.id.tip);
        this.tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        if(this.pendingRunnable != null && this.scheduler != null) {
            this.scheduler.removeCallbacks(this.pendingRunnable);
        }

        // The comparison with this keeps a dismiss on an older overlay from clearing a newer
        // singleton.
        synchronized (TipOverlay.class) {
            if (instance == this) {
                instance = null;
            }
        }

        if(this.container != null && this.container.get() != null) {
            this.activity.get().runOnUiThread(new Runnable() {
                public void run() {
                    if(TipOverlay.this.view.getParent() != null) {
                        ((ViewGroup)TipOverlay.this.view.getParent()).removeView(TipOverlay.this.view);
                    }

                }
            });
        }

    }

    /**
     * Despite its name, show only dismisses the current singleton on the UI thread. If no
     * singleton exists, getInstance creates one just to dismiss it, and dismiss then only clears
     * the singleton again.
     */
    public void show(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                TipOverlay.getInstance().dismiss();
            }
        });
    }

    public void showTip(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // android.R.id.content is the Activity's content frame, and nothing is shown if it
                // is missing.
                ViewGroup rootView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) return;
                TipOverlay t = TipOverlay.getInstance();
                t.showText(rootView, message);
                // display ignores its argument, so STATE_LOADING here has no effect on the tip.
                t.display(STATE_LOADING);
            }
        });
    }

    public void showText(ViewGroup vg, String tip) {
        this.attach(vg);
        // Concatenating with an empty string turns a null tip into the text "null" instead of
        // passing null.
        this.tipText.setText("" + tip);


    }

}
