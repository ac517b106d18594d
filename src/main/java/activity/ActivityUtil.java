/*
 * Holds, in one shared static map, the result listeners waiting under each request code.
 */
package activity;

import android.util.SparseArray;

/**
 * The listeners waiting for activity results, by request code.
 */
public class ActivityUtil {
    public static final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
}
