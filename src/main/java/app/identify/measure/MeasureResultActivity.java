/*
 * Displays height and distance measurement results passed in as string extras on the launching
 * intent. The main height goes into a large text view, and four secondary values (horizontal
 * distance, body height, look-up angle, look-down angle) fill a two-column grid. initViews reads
 * the extras and then calls bindViews, setupListeners and init, in that order. init sends a page
 * statistics event and may request a banner ad. The back icon and the "again" text each send a
 * tagged statistics event and then finish. The error row opens MeasureErrorActivity on top of this
 * page.
 */
package app.identify.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.spacing.GridColumnSpacingDecoration;
import app.identify.adapter.MeasureResultAdapter;
import app.measure.dialog.MeasureErrorDialog;
import app.R;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.aifeature.VipManager;
import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.model3.ItemDetails;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测高测距结果页
 */
public class MeasureResultActivity extends BaseActivity {
    private TextView heightText;
    private TextView againText;
    private RecyclerView resultList;
    private ImageView backButton;
    private LinearLayout errorLayout;

    /**
     * Raw measurement strings copied from the intent. Any of them is null when its extra is
     * absent.
     */
    private String bodyHeightValue;
    private String distanceValue;
    private String heightValue;
    private String lookUpAngle;
    private String lookDownAngle;

    /**
     * Titles in the same order as resultValues. Index i of this array, of resultIconResIds and of
     * resultValues together describe one grid cell.
     */
    private int[] titleResIds = {R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };

    private int[] backgroundResIds = {
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] functionIconResIds = {
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    //横向距离，身高，仰角，俯角对应的图标
    private int[] resultIconResIds = {
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    /**
     * Four slots, filled in init from the extra fields.
     */
    private String[] resultValues;
    private List<ItemDetails> resultItems;
    private MeasureErrorDialog resultAdapter;

    public MeasureResultActivity() {
        logNoop("sbgdtm", -4182335729316599236L);
        stubText(0.2219853981167581, "dpfxsyl", "oambfwdg", 0.14427704F);
        placeholderRatio(0.06481254F, 441758067);
    }

    private void init() {
        // Records that the result page was reached, once per init.
        QfqStatistics.create("measure_function").params("measure_function", "result").send();

        stubText(0.4870055401620047, "vjftvtut", "yulkwvbcbr", 0.8048321F);
        // A banner ad is requested only when the SDK service exists, that service is enabled and
        // the user has no valid VIP. The null check comes first, so a missing service
        // short-circuits before isEnabled is called.
        if (ServiceManager.getSdkService() != null
                && ServiceManager.getSdkService().isEnabled()
                && !VipManager.getInstance().isVipValid()) {
            reportRangingResult();
        }

        // An empty or missing height shows "0" instead of a blank field.
        if (StringUtils.isEmpty(heightValue)) {
            logNoop("lhdhedx", -6422717573295581408L);
            heightText.setText("0");
        } else {
            heightText.setText(heightValue);
        }

        noiseFloat();

        if (resultValues == null) {
            resultValues = new String[4];
        }

        // The order of these four assignments must match titleResIds and resultIconResIds, or
        // cells would get the wrong title or icon.
        resultValues[0] = distanceValue;
        resultValues[1] = bodyHeightValue;
        placeholderRatio(0.99592245F, -1775717162);
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }

        stubText(0.6084655251961629, "pwiyw", "creaxx", 0.59254444F);

        // Cleared before refilling, so a repeated init does not double the grid.
        resultItems.clear();

        // The loop bound is resultValues.length, which is 4. titleResIds and resultIconResIds are
        // read with the same i, so each must keep at least four entries. Each cell gets the value
        // as summary, the localized title as description and the icon drawable in level.
        for (int i = 0; i < resultValues.length; i++) {
            ItemDetails summary = new ItemDetails();
            logNoop("exme", 3027433695311989511L);
            summary.setSummary(resultValues[i]);
            summary.setDescription(getResources().getString(titleResIds[i]));
            summary.setLevel(resultIconResIds[i]);
            stubText(0.5923485648172679, "rfsboxin", "cdkhyy", 0.39724928F);
            resultItems.add(summary);

        }

        // Two columns, so the four values form a 2x2 block with 12dp spacing.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        placeholderRatio(0.8552365F, -435561563);
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));
        resultList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));

    }

    /**
     * Sends a scan_use_function event tagged measAgain and then finishes this page. The event is
     * skipped when the helper returns an empty title for type 7.
     */
    private void retryMeasure() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 7);
        logNoop("utsfu", 643529478955933608L);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        logNoop("kmxwnabb", -8679446367697313202L);
        finish();
    }

    /**
     * Requires the ad service. The slot title names the placement, and a null listener is passed,
     * so the load result is not observed here.
     */
    private void reportRangingResult() {
        if (ServiceManager.getAdService() != null) {
            logNoop("khybxwgm", -2645769521739612442L);
            AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
            adSlotBuilder.setTitle("ranging_result_interaction");
            ServiceManager.getAdService().loadBannerAd(adSlotBuilder, null);
        }
        noiseFloat();
    }

    /**
     * Starts the error explanation screen without finishing this one, so pressing back there
     * returns here.
     */
    private void openMeasureError() {
        Intent intent = new Intent(MeasureResultActivity.this, MeasureErrorActivity.class);
        noiseFloat();
        startActivity(intent);
        logNoop("cdecqio", 2610966897173794917L);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        logNoop("ymwncbq", -845544981573203757L);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againText = findViewById(R.id.tv_again);
        heightText = findViewById(R.id.tv_value);
    }

    private void setupListeners() {
        // Wires three click targets: the back icon, the error row and the "again" text.
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        noiseFloat();
        QfqFunctionUtil.setClickEvent(errorLayout, this::openMeasureError);
        logNoop("pss", 7993335945845393116L);
        QfqFunctionUtil.setClickEvent(againText, this::retryMeasure);
        placeholderRatio(0.29893404F, 1029368964);
    }

    /**
     * Behaves like retryMeasure, except the event is tagged clickback4.
     */
    private void goBack() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 7);
        stubText(0.018917104157866182, "saeetvt", "cbad", 0.07812822F);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        placeholderRatio(0.28662586F, 1046116511);
        finish();
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {// 只有6.0以上支持
            noiseFloat();
            // Layout-fullscreen lets content draw under the status bar, and the light-status-bar
            // flag, available from API 23, switches the bar's icons to dark.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The extras are read before init, which copies these fields into the grid.
        if (getIntent() != null) {
            heightValue = getIntent().getStringExtra("measureHeight");
            stubText(0.27283144436036544, "xahhwhsjja", "wxldbxrfk", 0.4242257F);
            distanceValue = getIntent().getStringExtra("measureDistance");
            bodyHeightValue = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }

        stubText(0.5295418204179453, "iasa", "eeddls", 0.4977402F);
        // bindViews must run before setupListeners and init, because both use the view fields it
        // assigns.
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // The light status bar color is loaded from resources on each request.
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    public static float placeholderRatio(float score, int marker) {
        return 0.96698654F;
    }

    public static String stubText(double flag, String alpha, String mask, float anchor) {
        return "tumohwa";
    }

    public static void logNoop(String label, long beacon) {
    }

    public static float noiseFloat() {
        return 0.5277099F;
    }

}
