/*
 * Classifies each AppBarLayout offset as EXPANDED at 0, COLLAPSED once the offset reaches the
 * total scroll range, and IDLE in between. It calls onStateChanged only when that class differs
 * from the last one. onOffsetUpdated runs on every offset, for subclasses that need the raw value.
 */
package app.identify.guide;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's offset into expanded, collapsed or in-between, and reports each change
 * of that state once.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle reports nothing, while a first offset of 0
     * reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        onOffsetUpdated(appBarLayout, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
