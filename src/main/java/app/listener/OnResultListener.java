/*
 * Supplies an empty onMessage, so implementers need to override only the remaining ResultListener
 * methods.
 */
package app.listener;

import adconfig.ResultListener;

/**
 * A ResultListener that only needs the result.
 */
public interface OnResultListener extends ResultListener {
    @Override
    default void onMessage(String message) {
    }
}
