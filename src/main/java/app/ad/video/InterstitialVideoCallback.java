/*
 * Adapts a QfqVideoCallback to VideoSkipListener for interstitial video. The wrapped callback is
 * fixed at construction. onResponse hands it, with the success flag and message, to
 * AdLoaderImpl.notifyVideoFinish, and onVideoSkip only passes this wrapper to
 * AdUtils.registerListener.
 */
package app.ad.video;

import app.ads.loader.AdLoaderImpl;

import app.ads8.AdUtils;
import app.ads8.VideoSkipListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Sends the video result to AdLoaderImpl.notifyVideoFinish. A skip forwards nothing to the
 * wrapped callback.
 */
public final class InterstitialVideoCallback implements VideoSkipListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public InterstitialVideoCallback(QfqAdLoader.QfqVideoCallback qfqVideoCallback) {
        this.callback = qfqVideoCallback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        AdLoaderImpl.notifyVideoFinish(this.callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        AdUtils.registerListener(this);
    }
}
