/*
 * Supplies the shared title bar for the identify tool screens. After super.onCreate it looks up
 * the back, title and instructions views. Back closes the screen, the title view shows the
 * subclass title, and the instructions button opens a dialog built from the subclass text.
 * Subclasses provide the two texts. Any of the three views may be absent from the layout and is
 * then skipped.
 */
package app.identify.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.ParamNullable;
import app.permission.dialog.ToolInstructionsDialog;
import app.ui.base.BaseActivity;

import app.toolbox.identify.R;

public abstract class BaseIdentifyActivity extends BaseActivity {

    /**
     * Holds the base class's simple name even in subclass instances, because it is evaluated
     * against BaseIdentifyActivity.class.
     */
    public String tag = BaseIdentifyActivity.class.getSimpleName();
    private ImageView backView;
    private TextView titleView;
    private ImageView instructionsView;
    /**
     * Created once on first use and then reused, so the instruction text is captured at that
     * moment; later changes to getInstructionText do not reach it.
     */
    private ToolInstructionsDialog loadingDialog;

    public abstract String getTitleText();

    public abstract String getInstructionText();

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    private void showInstructions() {
        // An empty or null instruction text means the button does nothing, and no dialog is
        // created.
        if (StringUtils.isEmpty(getInstructionText())) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ToolInstructionsDialog(getInstructionText());
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // The isAdded check keeps repeated taps from adding the same dialog fragment twice.
        if (!loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onInstructionsClicked(View view) {
        showInstructions();
    }

    private void initTitleBar() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        instructionsView = findViewById(R.id.iv_instructions);
        if (backView != null) {
            backView.setOnClickListener(view -> {
                onBackClicked(view);
            });
        }
        if (titleView != null) {
            titleView.setText(getTitleText());
        }
        if (instructionsView != null) {
            instructionsView.setOnClickListener(view -> {
                onInstructionsClicked(view);
            });
        }
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }
}
