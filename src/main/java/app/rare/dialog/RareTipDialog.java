/*
 * Shows a prompt whose only wired button, the experience view, sends a statistics event and then
 * dismisses the dialog. setupExtras is called during view creation but currently does nothing.
 */
package app.rare.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

//开红包提示
public class RareTipDialog extends BaseDialogFragment {
    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViews assigns experienceView, which setupListeners then binds, so this order is
        // required.
        findViews();
        setupListeners();
        setupExtras();
    }

    private void findViews() {
        experienceView = contentView.findViewById(R.id.tv_experience);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClicked);
    }

    private void setupExtras() {

    }

    /**
     * The event is sent before dismissing, so it is logged even though the dialog closes right
     * after.
     */
    private void onExperienceClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }
}
