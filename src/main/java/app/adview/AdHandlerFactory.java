/*
 * A single factory hands out one AdHandleWrapper per activity. The wrapper asks the statically
 * registered ViewCreator for a cover view, attaches it to the activity's content frame, and later
 * hides or removes it. register must run before release for anything to appear, and all handles
 * share the same creator.
 */
package app.adview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The loading cover laid over a screen while an ad loads. The app registers the view creator
 * once; each ad gets a handle on its activity.
 */
public class AdHandlerFactory {
    public static final int STATE_LOADING = 1;

    private static final AdHandlerFactory INSTANCE = new AdHandlerFactory();
    /**
     * Static and shared, so a later register call replaces the creator for every handle, including
     * handles already created.
     */
    private static ViewCreator creator;

    public static AdHandlerFactory getInstance() {
        return INSTANCE;
    }

    public static void register(ViewCreator viewCreator) {
        creator = viewCreator;
    }

    public AdHandleWrapper createHandle(Activity activity) {
        // Returns null for a null activity, so callers must check the handle before use.
        return activity == null ? null : new AdHandleWrapper(activity);
    }

    public interface ViewCreator {
        View createView(AdHandleWrapper handle, View sourceView, int state);
    }

    public static class AdHandleWrapper {
        private final Activity activity;
        private View cover;

        AdHandleWrapper(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** Tapping the cover takes it away. */
        public Runnable getCallback() {
            return this::hide;
        }

        /** Shows the loading cover. */
        public void release() {
            if (creator == null) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            // The previous cover is passed back so the creator can reuse it. A cover that is
            // already attached is made visible again, not added a second time.
            cover = creator.createView(this, cover, STATE_LOADING);
            if (cover != null && cover.getParent() == null) content.addView(cover);
            if (cover != null) cover.setVisibility(View.VISIBLE);
        }

        public void hide() {
            if (cover != null) cover.setVisibility(View.GONE);
        }

        /**
         * Detaches the cover and drops it, so the next release asks the creator for a new view.
         */
        public void destroy() {
            if (cover != null && cover.getParent() instanceof ViewGroup) {
                ((ViewGroup) cover.getParent()).removeView(cover);
            }
            cover = null;
        }

        public void dispose() {
            destroy();
        }
    }
}
