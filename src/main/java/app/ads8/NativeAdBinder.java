/*
 * Renders a TTFeedAd into a caller-supplied ViewGroup using self-drawn layouts, then hands the
 * found views to the mediation SDK. bindNativeAd picks a layout by the ad's image mode.
 * inflateLayout reuses that layout or inflates it. One of bindGroupAd, bindImageAd or bindVideoAd
 * then locates the parts, hides the areas other ad types use and builds a MediationViewBinder from
 * the ids it found. Each of those ends in bindCommonData, which wires the dislike control,
 * registers click views through the ads.core.NativeAdBinder and fills the text, icon and
 * call-to-action label. Every view lookup goes through findViewWithTag, using tag strings read
 * from the application's resources.
 */
package app.ads8;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.util10.ScreenUtils2;
import app.home.AppResources;
import app.home.BaseSdkApplication;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Only static helpers live here; no state survives between calls, and each bind call builds a
 * fresh holder from the views it looks up.
 */
public class NativeAdBinder {
    private static final String LOAD_NATIVE_AD_TAG = "loadNativeAd";

    /**
     * Holds the views found for one ad binding; a field stays null when the layout has no view
     * with its tag, and the bind methods leave null parts out of the MediationViewBinder.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ViewGroup logoLayout; // 广告logo容器
        public ImageView iconImage;
        public View callToActionView;
        public View dislikeView; // 自定义dislike的view
        public MediationViewBinder mediaBinder; // 构建好的MediationViewBinder
        /**
         * The private constructor means holders are created only inside this class, one new
         * instance per bind call.
         */
        private AdViewHolder() {
        }
    }

    /**
     * 单图（小图、大图、竖图）
     */
    public static class ImageAdViewHolder extends AdViewHolder {
        /**
         * Bound as the main-image id and filled with the first URL of the ad's image list, after
         * the common data is bound.
         */
        public ImageView mainImage;

        private ImageAdViewHolder() {
        }
    }

    /**
     * 视频信息流
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        /**
         * Handed to the SDK as the media view id; bindVideoAd makes it visible, while the image
         * and group paths hide the view with the same tag.
         */
        public FrameLayout videoLayout;

        private VideoAdViewHolder() {
        }
    }

    /**
     * 三图广告特有view绑定holder
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        /**
         * These receive the ad's first three image URLs; groupImage1's id is also given to the
         * builder as the main-image id.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupAdViewHolder() {
        }
    }

    /**
     * Binds a three-image ad. tag is whatever inflateLayout returned: either the dedicated group
     * layout's tag or the shared all-types tag. The order is fixed: reveal or hide areas, look up
     * the parts, build the binder, run bindCommonData, and only then load the three images.
     */
    private static void bindGroupAd(Activity activity, int id, @NonNull View convertView,
                             int tag, @NonNull TTFeedAd bindingFeedAd, ads.core.NativeAdBinder adBinder,
                             QfqAdLoader.QfqFeedCallback callback) {
        GroupAdViewHolder holder = new GroupAdViewHolder();
        // The tag is a string resource id, so it is turned into its string before the lookup; all
        // lookups below are scoped to this inflated layout rather than to the whole convertView.
        View rootView = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(tag));
        //三图特有,组合起来的图片布局界面对应的tag
        if(AppResources.string.qfq_tag_gm_native_type_all  == tag) {
            // Only the shared all-types layout gets its group area switched on here, because that
            // layout also holds the single-image and video areas hidden just below; a dedicated
            // group layout is used as inflated.
            View groupContent = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }
        //mainImage为单图的布局界面对应的tag，三图广告不需要展示,将其隐藏
        View mainImage = rootView.findViewWithTag(BaseSdkApplication
                .instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        //video为视频广告的布局界面对应的tag，三图广告不需要展示,将其隐藏
        View video = rootView.findViewWithTag(BaseSdkApplication
                .instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        holder.titleText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // The caller's id seeds the builder. Each part below is added only if its view was found,
        // so a layout that lacks a tag simply omits that slot.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(id);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.groupImage1 != null) {
            // groupImage1 fills the main-image slot as well as the groupImage1Id slot set further
            // down.
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            //清空logo容器并置于顶层
            holder.logoLayout.removeAllViews();
            // Clearing drops anything an earlier binding of a reused container left in the logo
            // area; bringToFront moves the view to the end of its parent's child order, so it is
            // drawn above its siblings, such as the images.
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        //三图的各个图片分别绑定到MediationViewBinder
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        //拿到MediationViewBinder对象，将其保存在holder中
        MediationViewBinder binder = builder.build();
        holder.mediaBinder = binder;
        // Common data is bound before the group images load, so click registration, text and the
        // dislike hook are in place even when the image list is too short.
        bindCommonData(activity, convertView, tag, holder, bindingFeedAd, binder, adBinder, callback);
        // A null list or one with fewer than three entries loads none of the group images. With
        // three or more, only indexes 0 to 2 are used, and a null URL is skipped, so that
        // ImageView keeps its previous content.
        if (bindingFeedAd.getImageList() != null && bindingFeedAd.getImageList().size() >= 3) {
            String groupUrl1 = bindingFeedAd.getImageList().get(0).getImageUrl();
            String groupUrl2 = bindingFeedAd.getImageList().get(1).getImageUrl();
            String groupUrl3 = bindingFeedAd.getImageList().get(2).getImageUrl();
            if (groupUrl1 != null) {
                QfqImageUtil.load(holder.groupImage1, groupUrl1);
            }
            if (groupUrl2 != null) {
                QfqImageUtil.load(holder.groupImage2, groupUrl2);
            }
            if (groupUrl3 != null) {
                QfqImageUtil.load(holder.groupImage3, groupUrl3);
            }
        }
    }

    /**
     * Second half of every bind path: it wires the dislike view, registers the click views with
     * adBinder, then writes the ad's title, description, source, icon and CTA label. rootView is
     * simply convertView and serves as the fallback registration container.
     */
    private static void bindCommonData(Activity activity, View convertView, int tag, AdViewHolder adViewHolder,
                                TTFeedAd bindingFeedAd, MediationViewBinder mediaBinder,
                                        ads.core.NativeAdBinder adBinder, QfqAdLoader.QfqFeedCallback feedCallback) {
        View rootView = convertView;
        String dislikeInfo = "bindData dislike: " + bindingFeedAd.getMediationManager().hasDislike();
        String sourceInfo = "source" + bindingFeedAd.getSource();

        //有dislike控件时显示并设置点击事件
        if (null != adViewHolder.dislikeView) {
            adViewHolder.dislikeView.setVisibility(View.VISIBLE);
            // The dialog is fetched on each click, not at bind time, and only when the mediation
            // manager reports dislike support; without a dialog the click hides the ad at once
            // through handleDislike.
            adViewHolder.dislikeView.setOnClickListener(view -> {
                TTAdDislike ttDislikeDialog = bindingFeedAd.getMediationManager().hasDislike()
                        ? bindingFeedAd.getDislikeDialog(activity)
                        : null;
                if (ttDislikeDialog != null) {
                    //显示dislike弹窗，选中原因后隐藏广告
                    ttDislikeDialog.showDislikeDialog();
                    // The interaction callback is attached after showDislikeDialog. Only
                    // onSelected acts, hiding the ad through dislike, so cancelling the dialog
                    // leaves the ad visible.
                    ttDislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            dislike(convertView, feedCallback);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });

                } else {
                    handleDislike(convertView, feedCallback);
                }
            });//点击关闭事件
        }

        //设置事件触发view，主要是callToActionView和整个convertView
        List<View> clickViews = new ArrayList<>();
        // Without a CTA, the whole convertView, the title, the description and the media views of
        // the holder's type all trigger the ad click; with a CTA, the click list is only that
        // button.
        if (adViewHolder.callToActionView == null) {
            //没有CTA按钮时，整个convertView响应点击
            clickViews.add(convertView);
            //添加title和desc作为点击View，增加点击面积
            clickViews.add(adViewHolder.titleText);
            clickViews.add(adViewHolder.descriptionText);
            //根据广告的不同类别添加动态区的view
            if (adViewHolder instanceof ImageAdViewHolder) {
                //单图
                clickViews.add(((ImageAdViewHolder) adViewHolder).mainImage);
            } else if (adViewHolder instanceof VideoAdViewHolder) {
                //视频
                clickViews.add(((VideoAdViewHolder) adViewHolder).videoLayout);
            } else if (adViewHolder instanceof GroupAdViewHolder) {
                //三图
                GroupAdViewHolder groupHolder = (GroupAdViewHolder) adViewHolder;
                // For a group ad, all three images count as click areas.
                clickViews.add(groupHolder.groupImage1);
                clickViews.add(groupHolder.groupImage2);
                clickViews.add(groupHolder.groupImage3);
            }
        } else {
            //有CTA按钮时只注册CTA按钮
            clickViews.add(adViewHolder.callToActionView);
        }

        //注意：convertView必须为FrameLayout
        List<View> clickViewList = new ArrayList<>();
        // This second list always holds just the CTA view and is passed next to clickViews as the
        // fourth argument of registerViewForInteraction.
        clickViewList.add(adViewHolder.callToActionView);
        // Registration happens only for a FrameLayout convertView. For any other type a toast
        // appears and the ad is not registered, but the text and CTA below are still filled in.
        if(convertView instanceof FrameLayout){
            // Forced visible because handleDislike sets convertView to GONE, and a container
            // reused after a dislike would otherwise stay hidden.
            if (convertView.getVisibility() != View.VISIBLE){
                convertView.setVisibility(View.VISIBLE);
            }
            View inflateView = convertView.findViewWithTag(BaseSdkApplication
                    .instance.getResources().getString(tag));
            // The inflated layout is also forced visible, for the same reason as the container
            // around it.
            if (inflateView.getVisibility() != View.VISIBLE){
                inflateView.setVisibility(View.VISIBLE);
            }
            // The inflated layout itself is the container when it is a FrameLayout; otherwise
            // convertView is used.
            adBinder.registerViewForInteraction(activity, inflateView instanceof FrameLayout ? (ViewGroup) inflateView : (ViewGroup) rootView, clickViews, clickViewList, null,null, mediaBinder);
        }else{
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
        }

        if (adViewHolder.titleText != null) {
            adViewHolder.titleText.setText(bindingFeedAd.getTitle());
        }
        if (adViewHolder.descriptionText != null) {
            adViewHolder.descriptionText.setText(bindingFeedAd.getDescription());
        }
        if (adViewHolder.sourceText != null) {
            // TextUtils.isEmpty treats null and "" alike, so a missing source shows the fixed
            // label instead of a blank view.
            adViewHolder.sourceText.setText(TextUtils.isEmpty(bindingFeedAd.getSource()) ? "广告来源" : bindingFeedAd.getSource());
        }

        // The icon loads only when the ad has an icon with a non-null URL; otherwise the icon view
        // keeps whatever it showed before.
        String iconUrl = bindingFeedAd.getIcon() != null ? bindingFeedAd.getIcon().getImageUrl() : null;
        if (iconUrl != null) {
            QfqImageUtil.load(adViewHolder.iconImage, iconUrl);
        }

        String buttonText = bindingFeedAd.getButtonText();
        //注意：自渲染的时候一定需要将控件显示出来
        if (adViewHolder.callToActionView != null) {
            // The CTA is made visible in every branch. Type 4 uses the ad's button text and falls
            // back to a download label. Type 5 always shows a fixed call label and ignores the
            // button text. Any other type uses the button text with a view-details fallback.
            // Example: type 4 with an empty button text shows 立即下载; type 7 with the text "Go"
            // shows "Go".
            switch (bindingFeedAd.getInteractionType()) {
                case 4: //下载类
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Button is a TextView subclass, so both branches set the same text; a CTA
                    // view of neither type keeps its own content.
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                case 5: //拨打电话类
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText("立即拨打");
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
                    break;
            }
        }
    }

    /**
     * Hides convertView, then calls onDislike only when the callback is the native-feed subtype.
     * The instanceof test already rejects null, so a null or plain feed callback just gets the
     * hide.
     */
    private static void handleDislike(View convertView, QfqAdLoader.QfqFeedCallback feedCallback) {
        if (convertView != null) {
            convertView.setVisibility(View.GONE);
        }
        if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
        }
    }

    /**
     * Entry point. It returns silently for a null ad or container. Image modes outside the switch,
     * anything other than 2, 3, 4, 5, 15 or 16, bind nothing and leave convertView untouched.
     * Example: mode 15 takes the video path with the same layout as mode 5.
     */
    public static void bindNativeAd(Activity activity, int id, ViewGroup convertView, TTFeedAd bindingFeedAd,
                                    ads.core.NativeAdBinder adBinder, QfqAdLoader.QfqFeedCallback callback) {
        if (bindingFeedAd == null || convertView == null) {
            return;
        }
        String imageModeInfo = "bindingNativeAd: " + bindingFeedAd.getImageMode();
        int tag = 0;
        switch (bindingFeedAd.getImageMode()) {
            case 4: //组图
                // inflateLayout may return the shared all-types tag instead of the group tag; the
                // bind method then works inside that shared layout.
                tag = inflateLayout(activity, convertView, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic);
                bindGroupAd(activity, id, convertView, tag, bindingFeedAd, adBinder, callback);
                break;
            case 16: //竖图
                tag = inflateLayout(activity, convertView, AppResources.string.qfq_tag_gm_native_type_vertical, AppResources.layout.qfq_ad_vertical_pic);
                bindImageAd(activity, id, convertView, tag, bindingFeedAd, adBinder, callback);
                break;
            case 3: //大图
                tag = inflateLayout(activity, convertView, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic);
                bindImageAd(activity, id, convertView, tag, bindingFeedAd, adBinder, callback);
                break;
            case 5:  //视频
            case 15: //竖版视频
                tag = inflateLayout(activity, convertView, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video);
                bindVideoAd(activity, id, convertView, tag, bindingFeedAd, adBinder, callback);
                break;
            case 2: //小图
                tag = inflateLayout(activity, convertView, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic);
                bindImageAd(activity, id, convertView, tag, bindingFeedAd, adBinder, callback);
                break;
        }
    }

    // 优先使用已有的通用布局；否则在没有对应类型布局时加载它，返回实际使用的布局tag
    private static int inflateLayout(Activity activity, ViewGroup convertView, int tagId, int layoutId) {
        // When convertView contains the all-types layout, its tag is returned at once whatever
        // tagId was requested, and nothing is inflated.
        int result = tagId;
        View rootView = convertView.findViewWithTag(BaseSdkApplication
                .instance.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        if (rootView != null) {
            return AppResources.string.qfq_tag_gm_native_type_all;
        }
        View inflateView = convertView.findViewWithTag(BaseSdkApplication
                .instance.getResources().getString(tagId));
        // A container already holding this type's layout is reused as it is. One holding another
        // type's layout, for example a large-image layout when a video ad arrives, is emptied and
        // the new layout is inflated in its place.
        if (inflateView == null) {
            convertView.removeAllViews();
            // Inflating with convertView as parent but attachToRoot false gives the view layout
            // params from convertView, so the sizes in the XML apply once addView runs.
            View inflateExistledView = LayoutInflater.from(BaseSdkApplication.instance).inflate(layoutId, convertView, false);
            convertView.addView(inflateExistledView);
        }
        // The bind methods look up their root view by this tag and use it directly, so the
        // inflated layout must contain a view carrying tagId.
        return result;
    }

    /**
     * Public route to the same hide-and-notify step the dislike dialog uses, so code outside this
     * class can dismiss a bound ad.
     */
    public static void dislike(View convertView, QfqAdLoader.QfqFeedCallback feedCallback) {
        handleDislike(convertView, feedCallback);
    }

    /**
     * Binds a video ad (modes 5 and 15). It hides the single-image and group areas, adds a video
     * container to the shared layout when that layout has none, then binds the container as the
     * media view.
     */
    private static void bindVideoAd(Activity activity, int id, @NonNull View convertView, int tag, @NonNull TTFeedAd bindingFeedAd,
                             ads.core.NativeAdBinder adBinder, QfqAdLoader.QfqFeedCallback callback) {
        VideoAdViewHolder holder = new VideoAdViewHolder();
        View rootView = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(tag));
        //隐藏其他类型广告的区域
        //mainImage为单图或者竖图的布局界面对应的tag
        View mainImage = rootView.findViewWithTag(BaseSdkApplication
                .instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        //组图广告对应的布局界面tag
        View groupContent = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        //通用布局中没有视频容器时，动态添加
        if (AppResources.string.qfq_tag_gm_native_type_all == tag) {
            // Only the shared layout is patched; a dedicated video layout is used as inflated.
            View video = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
            if (video == null) {
                // The new container goes into the main-content area. It is inflated against that
                // view so it gets layout params from that parent.
                ViewGroup mainContent = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
                FrameLayout videoView = (FrameLayout) LayoutInflater.from(BaseSdkApplication.instance).inflate(AppResources.layout.qfq_ad_tt_video, mainContent, false);
                // Width goes to MATCH_PARENT, and this width only feeds the height. Example: if
                // the screen width is 1080 and dpToPx returns 228 for 76, width is 852 and height
                // 426; an odd width such as 853 also gives 426 through integer division.
                int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76);
                int height = width / 2;
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                // When the inflated view has no params, the sizing step is skipped.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;
                    videoView.setLayoutParams(params);
                }
                //视频容器宽度充满，高度为可用宽度的一半
                mainContent.addView(videoView);
            }
        }

        holder.titleText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        holder.videoLayout = (FrameLayout) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        holder.dislikeView = rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(id);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.videoLayout != null) {
            // The container is shown here because bindImageAd and bindGroupAd hide the view with
            // this tag in the shared layout.
            holder.videoLayout.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.videoLayout.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            //清空logo容器并置于顶层
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // No image is loaded on this path; only the container id goes to the SDK through the
        // binder.
        bindCommonData(activity, convertView, tag, holder, bindingFeedAd, builder.build(), adBinder, callback);
    }

    /**
     * Binds single-image ads (modes 2, 3 and 16). All three share this method and differ only in
     * the layout inflateLayout picked.
     */
    private static void bindImageAd(Activity activity, int id, @NonNull View convertView, int tag, @NonNull TTFeedAd bindingFeedAd,
                             ads.core.NativeAdBinder adBinder, QfqAdLoader.QfqFeedCallback callback) {
        ImageAdViewHolder holder = new ImageAdViewHolder();
        View rootView = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(tag));
        holder.titleText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionText = (TextView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.mainImage = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = (ImageView) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        holder.dislikeView = rootView.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        //隐藏其他类型广告的区域
        //组图广告对应的布局界面tag
        View groupContent = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        //视频大图对应的布局界面tag
        View video = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(id);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        //单图类广告显示主图
        if (holder.mainImage != null) {
            // Shown explicitly because bindVideoAd and bindGroupAd hide the view with this same
            // tag in the shared layout.
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            //清空logo容器并置于顶层
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        MediationViewBinder mediaBinder = builder.build();
        holder.mediaBinder = mediaBinder;
        // Common data is bound before the main image is requested, as in the group path.
        bindCommonData(activity, convertView, tag, holder, bindingFeedAd, mediaBinder, adBinder, callback);
        // CollectionUtils.isNotEmpty rejects both null and empty lists; only the first image URL
        // is used, even when the list holds several.
        if (CollectionUtils.isNotEmpty(bindingFeedAd.getImageList())) {
            String imageUrl = bindingFeedAd.getImageList().get(0).getImageUrl();
            QfqImageUtil.load(holder.mainImage, imageUrl);
        }
    }
}
