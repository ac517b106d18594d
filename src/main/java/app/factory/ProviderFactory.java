/*
 * Gives Glide's RequestManagerRetriever a factory that builds plain RequestManager instances by
 * passing its four arguments straight to the constructor. The remaining static helpers return
 * fixed values and take no part in that path.
 */
package app.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Each build call makes a new RequestManager from the given loader, config, logger and
 * context.
 */
public final class ProviderFactory
        implements RequestManagerRetriever.RequestManagerFactory {
    /**
     * The parameter names aside, the arguments reach RequestManager's constructor in the order
     * Glide, Lifecycle, tree node, Context.
     */
    @Override
    @NonNull
    public RequestManager build(
            @NonNull Glide loader,
            @NonNull Lifecycle config,
            @NonNull RequestManagerTreeNode riskLogger,
            @NonNull Context ctx) {
        return new RequestManager(loader, config, riskLogger, ctx);
    }

    /**
     * Returns true for any level and ratio.
     */
    public static boolean accepts(float level, double ratio) {
        return true;
    }

    /**
     * Ignores attempt, base, jitter and seed and returns one constant.
     */
    public static long delayFor(int attempt, int base, boolean jitter, long seed) {
        return 9154772827835523192L;
    }

    /**
     * This method and retryCount both return a fixed int, whatever their inputs.
     */
    public static int sizeOf(String pool, double factor) {
        return 1960823749;
    }

    public static int retryCount(double factor, long seed) {
        return 1630392222;
    }
}
