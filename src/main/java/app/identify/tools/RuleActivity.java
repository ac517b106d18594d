/*
 * Full-screen ruler screen: a RulerView reports a value through its callback, and the screen shows
 * it divided by ten with two decimals and a CM suffix. It extends BaseActivity directly, so it
 * wires its own back button instead of using the shared title bar.
 */
package app.identify.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.annotations3.ParamNullable;
import app.callback3.VolumeCallback;
import app.ui.angle.RulerView;
import app.ui.base.BaseActivity;

import app.toolbox.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends BaseActivity {

    private RulerView ruleView;
    private ImageView backView;
    private TextView resultView;

    private void goBack() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> goBack());
        ruleView.setResultListener(new VolumeCallback() {
            @Override
            public void updateVolume(float level) {
                // The level is divided by ten before display, so 123 shows as 12.30; the space
                // flag in the format reserves a sign position for positive values.
                resultView.setText(String.format(" % .2f ", level / 10) + "CM");
            }
        });
    }

    private void findViews() {
        ruleView = findViewById(R.id.rule_view);
        backView = findViewById(R.id.iv_back);
        resultView = findViewById(R.id.tv_result);
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Full screen is requested before super.onCreate, and the navigation bar is hidden later
        // in initViews.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        findViews();
        bindListeners();
        init();
    }

    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    private void init() {

    }
}
