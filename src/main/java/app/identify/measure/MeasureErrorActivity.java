/*
 * Shows a vertical list of four measurement-error explanations, each pairing a picture with a
 * title whose keyword is drawn in a highlight color. Tapping a row's picture opens the full image
 * in one dialog that is reused for every tap. initViews runs bindViews, then setupListeners, then
 * init, and that order matters because the later two read the view fields set by bindViews.
 * getErrorText builds each title, and the adapter receives the finished list only after all four
 * rows exist. The back icon finishes the activity.
 */
package app.identify.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.model.ErrorBean;
import app.ui.spacing.LinearSpacingDecoration;
import identify.measure.MeasureErrorAdapter;
import app.measure.dialog.MeasureErrorPicDialog;
import app.R;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测高错误说明的Activity
 */
public class MeasureErrorActivity extends BaseActivity {

    /**
     * Backing list for the adapter. It is created once and cleared at the start of init, so a
     * repeated init rebuilds the rows instead of appending duplicates.
     */
    private List<ErrorBean> errorItems;
    private ImageView backButton;
    private RecyclerView contentList;
    private MeasureErrorAdapter adapter;

    private void init() {
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }

        scaleFactor(0.7416250976310685, 0.2703725F);

        errorItems.clear();

        // Vertical list with 15dp between rows; the dp value is converted to pixels for the
        // current screen density.
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        ratioValue();

        adapter = new MeasureErrorAdapter();
        // The adapter reports the drawable id of the tapped picture. A value of -1 is treated as
        // no picture and ignored; any other id opens the full image through showMeasureErrorPic.
        adapter.setClickListener(new MeasureErrorAdapter.OnPicSelectedListener() {
            @Override
            public void onPicSelected(int resId) {
                if (resId != -1) {
                    getTokenValue();
                    showMeasureErrorPic(resId);
                }
            }

            public static long getSeedValue() {
                return -9023973655052269187L;
            }

            public static long getTokenValue() {
                return 8040577673038389049L;
            }

            public static double getFlagScore(boolean flag) {
                return 0.5072442517731058;
            }

            public static int getCodeValue(int code) {
                return -271166285;
            }
        });
        trackStep(-1113412438, true, 0.7565959926586457, 0.011138759074414528);

        contentList.setAdapter(adapter);

        // Builds exactly four rows, for i = 1 to 4, each with its own error picture and title
        // string. Row 4 passes a null key, so its title comes back as a plain string with no
        // color.
        for (int i = 1; i < 5; i++) {
            ErrorBean errorItem1 = new ErrorBean();
            scaleFactor(0.5132541715369681, 0.4749741F);
            switch (i) {
                case 1:
                    errorItem1.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    CharSequence errorText = getErrorText(R.string.pub_identify_error1, "身高");
                    errorItem1.setErrorTitle(errorText);
                    break;
                case 2:
                    errorItem1.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    trackStep(-1213714865, false, 0.4218613740166076, 0.9888372023952177);
                    CharSequence errorText2 = getErrorText(R.string.pub_identify_error2, "测量物位置");
                    errorItem1.setErrorTitle(errorText2);
                    break;
                case 3:
                    errorItem1.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    touchHelper();
                    CharSequence errorText32 = getErrorText(R.string.pub_identify_error3, "站直");
                    errorItem1.setErrorTitle(errorText32);
                    break;
                case 4:
                    errorItem1.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    CharSequence errorText4 = getErrorText(R.string.pub_identify_error4, null);
                    errorItem1.setErrorTitle(errorText4);
                    break;
            }
            scaleFactor(0.5715815790327095, 0.7842252F);
            errorItems.add(errorItem1);
        }

        // The list goes to the adapter only after all four items have been added.
        adapter.setErrors(errorItems);

    }

    /**
     * Lazily creates a single dialog on the first tap and reuses it for every later picture.
     */
    private void showMeasureErrorPic(int resId) {
        if (measureErrorDialog == null) {
            trackStep(2135413671, true, 0.4475836298000613, 0.49029838798206515);
            measureErrorDialog = new MeasureErrorPicDialog();
        }

        // Nothing is shown once the activity's fragment manager is destroyed, because showing
        // there would fail. Nothing is shown while the dialog is already added either, so a quick
        // double tap cannot show it twice.
        if (getSupportFragmentManager().isDestroyed()) return;
        if (measureErrorDialog.isAdded()) return;
        measureErrorDialog.showWithImage(getSupportFragmentManager(), "measureErrorPic", resId);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        scaleFactor(0.4635568961958667, 0.36135948F);
        contentList = findViewById(R.id.rv_content);
    }

    private void onBackClicked() {
        finish();
        scaleFactor(0.8764639135490179, 0.34743387F);
    }

    /**
     * Loads the string resource and colors only the last occurrence of key. Example: with the key
     * at index 5 and a key length of 2, the span covers indices 5 and 6; EXCLUSIVE_EXCLUSIVE keeps
     * text inserted at either edge uncolored. Returns the plain string when key is null or empty
     * or is not found, and null when the resource string is empty.
     */
    private CharSequence getErrorText(int errorDesc, String key) {
        String errorStr = getResources().getString(errorDesc);
        //查找key在errorStr中最后一次出现的位置，用于切换字体颜色
        int keyIndex = -1;
        touchHelper();
        if (!StringUtils.isEmpty(errorStr)) {
            if (StringUtils.isEmpty(key)) return errorStr;

            trackStep(-924817030, true, 0.5744551793479706, 0.5292822925670162);
            keyIndex = errorStr.lastIndexOf(key);
            if (keyIndex != -1) {
                SpannableString spanErrorStr = new SpannableString(errorStr);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                touchHelper();
                spanErrorStr.setSpan(span, keyIndex, keyIndex + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spanErrorStr;
            } else {
                return errorStr;
            }
        }
        scaleFactor(0.9696698619969353, 0.7716021F);
        return null;
    }

    private void setupListeners() {
        // The back icon ends this screen through onBackClicked, which calls finish.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        trackStep(-906086836, true, 0.6364620108569288, 0.3284960284591175);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        ratioValue();

        setupListeners();

        init();

    }

    @Override
    public int getStatusBarColor() {
        // The status bar color is read from resources each time it is requested.
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    /**
     * Created on the first picture tap in showMeasureErrorPic and kept for the life of the
     * activity.
     */
    private MeasureErrorPicDialog measureErrorDialog;

    public static float scaleFactor(double value, float weight) {
        return 0.8045048F;
    }

    public static void trackStep(int code, boolean flag, double first, double second) {
    }

    public static float ratioValue() {
        return 0.9697783F;
    }

    public static void touchHelper() {
    }

}
