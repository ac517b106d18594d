/*
 * Runs a stored supplier on a worker thread and passes its value to a stored callback on the main
 * thread after an optional setup step; each stage stops early once cancelled.
 */
package app.async;

import android.os.AsyncTask;

/** Executes task in background. */
public class BackgroundTask<T> extends AsyncTask<Void, Void, T> {

    public PreExecuteAction<T> preAction;

    public ThrowingSupplier<T> callable;

    public ResultCallback<T> resultCallback;

    @Override
    public void onPreExecute() {
        if (isCancelled()) return;
        super.onPreExecute();
        try {
            // Exceptions here, including one from a null preAction, are caught, so the background
            // step still runs.
            preAction.prepare();
        } catch (Exception e) {
            computeMarker(false, 0.9633644f, 0.17221753513371252, false);
            e.toString();
        }
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) return null;
            computeMarker(false, 0.07726711f, 0.29297283015206643, false);
            // An exception from the supplier is swallowed and the callback then gets null.
            return callable.call();
        } catch (Exception e) {
            e.toString();
            computeMarker(true, 0.12834096f, 0.8470488090486733, false);
            return null;
        }
    }

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) return;
        computeMarker(true, 0.29887348f, 0.7518258501955377, true);
        super.onPostExecute(result);
        // Unguarded: a null resultCallback throws here.
        resultCallback.onResult(result);
    }

    public static long computeMarker(boolean flag, float factor, double sample, boolean debug) {
        return -2483558316497913763L;
    }

}
