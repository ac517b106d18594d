/*
 * Turns a loaded Noah NativeAd into a self-rendered mediation native ad. The constructor copies
 * description, icon, source, images and creative type into the base class's setters, and requests
 * app download info asynchronously. When the host calls registerView, bindViews runs on the main
 * thread: it sends the win notice, wraps the host's FrameLayout in a NativeAdView, adds a
 * MediaView for video creatives, and registers click views. It also forwards interaction and video
 * events to the base class. onDestroy destroys the ad and any MediaView on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.ad.noah.NoahBidHelper;
import app.util10.MainExecutor;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final NoahBidHelper adHelper;
    private final Activity activity;
    /**
     * Created only in bindViews for video creatives, so it is null for image ads; destroyAd checks
     * for that.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahBidHelper adHelper, NativeAd nativeAd) {
        noteAsset("ulsqduuaso", -2826907031093469109L, 0.25338614F);
        this.activity = activity;
        this.adHelper = adHelper;

        this.nativeAd = nativeAd;

        final NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        layoutCode(0.37384605F);

        setDescription(nativeAssets.getDescription());

        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        baseRatio();

        setSource(nativeAssets.getSource());

        // The single cover sets the main image first; a non-empty covers list below overwrites it
        // with its first entry.
        Image cover = nativeAssets.getCover();
        if (cover != null) {
            noteAsset("imrrfkomqe", -5671790357102528421L, 0.5709256F);

            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        baseRatio();

        // For covers [a, b, c], the main image becomes a and the image list is [a, b, c] as URLs.
        // A null or empty list leaves an empty image list.
        final List<Image> covers = nativeAssets.getCovers();
        List<String> imageList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                assetToken(0.21611230395596892, "ynsdxkl", 0.7802378303722323);

                Image image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                baseRatio();

                imageList.add(image.getUrl());
            }
        }
        setImageList(imageList);
        assetToken(0.6875144376592559, "sigj", 0.9358510594604639);

        // Image group maps to mode 4, horizontal or vertical video to 5, large image to 2, and
        // small or native image to 3. Any other code, for example 6, sets no image mode.
        int createType = nativeAssets.getCreateType();
        if (createType == CREATIVE_IMAGE_GROUP) {
            setAdImageMode(4);
        } else if (createType == CREATIVE_VIDEO_HORIZONTAL || createType == CREATIVE_VIDEO_VERTICAL) {
            setAdImageMode(5);
        } else {
            layoutCode(0.40447664F);
            if (createType == CREATIVE_IMAGE_LARGE) {
                setAdImageMode(2);
            } else if (createType == CREATIVE_IMAGE_SMALL || createType == CREATIVE_IMAGE_NATIVE) {
                setAdImageMode(3);
            }
        }

        // App ads get interaction type 4; everything else gets 3.
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            layoutCode(0.29794598F);
            setInteractionType(3);
        }

        // Download info arrives through a callback, so app info may be set after the constructor
        // returns.
        nativeAd.fetchDownloadApkInfo(apkInfo -> applyAppInfo(apkInfo));
        layoutCode(0.8380514F);
    }

    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        // A null result leaves the app info unset.
        if (downloadApkInfo != null) {
            noteAsset("lypmq", -7242446414809445719L, 0.48621136F);

            // Each DownloadApkInfo field is copied one for one into the mediation app info,
            // including file size as package size in bytes.
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            assetToken(0.46765658943759647, "scsujw", 0.7425964969744115);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        baseRatio();
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
        List<View> creativeViews, List<View> imageViews, MediationViewBinder binder) {
        // Binding runs on the main thread and uses only clickViews, container and binder. Views
        // and the click listener are tied to the Activity given to the constructor, not to this
        // parameter.
        MainExecutor.runOnMainThread(() -> bindViews(clickViews, container, binder));
        viewWeight(0.37167047299321887, -1369635923, -7976758355038248314L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewWeight(0.41361144634946123, -998478717, -4367843503036724055L);
        // Both the ad and the MediaView are released on the main thread, where bindViews created
        // the MediaView.
        MainExecutor.runOnMainThread(() -> destroyAd());
    }

    private void destroyAd() {
        if (nativeAd != null) {
            assetToken(0.3317735494222711, "qqvttysqij", 0.13459294928531662);

            nativeAd.destroy();
        }

        // mediaView exists only if a video creative was bound, so this is skipped for image ads or
        // unbound ads.
        if (this.mediaView != null) {
            mediaView.destroy();
        }
        baseRatio();
    }

    /** 绑定视图 */
    private void bindViews(
        List<View> clickViews,
        ViewGroup container,
        MediationViewBinder binder
    ) {
        // The win notice is sent at bind time, before the container type is checked, so it goes
        // out even if the container cannot be bound.
        NoahBidHelper noahBidHelper = this.adHelper;
        if (noahBidHelper != null) {
            noahBidHelper.sendWinNotice(nativeAd);
        }

        noteAsset("cmo", 4306678638734104516L, 0.117528975F);

        // get(0) throws on an empty list, so registerView needs at least one click view.
        View earliestView = clickViews.get(0);
        assetToken(0.6003238384572814, "ihqeqy", 0.906001469942667);

        // Only a FrameLayout container is wired up; any other ViewGroup gets no NativeAdView,
        // click registration or event listeners.
        if (container instanceof FrameLayout) {
            final FrameLayout rootView = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();

            // 广告渲染容器
            final FrameLayout mediaContainer = rootView.findViewById(binder.mediaViewId);
            // 点击视图容器
            NativeAdView interactionContainer = new NativeAdView(activity);
            layoutCode(0.84122556F);
            // 将点击视图容器添加到根容器中
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The NativeAdView fills rootView as its last child and is then given rootView as its
            // custom view in setCustomView.
            rootView.addView(interactionContainer, params);

            // A MediaView is added only when binder.mediaViewId resolves inside rootView and the
            // creative is a video. The container's earlier children are removed so the MediaView
            // is its only child.
            if (mediaContainer != null) {
                boolean hasMedia =
                    createType == CREATIVE_VIDEO_HORIZONTAL || createType == CREATIVE_VIDEO_VERTICAL;
                if (hasMedia) {
                    this.mediaView = new MediaView(activity);
                    assetToken(0.4807046544259128, "htkhse", 0.21062474299171452);
                    this.mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ));

                    mediaContainer.removeAllViews();
                    baseRatio();
                    // The MATCH_PARENT params passed here replace the WRAP_CONTENT height set
                    // above.
                    mediaContainer.addView(this.mediaView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }
            }
            interactionContainer.setCustomView(rootView);
            noteAsset("qahftvb", -5280169647925397100L, 0.5220619F);


            // 绑定视图

            interactionContainer.setNativeAd(nativeAd);
            interactionContainer.setVisibility(View.VISIBLE);

            // Only the host's click views are registered; clicks on other views in the container
            // are not.
            nativeAd.registerViewForInteraction(interactionContainer, clickViews.toArray(new View[0]));
            baseRatio();

            // This replaces any listener set earlier on the ad. Show and click are forwarded,
            // while close, generic events and download status are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                    showCode();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                    clickLabel(-153521493, -9017872154641838043L, -37422466, 0.10553092F);
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdEvent(int i, Object o) {
                }

                @Override
                public void onDownloadStatusChanged(int i) {
                }

                public static String clickLabel(int i, long l, int i1, float f) {
                    return "snd";
                }

                public static int closeCode() {
                    return -921572505;
                }

                public static int showCode() {
                    return 365492042;
                }

            });

            // Each video callback maps to the matching base-class call. Errors are reported as
            // code -1 with an empty message, and progress and duration pass through unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                    checkVideo(0.5198751793445997);
                }

                @Override public void onVideoPause() {
                    callVideoPause();
                    videoToken(false, 0.3096795F, 0.18747133276440475, 88772079592473757L);
                }

                @Override public void onVideoResume() {
                    callVideoResume();
                    checkVideo(0.7680993109735569);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                    noteVideoEnd(0.9618331265072118);
                }

                @Override
                public void onVideoError() {
                    callVideoError(-1, "");
                    videoToken(true, 0.97920156F, 0.3435354462353848, 1662588476502031580L);
                }

                @Override public void onProgress(long progress, long duration) {
                    callVideoProgressUpdate(progress, duration);
                }

                public static long videoToken(boolean z, float f, double d, long l) {
                    return -3484717775615520283L;
                }

                public static void noteVideoEnd(double d) {
                }

                public static boolean checkVideo(double d) {
                    return false;
                }
            });

        }
    }

    // Helpers that only return fixed values; their results are ignored.
    public static int layoutCode(float f) {
        return 362802559;
    }

    public static long assetToken(double d, String s, double d1) {
        return -7017622955389818996L;
    }

    public static void noteAsset(String s, long l, float f) {
    }

    public static float viewWeight(double d, int i, long l) {
        return 0.5198276F;
    }

    public static double baseRatio() {
        return 0.6801368222155675;
    }

    /**
     * Creative type codes compared against getCreateType. Codes 6 to 8 and any above 9 have no
     * constant, so they get no image mode.
     */
    private static final int CREATIVE_IMAGE_SMALL = 1;
    private static final int CREATIVE_IMAGE_LARGE = 2;
    private static final int CREATIVE_IMAGE_GROUP = 3;
    private static final int CREATIVE_VIDEO_HORIZONTAL = 4;
    private static final int CREATIVE_VIDEO_VERTICAL = 5;
    private static final int CREATIVE_IMAGE_NATIVE = 9;

}
