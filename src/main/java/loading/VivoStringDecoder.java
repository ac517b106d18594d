package loading;

import android.content.Context;
import android.view.View;

/**
 * Global loading-status views: one registered creator builds the view for a state, and each
 * wrapper keeps the context and the retry callback the view needs.
 */
public class VivoStringDecoder {
    private static ViewCreator creator;

    public static void register(ViewCreator viewCreator) {
        creator = viewCreator;
    }

    public interface ViewCreator {
        View createView(AdHandleWrapper handle, View sourceView, int state);
    }

    public static class AdHandleWrapper {
        private Context context;
        private Runnable callback;

        public AdHandleWrapper(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }

        public void dispose() {
            context = null;
            callback = null;
        }
    }
}
