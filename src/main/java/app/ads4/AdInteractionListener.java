/*
 * Callback contract for events while an ad is shown: click, dismissal, video start, end, skip and
 * play errors, general errors, and reward verification.
 */
package app.ads4;

public interface AdInteractionListener {
    void onAdClicked();
    void onPageDismiss();
    void onVideoPlayStart();
    void onVideoPlayEnd();
    void onSkippedVideo();
    void onError(int errorCode, String errorMessage);
    void onRewardVerify();
    void onVideoPlayError(int errorCode, int extraInfo);
}
