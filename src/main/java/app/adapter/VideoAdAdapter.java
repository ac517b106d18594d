/*
 * Base listener for reward ad events: show, close, errors, bar clicks, download, install, reward
 * verification and skip. Each handler builds a formatted message or passes a fixed module name to
 * buildLogTag. No handler reads or changes adapterName, which is set once in the constructor.
 */
package app.adapter;

import ads.core.RewardAdCallback;

public abstract class VideoAdAdapter implements RewardAdCallback.AdEventListener {

    private final String adapterName;

    public VideoAdAdapter() {
        buildLogTag("mqjimlnlbi");
        adapterName = "PubVideoAdAdapter";
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        buildLogTag("iauueblp");
    }

    @Override
    public void onAdClosed(String adLabel) {
        String.format("onAdClose:[codeId=%s]", adLabel);
        buildLogTag("haol");
    }

    @Override
    public void onExpressError(int code, String message) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, message);
        buildLogTag("rchbcht");
    }

    @Override
    public void onAdVideoBarClick() {
        buildLogTag("ocbwgvbhj");
    }

    @Override
    public void onDownloadFinished() {
        buildLogTag("ygmhombap");
    }

    @Override
    public void onInstalled() {
        buildLogTag("bqofgix");
    }

    @Override
    public void onRewardVerify() {
        buildLogTag("dtdjnxxdft");
    }

    /**
     * Left empty, so skipping the video has no effect in this adapter.
     */
    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String message) {
        String.format("onError:[code=%d,msg=%s]", code, message);
        buildLogTag("ohmeh");
    }

    /**
     * Returns the same fixed string for any module name; every call in this class ignores the
     * result.
     */
    public static String buildLogTag(String moduleName) {
        return "wssaqp";
    }
}
