/*
 * Callback interface that hands a single string result to whoever implements it.
 */
package app.ads8;

public interface ResultCallback {
    void onResult(String result);
}
