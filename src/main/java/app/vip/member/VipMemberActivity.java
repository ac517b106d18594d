/*
 * Runs a membership purchase page. It loads price options from the server and lets the user pick
 * one option and one payment channel. It then pays through the pay service, records the payment
 * and requests the order. The indices selectedOptionIndex and selectedChannelIndex link the
 * adapters' lists to purchase(), and choosing a price option rebuilds the channel list, agreement
 * text and price texts. A coupon countdown, a banner carousel, benefit rows and comments loaded
 * from assets fill the rest of the page. The coupon block, the banner and the subscription text
 * are shown or hidden through one ConstraintSet cloned from the root layout, and leaving can first
 * show a one-time retention dialog for non-subscription options.
 */
package app.vip.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.ui.model.member.PriceOption;
import app.ui.model.member.PayChannelItem;
import app.ui.model.member.CommentInfo;
import app.ui.model.member.FunctionItem;
import app.ui.model.member.PriceOptionList;
import app.home.model.BannerList;
import app.ui.spacing.LinearSpacingDecoration;
import app.identify.core.ui.core.adapter.member.MemberPayAdapter;
import app.identify.core.ui.core.adapter.member.FunctionContentAdapter;
import app.identify.core.ui.core.adapter.member.MemberPriceAdapter;
import app.identify.core.ui.core.adapter.member.CommentAdapter;
import app.member.purchase.dialog.MemberPurchaseDialog;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.identify.main.AppResources;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.VipManager;
import app.aifeature.FeatureRouter;

import app.coupon.TimeListener;
import app.coupon.CouponTimer;

import app.net2.PayService;
import app.net2.ServiceManager;
import app.net2.RequestService;

import com.bumptech.glide.Glide;

import app.util7.RequestBuilder;
import app.util7.ToastHelper;

import payment.PayChannel;
import payment.ChannelMapper;

import app.util12.JsonUtils;
import app.util12.FileUtil;

import ui.spans.GradientTextSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.BooleanCallback;

import app.webview.WebPageConfig;

import com.google.gson.reflect.TypeToken;

import app.annotations3.ParamNullable;

public class VipMemberActivity extends BaseActivity {

    private static final String TAG = VipMemberActivity.class.getSimpleName();

    /**
     * Every constraintSet.applyTo call targets this layout, so bindViews must find it before the
     * ConstraintSet is cloned.
     */
    private ConstraintLayout rootLayout;

    private ImageView backIcon; // 返回按钮
    private TextView titleText; // 标题

    private NestedScrollView scrollView; // 滚动容器

    private TextView couponMoneyText; // 优惠券多少钱
    private TextView minutesText; // 分钟
    private TextView secondsText; // 秒
    private TextView millisText; // 毫秒

    private RecyclerView priceList; // 会员价格列表
    private RecyclerView payChannelList; // 支付方式列表
    private CheckBox privacyCheckBox; // 隐私协议复选框
    /**
     * Shows the selected option's price difference. It is hidden as INVISIBLE, not GONE, so its
     * space stays reserved.
     */
    private TextView subtractPriceText;
    private TextView openText; // 开通按钮
    private RecyclerView vipFunctionList;

    private LinearLayout bottomPriceLayout; // 底部价格布局
    private TextView priceText; // 价格
    private TextView priceDescText; // 价格描述
    private TextView buyText; // 立即购买
    private TextView contactText; // 联系我们

    private Banner banner;
    private RecyclerView commentList; // 评论列表

    private ConstraintLayout couponLayout;
    private TextView couponContentText;
    private TextView subscribeContentText;
    /**
     * Holds the visibility of couponLayout, banner and subscribeContentText. applyTo writes the
     * set's stored state back onto the views, so those three must be changed through this set; a
     * direct setVisibility would be undone by the next applyTo.
     */
    private ConstraintSet constraintSet;

    /**
     * Channels for the current price option, holding only WeChat and Alipay entries.
     * updatePayChannels rebuilds it on each option change, and purchase reads it through
     * selectedChannelIndex.
     */
    private List<PayChannelItem> payChannels;
    private MemberPayAdapter payChannelAdapter;
    /**
     * Server options that passed isValidOption. The same list goes to priceAdapter, and purchase,
     * the retention check and getSelectedOption index it with selectedOptionIndex.
     */
    private List<PriceOption> payOptions;
    private MemberPriceAdapter priceAdapter;

    private FunctionContentAdapter benefitAdapter;

    private LoadingDialog loadingDialog;
    private MemberPurchaseDialog retainDialog;

    /**
     * Kept in a field so onDestroy can remove exactly this listener from the shared CouponTimer.
     */
    private TimeListener userInfoListener;

    /**
     * Starts at 0, and loadPayOptions marks that index as selected in the server list, so the
     * first option starts out selected.
     */
    private int selectedOptionIndex = 0; // 当前选中的价格
    private int selectedChannelIndex = 0; // 当前选中的支付方式
    /**
     * Set once the retention dialog has run, so later back presses leave the page directly.
     */
    private boolean retainShown = false;

    /**
     * Null until the carousel request succeeds. setupBanner builds its adapter with this null
     * value, and refreshBanner supplies the data later.
     */
    private List<BannerList.BannerItemData> bannerItems;

    /**
     * String resources for the benefit rows, in display order. setupBenefits turns each one into
     * one FunctionItem.
     */
    private int[] benefitTitleIds = {
            AppResources.string.pub_identify_scan_count,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_export_dpf,
            AppResources.string.pub_identify_export_word,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_cartoon_pic,
            AppResources.string.pub_identify_change_face
    };

    /**
     * Ignores a null context; otherwise starts the page with an explicit intent that carries no
     * extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, VipMemberActivity.class));
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // On API 23 and up, lets the layout extend under the status bar and asks for dark
        // status-bar icons to suit the light colour from getStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // bindViews must run first. bindClicks and init read the view fields, and the
        // ConstraintSet that init uses is cloned in bindViews.
        bindViews();
        bindClicks();
        init();
    }

    /**
     * Builds each section in page order. setPrivacyText(false) shows the single-agreement text
     * until a loaded option decides between one and two agreements.
     */
    private void init() {
        setupBanner();
        // Reports one page-open event each time the page is initialised.
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        titleText.setText(getResources().getString(AppResources.string.pub_identify_member_center));
        setupCouponText();
        setupCouponTimer();
        setupPriceList();
        // Only sends the options request here; the price texts and the pay channel list are filled
        // from its success callback through updatePriceViews.
        loadPayOptions();
        setupPayChannelList();
        setPrivacyText(false);
        setupBenefits();
        setupScrollListener();
        // 评论区数据
        setupComments();
    }

    /**
     * Vertical list with one text-only row per benefit string. The adapter is set before its items
     * are supplied.
     */
    private void setupBenefits() {
        vipFunctionList.setLayoutManager(new LinearLayoutManager(this));
        benefitAdapter = new FunctionContentAdapter(this);
        vipFunctionList.setAdapter(benefitAdapter);

        List<FunctionItem> functionItems = new ArrayList<>();
        for (int titleRes : benefitTitleIds) {
            functionItems.add(new FunctionItem(getString(titleRes)));
        }
        benefitAdapter.setItems(functionItems);
    }

    /**
     * Reads the bundled comment JSON from assets and parses it into a List of CommentInfo. The
     * TypeToken keeps the generic element type that a plain class literal would lose, and casting
     * the helper's result to that list type is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void setupComments() {
        commentList.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter adapter = new CommentAdapter();
        commentList.setAdapter(adapter);
        String rawJson = FileUtil.readAssetText("data/memberCommentData.json"); // 评论json文件
        Type type = new TypeToken<List<CommentInfo>>() {
        }.getType();
        // This local list shadows the commentList RecyclerView field for the rest of the method.
        List<CommentInfo> commentList = (List<CommentInfo>) JsonUtils.fromJsonType(rawJson, type);
        adapter.setItems(commentList);
    }

    private void setupScrollListener() {
        // On each scroll, decides whether the bottom price bar replaces the in-page open button.
        // It then re-runs startAnimations so the pulse moves to whichever button is showing.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                int openTextHeight = openText.getHeight();
                boolean isBottomPriceLayoutVisible = false;
                // getLocalVisibleRect returns false once the button is fully out of view, which
                // shows the bar. While the button is visible, rect.top is how many pixels are
                // clipped at its top. With a 100 px button, top 0 or 20 keeps the bar hidden,
                // while top 40 (more than 30% clipped) shows it.
                if (openText.getLocalVisibleRect(rect)) {
                    if (rect.top == 0 || rect.top > 0 && rect.top < openTextHeight * 0.3f) { // 开通按钮大部分可见时，不显示底部价格布局
                        isBottomPriceLayoutVisible = false;
                    } else { // 显示底部价格布局
                        isBottomPriceLayoutVisible = true;
                    }
                } else { // 显示底部价格布局
                    isBottomPriceLayoutVisible = true;
                }
                bottomPriceLayout.setVisibility(isBottomPriceLayoutVisible ? View.VISIBLE : View.GONE);
                startAnimations();
            }
        });
    }

    /**
     * Subscribes the countdown views to the shared CouponTimer, restarts the timer from the time
     * kept in MMKV and shows the coupon block only when both coupon amounts are configured.
     */
    private void setupCouponTimer() {
        CouponTimer couponTimer = CouponTimer.getInstance();
        userInfoListener = new TimeListener() {
            @Override
            public void onTick(String time) {
                // Empty ticks are ignored, so the last shown time stays on screen.
                if (StringUtils.isEmpty(time)) {
                    return;
                }
                try {
                    // Expects the tick text to hold minutes, seconds and milliseconds separated by
                    // the divider string resource. The text views are written inside runOnUiThread
                    // so they are only touched on the main thread, whichever thread delivers the
                    // tick.
                    String[] split = time.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                    ThreadUtils.runOnUiThread(() -> {
                        minutesText.setText(split[0]);
                        secondsText.setText(split[1]);
                        millisText.setText(split[2]);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        couponTimer.addListener(userInfoListener);
        // Resumes the countdown from the stored interval minus the time since the stored moment.
        // Example: interval 1,800,000 ms stored 600,000 ms ago gives 1,200,000 ms. If more time
        // has passed, or couponCurrentTime was never stored and decodes as 0, the difference
        // exceeds the interval and the timer restarts at 30 minutes.
        final int interval = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long pastTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long timeDiff = Math.abs(System.currentTimeMillis() - pastTime);
        long startTime = interval;
        if (timeDiff <= interval) {
            startTime -= timeDiff;
        } else {
            startTime = 30 * 60 * 1000;
        }
        // The int cast fits because startTime is never more than the stored int interval or 30
        // minutes.
        couponTimer.startTimer((int) startTime);
        // The coupon block appears only when both the coupon amount and its threshold amount are
        // non-zero.
        if (0 != IdentifyFunctionConfig.getInstance().getCouponAmount() && 0 != IdentifyFunctionConfig.getInstance().getCouponConditionalAmount()) {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void setupBanner() {
        // Loads each item's picture into the holder's image view with Glide. Null items and items
        // with an empty picture URL are skipped.
        banner.setAdapter(new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if (null != data && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        });
        // Corner radius and indicator sizes are given in dp and converted to pixels. The selected
        // dot is 7 dp wide and the others are 6 dp.
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // Asks for the carousel list with position value 5.
        final int position = 5;
        loadCarousel(position);
    }

    /**
     * Builds the request with secureBuilderFor and the position in its payload. Only a non-null
     * response replaces bannerItems and refreshes the banner.
     */
    private void loadCarousel(int requirePosition) {
        RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getAdNetwork(), "application/carousel-chart-list")
                .putPayload("position", requirePosition)
                .send(new RequestService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList bannerList) {
                        if (null != bannerList) {
                            bannerItems = bannerList.getList();
                            refreshBanner();
                        }
                    }
                });
    }

    /**
     * FeatureRouter's filtering runs before the emptiness check. A non-empty list is shown in the
     * banner; otherwise the banner is hidden through the ConstraintSet so the layout closes the
     * gap.
     */
    private void refreshBanner() {
        FeatureRouter.getInstance().filterBannerItems(this, bannerItems);
        if (null != bannerItems && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (null != banner) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * clone must come after rootLayout is found. It captures the layout's constraints as they are
     * at that moment, and later applyTo calls replay them along with the visibility edits.
     */
    private void bindViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        scrollView = findViewById(AppResources.id.nested_scroll_view);

        backIcon = findViewById(AppResources.id.iv_back);
        titleText = findViewById(AppResources.id.tv_title);
        couponMoneyText = findViewById(AppResources.id.tv_coupon_money);
        minutesText = findViewById(AppResources.id.tv_mm);
        secondsText = findViewById(AppResources.id.tv_ss);
        millisText = findViewById(AppResources.id.tv_millis);

        priceList = findViewById(AppResources.id.rv_price);
        payChannelList = findViewById(AppResources.id.rv_pay);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        subtractPriceText = findViewById(AppResources.id.tv_subtract_price);
        openText = findViewById(AppResources.id.tv_open);
        vipFunctionList = findViewById(AppResources.id.rv_vip_function);

        bottomPriceLayout = findViewById(AppResources.id.ll_bottom_price);
        priceText = findViewById(AppResources.id.tv_price);
        priceDescText = findViewById(AppResources.id.tv_price_desc);
        buyText = findViewById(AppResources.id.tv_buy);
        contactText = findViewById(AppResources.id.tv_contact);

        banner = findViewById(AppResources.id.banner);
        commentList = findViewById(AppResources.id.rv_comment);

        couponLayout = findViewById(AppResources.id.cl_coupon);
        couponContentText = findViewById(AppResources.id.tv_coupon_content);
        subscribeContentText = findViewById(AppResources.id.tv_subscribe_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * The open and buy buttons both lead to purchase(), and back goes through the retention check.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> handleBack());
        QfqFunctionUtil.setClickEvent(openText, () -> onOpenClick());
        QfqFunctionUtil.setClickEvent(buyText, () -> onBuyClick());
        QfqFunctionUtil.setClickEvent(contactText, () -> openContact());
    }

    /**
     * Makes the same decision as onBackPressed, so the back icon and system back behave alike:
     * first a retention dialog for a one-time option, then a plain finish.
     */
    private void handleBack() {
        if (shouldShowRetainDialog()) {
            showRetainDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (shouldShowRetainDialog()) {
            showRetainDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A horizontal list of price cards, each a third of the width left over after 30 dp and 28 dp
     * are subtracted. The 28 dp covers the two 14 dp gaps between three cards.
     */
    private void setupPriceList() {
        priceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        priceList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(14), 0, false)); // item间距
        // Example: a 1080 px screen at density 3 loses 90 px and 84 px, leaving 906 px, so each
        // card is 302 px wide.
        int width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28);
        int itemWidth = (width) / 3;
        priceAdapter = new MemberPriceAdapter(this, itemWidth);
        priceAdapter.setListener(this::selectPriceOption);
        priceList.setAdapter(priceAdapter);
    }

    private void setupPayChannelList() {
        payChannelList.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list with a 5 dp gap between rows. Its items come later from updatePayChannels.
        payChannelList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), LinearLayoutManager.VERTICAL, false)); // item间距
        payChannelAdapter = new MemberPayAdapter(false);
        payChannelAdapter.setListener(this::selectPayChannel);
        payChannelList.setAdapter(payChannelAdapter);
    }

    /**
     * Ignores a tap on the index that is already selected, or an index outside the adapter's
     * items. It clears the old flag, sets the new one and refreshes only those two rows with a
     * payload so that just the selection state rebinds. updatePriceViews then rewrites the prices,
     * the agreement text and the channel list.
     */
    private void selectPriceOption(int position) {
        if (position == selectedOptionIndex) return;
        if (null == priceAdapter.getItems() || position < 0 || position >= priceAdapter.getItems().size()) {
            return;
        }
        List<PriceOption> data = priceAdapter.getItems();
        // 取消之前选中的项
        data.get(selectedOptionIndex).setSelect(false);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");

        // 选中新项
        selectedOptionIndex = position;
        data.get(position).setSelect(true);
        priceAdapter.notifyItemChanged(position, "更新选中");
        // 更新底部价格和按钮文字
        updatePriceViews(data.get(position));
    }

    /**
     * Only moves the selected flag within payChannels and refreshes the two rows involved; prices
     * and agreements do not depend on the channel.
     */
    private void selectPayChannel(int position) {
        if (position == selectedChannelIndex) return;
        if (null == payChannels || position < 0 || position >= payChannels.size()) {
            return;
        }
        // 取消之前选中的项
        payChannels.get(selectedChannelIndex).setSelect(false);
        payChannelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");

        // 选中新项
        selectedChannelIndex = position;
        payChannels.get(selectedChannelIndex).setSelect(true);
        payChannelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
    }

    /**
     * The in-page open button and the bottom bar's buy button share the same purchase flow.
     */
    private void onOpenClick() {
        purchase();
    }

    private void onBuyClick() {
        purchase();
    }

    /**
     * Returns without feedback unless a valid option and a valid channel are both selected. If the
     * agreement box is unchecked, it shows a toast naming the VIP agreement, plus the auto-renewal
     * agreement for subscription options, and stops. Otherwise it logs a purchase click and runs
     * payWithChannel throttled under the "openMember" key with a 500 ms window.
     */
    private void purchase() {
        if (null == payOptions || payOptions.isEmpty() || selectedOptionIndex < 0 || selectedOptionIndex >= payOptions.size()) {
            return;
        }
        PriceOption optionItem = payOptions.get(selectedOptionIndex);
        if (null == optionItem) {
            return;
        }
        if (null == payChannels || payChannels.isEmpty() || selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size()) {
            return;
        }

        PayChannelItem channelItem = payChannels.get(selectedChannelIndex);
        if (null == channelItem) {
            return;
        }

        // 检查隐私协议是否勾选
        if (!privacyCheckBox.isChecked()) {
            if (optionItem.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip2), getString(AppResources.string.pub_identify_vip_privacy), getString(AppResources.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }
        // 点击立即开通次数
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();

        QfqFunctionUtil.throttle("openMember", () -> payWithChannel(channelItem, optionItem), 500L);
    }

    /**
     * Pays only through the WeChat and Alipay channels; any other channel gets an
     * unsupported-method toast. The app id from the app config and a "wechat" or "alipay" type go
     * to startPay. On success the returned tip is passed on as the sign. The pay source is
     * "app-subscribe" for subscription options and "app" otherwise.
     */
    private void payWithChannel(PayChannelItem payChannel, PriceOption optionItem) {
        String channel = payChannel.getPayChannel();
        if (TextUtils.equals(channel, PayChannel.PayChannelConstants.WECHAT) || TextUtils.equals(channel, PayChannel.PayChannelConstants.ALIPAY)) {
            String appId = ServiceManager.getInstance().getAppConfig().getValue();
            String payType = TextUtils.equals(channel, PayChannel.PayChannelConstants.WECHAT) ? "wechat" : "alipay";
            ServiceManager.getPayService().startPay(this, appId, payType, new PayService.PayStatusCallback() {
                @Override
                public void onStatus(boolean success, String tip) {
                    if (success) {
                        String paysource = null != optionItem.getSubscribe() ? "app-subscribe" : "app";
                        recordPayment(optionItem.getAmount(), channel, tip, paysource);
                    } else {
                        ToastHelper.showToast(tip);
                    }
                }
            });
        } else {
            ToastHelper.showToast("暂不支持该支付方式");
        }
    }

    /**
     * Shows the loading dialog, then posts the payment record with applicationType 3, the amount
     * as text and the channel as mapped by ChannelMapper. Example: a price of 19.9 is sent as
     * "19.9" through String.valueOf.
     */
    private void recordPayment(double price, String payChannel, String sign, String paySource) {
        showLoading();
        RequestBuilder builder = RequestBuilder.insecureBuilderFor(ServiceManager.getFullScreenAdService().getAdNetwork(), "pay/pay-record")
                .putPayload("paysource", paySource)
                .putPayload("applicationType", 3)
                .putPayload("amount", String.valueOf(price))
                .putPayload("channel", ChannelMapper.getInstance().mapChannel(payChannel));
        // The sign from startPay is sent as openId for WeChat and as thirdAppId for Alipay, and is
        // left out when it is empty.
        if (!TextUtils.isEmpty(sign) && TextUtils.equals(payChannel, PayChannel.PayChannelConstants.WECHAT)) {
            builder.putPayload("openId", sign);
        }
        if (!TextUtils.isEmpty(sign) && TextUtils.equals(payChannel, PayChannel.PayChannelConstants.ALIPAY)) {
            builder.putPayload("thirdAppId", sign);
        }
        builder.send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (null != data) {
                    // The order request receives the data object nested under addPayRecordResult,
                    // or null when that wrapper is missing.
                    JSONObject addPayRecordResult = data.optJSONObject("addPayRecordResult");
                    JSONObject result = null;
                    if (null != addPayRecordResult) {
                        result = addPayRecordResult.optJSONObject("data");
                    }

                    ServiceManager.getPayService().requestOrder(VipMemberActivity.this, payChannel, result, null, new PayService.PayResultCallback() {
                        @Override
                        public void onResult(boolean success, String orderId, String tip) {
                            // After a successful order the loading dialog stays up through a 2000
                            // ms delay until verifyLogin dismisses it. On failure it is dismissed
                            // at once and any non-empty tip is shown.
                            if (success) {
                                ToastHelper.showToast("开通成功");
                                handler.postDelayed(() -> {
                                    verifyLogin();
                                }, 2000);
                            } else {
                                dismissLoading();
                                if (!StringUtils.isEmpty(tip)) {
                                    ToastHelper.showToast(tip);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                dismissLoading();
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.showToast(message);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Refreshes the VIP status, then dismisses the loading dialog and closes the page whatever the
     * result.
     */
    private void verifyLogin() {
        VipManager.getInstance().requestVipStatus(new BooleanCallback() {
            @Override
            public void onResult(boolean validVip) {
                dismissLoading();
                finish();
            }
        });
    }

    /**
     * Shows the loading dialog while the price options load. On a non-empty response it rebuilds
     * payOptions, hands them to the price adapter and shows the selected option's prices. An error
     * dismisses the dialog and shows any non-empty message.
     */
    private void loadPayOptions() {
        showLoading();
        RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getAdNetwork(), "pay/pay-options")
                .send(new RequestService.RequestCallback<PriceOptionList>() {
                    @Override
                    public Class<PriceOptionList> getClazz() {
                        return PriceOptionList.class;
                    }

                    @Override
                    public void onSuccess(PriceOptionList data) {
                        dismissLoading();
                        if (null != data && null != data.getOptions() && data.getOptions().size() > 0) {
                            if (null == payOptions) {
                                payOptions = new ArrayList<>();
                            }
                            payOptions.clear();
                            // Marks the option at selectedOptionIndex in the raw server list
                            // before filtering. The flag therefore sits on the same object the
                            // adapter later shows, provided that option passes the filter.
                            data.getOptions().get(selectedOptionIndex).setSelect(true);
                            payOptions.addAll(data.getOptions());
                            // filter keeps only the options for which isValidOption is true. The
                            // lambda parameter shares the class name but holds a single
                            // PriceOption value.
                            CollectionUtils.filter(payOptions, PriceOption -> isValidOption(PriceOption));
                            if (null != priceAdapter) {
                                priceAdapter.setItems(payOptions);
                            }
                            // 更新选中项价格和按钮文字
                            if (null != payOptions && payOptions.size() > 0) {
                                if (selectedOptionIndex >= 0 && selectedOptionIndex < payOptions.size()) {
                                    updatePriceViews(payOptions.get(selectedOptionIndex));
                                }
                            }
                        }
                    }

                    // Accepts only types 1 to 5. An option with no channels gets every platform
                    // from ChannelMapper, skipping empty keys and duplicates. An option that has
                    // channels loses those mapChannel cannot map. The option is kept only if at
                    // least one channel remains, and its channel list is edited in place.
                    private boolean isValidOption(PriceOption option) {
                        if (isValidType(option.getType())) {
                            if (CollectionUtils.isEmpty(option.getChannels())) {
                                option.setChannels(new ArrayList<>());
                                CollectionUtils.forAllDo(ChannelMapper.getInstance().getAllChannels(), (index, object) -> {
                                    String key = null != object ? object.getPlatform() : null;
                                    if (!TextUtils.isEmpty(key) && !option.getChannels().contains(key)) {
                                        option.getChannels().add(key);
                                    }
                                });
                            } else {
                                CollectionUtils.filter(option.getChannels(), platform -> null != ChannelMapper.getInstance().mapChannel(platform));
                            }
                            return option.getChannels().size() > 0;
                        }
                        return false;
                    }

                    @Override
                    public void onError(String message) {
                        dismissLoading();
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showToast(message);
                        }
                    }
                });
    }

    /**
     * Type codes 1 to 5 are the same codes updatePriceViews turns into period labels; zero,
     * negative codes and codes of 6 or more are rejected.
     */
    public boolean isValidType(int type) {
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
            return true;
        }
        return false;
    }

    /**
     * Resets the channel choice to the first entry, clears the shared list and refills it with the
     * option's non-empty channels that equal the WeChat or Alipay constant, in the option's order.
     * Example: channels ["", ALIPAY, WECHAT] give [ALIPAY, WECHAT] with ALIPAY selected. The list
     * is created lazily, so if no option has ever had a qualifying channel the adapter receives
     * null.
     */
    private void updatePayChannels(PriceOption priceOption) {
        // 重置可选择项
        selectedChannelIndex = 0;
        if (null != payChannels) {
            payChannels.clear();
        }
        if (priceOption.getChannels() != null) {
            for (String channelItem : priceOption.getChannels()) {
                if (!StringUtils.isEmpty(channelItem)) {
                    if (channelItem.equals(PayChannel.PayChannelConstants.WECHAT) || channelItem.equals(PayChannel.PayChannelConstants.ALIPAY)) {
                        if (null == payChannels) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannelItem(channelItem));
                    }
                }
            }
        }
        if (null != payChannels && payChannels.size() > 0) {
            payChannels.get(selectedChannelIndex).setSelect(true);
        }

        payChannelAdapter.setItems(payChannels);
    }

    /**
     * Ignores a null option. A non-subscription option shows its average daily price on the button
     * and in the bottom bar, plus a period description. A subscription option shows its amount,
     * clears the description and fills the subscription text. Both paths then apply the
     * ConstraintSet, update the price difference and rebuild the pay channels.
     */
    private void updatePriceViews(PriceOption priceOption) {
        if (null == priceOption) {
            return;
        }
        boolean isAutoFeePay = priceOption.getSubscribe() != null;
        // The agreement line gets a second, auto-renewal link only when the option has
        // subscription data.
        setPrivacyText(isAutoFeePay);
        // 更新底部价格和按钮文字
        if (null == priceOption.getSubscribe()) { // 普通计费
            String averagePrice = priceOption.getAveragePrice(); // 平均价格
            openText.setText(String.format(getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVipValid() ?
                            getString(AppResources.string.pub_identify_renewal_immediately) : getString(AppResources.string.pub_identify_open_immediately),
                    averagePrice + getString(AppResources.string.pub_identify_day_unit)));
            String priceContent = String.format(getString(AppResources.string.pub_identify_price), averagePrice,
                    getString(AppResources.string.pub_identify_day_unit));
            SpannableString priceSpan = new SpannableString(priceContent);
            int color1 = getColor(AppResources.color.pub_identify_ffffebc7);
            int color2 = getColor(AppResources.color.pub_identify_ffe7c08a);
            // Assumes the price format string starts with the price. The gradient covers the price
            // characters and 15 sp applies to the rest. Example: averagePrice "0.66" gets the
            // gradient on characters 0 to 4 and the 15 sp size from index 4 to the end.
            priceSpan.setSpan(new GradientTextSpan(color1, color2), 0, averagePrice.length(), 0);
            priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), averagePrice.length(), priceContent.length(), 0);
            priceText.setText(priceSpan);

            // 当前选中项类型
            String originalAmount = priceOption.getOriginalAmountToString();
            String validTime = "";
            // Picks the period label resource from the type code; a code outside the five cases
            // leaves validTime empty.
            switch (priceOption.getType()) {
                case 1:
                    validTime = getString(AppResources.string.pub_identify_one_day);
                    break;
                case 2:
                    validTime = getString(AppResources.string.pub_identify_month);
                    break;
                case 5:
                    validTime = getString(AppResources.string.pub_identify_three_day);
                    break;
                case 3:
                    validTime = getString(AppResources.string.pub_identify_annual);
                    break;
                case 4:
                    validTime = getString(AppResources.string.pub_identify_week);
                    break;
            }
            String currentDesc = String.format(getString(AppResources.string.pub_identify_current_memberType_desc), validTime, originalAmount);
            priceDescText.setText(currentDesc);
            // Hidden through the ConstraintSet so that the applyTo below does not bring it back.
            constraintSet.setVisibility(subscribeContentText.getId(), View.GONE);
        } else { // 自动续费计费
            openText.setText(String.format(getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVipValid() ?
                    getString(AppResources.string.pub_identify_renewal_immediately) : getString(AppResources.string.pub_identify_open_immediately), priceOption.getAmountToString()));
            priceDescText.setText("");
            String priceContent = String.format(getString(AppResources.string.pub_identify_price), priceOption.getAmountToString(), "");
            SpannableString priceSpan = new SpannableString(priceContent);
            int color1 = getColor(AppResources.color.pub_identify_ffffebc7);
            int color2 = getColor(AppResources.color.pub_identify_ffe7c08a);
            priceSpan.setSpan(new GradientTextSpan(color1, color2), 0, priceOption.getAmountToString().length(), 0);
            priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), priceOption.getAmountToString().length(), priceContent.length(), 0);
            priceText.setText(priceSpan);
            constraintSet.setVisibility(subscribeContentText.getId(), View.VISIBLE);
            // The renewal interval and the follow-on option's formatted price fill the
            // subscription text. Without a follow-on option the price part stays an empty string.
            int interval = priceOption.getSubscribe().getSubscribeInterval();
            String secondAmount = "";
            if (priceOption.getSubscribe().getOption() != null) {
                PriceOption.SubscribeBean.OptionBean optionBean = priceOption.getSubscribe().getOption();
                String validTime = "";
                switch (optionBean.getTypeX()) {
                    case 1:
                        validTime = getString(AppResources.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        validTime = getString(AppResources.string.pub_identify_month_unit);
                        break;
                    case 5:
                        validTime = getString(AppResources.string.pub_identify_three_day_unit);
                        break;
                    case 3:
                        validTime = getString(AppResources.string.pub_identify_year_unit);
                        break;
                    case 4:
                        validTime = getString(AppResources.string.pub_identify_week_unit);
                        break;
                }
                // The follow-on amount is trimmed by formatAmount, then placed into the same price
                // format with the period unit label.
                secondAmount = formatAmount(optionBean.getAmountX());
                secondAmount = String.format(getString(AppResources.string.pub_identify_price), secondAmount, validTime);
            }
            String priceDesc = String.format(getString(AppResources.string.pub_identify_subscribe_content), interval, secondAmount);
            subscribeContentText.setText(priceDesc);
        }
        // Applies the subscription-text visibility set in either branch.
        constraintSet.applyTo(rootLayout);

        // A null or empty difference hides the label as INVISIBLE.
        String diffPrice = priceOption.getPriceDifference();
        if (!StringUtils.isEmpty(diffPrice)) {
            subtractPriceText.setVisibility(View.VISIBLE);
            subtractPriceText.setText(String.format(getString(AppResources.string.pub_identify_subtract_price), diffPrice));
        } else {
            subtractPriceText.setVisibility(View.INVISIBLE);
        }
        // Runs last and sets the channel choice back to index 0 each time the option changes.
        updatePayChannels(priceOption);
    }

    /**
     * Creates the dialog once and reuses it. Showing is skipped when the fragment manager is
     * already destroyed or the dialog is already added, so back-to-back calls do not add it twice.
     */
    private void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Does nothing when the dialog was never created or is not currently added.
     */
    private void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * True only if the retention dialog has not run yet, options are loaded and the selected
     * option is not a subscription.
     */
    private boolean shouldShowRetainDialog() {
        if (null != payOptions && !payOptions.isEmpty() && !retainShown) {
            PriceOption option = payOptions.get(selectedOptionIndex);
            if (null != option && null == option.getSubscribe()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the dialog once, with a request handle that closes the page. It returns without
     * setting retainShown when the fragment manager is destroyed or the dialog is already added.
     * Otherwise it shows the dialog for a non-subscription selection and marks it as run, so the
     * next back press finishes the page.
     */
    private void showRetainDialog() {
        if (null == retainDialog) {
            retainDialog = new MemberPurchaseDialog();
            retainDialog.setRequestHandle(() -> {
                finishPage();
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (retainDialog.isAdded()) {
            return;
        }
        PriceOption selected = getSelectedOption();
        if (null != selected && null == selected.getSubscribe()) {
            retainDialog.show(getSupportFragmentManager(), selected);
        }
        retainShown = true;
    }

    /**
     * Returns the option at selectedOptionIndex, or null when the options are missing or the index
     * is out of range.
     */
    private PriceOption getSelectedOption() {
        PriceOption option = null;
        if (null != payOptions && selectedOptionIndex >= 0 && selectedOptionIndex < payOptions.size()) {
            option = payOptions.get(selectedOptionIndex);
        }
        if (null != option) {
            return option;
        }
        return null;
    }

    private void finishPage() {
        finish();
    }

    /**
     * Sizes everything after the currency symbol at 43 sp; the +1 assumes the symbol is one
     * character long. When the symbol is not found, the money text view is left unchanged. The
     * content line shows the threshold amount and then the coupon amount.
     */
    private void setupCouponText() {
        String rmbString = getResources().getString(AppResources.string.pub_identify_rmb_symbol);
        String moneyString = String.format(getResources().getString(AppResources.string.pub_identify_coupon_money), IdentifyFunctionConfig.getInstance().getCouponAmountText());
        String subContent = String.format(getResources().getString(AppResources.string.pub_identify_coupon_content), IdentifyFunctionConfig.getInstance().getCouponConditionalAmountText(), IdentifyFunctionConfig.getInstance().getCouponAmountText());

        int index = moneyString.indexOf(rmbString);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(moneyString);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), index + 1, moneyString.length(), 0);
            couponMoneyText.setText(spannableString);
        }
        couponContentText.setText(subContent);
    }

    /**
     * Builds the agreement line naming the VIP agreement, plus the auto-renewal agreement for
     * subscriptions, and makes each name a link. Both link URLs are the placement id followed by a
     * fixed help path.
     */
    private void setPrivacyText(boolean isAutoPayEnabled) {
        String vipPrivacy = getString(AppResources.string.pub_identify_vip_privacy);
        String autoRenewalAgreement = getString(AppResources.string.pub_identify_automatic_renewal_agreement);
        String content = null;
        if (isAutoPayEnabled) {
            content = String.format(getString(AppResources.string.pub_identify_vip_privacy_content2), vipPrivacy, autoRenewalAgreement);
        } else {
            content = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), vipPrivacy);
        }
        SpannableString privacySpan = new SpannableString(content);
        linkAgreement(privacySpan, content, vipPrivacy, ServiceManager.getFullScreenAdService().getPlacementId() + "page/help/protocol_vip-scan");
        if (isAutoPayEnabled) {
            linkAgreement(privacySpan, content, autoRenewalAgreement, ServiceManager.getFullScreenAdService().getPlacementId() + "page/help/protocol_renew-scan");
        }
        // LinkMovementMethod lets taps reach the ClickableSpans, and highlight colour 0 removes
        // the tap highlight.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(0);
        privacyCheckBox.setText(privacySpan);
    }


    /**
     * Links only the first occurrence of the keyword in content. If the keyword is not in the
     * formatted text, the text stays plain.
     */
    private void linkAgreement(SpannableString spannableString, String content, String keyword, String url) {
        int startIndex = content.indexOf(keyword);
        if (startIndex == -1) return;
        int endIndex = startIndex + keyword.length();

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn in the blue colour resource, anti-aliased and without an
                // underline.
                ds.setColor(getResources().getColor(AppResources.color.pub_identify_ff328dff));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // A tap on the link also reaches the checkbox and would toggle it. The state read
                // here is posted back afterwards, so opening an agreement leaves the box as it
                // was.
                final boolean checked = privacyCheckBox.isChecked();
                privacyCheckBox.post(() -> privacyCheckBox.setChecked(checked));
                // Throttled under the checkbox id with a 500 ms window; both agreement links share
                // that key. The URL opens through checkAd as a web page config.
                QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                    ServiceManager.getFullScreenAdService().checkAd((Context) selfRef.get(), new WebPageConfig().setUrl(url));
                }, 500L);
            }
        }, startIndex, endIndex, 0);
    }

    /**
     * Restarts the pulse each time the page comes back to the foreground; onPause cancels both
     * animations while the page is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAnimations();
    }

    @Override
    public void onPause() {
        stopAnimations();
        super.onPause();
    }

    /**
     * Removes this page's listener and stops the shared CouponTimer. setupCouponTimer restarts the
     * timer from the MMKV values on the next visit.
     */
    @Override
    public void onDestroy() {
        CouponTimer.getInstance().removeListener(userInfoListener);
        CouponTimer.getInstance().stopTimer();
        super.onDestroy();
    }

    /**
     * While the bottom bar is visible, pulses the bar's buy button and cancels the open button's
     * pulse; otherwise it pulses the open button. An animation that is already running is left
     * alone, so repeated calls from the scroll listener do not restart it.
     */
    private void startAnimations() {
        // 底部价格栏可见时缩放购买按钮，否则缩放开通按钮
        if (null != buyText && null != bottomPriceLayout) {
            if (bottomPriceLayout.getVisibility() == View.VISIBLE) {
                if (buyText.getAnimation() == null) {
                    // 500 ms per direction with endless reverse repeats makes one grow-and-shrink
                    // cycle each second.
                    Animation scaleUpDownSlow = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
                    scaleUpDownSlow.setDuration(500);
                    scaleUpDownSlow.setRepeatCount(Animation.INFINITE);
                    scaleUpDownSlow.setRepeatMode(Animation.REVERSE);
                    buyText.startAnimation(scaleUpDownSlow);
                }
                if (null != openText && null != openText.getAnimation()) {
                    openText.getAnimation().cancel();
                    openText.setAnimation(null);
                }
                return;
            }
        }

        if (null == openText) {
            return;
        }
        if (openText.getAnimation() == null) {
            Animation scaleUpDownSlow = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
            scaleUpDownSlow.setDuration(500);
            scaleUpDownSlow.setRepeatCount(Animation.INFINITE);
            scaleUpDownSlow.setRepeatMode(Animation.REVERSE);
            openText.startAnimation(scaleUpDownSlow);
        }
    }

    /**
     * Cancels and detaches both pulses so startAnimations sees a null animation and builds new
     * ones on resume.
     */
    private void stopAnimations() {
        if (null != openText && openText.getAnimation() != null) {
            openText.getAnimation().cancel();
            openText.setAnimation(null);
        }
        if (null != buyText && buyText.getAnimation() != null) {
            buyText.getAnimation().cancel();
            buyText.setAnimation(null);
        }
    }

    /**
     * 联系我们
     */
    private void openContact() {
        // The contact action calls showAd on the full-screen ad service with this activity.
        ServiceManager.getFullScreenAdService().showAd(this);
    }

    /**
     * The "0.##" pattern drops trailing zeros and keeps at most two decimals: 30.0 gives "30",
     * 12.50 gives "12.5" and 9.999 gives "10".
     */
    private String formatAmount(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(amount);
    }

}
