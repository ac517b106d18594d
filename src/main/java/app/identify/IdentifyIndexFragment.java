/*
 * Builds a home screen from four grids of feature entries, a server-fed image carousel and a
 * membership entry icon, and sends every grid tap to FeatureRouter.openFeature. onCreateView finds
 * the views and copies both ConstraintLayouts into ConstraintSets, then fills the grids and starts
 * loading. The carousel request's callback stores its items in bannerItems and refreshes the
 * banner, switching its visibility through contentConstraints. On the first resume, when the SDK
 * service is enabled, a membership page and an agreement dialog may be queued through the base
 * class. Each queued task calls scheduleRun so the next one can run.
 */
package app.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.home.model.BannerList;
import app.home.model.HomeEntry;
import app.ui.spacing.GridColumnSpacingDecoration;
import home.index.adapter.IndexCountAdapter;
import home.index.adapter.IndexToolAdapter;
import home.index.adapter.IndexTopAdapter;
import app.vip.member.VipMemberActivity;
import com.identify.main.AppResources;
import app.ui.base.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;

import app.aifeature.FeatureRouter;
import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.TokenManager;
import app.aifeature.WidgetTipDialog;

import app.net2.RequestService;
import app.net2.ServiceManager;

import com.bumptech.glide.Glide;

import app.util7.AppConfig;
import app.util7.RequestBuilder;

import config.FeatureFlags;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * desc: 首页
 */
public class IdentifyIndexFragment extends LazyFragment {
    private final String tag;
    private Banner banner;
    private RecyclerView topList;
    private RecyclerView toolList;

    private RecyclerView countList;

    /**
     * Stays null until a carousel response arrives, so initBanner, which runs before loadData,
     * hands the adapter a null list; the real items reach the banner later through setDatas in
     * refreshBanner.
     */
    private List<BannerList.BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;
    
    /**
     * Copies of the two layouts' constraints, made in findViews; visibility changes are written to
     * these copies and take effect only when applyTo is called on the matching layout.
     */
    private ConstraintSet parentConstraints;
    private ConstraintSet contentConstraints;
    private RecyclerView gameplayList;
    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private ImageView vipEnterIcon;
    private TextView titleText;

    public IdentifyIndexFragment() {
        this.tag = IdentifyIndexFragment.class.getSimpleName();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: findViews creates the ConstraintSets that initVipEnter applies, and
        // initSubViews sets up the banner before loadData starts the request whose callback fills
        // it.
        findViews();
        initVipEnter();
        initSubViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loaded flag lets onFirstViewShow run only on the first onResume of this instance;
        // every later resume returns here.
        if (loaded) {
            return;
        }
        loaded = true;
        onFirstViewShow();
    }

    private boolean loaded = false;

    private void findViews() {
        topList = findViewById(AppResources.id.rv_top);
        vipEnterIcon = findViewById(AppResources.id.iv_vip_enter);
        titleText = findViewById(AppResources.id.tv_title);
        banner = findViewById(AppResources.id.banner);
        toolList = findViewById(AppResources.id.rv_tool);
        contentLayout = findViewById(AppResources.id.cl_content);
        countList = findViewById(AppResources.id.rv_count);
        gameplayList = findViewById(AppResources.id.rv_gameplay_effects);
        parentLayout = findViewById(AppResources.id.cl_parent);
        // clone captures the current constraints of each child, so a later applyTo restores them
        // with only the visibility that was changed.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

    }

    /**
     * 数值计数
     */
    private void initCountList() {
        // Three columns with 10dp spacing, so the three entries below fill a single row.
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter indexCountAdapter = new IndexCountAdapter();
        indexCountAdapter.setListener(this::onCountClick);
        countList.setAdapter(indexCountAdapter);


        List<HomeEntry> data = new ArrayList<>();
        // The rebar entry gets an animation JSON path and its image folder under lottie/; the
        // other two entries get a drawable resource instead.
        data.add(new HomeEntry(1201,
                getString(AppResources.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json",
                "lottie/index/index_rebar_lottie/images"));
        data.add(new HomeEntry(1202, getString(AppResources.string.pub_identify_count_bamboo_stick),
                AppResources.drawable.pub_identify_4_count_bamboo_stick_sample));
        data.add(new HomeEntry(1203, getString(AppResources.string.pub_identify_count_legumes),
                AppResources.drawable.pub_identify_4_count_legumes_sample));
        indexCountAdapter.setItems(data);
    }

    private void onCountClick(int position) {
        openFunction(position);
    }

    /**
     * 初始化玩法效果列表
     */
    private void initGameplayList() {
        // Two columns with 12dp spacing; with the optional third entry the grid wraps to a second
        // row.
        gameplayList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        gameplayList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter gamePlayAdapter = new IndexToolAdapter();
        gamePlayAdapter.setListener(this::onGameplayClick);
        gameplayList.setAdapter(gamePlayAdapter);

        List<HomeEntry> items = new ArrayList<>();
        items.add(new HomeEntry(10,
                getString(AppResources.string.pub_identify_cartoon_face),
                getString(AppResources.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json",
                "lottie/index/index_cartoon_lottie/images"));
        items.add(new HomeEntry(9,
                getString(AppResources.string.pub_identify_age_change),
                getString(AppResources.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"));
        // The AI painter entry (code 15) is added only when the APP_SID config value is non-empty
        // and the SDK service exists and is enabled; otherwise the grid holds just the cartoon and
        // age entries.
        if (!StringUtils.isEmpty(AppConfig.getConfigValue(getApplicationContext(), "APP_SID"))) {
            if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
                items.add(new HomeEntry(15,
                        getString(AppResources.string.pub_identify_ai_painter),
                        getString(AppResources.string.pub_identify_baidu_ai_paint_desc),
                        AppResources.drawable.pub_identify_4_baidu_ai_paint_cover));
            }
        }
        gamePlayAdapter.setItems(items);
    }

    /**
     * Two-column grid holding two entries, so it is exactly one row.
     */
    private void initTopList() {
        topList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter indexTopAdapter = new IndexTopAdapter();
        indexTopAdapter.setListener(this::onTopItemClick);
        topList.setAdapter(indexTopAdapter);
        List<HomeEntry> items = new ArrayList<>();
        items.add(new HomeEntry(
                7,
                getResources().getString(AppResources.string.pub_identify_measure),
                "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"));
        items.add(new HomeEntry(
                    2,
                getResources().getString(AppResources.string.pub_identify_word_identify),
                    "lottie/index/index_ocr_lottie/data.json",
                    "lottie/index/index_ocr_lottie/images"));
        indexTopAdapter.setItems(items);
    }

    /**
     * Every grid and the banner are built before loadData so that the network callback finds a
     * configured banner.
     */
    private void initSubViews() {
        initTopList();
        initToolList();
        initBanner();
        initGameplayList();
        initCountList();

        loadData();
    }

    private void initVipEnter() {
        // The click handler is attached whatever the visibility decided below.
        QfqFunctionUtil.setClickEvent(vipEnterIcon, this::openVipPage);
        // INVISIBLE rather than GONE keeps the icon's space in the ConstraintLayout, so views
        // constrained to it stay where they are.
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            parentConstraints.setVisibility(vipEnterIcon.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterIcon.getId(), View.INVISIBLE);
        }
        // Without applyTo the visibility set on the ConstraintSet copy would never reach the
        // layout.
        parentConstraints.applyTo(parentLayout);
    }

    private void loadData(){
        // The carousel is requested only when LoginManager already has a config. Exceptions thrown
        // while building or sending the request are printed and swallowed, so the token check
        // below still runs.
        if (LoginManager.getInstance().getConfig() != null) {
            try {
                loadCarouselList(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        checkAccessToken();
    }

    private void checkAccessToken() {
        // Token types 1, 2 and 3 are checked one by one, and each expired one is fetched with a
        // null callback, so nothing here waits for the result.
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

    /**
     * @param position 轮播图位置
     */
    private void loadCarouselList(int position) {
        // The request goes to the full-screen ad service's base URL at the carousel path, with the
        // position loadData passes (3) as payload.
        RequestBuilder requestBuilder =
                RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getBaseUrl(), "application/carousel-chart-list");
        requestBuilder
                .putPayload("position", position)
                .send(new RequestService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList response) {
                        // A null response leaves bannerItems and the banner as they were.
                        if (response == null) {
                            return;
                        }
                        bannerItems = response.getList();
                        callRefreshBanner(IdentifyIndexFragment.this);
                    }
                });
    }

    private void refreshBanner() {
        // The list goes through FeatureRouter.filterBannerItems first; the emptiness check below
        // reads bannerItems as it stands after that call.
        FeatureRouter.getInstance().filterBannerItems(getContext(), bannerItems);
        // A null or empty list sets GONE, which collapses the banner's space; for example, a
        // response with zero items hides the carousel entirely.
        if (bannerItems == null || bannerItems.size() <= 0) {
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        } else {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        }
        // Applied in both branches so that the visibility change shows on screen.
        contentConstraints.applyTo(contentLayout);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // bannerItems is still null here because loadData runs after initBanner.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if (data == null) {
                    return;
                }
                // Items with an empty picture URL bind nothing, so that slide keeps whatever the
                // holder's image view already shows.
                if (!StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IdentifyIndexFragment.this.getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // Slides are routed by their URL string; a slide with an empty URL ignores the
                // tap.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureRouter.getInstance().onFunctionSelected(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));

        // Corners are rounded by 10dp. The selected indicator dot is 7dp wide and the others 6dp,
        // and all are 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
    }

    /**
     * Six entries in two columns give three rows.
     */
    private void initToolList() {
        toolList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter indexToolAdapter = new IndexToolAdapter();
        indexToolAdapter.setListener(this::onToolClick);
        toolList.setAdapter(indexToolAdapter);

        List<HomeEntry> data = new ArrayList<>();
        data.add(new HomeEntry(5,
                getString(AppResources.string.pub_identify_animal_identify),
                getString(AppResources.string.pub_identify_identify_animal_desc),
                "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"));
        data.add(new HomeEntry(4,
                getString(AppResources.string.pub_identify_plant_identify),
                getString(AppResources.string.pub_identify_identify_plant_desc),
                "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"));
        data.add(new HomeEntry(6,
                getString(AppResources.string.pub_identify_car_identify),
                getString(AppResources.string.pub_identify_identify_car_desc),
                "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"));
        data.add(new HomeEntry(3,
                getString(AppResources.string.pub_identify_fruit_identify),
                getString(AppResources.string.pub_identify_identify_fruit_desc),
                "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"));
        data.add(new HomeEntry(2,
                getString(AppResources.string.pub_identify_generate_file),
                getString(AppResources.string.pub_identify_generate_file_desc),
                "lottie/index/index_file_lottie/data.json",
                "lottie/index/index_file_lottie/images"));
        data.add(new HomeEntry(1,
                getString(AppResources.string.pub_identify_scan_qrcode),
                getString(AppResources.string.pub_identify_scan_qrcode_desc),
                "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"));
        indexToolAdapter.setItems(data);
    }

    private void onToolClick(int position) {
        openFunction(position);
    }

    private void onTopItemClick(int position) {
        openFunction(position);
    }

    private void onGameplayClick(int position) {
        openFunction(position);
    }

    /**
     * All four grids and their click handlers end here, passing the int they receive straight on
     * as the function type.
     */
    private void openFunction(int functionType) {
        FeatureRouter.getInstance().openFeature(getActivity(), functionType);
    }

    /**
     * Both queued tasks require an enabled SDK service. The flags are only read here; nothing in
     * this class sets them.
     */
    private void onFirstViewShow() {
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            // The membership page is queued only if the guide has not been shown and
            // IdentifyFunctionConfig reports the membership page option.
            if (!FeatureFlags.vipGuideShown) {
                if (IdentifyFunctionConfig.getInstance().isMembershipPage()) {
                    // A queued task must call scheduleRun when done, or later queued tasks never
                    // run.
                    enqueue(() -> {
                        launchFeaturePage();
                    });
                }
            }
            // The agreement task is queued independently, after the membership task when both
            // conditions hold.
            if (!FeatureFlags.agreementAccepted) {
                enqueue(() -> {
                    requestAgreement();
                });
            }
        }
    }

    private void launchFeaturePage() {
        VipMemberActivity.start(getContext());
        // scheduleRun is called as soon as the activity is started, not when it closes, so the
        // queue can move on while the membership page is open.
        scheduleRun();
    }

    private void requestAgreement() {
        WidgetTipDialog.getInstance().showTip(getContext(), getChildFragmentManager(),
                () -> {
                    // The queue advances only when WidgetTipDialog invokes this callback.
                    scheduleRun();
                });
    }

    private void openVipPage() {
        VipMemberActivity.start(getContext());
    }

    /**
     * Arguments are set to an empty Bundle; nothing in the shown code reads them.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static bridge used by the network callback to call refreshBanner on the given fragment
     * instance.
     */
    public static void callRefreshBanner(IdentifyIndexFragment instance) {
        instance.refreshBanner();
    }
}
