/*
 * Shows a full-screen membership purchase offer for a single PriceOption and takes the user
 * through payment. show() stores the option and attaches the dialog. onViewCreated then binds
 * views, wires the close, countdown and pay handlers, and fills the price texts, channel grid and
 * privacy link. A purchase needs the privacy box checked and a WeChat or Alipay channel selected.
 * It starts the payment SDK, posts a pay record to the server, requests the order with the
 * returned data, re-queries VIP status after a delay, and finally calls the CloseListener and
 * dismisses. The countdown listener is registered with the shared CouponTimer and removed on
 * dismiss.
 */
package app.member.purchase.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.model.member.PriceOption;
import app.ui.model.member.PayChannelItem;
import app.ui.spacing.GridColumnSpacingDecoration;
import app.identify.core.ui.core.adapter.member.MemberPayAdapter;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.cartoon.core.dialog.BaseDialogFragment;
import app.identify.pub.AppResources;

import app.login.LoginManager;
import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.net2.FullScreenAdService;
import app.net2.PayService;
import app.net2.RequestService;
import app.net2.ServiceManager;
import app.coupon.CouponTimer;
import app.coupon.TimeListener;
import app.webview.WebPageConfig;
import app.util7.RequestBuilder;
import app.util7.ToastHelper;
import listener.CloseListener;
import payment.ChannelMapper;
import payment.PayChannel;
import app.aifeature.VipManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MemberPurchaseDialog extends BaseDialogFragment {

    private final static String TAG = MemberPurchaseDialog.class.getSimpleName();
    private ImageView closeImage;
    private TextView memberTypeDescText;
    private TextView minutesText;
    private TextView secondsText;
    private TextView millisText;
    private RecyclerView payRecycler;
    private TextView openButton;
    private TextView priceText;
    private TextView averagePriceText;
    private TextView discountText;
    private TextView titleText;
    private TextView originalPriceText;
    private TextView originalPriceText2;
    private TextView subtractPriceText;
    private CheckBox privacyCheckBox;

    /**
     * Kept so onDismiss can unregister exactly the listener added in bindListeners from the shared
     * CouponTimer.
     */
    private TimeListener timeListener;
    /**
     * Created lazily by showLoadingDialog and reused for every payment attempt on this instance.
     */
    private LoadingDialog loadingDialog;
    private MemberPayAdapter payChannelAdapter;

    /**
     * Offer being sold; set by show() before the dialog is attached, and every price, channel and
     * payment step reads it.
     */
    private PriceOption memberInfo;
    /**
     * Only WeChat and Alipay entries from memberInfo, in server order; stays null when none
     * qualify.
     */
    private List<PayChannelItem> payChannels;
    /**
     * Static and recreated on each initContent; only used to delay the VIP status check after a
     * successful order.
     */
    private static Handler mainHandler;
    /**
     * Position of the highlighted channel in payChannels; show() resets it to 0 so the first
     * channel starts selected.
     */
    private int selectedIndex = 0;

    /**
     * Notified after a completed purchase, just before this dialog dismisses itself.
     */
    private CloseListener requestHandle;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        // Order matters: views must be bound before listeners reference them, and initContent
        // writes into those bound views.
        super.onViewCreated(view, savedInstanceState);
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();

        bindViews();
        bindListeners();
        initContent();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full screen with a transparent background, so only the layout's
        // own content is visible; done in onStart because the dialog window exists by then.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pay button pulses only while the dialog is resumed, and onPause cancels it.
        startOpenAnimation();
    }


    @Override
    public void onPause() {
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        // Unregisters before super so the singleton timer stops pushing ticks into views of a
        // dismissed dialog.
        if (timeListener != null) {
            CouponTimer.getInstance().removeListener(timeListener);
        }
        super.onDismiss(dialog);
    }

    public void setRequestHandle(CloseListener requestHandle) {
        this.requestHandle = requestHandle;
    }

    private void initContent() {
        // Without an offer or a context nothing can be rendered, so the dialog closes itself
        // instead of showing empty texts.
        if (memberInfo == null || getContext() == null) {
            dismiss();
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        updatePriceViews();
        setupRecycler();
        setupPrivacyText();
    }

    /**
     * Builds every price text from memberInfo. The type code picks the period wording: 1 one day,
     * 2 month, 3 annual, 4 week, 5 three days. Any other code leaves the type, original price and
     * pay price null, so those texts end up empty and priceText keeps its layout value.
     */
    private void updatePriceViews() {
        String memberTypeDesc = null;
        String originalPrice = null;
        String payPrice = null;
        SpannableString payPriceSpannable = null;
        switch (memberInfo.getType()) {
            case 1:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc),
                        getContext().getString(AppResources.string.pub_identify_one_day));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_one_day_unit));
                payPrice = memberInfo.getAmountToString();
                payPriceSpannable = new SpannableString(String.format(getContext().getString(AppResources.string.pub_identify_vip_price), payPrice, getContext().getString(AppResources.string.pub_identify_one_day_unit)));
                break;
            case 2:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc),
                        getContext().getString(AppResources.string.pub_identify_month));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_month_unit));
                payPrice = memberInfo.getAmountToString();
                payPriceSpannable = new SpannableString(String.format(getContext().getString(AppResources.string.pub_identify_vip_price), payPrice, getContext().getString(AppResources.string.pub_identify_month_unit)));
                break;
            case 3:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc),
                        getContext().getString(AppResources.string.pub_identify_annual));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_year_unit));
                payPrice = memberInfo.getAmountToString();
                payPriceSpannable = new SpannableString(String.format(getContext().getString(AppResources.string.pub_identify_vip_price), payPrice, getContext().getString(AppResources.string.pub_identify_year_unit)));
                break;
            case 4:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc),
                        getContext().getString(AppResources.string.pub_identify_week));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_week_unit));
                payPrice = memberInfo.getAmountToString();
                payPriceSpannable = new SpannableString(String.format(getContext().getString(AppResources.string.pub_identify_vip_price), payPrice, getContext().getString(AppResources.string.pub_identify_week_unit)));
                break;
            case 5:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc),
                        getContext().getString(AppResources.string.pub_identify_three_day));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_three_day_unit));
                payPrice = memberInfo.getAmountToString();
                payPriceSpannable = new SpannableString(String.format(getContext().getString(AppResources.string.pub_identify_vip_price), payPrice, getContext().getString(AppResources.string.pub_identify_three_day_unit)));
                break;
        }
        memberTypeDescText.setText(memberTypeDesc);

        String averagePrice = memberInfo.getAveragePrice();
        averagePriceText.setText(String.format(getContext().getString(AppResources.string.pub_identify_average_rice_of_day), averagePrice));
        String averageOfDay = String.format(getContext().getString(AppResources.string.pub_identify_average_rice_of_day_title), averagePrice);
        SpannableString averageOfDaySpannable = new SpannableString(averageOfDay);
        // Colors averagePrice.length() characters starting at offset 4, so the title's format
        // string must keep exactly four characters before the price. For example, price "0.33"
        // colors offsets 4 to 7.
        averageOfDaySpannable.setSpan(new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_fff41914)), 4, averagePrice.length() + 4, 0);
        titleText.setText(averageOfDaySpannable);

        // Skipped when the type was unknown or the amount string is empty. The red, 24sp span
        // starts at offset 3, so the vip_price format must keep three characters before the
        // amount.
        if (payPriceSpannable != null && !StringUtils.isEmpty(payPrice)) {
            payPriceSpannable.setSpan(new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_ffec2324)), 3, payPrice.length() + 3, 0);
            payPriceSpannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 3, payPrice.length() + 3, 0);
            priceText.setText(payPriceSpannable);
        }
        originalPriceText.setText(originalPrice);
        originalPriceText2.setText(originalPrice);
        // Button wording switches between renew and open depending on whether the current VIP is
        // still valid, followed by the per-day average and the day unit.
        openButton.setText(String.format(getContext().getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVipValid() ? getContext().getString(AppResources.string.pub_identify_renewal_immediately) : getContext().getString(AppResources.string.pub_identify_open_immediately), memberInfo.getAveragePrice() + getString(AppResources.string.pub_identify_day_unit)));

        //获取折扣
        if (memberInfo.getOriginalAmount() != 0) {
            // Ratio of paid to original amount, truncated to two decimals, then scaled to a
            // ten-point discount. Example: 19.9 / 39.9 = 0.4987 truncates to 0.49, giving 4.90.
            // The next line rounds HALF_UP to 5, while 0.83 gives 8.30 and then 8.
            BigDecimal discountBig = new BigDecimal(memberInfo.getAmount()).divide(new BigDecimal(memberInfo.getOriginalAmount()), 2, RoundingMode.DOWN).multiply(BigDecimal.TEN);
            String discount = discountBig.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String discountStr = String.format(getContext().getString(AppResources.string.pub_identify_discount), discount);
            SpannableString spannableString = new SpannableString(discountStr);
            // Enlarges the discount number, which the span assumes begins at offset 1 of the
            // formatted string.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, discount.length() + 1, 0);
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(spannableString);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when there is no original price to compare.
            discountText.setVisibility(View.INVISIBLE);
        }

        //立减
        String subtract = String.format(getContext().getString(AppResources.string.pub_identify_straight_drop_content), memberInfo.getPriceDifference());
        SpannableString subtractSpannable = new SpannableString(subtract);
        // Everything from offset 2 to the end, i.e. the price difference and any text after it, is
        // drawn at 22sp.
        subtractSpannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(22)), 2, subtract.length(), 0);
        subtractPriceText.setText(subtractSpannable);
    }

    private void setupRecycler() {
        // Two-column grid with 5dp column spacing; the adapter reports taps back through
        // onChannelSelected.
        payRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecycler.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        payChannelAdapter = new MemberPayAdapter(true);
        payChannelAdapter.setListener(this::onChannelSelected);
        payRecycler.setAdapter(payChannelAdapter);
        loadPayChannels();
    }

    /**
     * Moves the selection flag from the old item to the tapped one and refreshes just those two
     * rows with a payload, so the adapter can rebind partially. Taps on the current item or
     * out-of-range positions change nothing.
     */
    private void onChannelSelected(int position) {
        if (position == selectedIndex) {
            return;
        }
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedIndex).setSelect(false);
            payChannelAdapter.notifyItemChanged(selectedIndex, "更新选中");
            selectedIndex = position;
            payChannels.get(selectedIndex).setSelect(true);
            payChannelAdapter.notifyItemChanged(selectedIndex, "更新选中");
        }
    }

    private void loadPayChannels() {
        // Clears rather than replaces the list, so the adapter's reference (if it keeps the same
        // list) stays in sync on reload.
        if (payChannels != null) {
            payChannels.clear();
        }
        if (memberInfo == null) {
            return;
        }
        if (memberInfo.getChannels() != null) {
            for (String channel : memberInfo.getChannels()) {
                if (!StringUtils.isEmpty(channel)) {
                    // Only WeChat and Alipay are offered; empty and other channel names are
                    // dropped, while duplicates are kept.
                    if (channel.equals(PayChannel.PayChannelConstants.CHANNEL_WECHAT) || channel.equals(PayChannel.PayChannelConstants.CHANNEL_ALIPAY)) {
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannelItem(channel));
                    }
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            // Marks the item at selectedIndex (0 after show) as chosen so a channel is preselected
            // when the grid appears.
            payChannels.get(selectedIndex).setSelect(true);
        }
        // May pass null when no supported channel exists; startPurchase then refuses to proceed.
        payChannelAdapter.setItems(payChannels);
    }


    /**
     * Makes the first occurrence of the agreement name inside the privacy sentence a blue,
     * non-underlined link that opens the membership agreement page. The rest of the checkbox text
     * still toggles the box.
     */
    private void setupPrivacyText() {
        String privacyText = getString(AppResources.string.pub_identify_vip_privacy);
        String privacyTagText = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), getString(AppResources.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(privacyTagText);
        int privacyStartIndex = privacyTagText.indexOf(privacyText);
        if (privacyStartIndex != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Drops the checkbox's pending click so tapping the link opens the page
                    // without also toggling the box. Throttling keyed on the checkbox id ignores
                    // repeat taps within 500 ms.
                    widget.cancelPendingInputEvents();
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                        openProtocolPage();
                    }, 500);
                }

                private void openProtocolPage() {
                    FullScreenAdService adService = ServiceManager.getFullScreenAdService();
                    // Page address is the ad service's placement id with the protocol path
                    // appended, passed through formatAdKey; checkAd then opens it with this
                    // config.
                    WebPageConfig webPageConfig = new WebPageConfig().setUrl(adService.formatAdKey(adService.getPlacementId() + "page/help/protocol_vip-scan"));
                    adService.checkAd(getContext(), webPageConfig);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(AppResources.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, privacyStartIndex, privacyStartIndex + privacyText.length(), 0);
        }
        // LinkMovementMethod lets the ClickableSpan receive touches, and a highlight color of 0
        // hides the tap highlight on the link.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(0);
        privacyCheckBox.setText(spannableString);
    }

    private void startOpenAnimation() {
        if (openButton == null) {
            return;
        }
        // Scale animation played back and forth every 500 ms with no end; stopOpenAnimation
        // cancels it.
        Animation zoomIn = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_scale_10_to_11);
        zoomIn.setDuration(500);
        zoomIn.setRepeatCount(Animation.INFINITE);
        zoomIn.setRepeatMode(Animation.REVERSE);
        openButton.startAnimation(zoomIn);
    }

    private void stopOpenAnimation() {
        if (openButton != null && openButton.getAnimation() != null) {
            openButton.getAnimation().cancel();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        // Each tick carries one time string that is split by the divider resource into minutes,
        // seconds and milliseconds, in that order. The texts are updated on the UI thread because
        // ticks may come from another thread.
        CouponTimer.getInstance().addListener(timeListener = new TimeListener() {
            @Override
            public void onTick(String time) {
                String[] split;
                try {
                    if (!StringUtils.isEmpty(time)) {
                        split = time.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> updateTexts(split));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void updateTexts(String[] split) {
                minutesText.setText(split[0]);
                secondsText.setText(split[1]);
                millisText.setText(split[2]);
            }
        });

        // Click wiring goes through QfqFunctionUtil.setClickEvent for both the close and the pay
        // buttons.
        QfqFunctionUtil.setClickEvent(openButton, this::onPayClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    private void onPayClick() {
        startPurchase();
    }

    /**
     * Checks run in order: privacy consent (with a toast), click statistics, offer present, and a
     * valid selected channel. Only WeChat and Alipay reach the payment service, mapped to "wechat"
     * or "alipay". The status message from a successful payment is forwarded to submitPayRecord as
     * the third-party id.
     */
    private void startPurchase() {
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (memberInfo == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }
        PayChannelItem item = payChannels.get(selectedIndex);
        if (item == null) {
            return;
        }
        String payChannel = item.getPayChannel();
        ChannelMapper.getInstance().mapChannel(payChannel);
        if (TextUtils.equals(payChannel, PayChannel.PayChannelConstants.CHANNEL_WECHAT) || TextUtils.equals(payChannel, PayChannel.PayChannelConstants.CHANNEL_ALIPAY)) {
            String accountId = ServiceManager.getInstance().getAppConfig().getValue();
            String channel = TextUtils.equals(payChannel, PayChannel.PayChannelConstants.CHANNEL_WECHAT) ? "wechat" : "alipay";
            // Copy captured by the callback, which records the channel name as selected rather
            // than the service's short code.
            String finalPayChannel = payChannel;
            ServiceManager.getPayService().startPay(getActivity(), accountId, channel, new PayService.PayStatusCallback() {
                @Override
                public void onStatus(boolean successful, String message) {
                    if (successful) {
                        submitPayRecord(memberInfo.getAmount(), finalPayChannel, message);
                    } else {
                        ToastHelper.showToast(message);
                    }
                }
            });
        } else {
            ToastHelper.showToast("暂不支持该支付方式");
        }
    }

    /**
     * Shows the loading dialog, notifies the login config, then posts a pay record with source,
     * application type 3, amount and mapped channel. openId becomes "openId" for WeChat and
     * "thirdAppId" for Alipay. The server's addPayRecordResult.data, possibly null, is handed to
     * requestOrder. On success the VIP status is re-queried after 2000 ms and the dialog closes;
     * on failure the loading dialog is hidden and a toast shows the message.
     */
    private void submitPayRecord(double amount, String payChannel, String openId) {
        showLoadingDialog();

        if (LoginManager.getInstance() != null && LoginManager.getInstance().getConfig() != null) {
            LoginManager.getInstance().getConfig().onConfigChanged();
        }
        RequestBuilder builder = RequestBuilder.insecureBuilderFor(
                ServiceManager.getFullScreenAdService().getAdNetwork(),
                "pay/pay-record"
        ).putPayload("paysource", "app")
                .putPayload("applicationType", 3)
                .putPayload("amount", String.valueOf(amount))
                .putPayload("channel", ChannelMapper.getInstance().mapChannel(payChannel));
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayChannel.PayChannelConstants.CHANNEL_WECHAT)) {
            builder.putPayload("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayChannel.PayChannelConstants.CHANNEL_ALIPAY)) {
            builder.putPayload("thirdAppId", openId);
        }

        builder.send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    JSONObject addPayRecordResult = result.optJSONObject("addPayRecordResult");
                    JSONObject data = null;
                    if (addPayRecordResult != null) {
                        data = addPayRecordResult.optJSONObject("data");
                    }
                    ServiceManager.getPayService().requestOrder(getActivity(), payChannel, data, null, new PayService.PayResultCallback() {
                        @Override
                        public void onResult(boolean successful, String msgType, String msg) {
                            if (successful) {
                                ToastHelper.showToast("开通成功");
                                if (mainHandler != null) {
                                    // The two-second wait happens before checkAuthStatus asks for
                                    // the VIP status, so the new status has time to become
                                    // visible.
                                    mainHandler.postDelayed(() -> {
                                        checkAuthStatus();
                                    }, 2000);
                                }
                            } else {
                                dismissLoadingDialog();
                                if (!StringUtils.isEmpty(msg)) {
                                    ToastHelper.showToast(msg);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoadingDialog();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    private void checkAuthStatus() {
        // Closing happens once the status callback fires, whatever status it reports.
        VipManager.getInstance().requestVipStatus(status -> {
            onAuthResult(status);
        });
    }

    private void onAuthResult(boolean status) {
        if (requestHandle != null) {
            requestHandle.close();
        }
        dismiss();
    }

    private void dismissLoadingDialog() {
        // Only dismisses a dialog that is actually attached, so calling this when nothing is shown
        // does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Shows only while this fragment is attached, its child manager is alive and the loader is
        // not already added, so repeated calls never add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getChildFragmentManager());
        }
    }

    private void bindViews() {
        // contentView is the inflated layout from getLayoutId; every field here must be bound
        // before bindListeners or initContent use it.
        closeImage = contentView.findViewById(AppResources.id.iv_close);
        memberTypeDescText = contentView.findViewById(AppResources.id.tv_member_type_desc);
        minutesText = contentView.findViewById(AppResources.id.tv_mm);
        secondsText = contentView.findViewById(AppResources.id.tv_ss);
        millisText = contentView.findViewById(AppResources.id.tv_millis);
        payRecycler = contentView.findViewById(AppResources.id.rv_pay);
        openButton = contentView.findViewById(AppResources.id.tv_open);
        priceText = contentView.findViewById(AppResources.id.tv_price);
        averagePriceText = contentView.findViewById(AppResources.id.tv_average_price);
        discountText = contentView.findViewById(AppResources.id.tv_discount);
        titleText = contentView.findViewById(AppResources.id.tv_title);
        originalPriceText = contentView.findViewById(AppResources.id.tv_original_price);
        originalPriceText2 = contentView.findViewById(AppResources.id.tv_original_price2);
        subtractPriceText = contentView.findViewById(AppResources.id.tv_subtract_price);
        privacyCheckBox = contentView.findViewById(AppResources.id.cb_privacy2);
    }

    /**
     * memberInfo and selectedIndex must be set before showDialog, since onViewCreated reads them
     * through initContent. The privacy box is pre-checked only if its view is already bound at
     * this point; otherwise it keeps its state from the layout.
     */
    public void show(FragmentManager fragmentManager, PriceOption memberInfo) {
        this.memberInfo = memberInfo;
        selectedIndex = 0;
        super.showDialog(fragmentManager);
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(true);
        }
    }


}
