/*
 * Uses the platform horizontal bar style and starts indeterminate; only showSuccess or showFailure
 * make it determinate. The status enum is stored only through setStatus, and the two show methods
 * leave it unchanged, so callers set both themselves.
 */
package com.sdk.core.ui.widget.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading indicator of the overlays: spins while loading, then shows a full green bar for
 * success or an empty red bar for failure.
 */
public class ProgressBarView extends ProgressBar {
    public enum Status { Loading, LoadSuccess, LoadFail }

    private Status status = Status.Loading;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF26DD63")));
        // Progress at getMax() fills the bar in the green progress tint.
        setProgress(getMax());
    }

    public void showFailure() {
        setIndeterminate(false);
        // Progress 0 leaves only the track visible, so the red goes on the background tint rather
        // than the progress tint.
        setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFEF2626")));
        setProgress(0);
    }
}
