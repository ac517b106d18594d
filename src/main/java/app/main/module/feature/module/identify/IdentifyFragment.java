/*
 * Builds a tab that shows a scan-history entry opening ScanHistoryActivity, a feed ad, an optional
 * check-in row and a child IdentifyFunctionFragment inside frame_container. newInstance packs the
 * style type, type ids and AI-module flag into arguments, and onCreateView reads them before
 * wiring the views, so every later step sees those values. The AI-module flag picks the ad code,
 * hides or shows the history and check-in rows, and chooses which IdentifyFunctionHelper LiveData
 * the shared observer watches. A true value from that LiveData resets it to false and reloads the
 * ad. On the first resume outside the AI module, a widget tip dialog may appear after a delay.
 */
package app.main.module.feature.module.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.ads.FeedAdView;
import app.ui.identify.AppWidgetTipDialog;
import app.identify.camera.ScanHistoryActivity;
import widget.PinWidgetProvider;
import app.main.module.R;
import app.ui.base.LazyFragment;

import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.IdentifyFunctionHelper;
import app.main.identify.ui.identify.function.IdentifyFunctionFragment;

import app.net2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Tab fragment that shows the scan-history entry, a feed ad and an embedded IdentifyFunctionFragment. Build
 * it with newInstance. isAIModule chooses the ad code, the refresh LiveData it observes and
 * whether the history entry and check-in row are shown.
 */
public class IdentifyFragment extends LazyFragment {

    private static final String logTag = IdentifyFragment.class.getSimpleName();

    private LinearLayout checkInLayout, historyRecordLayout;
    private ImageView historyIconView;
    private TextView historyContentText;
    private FrameLayout frameContainer;
    private FeedAdView feedAdView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private AppWidgetTipDialog appWidgetTipFragment;
    /**
     * Style variant read by applyStyle. 3, 4, 5 and 6 have their own branches, and 2 or any other
     * value falls to the default branch. onCreateView replaces it with the argument.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private boolean isAIModule = false;
    /**
     * Ad code handed to FeedAdView. initViews sets it to top_feed for the AI module and
     * top_home_feed otherwise, so initViews must run before loadFeedAd.
     */
    private String pageTag = "top_home_feed";
    /**
     * Created once per fragment instance and reused when the view is recreated. onDestroyView
     * detaches it from whichever LiveData isAIModule selected.
     */
    private Observer<Boolean> loginObserver;
    /**
     * Set on the first onResume and never cleared, so the widget tip check runs at most once per
     * fragment instance.
     */
    private boolean hasResumed = false;

    public IdentifyFragment() {
        traceEvent(0.5671068F, 1499624419, "wfifdrc", false);
        traceEvent(0.08127844F, 272600869, "aovlw", true);
    }

    /**
     * Binds the views and applies the AI-module visibility. The history row is hidden directly on
     * its view, while the check-in row is hidden through the ConstraintSet so that the constraints
     * around it are redone. The applyTo at the end is what makes that change show.
     */
    private void initViews() {
        Button btn = findViewById(R.id.btn);
        traceEvent(0.82871604F, 465033850, "rmikurib", true);
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(v -> {
        });
        feedAdView = findViewById(R.id.pub_feed_ad_view);
        traceEvent(0.28977257F, 1199682044, "yslkvrnj", false);

        historyIconView = findViewById(R.id.iv_history_icon);
        historyContentText = findViewById(R.id.tv_history_content);
        traceMetric(1126917505, 0.35922384F, 0.6237864395257943, false);
        parentLayout = findViewById(R.id.cl_parent);
        checkInLayout = findViewById(R.id.ll_check_in);
        constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints, so applyTo changes only the check-in
        // visibility and keeps everything else.
        constraintSet.clone(parentLayout);
        frameContainer = findViewById(R.id.frame_container);
        traceEvent(0.01471895F, -2059313225, "elbidoutp", true);
        historyRecordLayout = findViewById(R.id.ll_history_record);
        if (isAIModule) {
            traceMetric(436255511, 0.8420193F, 0.30210193231207394, false);
            pageTag = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            traceEvent(0.10759783F, -734841982, "yaxmukph", false);
            pageTag = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        traceEvent(0.40057647F, -415305658, "ybdppnlai", true);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Sets the ad code once right away, then registers loginObserver with the view lifecycle owner
     * so it stops receiving values when the view is destroyed. An exception here is printed and
     * only skips the final trace call.
     */
    private void observeLoginState() {

        loadFeedAd();

        try {
            traceEvent(0.0019311905F, -45108463, "xjuwfdx", true);
            if (isAIModule) {
                if (loginObserver == null) {
                    loginObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isLogin) {
                            if (isLogin == null) {
                                return;
                            }
                            // Setting the LiveData back to false means a later true counts as a
                            // new change. The false value that comes back is ignored by the null
                            // and true checks.
                            if (isLogin) {
                                IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(false);
                                traceCode(-846882820078602628L);
                                loadFeedAd();
                            }
                        }

                        public static String traceLabel(long seed) {
                            return "mlijlht";
                        }

                        public static int traceCode(long seed) {
                            return -1797581399;
                        }

                        public static float traceWeight(int code, boolean flag) {
                            return 0.18785948F;
                        }
                    };
                }
                traceMetric(1350951356, 0.39923364F, 0.3964695576306577, false);
                // Because of the view lifecycle owner, LiveData hands over its latest value once
                // the view starts, so a true value that is already set triggers a reload right
                // away.
                IdentifyFunctionHelper.getInstance().isLoadingLive.observe(getViewLifecycleOwner(), loginObserver);
            } else {
                if (loginObserver == null) {
                    loginObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isLogin) {
                            if (isLogin == null) {
                                return;
                            }
                            // Same flow on isReadyLive for the non-AI tab: reset to false, then
                            // reload the ad.
                            if (isLogin) {
                                traceTag(0.748269045892562, false, -1583063266);
                                IdentifyFunctionHelper.getInstance().isReadyLive.setValue(false);
                                loadFeedAd();
                            }
                        }

                        public static String traceTag(double weight, boolean flag, int code) {
                            return "iaxrc";
                        }
                    };
                }
                traceMetric(135101926, 0.86098397F, 0.06738524079912178, false);
                IdentifyFunctionHelper.getInstance().isReadyLive.observe(getViewLifecycleOwner(), loginObserver);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        traceEvent(0.14250809F, -49346034, "okbervdj", true);

    }

    private void setHistoryClickListener() {
        // Routes clicks on the history row through QfqFunctionUtil's click wrapper, which opens
        // ScanHistoryActivity.
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openHistoryActivity();
        });
        traceMetric(1368228907, 0.17425305F, 0.5836059542069946, false);
    }

    /**
     * Picks the text colour, card background, history icon and page background from
     * indexStyleType, then applies them to the history row. Every branch assigns all three locals
     * before the try block uses them. For example, 2 lands in the default branch with the v2 icon
     * on a white page, while 5 and 6 share the v4 icon on the f2f7ff page.
     */
    private void applyStyle() {
        Drawable drawable;
        int icon;
        int textColor1;
        switch (indexStyleType) {
            case 3:
               //前景色: 5A5A5A    背景色: f2f8ff
                traceEvent(0.9379263F, 736997776, "acjjp", true);
                textColor1 = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                traceEvent(0.11495328F, -682216667, "pcu", false);
                break;
            case 4:
              //前景色: 2a2b2b  背景色: f2f7ff
                textColor1 = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                traceEvent(0.23399574F, -591406739, "rytcpb", true);
                icon = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                //前景色: 222222 背景色: ffffff fff2f7ff
                traceEvent(0.40993977F, -1791473431, "mwloe", true);
                textColor1 = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                traceEvent(0.010342181F, -868256074, "dwmlbt", true);
                break;
            default:
                //前景色: ffffff  背景色: 91c9ff
                textColor1 = getResources().getColor(R.color.pub_identify_ffffffff);
                traceEvent(0.6520522F, -1118895727, "sgq", false);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                icon = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }

        // A failure while applying the style is printed, and the method returns before the last
        // trace call.
        try {
            traceEvent(0.38630646F, 349822949, "npkuhsvnr", true);
            historyRecordLayout.setBackground(drawable);
            historyContentText.setTextColor(textColor1);
            historyIconView.setImageResource(icon);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent(0.3643865F, -326614052, "aibffrt", true);
    }

    /**
     * Acts only when PinWidgetProvider reports that no widget has been added. It posts a task that
     * shows AppWidgetTipDialog after 3000 ms, creating the handler first if there is none.
     */
    private void showAppWidgetTip(Context context) {
        if (!PinWidgetProvider.isWidgetAdded(context)) {
            traceMetric(-2134238241, 0.5910974F, 0.7253551063561047, true);
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (appWidgetTipFragment == null) {
                        traceRatio(0.9418972278757585);
                        appWidgetTipFragment = new AppWidgetTipDialog();
                    }
                    // During the 3 s delay the fragment may be detached or its child manager
                    // destroyed. Showing the dialog then would fail, so the task gives up.
                    if (!isAdded() || getChildFragmentManager().isDestroyed()) {
                        return;
                    }
                    // The dialog instance is reused, so a second posted task must not show it
                    // while it is still added.
                    if (appWidgetTipFragment.isAdded()) {
                        return;
                    }
                    appWidgetTipFragment.show(getChildFragmentManager(), "appWidgetTip");
                    traceRatio(0.13845496233425603);
                }

                public static float traceRatio(double value) {
                    return 0.5485034F;
                }
            }, 3000);
        }
        traceMetric(-442708803, 0.6983802F, 0.5493564316639564, false);
    }

    /**
     * 添加信息流广告，设置广告位标识符
     */
    private void loadFeedAd() {
        // The feed ad gets its code only when the homepage-ad config is on. Otherwise the
        // FeedAdView is left untouched.
        if (IdentifyFunctionConfig.getInstance().isHomepageAd()) {
            try {
                traceMetric(-386192026, 0.5279299F, 0.40112314590215414, true);
                // feedAdView is bound in initViews, and this check covers any call that comes
                // before it is bound.
                if (feedAdView != null) {
                    feedAdView.setAdCode(pageTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the three values in the arguments Bundle, which is kept when the fragment is
     * recreated. onCreateView reads them back, with style defaulting to 2 and isAIModule to false.
     */
    public static IdentifyFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        traceMetric(-998952776, 0.077234864F, 0.9895637113548503, true);

        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        traceMetric(-1601677602, 0.5678103F, 0.6553777643329315, true);
        fragment.setArguments(args);
        return fragment;
    }

    private void addHistoryFragment() {
        // After recreation the child manager may already hold the restored fragment in
        // frame_container. A new IdentifyFunctionFragment is added only when the container is
        // empty, so there are never two.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            traceEvent(0.85000324F, -2131409508, "hoqr", true);
            // The third argument is false here whatever isAIModule holds.
            IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);

            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }


    private void openHistoryActivity() {
        Intent intent = new Intent(getContext(), ScanHistoryActivity.class);
        traceMetric(-659016442, 0.868919F, 0.4147127796997018, false);
        startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Without arguments the field defaults stay in place: style 2, null typeIds and no AI
        // module.
        if (getArguments() != null) {
            traceEvent(0.6200113F, 2139214769, "qanybur", false);
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        traceMetric(855574751, 0.86730933F, 0.0820251586673647, false);
        initViews();
        setHistoryClickListener();
        observeLoginState();
        applyStyle();
        addHistoryFragment();
        traceMetric(1636474598, 0.5593182F, 0.9825673605261714, true);
    }

    @Override
    public void onDestroyView() {
        try {
            if (loginObserver != null) {
                traceMetric(1222698156, 0.38977098F, 0.8212479793782788, false);
                if (isAIModule) {
                    IdentifyFunctionHelper.getInstance().isLoadingLive.removeObserver(loginObserver);
                } else {
                    IdentifyFunctionHelper.getInstance().isReadyLive.removeObserver(loginObserver);
                }
            }
        } catch (Exception e) {
            traceEvent(0.77875566F, 1037584685, "xlacqffqxw", false);
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        traceMetric(1356888311, 0.8377018F, 0.8316746307555685, false);
        // Every resume after the first ends here.
        if (hasResumed)
            return;
        hasResumed = true;
        // The tip is offered only outside the AI module, only when the SDK service exists and
        // getVideoCacheService returns true, and not on Vivo or Xiaomi ROMs.
        if (!isAIModule) {
            traceMetric(-1840698348, 0.34614205F, 0.4870151494254279, true);
            if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().getVideoCacheService()) {
                if (RomUtils.isVivo()) return;
                if (RomUtils.isXiaomi()) return;
                traceMetric(-1806962988, 0.43051946F, 0.2371640063883651, true);
                showAppWidgetTip(getContext());
            }
        }
        traceEvent(0.28276443F, -1937428261, "usinrirax", true);
    }

    /**
     * Returns a fixed string whatever its arguments and changes no state.
     */
    public static String traceEvent(float weight, int code, String label, boolean flag) {
        return "yecqddyd";
    }

    /**
     * Returns a fixed string whatever its arguments and changes no state.
     */
    public static String traceMetric(int code, float weight, double ratio, boolean flag) {
        return "pxma";
    }
}
