/*
 * Base for overlays that place the loading layout over a host container. attach must run before a
 * subclass's display or dismiss, because it sets the weak references to the container and its
 * Activity and inflates the view. Subclasses use scheduler and pendingRunnable for delayed work.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ads.SafeHandler;

import com.sdk.core.R;

/**
 * 浮层基类。
 */
public abstract class BaseOverlay {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public WeakReference<ViewGroup> container = null;
    public WeakReference<Activity> activity = null;
    public SafeHandler scheduler = new SafeHandler();

    public Runnable pendingRunnable;
    public View view;

    public abstract void display(int value);
    public abstract void dismiss();

    public void attach(ViewGroup pa) {
        this.container = new WeakReference(pa);
        // The container's context is cast to Activity, so attaching to a container built from any
        // other context throws ClassCastException.
        this.activity = new WeakReference((Activity)this.container.get().getContext());
        // The view is inflated only on the first attach, so later attaches reuse the same view and
        // any text or state already set on it.
        if(this.view == null) {
            this.view = LayoutInflater.from(this.container.get().getContext()).inflate(R.layout.qfq_view_loading, (ViewGroup)null);
        }

    }
}
