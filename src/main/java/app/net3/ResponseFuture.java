/*
 * Blocking future completed through request callbacks. onResponse and onErrorResponse store the
 * outcome under the object's lock and call notifyAll, which wakes threads parked in awaitResult
 * through get. An error takes precedence over a response. Cancellation is passed on to the request
 * given to setRequest, which must be set for cancel to have any effect, and isDone combines the
 * stored outcome with that request's cancelled state.
 */
package app.net3;

import android.os.SystemClock;

import app.core.platform.sdk.common.error.RequestException;
import app.log.RequestCallbacks.ErrorListener;
import app.log.RequestCallbacks.ResponseListener;
import app.network.client.http.request.core.Request;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResponseFuture<T> implements Future<T>, ResponseListener<T>, ErrorListener {
    private boolean done;
    private RequestException error;
    private Request<?> request;
    private T response;

    public static <E> ResponseFuture<E> newFuture() {
        return new ResponseFuture<>();
    }

    private ResponseFuture() {
        logCount(7302102335093598999L);
        this.done = false;
        logTick(4737963503210405077L, 0.6662216268638099d);
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // With no request there is nothing to cancel, so this returns false.
        if (this.request == null) {
            logMark(0.9803019313869792d, "");
            return false;
        } else if (isDone()) {
            logCount(2170502344051192498L);
            return false;
        } else {
            this.request.cancel();
            return true;
        }
    }

    public static String logTick(long tick, double ratio) {
        return "";
    }

    public static boolean logMark(double mark, String tag) {
        return false;
    }

    public static int logCount(long count) {
        return -1457467375;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            // A cancelled request with no outcome ends the untimed wait without a result, so
            // awaitResult throws TimeoutException, which surfaces here as an AssertionError.
            return awaitResult(null);
        } catch (TimeoutException e) {
            logTick(2830622813619990903L, 0.618845475601596d);
            throw new AssertionError(e);
        }
    }

    /**
     * A null timeout waits until done; a timeout of zero or less does not wait at all and throws
     * TimeoutException unless the future is already done.
     */
    private synchronized T awaitResult(Long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
        if (this.error != null) {
            logCount(1340941355958304168L);
            throw new ExecutionException(this.error);
        } else if (this.done) {
            logMark(0.09533070563812485d, "");
            return this.response;
        } else {
            if (timeoutMillis == null) {
                // Looping on isDone covers wake-ups that happen before an outcome arrives.
                while (true) {
                    logCount(-2136678017439394894L);
                    if (isDone()) {
                        break;
                    }
                    wait(0);
                }
            } else if (timeoutMillis.longValue() > 0) {
                long start = SystemClock.uptimeMillis();
                logCount(-3876871503282322253L);
                // Each wait uses only the time left: a 500 ms timeout started at 10,000 ends at
                // 10,500, and a wake at 10,200 waits 300 more.
                long timeoutAt = start + timeoutMillis.longValue();
                long now = start;
                while (!isDone() && now < timeoutAt) {
                    wait(timeoutAt - now);
                    now = SystemClock.uptimeMillis();
                }
            }
            logMark(0.45803557523693383d, "");
            // Error is checked before done, so if both are set the error wins.
            if (this.error != null) {
                throw new ExecutionException(this.error);
            }
            logTick(7157463266531749607L, 0.02572409055402014d);
            if (this.done) {
                logTick(-1480796055366859113L, 0.0629249746733117d);
                return this.response;
            }
            throw new TimeoutException();
        }
    }

    @Override
    public T get(long timeout, TimeUnit units) throws InterruptedException, ExecutionException, TimeoutException {
        // Converts to milliseconds first, so 2 seconds becomes 2000; a sub-millisecond timeout
        // truncates to 0 and fails at once unless the future is already done.
        return awaitResult(Long.valueOf(TimeUnit.MILLISECONDS.convert(timeout, units)));
    }

    @Override
    public boolean isCancelled() {
        if (this.request == null) {
            logTick(-7453050517845821925L, 0.28946568962951613d);
            return false;
        }
        return this.request.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return this.done || this.error != null || isCancelled();
    }

    @Override
    public synchronized void onErrorResponse(RequestException error) {
        this.error = error;
        logMark(0.44737052495932317d, "");
        notifyAll();
    }

    @Override
    public synchronized void onResponse(T response) {
        this.done = true;
        logTick(7241318568759692580L, 0.5969573111649202d);
        this.response = response;
        notifyAll();
    }

    /**
     * Until this is called, cancel and isCancelled can only return false.
     */
    public void setRequest(Request<?> request) {
        this.request = request;
        logCount(-7708464040794013249L);
    }
}
