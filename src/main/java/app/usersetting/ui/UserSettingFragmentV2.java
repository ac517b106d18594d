/*
 * Shows a user header above the shared settings list, which uses its own row layout, and adds a
 * coin balance panel with a withdraw button for logged-in users. onCreateView builds the header,
 * then the balance panel, then the list. The balance text is updated whenever the user service
 * reports a new BalanceInfo, and the fragment unregisters from that service in onDestroy. An
 * optional withdraw URL travels in the arguments; without it, the fragment uses a path under the
 * ad service's base URL.
 */
package app.usersetting.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.lib.pubmain.R;

import app.sdk.component.debug.TestActivity;

import app.feed.UserViewModel;

import app.net2.ServiceManager;

import app.webview.WebPageConfig;

import app.model.BalanceInfo;

import app.feed.UserInfo;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragmentV2 extends BaseUserSettingFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupUserInfo();
        setupMoneyEntry();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment, the same owner passed to observeBalance, before the base
        // class tears down.
        ServiceManager.getUserService().unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void setupMoneyEntry() {
        View ll_money = findViewById(R.id.ll_money);
        // Layouts without the panel skip the whole setup, including the balance observer and the
        // withdraw click.
        if (ll_money == null) return;

        // The login state is read once here, so the panel does not show or hide later if that
        // state changes.
        if (ServiceManager.getSdkService().isLoggedIn()) {
            ll_money.setVisibility(View.VISIBLE);
            UserViewModel.getInstance().fetchUserInfo();
            // Each reported balance goes through showMoney.
            ServiceManager.getUserService().observeBalance(this, balanceInfo -> showMoney(balanceInfo));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> withdraw());

        } else {
            ll_money.setVisibility(View.GONE);
        }
    }

    /**
     * A null balance leaves the previous text. For example, coins 1200 and balance 1.2 give "1200 ≈
     * 1.2元", with the part from " ≈" on drawn at 15dp. Any exception is logged and the text is
     * left unchanged.
     */
    private void showMoney(BalanceInfo balanceInfo) {
        if (balanceInfo == null) {
            return;
        }
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(balanceInfo.coins));
            builder.append(String.format(" ≈ %s元", balanceInfo.balance),
                    new AbsoluteSizeSpan(15, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_money, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void withdraw() {
        // The arguments hold the key only when newInstance received a non-empty URL, so an empty
        // value here means the default page.
        String url = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        if (TextUtils.isEmpty(url)) {
            // The path is appended directly, with no separator added.
            url = ServiceManager.getFullScreenAdService().getBaseUrl() + "account/withdraw";
        }
        ServiceManager.getFullScreenAdService().openWebPage(getActivity(),
                new WebPageConfig()
                        .setUrl(url)
                        .setHasRefresh(false));
    }

    public void setupUserInfo() {
        UserInfo userInfo = ServiceManager.getUserService().getUserInfo();

        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // A non-empty icon URL is loaded with the default head resource passed twice; otherwise
        // the default head is set directly.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            int defaultHead = R.mipmap.pub_main_4_default_user_head;
            QfqImageUtil.load(iv_logo, userInfo.icon, 0, 0, defaultHead, defaultHead);
        } else {
            iv_logo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // 连续点击七次打开测试页
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View view) {
                TestActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }
        });

        // User info is read once at setup, so a null result leaves the name blank until the view
        // is built again.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    public static UserSettingFragmentV2 newDefaultInstance() {
        return newInstance(null);
    }

    /**
     * A null or empty URL is not stored, which makes withdraw fall back to its default page.
     */
    public static UserSettingFragmentV2 newInstance(String withdrawPageUrl) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(withdrawPageUrl)) {
            args.putString("withdrawUrl", withdrawPageUrl);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }
}
