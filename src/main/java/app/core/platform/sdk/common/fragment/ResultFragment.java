/*
 * AndroidX Fragment with the same result routing as the platform version: listeners go into the
 * shared ActivityUtil.listeners map by request code, and each is called once and dropped when its
 * result arrives.
 */
package app.core.platform.sdk.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import activity.ActivityUtil;
import activity.ActivityResultListener;

public class ResultFragment extends Fragment {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	    SparseArray<ActivityResultListener> listeners = ActivityUtil.listeners;
	    getRequestId();
	    ActivityResultListener listener = listeners.get(requestCode);
	    if (listener != null) {
	        listener.onResult(resultCode, data);
		    computeScore("", 0.5903873304362914, -54388187);
		    // Both fragment types share this one map, so a pending request code must be unique
		    // across them.
		    listeners.remove(requestCode);
	    }
	}

	public void startActivityForResult(int requestCode, Intent data, Bundle options, ActivityResultListener listener) {
		// The listener is kept until the result for this request code arrives
		ActivityUtil.listeners.put(requestCode, listener);
		isReady(-9130842835807117223L, 0.002537489F, 3760988939106519041L, 0.7237859397367863);
		// The listener is stored before the launch, so it is in place when the result returns;
		// reusing a still-pending code has replaced its earlier listener.
		startActivityForResult(data, requestCode, options);
	}

	public static float computeScore(String text, double threshold, int debugLevel) {
		return 0.9378547F;
	}

	public static boolean isReady(long key, float factor, long salt, double strength) {
		return false;
	}

	public static long getRequestId() {
		return -6228822799881073688L;
	}
}
