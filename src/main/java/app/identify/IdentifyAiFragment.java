/*
 * Builds the AI identify home screen: reads a style type and type ids from its arguments,
 * registers for EventBus messages, then wires views, a click that opens scan history, and the
 * initial data. The banner is filled asynchronously: loadCarousel's success callback stores the
 * list in bannerItems and calls updateBannerView, which toggles the banner's visibility through
 * the shared ConstraintSet. Recent history records fill a four-column grid and toggle the record
 * group the same way, and a REFRESH_RECORD_DATA event reloads them. A child
 * IdentifyFunctionFragment is placed in the frame container, and tokens 1, 2 and 3 are fetched
 * when expired.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.home.model.BannerList;
import app.ui.spacing.GridColumnSpacingDecoration;
import app.identify.adapter.AiRecordAdapter;
import app.identify.camera.ScanHistoryActivity;
import app.identify.camera.HistoryDetailActivity;
import app.scanner.module.R;
import app.ui.base.LazyFragment;

import java.util.List;

import app.login.LoginManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.aifeature.TokenManager;
import app.aifeature.HistoryManager;
import app.aifeature.FeatureRouter;

import app.net2.CallbackHelper;
import app.net2.ServiceManager;
import app.net2.RequestService;

import com.bumptech.glide.Glide;

import app.util7.RequestBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import app.main.identify.ui.identify.function.IdentifyFunctionFragment;

import app.db.GroupItem;

import app.util12.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图AI首页
 */
public class IdentifyAiFragment extends LazyFragment {

    private Banner banner;
    private BannerAdapter bannerAdapter;
    private RecyclerView historyList;
    private AiRecordAdapter historyAdapter;
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    /**
     * Cloned once from rootLayout in initViews and shared by loadHistory and updateBannerView.
     * Each applyTo pushes every visibility stored here, so one caller's setting is reapplied
     * whenever the other applies.
     */
    private ConstraintSet constraintSet;
    private Group recordGroup;
    private LinearLayout recordLayout;
    /**
     * Stays 2 when no arguments are supplied; updateBackground tests it for 5 or 6, and it is also
     * passed on to the child function fragment.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private List<BannerList.BannerItemData> bannerItems;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    /**
     * The bundle keys must match those read back in onCreateView, since the values reach the
     * instance only through its arguments.
     */
    public static IdentifyAiFragment newInstance(int indexStyleType, String typeIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the defaults hold: style 2 and a null typeIds, which is passed as is
        // to the child fragment.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // onCreateView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initViews must come first because the click binding and initData use recordLayout,
        // rootLayout and constraintSet.
        initViews();
        bindClickEvents();
        initData();
    }

    private void initViews() {
        banner = (Banner) findViewById(R.id.banner);
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
        recordGroup = (Group) findViewById(R.id.record_group);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Captures the layout's current constraints so that later visibility changes can be
        // applied without losing the rest of them.
        constraintSet.clone(rootLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(recordLayout, this::openHistory);
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), ScanHistoryActivity.class);
        startActivity(intent);
    }

    private void initData() {
        updateBackground();
        setupBanner();
        setupHistoryList();

        showResultFragment();
        // The three token ids are checked independently. The null callback means this screen never
        // sees whether a fetch succeeded.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }

        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }

        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void updateBackground() {
        // Styles 5 and 6 get the pub_identify_fff2f7ff background; every other value, including
        // the default 2, gets pub_identify_ffffffff.
        if (indexStyleType == 5 || indexStyleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    /**
     * The child fragment is added only while this fragment is attached and the container holds
     * none yet. Otherwise the container keeps what it has and nothing retries.
     */
    private void showResultFragment() {
        IdentifyFunctionFragment identifyResultFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            FragmentUtils.add(getChildFragmentManager(), identifyResultFragment, frameContainer.getId());
        }
    }

    private void setupBanner() {
        // bannerItems is still unset when this runs; the items arrive later through
        // banner.setDatas in updateBannerView.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // An item with a null or empty picture URL starts no Glide load for that holder.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        };

        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                if (data == null) return;
                // Only items with a non-empty URL react to clicks; the URL is handed to
                // FeatureRouter with the hosting activity.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureRouter.getInstance().onFunctionSelected(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // The banner gets 10dp corners. Indicator dots are 7dp wide when selected and 6dp
        // otherwise, all 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // The carousel is requested only when LoginManager has a config. An exception thrown while
        // building or sending is printed and swallowed, leaving the banner without data.
        if (LoginManager.getInstance().getConfig() != null) {
            try {
                loadCarousel(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupHistoryList() {
        // The column count of 4 is repeated in the spacing decoration so that the 8dp gaps line up
        // with the grid.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyAdapter = new AiRecordAdapter(new AiRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GroupItem groupItem) {
                if (groupItem == null) return;
                // The clicked item travels through ObjectStore under HISTORY_DETAIL_DATA instead
                // of Intent extras, so that key string is the only link to HistoryDetailActivity.
                ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", groupItem);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // Runs after setAdapter so that the records passed to setItems reach the attached adapter.
        loadHistory();
    }

    public static void refreshBanners(IdentifyAiFragment fragment) {
        // Static entry point used by the request callback in loadCarousel.
        fragment.updateBannerView();
    }

    private void updateBannerView() {
        // FeatureRouter gets the list and the context before the emptiness check below.
        FeatureRouter.getInstance().filterBannerItems(getContext(), bannerItems);
        // A null or empty list sets the banner to GONE, so it takes no space. Otherwise the banner
        // is made visible and given the list.
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void loadCarousel(int position) {
        // Posts to the carousel-chart-list path on the full-screen ad service's base URL, with the
        // requested position as the payload.
        RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getBaseUrl(), "application/carousel-chart-list")
                .putPayload("position", position)
                .send(new RequestService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        // Tells the request layer to parse the response body into a BannerList.
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList data) {
                        // A null body leaves bannerItems and the banner as they were.
                        if (data != null) {
                            bannerItems = data.getList();
                            refreshBanners(IdentifyAiFragment.this);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Apart from onSuccess, every callback is forwarded unchanged to
                        // CallbackHelper, so errors and raw responses are handled there rather
                        // than on this screen.
                        CallbackHelper.callbackError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackHelper.callbackFailure(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.sendEvent(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.callbackDone(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.callbackSuccess(this, response);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        CallbackHelper.callbackWithData(this, code, message, response);
                    }

                    @Override
                    public String getRequestId() {
                        return CallbackHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestUrl() {
                        return CallbackHelper.getRequestId(this);
                    }
                });
    }

    private void loadHistory() {
        // Loaded synchronously on each call, so a refresh event re-queries HistoryManager.
        List<GroupItem> records = HistoryManager.getInstance().getRecentDayRecords();
        // Hiding the Group with no records hides every view it references, the grid among them.
        if (records == null || records.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);

        if (historyAdapter != null) {
            // Receives the same list, which may be null when there are no records.
            historyAdapter.setItems(records);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no further events reach the destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because loadHistory touches views and the ConstraintSet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage == null || StringUtils.isEmpty(eventMessage.message)) return;
        // Other messages are ignored; a null event or an empty message returns early.
        if (eventMessage.message.equals("REFRESH_RECORD_DATA")) {
            loadHistory();
        }
    }
}
