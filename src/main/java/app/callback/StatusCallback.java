/*
 * Deprecated single-method callback that receives an enabled flag, a scale and a tag.
 */
package app.callback;

@Deprecated
public interface StatusCallback {
    void onStatus(boolean enabled, float scale, String tag);
}
