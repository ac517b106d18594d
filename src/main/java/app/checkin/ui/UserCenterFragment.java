/*
 * Shows the user's coin balance, cash estimate and today's earnings, and refreshes them from the
 * shared UserViewModel. When the view is created, click handlers are wired and loadUserInfo starts
 * a refresh and subscribes updateUserInfo to account updates. Later refreshes come from onResume
 * (except the first) and from the fragment becoming visible, both through refreshIfNeeded.
 * initContent switches between two layouts based on a ConfigFacade flag.
 */
package app.checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.reward.model.ActionGroup;
import app.reward.model.ApiResponse;
import app.checkin.core.R;
import app.sdk.component.debug.TestActivity;

import app.feed.UserViewModel;
import app.feed.PageInfo;

import app.ads5.ConfigFacade;
import app.ads5.PageRouter;

@SensorsDataFragmentTitle(title = "fgxou9")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Tap counter and last tap time in epoch milliseconds, used only by onCoinClick.
     */
    private long clickCount2;
    private long lastClickTime2;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    /**
     * Set to false after the first onResume, so that resume does not request a second refresh
     * right after loadUserInfo.
     */
    private boolean isFirstResume = true;

    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null value.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * refreshIfNeeded calls this, so a subclass can override it to change what is fetched.
     */
    public boolean shouldSyncUser() {
        return true;
    }

    public boolean shouldSyncCoins() {
        return false;
    }

    @Override
    public void initContent() {
        // When isPrimaryFeatureEnabled() returns false, the money, welfare and task panels are
        // hidden and the icon and app name are shown. When it returns true, it is the other way
        // round.
        boolean isIncomeAppInstalled = !ConfigFacade.isPrimaryFeatureEnabled();
        View moneyInfoPnl = findViewById(R.id.moneyInfoPnl);
        moneyInfoPnl.setVisibility(isIncomeAppInstalled ? View.GONE : View.VISIBLE);
        View welfareTitleTv = findViewById(R.id.welfareTitleTv);
        welfareTitleTv.setVisibility(isIncomeAppInstalled ? View.GONE : View.VISIBLE);
        View taskPnl = findViewById(R.id.taskPnl);
        taskPnl.setVisibility(isIncomeAppInstalled ? View.GONE : View.VISIBLE);
        View iconIv = findViewById(R.id.iconIv);
        iconIv.setVisibility(isIncomeAppInstalled ? View.VISIBLE : View.GONE);
        View appNameTv = findViewById(R.id.appNameTv);
        appNameTv.setVisibility(isIncomeAppInstalled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View moneyInfoPnl = findViewById(R.id.moneyInfoPnl);
        moneyInfoPnl.setOnClickListener(this::onMoneyInfoClick);
        View withdrawBtn = findViewById(R.id.withdrawBtn);
        withdrawBtn.setOnClickListener(this::onWithdrawClick);

        // Requests fresh data before subscribing, so the observer gets the fetched account when it
        // arrives.
        loadUserInfo();
        View coinIv = findViewById(R.id.coin_iv);
        coinIv.setOnClickListener(this::onCoinClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            refreshIfNeeded();
        }
        isFirstResume = false;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            refreshIfNeeded();
        }
    }

    private void loadUserInfo() {
        refreshIfNeeded();
        UserViewModel.getInstance().observeAccount(this, this::updateUserInfo);
    }

    /**
     * Runs for each account update. A null response or null ext is ignored. Any exception is
     * printed and swallowed, which can leave views partly updated.
     */
    private void updateUserInfo(ApiResponse<ActionGroup> account) {
        try {
            if (account != null && account.ext != null) {
                TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
                totalBeanTv.setText("" + account.ext.getCoin());
                TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
                moneyTv.setText("约" + account.ext.getCash() + "元");
                TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                // This plain text is replaced a few lines later by the coloured version.
                dailyBeanTv.setText("" + account.ext.getToday());
                String text = "今日获得" + account.ext.getToday() + "金币";
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
                ForegroundColorSpan colorSpanData = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                // Colours only the number between the four-character prefix and the two-character
                // suffix. For example, with today = 120 the text has 9 characters and the span
                // covers indexes 4 to 7.
                spanBuilder.setSpan(colorSpanData, 4, text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dailyBeanTv.setText(spanBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the defaults in this class, only fetchUserInfo runs.
     */
    public void refreshIfNeeded() {
        if (shouldSyncUser()) {
            UserViewModel.getInstance().fetchUserInfo();
        }
        if (shouldSyncCoins()) {
            UserViewModel.getInstance().refreshWithdrawList();
        }
    }

    private void onMoneyInfoClick(View view) {
        PageRouter.openCashOut(getActivity());
    }

    private void onWithdrawClick(View view) {
        PageRouter.openCashOut(getActivity());
    }

    // 15 taps, each within 800 ms of the previous one, open the test page
    private void onCoinClick(View view) {
        // A gap over 800 ms starts a new sequence at 1. The first tap ever always starts one,
        // because lastClickTime2 starts at 0.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                // Resets to 0, so opening the page again needs another full run of fast taps.
                clickCount2 = 0;
                TestActivity.start(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    @Override
    public ArrayList<PageInfo> loadInitialItems() {
        return null;
    }
}
