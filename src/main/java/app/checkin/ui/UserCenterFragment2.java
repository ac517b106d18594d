/*
 * Builds a user-center screen: a settings-style list, up to two server-supplied task rows, a feed
 * ad slot and a timed interaction ad. When the view is created, the fragment sets its ad codes and
 * gap times, fills the list, runs the subclass content setup, requests ads and fetches the task
 * rows, in that order. The list comes from a subclass or from the shared user view model, and
 * tapping a row routes by its url key. Two boolean flags, cleared when an ad is requested and
 * re-armed by delayed handler posts, limit how often each ad type loads when the fragment becomes
 * visible again.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.checkin.core.R;
import app.reward.model.ActionItem;
import app.home.settings.AboutActivity;
import app.home.settings.PermissionActivity;
import app.ads2.AdLauncher;
import app.ui.info.InfoViewHolder;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdDialogs;

import com.google.gson.reflect.TypeToken;

import app.feed.ApiUrls;
import app.feed.PageInfo;
import app.feed.UserViewModel;

import app.ads5.ConfigFacade;
import app.ads5.PageRouter;

import app.update.UpdateManager;

import app.ads6.AdHelper;

import app.ui.base.LazyFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment2 extends LazyFragment {
    /**
     * Bundle keys for the ad setup; the same strings are used as literals in the argument, save
     * and restore code, so they must stay equal.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERATION_AD_CODE_KEY = "interationAdCode";
    /**
     * Time of the previous version-row tap, compared with the next tap to tell a quick repeat from
     * a fresh single tap.
     */
    private long lastClickTime = 0;

    private long clickCount = 0;
    private View contentView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private String feedAdCode;
    private String interationAdCode;
    /**
     * Replaced as a whole list on load rather than edited in place; the adapter reads this field
     * on every bind and count.
     */
    private List<PageInfo> items = new ArrayList<>();
    /**
     * Stored in milliseconds after argument or default handling.
     */
    private int feedAdGapTime = 0;
    /**
     * Milliseconds, or -1 when the arguments had no dialog gap, which keeps the dialog ad off.
     */
    private int dialogAdGapTime = 0;
    private boolean feedAdReady = true;
    private boolean dialogAdShowable = true;
    private Handler handler = new Handler();

    /**
     * Returns null until onCreateView has inflated the content, so callers that cast the result
     * need the view to exist.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    /**
     * Items supplied by the subclass take priority; only when there are none does the list follow
     * the view model's live data, tied to the view lifecycle so the observer stops with the view.
     */
    private void initRecyclerView() {
        UserViewModel userViewModel = UserViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                PageInfo item = items.get(position);
                holder.bindInfo(item.title, item.position, item.summary);
                // The arrow icon shows only when the row has no category; otherwise the category
                // text takes its place in moreTv.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.category) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.category) ? "" : item.category);
                holder.itemView.setOnClickListener(v -> {
                    // an installed filter may consume the click before the default handling
                    UserViewModel.ItemFilter itemFilter = userViewModel.getItemFilter();
                    // When an installed filter returns true for this row, the tap ends here and
                    // none of the routing below runs.
                    boolean hide = itemFilter != null && itemFilter.shouldShowItem(position, item);
                    if (hide) return;
                    switch (item.url) {
                        case "person":
                            PageRouter.openProfile(getActivity());
                            break;
                        // Both keys lead to the same cash-out list page.
                        case "beanDetail":
                        case "withdraw":
                            PageRouter.openCashOutList(getActivity());
                            break;

                        case "permission":
                            startActivity(new Intent(UserCenterFragment2.this.getContext(), PermissionActivity.class));
                            break;
                        case "settings":
                            startActivity(new Intent(UserCenterFragment2.this.getContext(), AboutActivity.class));
                            break;
                        case "feedback":
                            PageRouter.openFeedback(getActivity());
                            break;
                        case "privacy":
                            PageRouter.openPrivacyWebView(getActivity());
                            break;
                        case "agreement":
                            PageRouter.openProtocol(getActivity());
                            break;
                        case "version":
                            // a single tap checks for updates, seven quick taps open the debug info
                            long now = System.currentTimeMillis();
                            // Example: taps at 0, 500 and 900 ms give counts 1, 2 and 3, with only
                            // the first checking for updates; a gap over 800 ms starts over at 1
                            // and checks again. The seventh quick tap opens the debug page and
                            // resets the count to 0.
                            if (now - lastClickTime > 800) {
                                clickCount = 1;
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    PageRouter.openDebugInfo(getActivity());
                                }
                            }
                            lastClickTime = now;
                            break;
                        default:
                            // Keys not listed above go to the subclass hook, which does nothing by
                            // default.
                            onUnknownAction(item.url);
                            break;
                    }
                });
                // Runs after the default binding, so a subclass can override any text or
                // visibility set above.
                bindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);
        final ArrayList<PageInfo> initialItems = loadInitialItems();
        if (initialItems == null || initialItems.isEmpty()) {
            userViewModel.getItemListLiveData().observe(getViewLifecycleOwner(), items -> {
                onItemsLoaded(items);
            });
        } else {
            items = initialItems;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored and the current rows stay on screen.
     */
    private void onItemsLoaded(List<PageInfo> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    /**
     * Blocks further feed ad loads until the delayed post re-arms the flag after feedAdGapTime, at
     * least 60000 ms when set from arguments or defaults.
     */
    private void pauseFeedAd() {
        feedAdReady = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdShowable = true;
    }

    private void startDialogAdCooldown() {
        // With the -1 "disabled" value the flag is never re-armed, so the dialog ad stays off.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdShowable = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    /**
     * Called on view creation and on each visible event; the flags, not the caller, decide whether
     * anything is requested.
     */
    private void loadAds() {
        try {
            // The ad slot must exist in the inflated layout and the fragment must be attached,
            // since getActivity is passed to the ad loader.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !ConfigFacade.isPrimaryFeatureEnabled()) {
                return;
            }
            if (feedAdReady) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                adContainer.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedAdByCode(getActivity(), adContainer, feedAdCode, null);
                pauseFeedAd();
            }
            // Uses the visible flag inherited from the base fragment, so the interaction ad is
            // only requested while the page is shown.
            if (visible && dialogAdShowable) {
                // Cleared before the request so further visible events cannot start a second
                // dialog; only dismiss or error starts the cooldown that sets it back, so a dialog
                // that sends neither keeps it off.
                dialogAdShowable = false;
                AdLauncher.loadInteractionAd(getActivity(), 2, interationAdCode, true, new AdDialogs.AdDialogListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        startDialogAdCooldown();
                    }

                    @Override
                    public void onError(int code, String message) {
                        startDialogAdCooldown();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends flags=usercenter and expects model.tabs.usercenter in the reply to hold a JSON array
     * of task items; any missing level or an empty list leaves the panel untouched.
     */
    private void loadUserCenterTabs() {
        if (!ConfigFacade.isPrimaryFeatureEnabled()) {
            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(ApiUrls.getAppApiUrl(), "v1/OtherTabs")
                .setParams(param)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject rsp) {
                        super.onResponse(rsp);
                        try {
                            JSONObject model = rsp != null ? rsp.optJSONObject("model") : null;
                            JSONObject tabs = model != null ? model.optJSONObject("tabs") : null;
                            if (tabs == null || !tabs.has("usercenter")) {
                                return;
                            }
                            ArrayList<ActionItem> actionItems = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                            }.getType());
                            if (actionItems == null || actionItems.isEmpty()) {
                                return;
                            }
                            LinearLayout layout = (LinearLayout) findViewById(R.id.taskPnl);
                            // Old rows are removed only once a non-empty list has arrived, so a
                            // failed or empty reply keeps what was shown before.
                            layout.removeAllViews();
                            for (ActionItem item : actionItems) {
                                // At most two rows are added; items skipped below do not count, so
                                // a later item can fill a skipped slot.
                                if (layout.getChildCount() >= 2) {
                                    break;
                                } else if (item.action == 4 && item.actionSetting != null && AdHelper.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                    continue;
                                }

                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                TextView titleTv = itemView.findViewById(R.id.titleTv);
                                titleTv.setText(item.title);

                                TextView descTv = itemView.findViewById(R.id.descTv);
                                descTv.setText(item.desc);

                                TextView taskTv = itemView.findViewById(R.id.moreTv);
                                int action = item.action;
                                // Action 4 rows get the download label, all others the view label.
                                taskTv.setText(action == 4 ? "下载领取" : "立即查看");

                                ImageView imageIv = itemView.findViewById(R.id.imageIv);
                                QfqImageUtil.load(imageIv, item.icon);

                                itemView.setOnClickListener(v -> {
                                    // Without action settings the tap does nothing and is not
                                    // reported.
                                    if (item.actionSetting == null) {
                                        return;
                                    }
                                    switch (action) {
                                        case 4:
                                            AdHelper.showBanner(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                            break;
                                        case 6:
                                            PageRouter.openPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                                            break;
                                        case 7:
                                            AdHelper.showSplash(1, item.actionSetting.url, null, getActivity());
                                            break;

                                    }
                                    // Reported for each row tapped that has settings, including
                                    // actions other than 4, 6 and 7 that open nothing; an item
                                    // with id 12 sends "usercenter_12".
                                    reportStatistic("usercenter_" + item.id, "");
                                });
                                layout.addView(itemView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fire-and-forget statistic call: an empty id sends nothing, and the reply is passed to the
     * base callback and otherwise ignored.
     */
    private void reportStatistic(String id, String name) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("statisticid", id);
            param.put("eventName", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(ApiUrls.getAppApiUrl(), "home/Recommend2Summary0602").setParams(param)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject rsp) {
                        super.onResponse(rsp);
                    }
                });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // contentView must be set first because every following step looks up views through
        // findViewById.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad codes and gap times are set here, before loadAds reads them.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initContent();
        loadAds();
        loadUserCenterTabs();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending re-arm callbacks from both cooldowns so they don't run after the
            // fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            loadAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are saved already in milliseconds; the restore branch reads them back without
        // scaling again.
        outState.putInt("feedAdGapTime", feedAdGapTime);
        outState.putInt("dialogAdGapTime", dialogAdGapTime);
        outState.putString("feedAdCode", feedAdCode);
        outState.putString("interationAdCode", interationAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Default for url keys the click switch does not know; does nothing unless overridden.
     */
    public void onUnknownAction(String action) {

    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void bindItem(InfoViewHolder holder, PageInfo item) {
    }

    /**
     * Fills the ad settings from saved state, arguments or built-in defaults, checked in that
     * order, with the first one found used.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt("feedAdGapTime");
            dialogAdGapTime = savedInstanceState.getInt("dialogAdGapTime");
            feedAdCode = savedInstanceState.getString("feedAdCode");
            interationAdCode = savedInstanceState.getString("interationAdCode");
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Argument gaps are seconds with a floor of 60: 30 gives 60000 ms, 120 gives 120000
            // ms, and a missing key reads as 0 and gives 60000 ms.
            int newFeedAdSeconds = Math.max(arguments.getInt("feedAdGapTime"), 60);
            feedAdGapTime = newFeedAdSeconds * 1000;
            // A missing dialog key yields -1, which turns the dialog ad off; any other value, 0 or
            // negative included, is raised to at least 60 seconds.
            dialogAdGapTime = arguments.getInt("dialogAdGapTime", -1);
            feedAdCode = arguments.getString("feedAdCode");
            interationAdCode = arguments.getString("interationAdCode");
            if (dialogAdGapTime != -1) {
                dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
            } else {
                dialogAdShowable = false;
            }
        } else {
            // Without arguments both ads run with a 60-second gap and fixed codes.
            feedAdGapTime = 60 * 1000;
            dialogAdGapTime = 60 * 1000;
            feedAdCode = "usercenter_feed";
            interationAdCode = "usercenter_interaction";
        }
    }

    /**
     * Layout for the whole page; it must contain recyclerView, advertIv and taskPnl for the setup
     * steps to find them.
     */
    public abstract int getContentLayoutId();

    /**
     * Runs after the list adapter is attached and before ads and task rows are requested.
     */
    public abstract void initContent();

    /**
     * Returning null or an empty list makes the page wait for the view model's live data instead.
     */
    public abstract ArrayList<PageInfo> loadInitialItems();
}
