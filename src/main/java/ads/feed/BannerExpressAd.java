/*
 * Loads one banner express ad through the TTAdSdk ad manager and shows it in a container the
 * caller supplies. It passes the ad's show, click, close and error events to a
 * FullscreenEventListener and fills in report data as they happen. showInto stores the container
 * and listener, builds the ad slot, creates the three SDK callbacks in setupListeners, and then
 * starts the load. The load callback keeps the first ad it gets, and renderExpressAd attaches the
 * interaction and dislike callbacks before placing the ad's view. Load, render and empty results
 * go to dispatchError or dispatchFailure, and a dislike choice clears the container, destroys the
 * ad and reports a close.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.build3.StringDecryptor;
import ads.core.FullscreenAdWrapper;
import app.ads.init.AdSdkManager;
import ads.AdHolder;
import app.util10.AdEcpmUtils;
import app.util10.DeviceUtils2;

import ads.core.AdErrorCode;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class BannerExpressAd extends AdReporter implements FullscreenAdWrapper {
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * The single ad kept from the load callback. It stays null until a non-empty list arrives, so
     * dismiss and renderExpressAd check it before use.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set in showInto. The render step replaces this container's children with the ad view, and
     * the dislike callback empties it.
     */
    private ViewGroup adContainer;
    /**
     * Receives the show, click, close and error notices. Every use is null-checked, so a load also
     * works without a listener.
     */
    private FullscreenEventListener adListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private static final String label = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    public BannerExpressAd(AdConfig3 adInfo, AdMetaInfo sourceInfo, Activity activity) {
        super(adInfo, sourceInfo, activity,false);
        configure(0.93522346F, false, -877260687);
        // Built once with the type value 2 and shared by all callbacks. Its getType() keys the
        // stats read when the slot is built and saved on each show.
        this.reportData = AdActionLog.create(adInfo, 2, getSourceInfo());
    }

    @Override
    public void showInto(ViewGroup container, FullscreenEventListener listener) {
        // The container must be stored before loading starts, because renderExpressAd reads it
        // later from inside the load callback.
        this.adContainer = container;
        adjustValue(0.06909853402748523, "", 0.7902256F, 0.28425651159975074);
        this.adListener = listener;
        // Passed to setupListeners, whose load callback stores the first ad in it as well as in
        // expressAd.
        ValueHolder<TTNativeExpressAd> refHolder = new ValueHolder<>();
        adjustValue(0.6440976869719337, "", 0.042042434F, 0.17339668312301848);
        configure(0.41686922F, false, -1097417292);
        // 创建广告位配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        // 设置允许关闭按钮
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), AdHolder.loadAdStats(reportData.getType()))
                        .build())
                .build();
        markStep("");
        // The slot above asks for the configured width and height and carries the device id from
        // AdSdkManager. It enables bid notification and a close button, and attaches the stats
        // saved earlier for this report type as an extra object.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Must run before loadBannerExpressAd, since the load call passes loadListener, which is
        // only assigned inside setupListeners.
        setupListeners(refHolder);
        adNative.loadBannerExpressAd(adSlot, loadListener);
        configure(0.94889545F, false, 1631724207);
    }
    @Override
    public void dismiss() {
        // With no ad kept, nothing happens, so this can be called before or without a load. It
        // does not touch the container; the dislike callback empties it itself before calling
        // here.
        if (this.expressAd != null) {
            markStep("");
            this.expressAd.destroy();
        }
    }
    private void setupListeners(ValueHolder<TTNativeExpressAd> adHolderRef) {
        // Load errors go to dispatchError with the SDK code and message. A non-empty list keeps
        // only its first ad and renders it, while a null or empty list is reported as
        // BANNER_EMPTY_AD through dispatchFailure.
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                String errText = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + code + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + message;
                errorCheckpoint();
                dispatchError(AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    loadCheckpoint(296519806, 0.19091672F, -7147303457898793882L);
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    // For example, a list of three ads renders ads.get(0) and drops the other two.
                    expressAd = ads.get(0);
                    adHolderRef.setValue(expressAd);
                    renderExpressAd();
                } else {
                    loadCheckpoint(-419702334, 0.17091799F, 8238576590043496021L);
                    String extEcpm = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    String message = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    dispatchFailure(AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static int loadCheckpoint(int step, float weight, long seed) {
                return 2036492280;
            }

            public static int errorCheckpoint() {
                return 417273830;
            }
        };
        markStep("");
        // --- 广告交互监听器赋值 ---
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                BannerExpressAd runner = BannerExpressAd.this;
                runner.reportEvent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), "");
                // When no eCPM info is found, the click is still reported and passed to the
                // listener; only the per-network result call is skipped.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressEcpm(BannerExpressAd.this.expressAd);
                eventTag();
                if (ecpmInfo != null) {
                    String providerName = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Hands the resolved network name with the value 2 to
                    // AdSdkManager.handleAdResult.
                    AdSdkManager.getInstance().handleAdResult(providerName, 2);
                }
                eventTag();
                if (BannerExpressAd.this.adListener != null) {
                    BannerExpressAd.this.adListener.onAdClicked();
                }
            }
            @Override
            public void onAdShow(View view, int type) {
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                showCheckpoint(0.5647156806531931, 0.29289442F, 7029839714516743040L, 0.7089422F);
                String reportPosId = null;
                String reportPriceStr;
                String providerName;
                // providerName and reportPriceStr stay null when no eCPM info exists, and
                // saveAdStats then records those nulls.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressEcpm(BannerExpressAd.this.expressAd);
                if (ecpmInfo != null) {
                    providerName = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform, slot id and extra value go into reportData only when a network
                    // name resolves. The request id and eCPM are taken either way.
                    if (!DeviceUtils2.isNullOrEmpty(providerName)) {
                        eventTag();
                        BannerExpressAd.this.reportData.platform(providerName).codeId(ecpmInfo.getSlotId()).extValue(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    }
                    reportPosId = ecpmInfo.getRequestId();
                    reportPriceStr = ecpmInfo.getEcpm();
                    eventTag();
                    BannerExpressAd.this.reportData.ecpm(reportPriceStr);
                } else {
                    providerName = null;
                    reportPriceStr = null;
                }
                
                // The request id, or null when no eCPM info was found, is the last report
                // argument.
                BannerExpressAd.this.sendReport(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), "", reportPosId);
                showCheckpoint(0.40521123013536364, 0.4421088F, 6393376886785793872L, 0.06559247F);
                // Stores the network and price under the report type, so the next showInto
                // attaches them to its slot through loadAdStats.
                AdHolder.saveAdStats(BannerExpressAd.this.reportData.getType(), providerName, reportPriceStr);
                if (BannerExpressAd.this.adListener != null) {
                    BannerExpressAd.this.adListener.onAdShow();
                }
            }
            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                String errText = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + code + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + message;
                eventTag();
                dispatchError(AdErrorCode.BANNER_RENDER_FAILED, code, message);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                eventTag();
            }

            public static long showCheckpoint(double progress, float weight, long seed, float ratio) {
                return -3658798605600967150L;
            }

            public static String eventTag() {
                return "";
            }
        };
        trackStage("");
        // --- 不喜欢回调配置 ---
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                bmarks(2741525748662833987L, "");
                // Views are removed before dismiss destroys the ad, so the container does not keep
                // showing a destroyed ad's view.
                if (BannerExpressAd.this.adContainer != null) {
                    BannerExpressAd.this.adContainer.removeAllViews();
                }
                BannerExpressAd.this.dismiss();
                bmarks(986554537874901624L, "");
                if (BannerExpressAd.this.adListener != null) {
                    BannerExpressAd.this.adListener.onAdClose();
                }
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onShow() {
            }

            public static void bmarks(long mark, String tag) {}

            public static void bmarkPosition(int position, String tag) {}
        };

        configure(0.30271155F, true, -1723674194);
    }

    public static void trackStage(String stage) {}
    /**
     * Registers both callbacks on the kept ad, then swaps the container's content for the ad's
     * view. If the view or the container is null, the callbacks are still set but nothing is
     * shown.
     */
    private void renderExpressAd() {
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null) {
            // 注册交互回调
            ad.setExpressInteractionListener(interactionListener);
            trackStage("");
            
            // 注册不喜欢回调
            ad.setDislikeCallback(getActivity(), dislikeCallback);
            
            View adView = ad.getExpressAdView();
            if (adView != null && adContainer != null) {
                // Clearing the container first keeps a repeated load from stacking several banners
                // in it.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
            markStep("");
        }else{
            StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        }
    }

    // 上报错误并通知监听器
    private void dispatchError(AdErrorCode error, int code, String message) {
        // The listener gets this formatted text, built from the error's message, the SDK code and
        // the SDK message, together with the AdErrorCode's own code rather than the SDK code.
        String errText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), error.getMessage(), code, message);
        markStep("");
        reportEvent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), errText);
        }
    }

    // 上报失败并通知监听器
    private void dispatchFailure(AdErrorCode error) {
        // No SDK code exists on this path, so the listener gets only the AdErrorCode's message.
        String message = error.getMessage();
        markStep("");
        reportEvent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), message);
        }
        adjustValue(0.3562243218764366, "", 0.3728422F, 0.7229203859317659);
    }

    /**
     * markStep, configure, adjustValue and trackStage ignore their arguments and return fixed
     * values or nothing, so calling them changes no state.
     */
    public static double markStep(String step) {
        return 0.09614829922343737;
    }
    public static long configure(float offset, boolean num, int seed) {
        return -5914641887608655264L;
    }
    public static float adjustValue(double input, String referrer, float base, double altBase) {
        return 0.87192196F;
    }

}
