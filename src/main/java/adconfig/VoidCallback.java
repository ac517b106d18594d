/*
 * Callback with a single no-argument method that returns nothing.
 */
package adconfig;

public interface VoidCallback {
	void onComplete();
}
