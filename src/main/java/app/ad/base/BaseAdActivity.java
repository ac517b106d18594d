/*
 * Hosts a single feed ad for one place and forwards results for that place through
 * CallbackDispatcher. showAd uses adSlot, adRequest and adPolicy to create and show the ad, so
 * they should be set before it runs. Subclasses build the views through initAdView and setupViews,
 * and supply the no-ad path through showFallback. preloadAd registers a close listener under a key
 * derived from placeId, and closeActivity removes it under the same key. onDestroy cancels
 * skipTimer and destroys bannerAd.
 */
package app.ad.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.core.FeedAd;

import ads.CallbackDispatcher;

import app.build3.StringDecryptor;
import app.util10.AdFactory;
import app.util10.Json;

import app.sdk.core.AppResources;
import ad.config.AdConfig3;
import ad.reward.model.AdTaskInfo;
import ad.config.AdMetaInfo;

public abstract class BaseAdActivity extends OrientationFixActivity{

    public RelativeLayout adContainer;

    public ImageView closeView;
    public TextView skipText;
    /**
     * Set by showAd from AdFactory and left null when the factory returns none; onDestroy destroys
     * it when non-null.
     */
    public FeedAd bannerAd;
    public AdMetaInfo adSlot;

    public AdConfig3 adRequest;
    public String placeId;
    public int actionType;
    public String tipText;
    public AdTaskInfo adPolicy;

    public ImageView iconView;
    public ImageView logoView;
    public ImageView backView;

    /**
     * adShown and adClicked are only set true by the show listener in showAd; pending is not
     * written here.
     */
    public boolean pending;
    public boolean adShown;
    public boolean adClicked;

    /**
     * Not created here; onDestroy cancels it when non-null so its ticks stop once the activity is
     * destroyed.
     */
    public CountDownTimer skipTimer;

    
    public BaseAdActivity(){
        emptyText();
        adShown = false;
        adClicked = false;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(3889181267355324339L, false);

        if(skipTimer != null){
            skipTimer.cancel();
        }
        trace(6961393082936075257L, false);

        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * Forwards a result for the current place; some results also close this activity.
     * @param result the result to deliver
     */
    public void onActionResult(String result) {

        // Results that Json.isEmpty treats as empty are dropped, and so are calls with no placeId;
        // the trailing trace call runs either way.
        if (!Json.isEmpty(result)) {
            emptyText();

            if (!Json.isEmpty(placeId)) {

                // Three fixed decrypted strings mark results that end the activity: such a result
                // is delivered first and then closeActivity runs, while any other result is only
                // delivered and the activity stays open.
                if (result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                ) {
                    CallbackDispatcher.getInstance().deliverResult(placeId, result);

                    closeActivity();

                } else {
                    trace(-6589840515636932142L, false);

                    CallbackDispatcher.getInstance().deliverResult(placeId, result);
                }
            }
        }
        trace(-6107457131696810320L, true);

    }

    /**
     * prepareClose runs first so the subclass can tidy up while its views still exist, before the
     * activity finishes.
     */
    public void closeActivity(){
        prepareClose();

        emptyText();

        // Built the same way as the key in preloadAd, so the close listener is dropped and a later
        // dispatch to that key no longer calls closeActivity.
        CallbackDispatcher.getInstance().removeListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId);


        finish();
        // Called right after finish so the alpha fade replaces the default exit transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        trace(-5406581178877577421L, false);
    }

    public void preloadAd(){
        // Any result dispatched to the prefixed place key closes this activity; onPreloadDone has
        // an empty body.
        CallbackDispatcher.getInstance().addListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId, new CallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String action) {
                closeActivity();
                onPreloadDone(false);
            }

            public static void onPreloadDone(boolean done) {
            }
        });
        trace(-5116616085953479984L, true);

    }

    public void showAd(final RelativeLayout container){

        // If the factory returns null, showAd goes straight to showFallback, and setupViews still
        // runs at the end in both cases.
        bannerAd = AdFactory.createAdapter(adSlot, adRequest, this);
        if(bannerAd != null) {
            emptyText();

            initAdView();
            trace(-7782589447406173789L, true);

            FeedAd.ShowListener listener = new FeedAd.ShowListener(){
                @Override
                public void onAdShow() {
                    // showFallback is called on show as well as on error and when no adapter
                    // exists, so subclasses should expect it in all three cases.
                    adShown = true;
                    reportStats(0.02064514048460997, "", 0.33473098f, "");
                    showFallback();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    reportStats(0.8465485630879538, "", 0.5923006f, "");
                    if(container != null){
                        // A click clears every view in the container, provided one was passed in.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    showFallback();

                    computeRatio();
                }

                public static void reportStats(double value, String label, float ratio, String extra) {
                }

                public static float computeWeight(int code, String label) {
                    return 0.8887411f;
                }

                public static double computeRatio() {
                    return 0.8187020504052525;
                }
            };

            // Caching is allowed unless the task info disables it
            boolean isAdCached = adPolicy == null || adPolicy.noCache == 0;
            trace(5216486773898899692L, true);

            // For example, adPolicy.noCache of 1 passes false, while a null adPolicy or a noCache
            // of 0 passes true.
            bannerAd.show(container, listener, isAdCached);
        } else {
            emptyText();

            showFallback();
        }

        // Runs after the show request or the fallback, so subclasses can rely on bannerAd already
        // being set or null.
        setupViews();

        trace(-2949257168956246291L, true);
    }

    public static boolean trace(long j, boolean z) {
        return false;
    }

    public static String emptyText() {
        return "";
    }

    public abstract void initAdView();

    public abstract void setupViews();

    public abstract void prepareClose();

    public abstract void showFallback();

}
