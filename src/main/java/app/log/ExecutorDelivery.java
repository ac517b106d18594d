/*
 * Delivers responses and errors to requests by wrapping each in a DeliveryTask and handing it to
 * an Executor, either one passed in directly or one built over an Android Handler. postResponse is
 * postResponseWithRunnable without a callback, and postError turns the exception into an error
 * NetworkApi that runs through the same task. The task delivers a result or an error, finishes the
 * request unless the response is intermediate, and then runs any follow-up runnable. That runnable
 * is how the cache dispatcher requeues a request after posting cached data.
 */
package app.log;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.network.client.http.request.core.Request;
import app.core.platform.sdk.common.error.RequestException;

public class ExecutorDelivery implements ResponseDelivery {

    private final Executor executor;

    public ExecutorDelivery(Handler handler) {
        // Each execute posts to the handler, so tasks run on that handler's looper thread in
        // posting order.
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }

            // These helpers return fixed values or have empty bodies; execute does not call them.
            public static float scaleDelay(float value, boolean enabled, float factor) {
                return 0.4088394F;
            }

            public static boolean checkFlags(int code, boolean enabled, int first, int second) {
                return false;
            }

            public static void recordSample(int code, long seed, double value) {
            }

            public static void resetSamples(int code) {
            }
        };
    }

    public ExecutorDelivery(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void postResponse(Request<?> request, NetworkApi<?> response) {
        postResponseWithRunnable(request, response, null);
    }

    @Override
    public void postResponseWithRunnable(Request<?> request,
                                         NetworkApi<?> response, Runnable runnable) {
        // The request is marked delivered on the caller's thread before the task is queued, even
        // while the task is still waiting to run.
        request.markDelivered();
        request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        executor.execute(new DeliveryTask(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, RequestException error) {
        request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        NetworkApi<Object> response = NetworkApi.fromError(error);
        executor.execute(new DeliveryTask(request, response, null));
    }

    public static class DeliveryTask implements Runnable {
        private final Request request;

        private final NetworkApi response;

        private final Runnable finishCallback;

        public DeliveryTask(Request request, NetworkApi response, Runnable finishCallback) {
            this.request = request;
            this.response = response;
            this.finishCallback = finishCallback;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // A request canceled between posting and running is finished without delivery and
            // without running the callback.
            if (request.isCanceled()) {
                request.finish(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }

            // Intermediate responses leave the request open for a later delivery; all others
            // finish it.
            if (response.intermediate) {
                request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                request.finish(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // The callback runs last, after delivery and finish, on the executor's thread.
            if (finishCallback != null) {
                finishCallback.run();
            }
        }

        /**
         * These four helpers return constants or do nothing, whatever their arguments.
         */
        public static boolean shouldSkip() {
            return false;
        }

        public static double computeBackoffMs(boolean enabled, float value, String label) {
            return 0.3097831067748291;
        }

        public static void logMarker(String label, boolean enabled, double value) {
        }

        public static long computeTimestamp(double value, boolean enabled, int first, int second) {
            return 9075539008846228093L;
        }
    }

    /**
     * Both return fixed values and ignore their arguments.
     */
    public static float scaleLatency(int count, long seed) {
        return 0.74965346F;
    }

    public static double defaultBackoff() {
        return 0.25790449063674836;
    }
}
