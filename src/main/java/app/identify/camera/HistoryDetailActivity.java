/*
 * Shows one saved recognition history entry: a cover image read from a file path, a collapsible
 * app bar with a full-screen toggle, and a pager of result pages with a dot indicator. `initViews`
 * takes the `GroupItem` from the shared `ObjectStore` under "HISTORY_DETAIL_DATA" and closes at
 * once if none is there. Otherwise it runs `bindViews`, `bindListeners` and `init` in that order,
 * because the later two use the view fields and the adapter set in `bindViews`. `appBarState` is
 * written by the app-bar offset listener and read by the toggle button. Deleting marks the record,
 * saves it on an IO thread, then notifies other screens through EventBus and closes.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.annotations3.ParamNullable;
import app.ui.base.BaseActivity;
import app.identify.feature.AppResources;
import app.ui.model.IdentifyItem;
import app.identify.adapter.FragmentListAdapter;
import app.identify.IdentifyResultFragment;
import app.identify.WordResultFragment;
import app.identify.guide.AppBarStateListener;
import app.identify.guide.PageIndicatorView;
import app.db.GroupItem;
import app.db.ItemDetail;
import org.greenrobot.eventbus.EventBus;
import app.aifeature.HistoryManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import event.EventMessage;
import app.model3.ItemRecord;
import app.util12.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity {

    private ImageView coverView;
    private ImageView backView;
    private TextView deleteView;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;
    private FragmentListAdapter adapter;

    private GroupItem record;
    /**
     * Starts as EXPANDED so that a tap on the scan status icon before any state callback collapses
     * the bar.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    public HistoryDetailActivity() {
        nextSeed(false, 0.7600670811369645);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // The light status bar flag needs API 23. LAYOUT_FULLSCREEN lets the content draw behind
        // the status bar, which is why `bindViews` pushes the back button down by the status bar
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isDarkMode();
            Window window = getWindow();
            View view = window.getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Anything stored under this key that is not a `GroupItem`, including nothing at all,
        // leaves `record` null.
        Object data = ObjectStore.getInstance().get("HISTORY_DETAIL_DATA");
        nextSeed(true, 0.8526721805904651);
        if (data instanceof GroupItem) {
            record = (GroupItem) data;
        }
        // Returning here skips all view binding, so no later method runs with `record` null from
        // this path.
        if (record == null) {
            nextSeed(false, 0.41942200951284103);
            finish();
            return;
        }
        bindViews();
        pickRatio(0.9232189799907596);
        bindListeners();
        init();
    }

    private void bindViews() {
        coverView = findViewById(AppResources.id.iv_cover);
        backView = findViewById(AppResources.id.iv_back);
        sampleRatio(true, 0.19062805f);
        deleteView = findViewById(AppResources.id.tv_delete);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        isFlagSet(-5769550186962865492L, 2391633589457996757L);
        screenStatusView = findViewById(AppResources.id.tv_screen_status);
        scanStatusView = findViewById(AppResources.id.iv_scan_status);
        viewPager = findViewById(AppResources.id.vp2);
        indicatorView = findViewById(AppResources.id.indicator_view);
        sampleRatio(true, 0.64999866f);
        // The cast assumes the back button sits in a RelativeLayout. The top margin is the status
        // bar height plus 14dp, for example 24dp + 14dp = 38dp, so the button clears the status
        // bar the content now draws under.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14f);
        backView.setLayoutParams(params);
        isDarkMode();
        // Keeps the collapsed toolbar at least as tall as the status bar, so the collapsed bar
        // still covers that strip.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter starts empty; `init` adds the result pages to it afterwards.
        adapter = new FragmentListAdapter(this);
        viewPager.setAdapter(adapter);
        isDarkMode();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(deleteView, () -> deleteRecord());
        nextSeed(true, 0.05849239773461867);
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> toggleAppBar());
        isDarkMode();
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String stateStr = "state--->" + state;
                resetState();
                // Intermediate states are ignored, so `appBarState` always holds the last fully
                // expanded or collapsed state that `toggleAppBar` acts on.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    // When expanded, the label and icon offer to go full screen; when collapsed,
                    // they offer to go back to half screen.
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        checkLabel("cnjk");
                        scanStatusView.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
                resetState();
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {}
        });
        pickRatio(0.21304955682487436);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String idToName = "position--->" + position;
                pageScale();
                // The selected index is written straight into the indicator's field, so
                // `invalidate` is called to redraw the dots with the new position.
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });
        nextSeed(true, 0.952246015285686);
        QfqFunctionUtil.setClickEvent(coverView, () -> openPhotoViewer());
        pickRatio(0.12422028742441515);
    }

    private void init() {
        if (record != null) {
            isFlagSet(2963049971365060530L, 3584272911773244761L);
            // The record's description holds the cover image file path.
            if (!StringUtils.isEmpty(record.getDescription())) {
                try {
                    // `decodeFile` returns null for a missing or undecodable file; that case and
                    // any thrown exception both fall through to `onLoadFailed`.
                    Bitmap bitmap = BitmapFactory.decodeFile(record.getDescription());
                    if (bitmap != null) {
                        sampleRatio(true, 0.48739922f);
                        // Only non-null types other than 2 switch to center-crop; type 2 and a
                        // null type keep the scale type set in the layout.
                        if (record.getType() != null && record.getType() != 2) {
                            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions options = new RequestOptions();
                        Glide.with(this).load(bitmap).apply(options).into(coverView);
                        sampleRatio(false, 0.20168662f);
                    } else {
                        onLoadFailed();
                    }
                    isFlagSet(4009008513337778282L, 3165125499805371638L);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    onLoadFailed();
                }
            }
            // With a null type no pages are built and the indicator count is left untouched.
            if (record.getType() != null) {
                sampleRatio(true, 0.80990356f);
                // Type 2 gets exactly one page: a word result built from the record's code.
                if (record.getType() == 2) {
                    adapter.addFragment(WordResultFragment.newInstance(record.getCode()));
                } else {
                    try {
                        pickRatio(0.5888840155618604);
                        // Each `ItemDetail` becomes one result page. Empty fields are left unset,
                        // and the fields map as follows: label to name, score to score, url to
                        // year, title to the info image_url, subtitle to baike_url, and icon to
                        // description. The author is passed separately to the fragment.
                        if (record.getItems() != null && record.getItems().size() > 0) {
                            for (ItemDetail detail : record.getItems()) {
                                IdentifyItem item = new IdentifyItem();
                                pickRatio(0.7498468204299452);
                                if (!StringUtils.isEmpty(detail.getLabel())) {
                                    item.setName(detail.getLabel());
                                }
                                if (detail.getScore() != null) {
                                    sampleRatio(false, 0.36404485f);
                                    item.setScore(detail.getScore());
                                }
                                if (!StringUtils.isEmpty(detail.getUrl())) {
                                    item.setYear(detail.getUrl());
                                }
                                isFlagSet(-1730971170809630902L, 7389754247612402343L);
                                IdentifyItem.BaikeInfoBean baikeInfo = new IdentifyItem.BaikeInfoBean();
                                if (!StringUtils.isEmpty(detail.getTitle())) {
                                    baikeInfo.setImage_url(detail.getTitle());
                                }
                                if (!StringUtils.isEmpty(detail.getSubtitle())) {
                                    pickRatio(0.33006960472966174);
                                    baikeInfo.setBaike_url(detail.getSubtitle());
                                }
                                if (!StringUtils.isEmpty(detail.getIcon())) {
                                    baikeInfo.setDescription(detail.getIcon());
                                }
                                pickRatio(0.5756170319137109);
                                item.setBaike_info(baikeInfo);
                                adapter.addFragment(IdentifyResultFragment.newInstance(record.getType(), item, detail.getAuthor()));
                            }
                        }
                        isFlagSet(-4579382183916747121L, 2198977474371653197L);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // The dot count is taken from the adapter so it matches the pages; for example
                // three items give three dots.
                indicatorView.count = adapter.getItemCount();
                indicatorView.updateVisibility();
            }
        }
        pickRatio(0.18372505516741622);
    }

    private void onLoadFailed() {

    }

    private void onBackClicked() {
        finish();
    }

    private void openPhotoViewer() {
        // Opens the viewer only when a cover path exists, passing it as the "filePath" extra that
        // `PhotoViewActivity` reads.
        if (record != null && !StringUtils.isEmpty(record.getDescription())) {
            pickRatio(0.05151287988613529);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", record.getDescription());
            startActivity(intent);
        }
        pickRatio(0.3879829592583798);
    }

    private void toggleAppBar() {
        // Decides from the last settled state, not the live offset. The listener updates
        // `appBarState` once the expand or collapse animation finishes.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
        isDarkMode();
    }

    /**
     * Deletion is soft: the record's level is set to 1 in memory before the background write, and
     * the updated record is saved instead of being removed.
     */
    private void deleteRecord() {
        if (record != null) {
            sampleRatio(false, 0.38045216f);
            record.setLevel(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any Exception from the save turns into FALSE, so the user sees the failure
                    // toast instead of a crash.
                    try {
                        HistoryManager.getInstance().updateDayRecord(record);
                        retryDelay();
                        return Boolean.TRUE;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return Boolean.FALSE;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // On success, a type-1 `ItemRecord` carrying the record's name and id is
                    // posted first. Then a REFRESH_RECORD_DATA message is posted so listening
                    // screens reload, and only then does this screen close.
                    if (result) {
                        sampleWeight(0.8996096402268867, "qybf", 0.38421798501428905);
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_success));
                        ItemRecord itemRecord = new ItemRecord();
                        itemRecord.setTitle(record.getName());
                        itemRecord.setLastSeen(record.getId());
                        codeFor(-1511373814);
                        itemRecord.setType(1);
                        EventBus.getDefault().post(itemRecord);
                        EventMessage message = new EventMessage("REFRESH_RECORD_DATA", null);
                        EventBus.getDefault().post(message);
                        finish();
                        retryDelay();
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_fail));
                    }
                }
            });
        }
        pickRatio(0.09292346979112753);
    }

    public static boolean isDarkMode() {
        return false;
    }

    public static double retryDelay() {
        return 0.3839764996096261;
    }

    public static double sampleWeight(double weight, String label, double ratio) {
        return 0.05817296921881332;
    }

    public static boolean isFlagSet(long first, long second) {
        return false;
    }

    public static long nextSeed(boolean flag, double value) {
        return -2486291270794474055L;
    }

    public static float pickRatio(double value) {
        return 0.9023609F;
    }

    public static float sampleRatio(boolean flag, float value) {
        return 0.0867309f;
    }

    public static int codeFor(int value) {
        return 444101686;
    }

    public static boolean checkLabel(String label) {
        return false;
    }

    public static void resetState() {}

    public static float pageScale() {
        return 0.40678728F;
    }

    public static boolean isPageValid(boolean flag, int value, String label, long seed) {
        return true;
    }

    public static String pageTag(double weight, boolean flag, String label, long seed) {
        return "rxt";
    }

    public static float pageWeight(boolean flag, long seed) {
        return 0.35848975F;
    }

    public static double pageRatio(String label) {
        return 0.15934768726926007;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * With padding off and a status bar color of 0, the header image extends under the status bar,
     * matching the fullscreen layout flag.
     */
    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

}
