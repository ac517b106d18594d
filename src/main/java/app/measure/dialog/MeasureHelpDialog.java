/*
 * Shows a measuring guide whose cover picture depends on the ground mode and whose description has
 * a marker word coloured. showWithGroundMode stores the mode before showing. onViewCreated then
 * finds the views, binds the tv_know button and fills the content from that flag. isBackKeyEnabled
 * returns false, and closeGuide, run by that button, notifies the GuideCloseListener, records a
 * statistics event and dismisses.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.adapter.MeasureHelpAdapter;
import app.cartoon.core.dialog.BaseDialogFragment;
import app.bmi.identify.R;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureHelpDialog extends BaseDialogFragment {
    private static final String TAG = MeasureHelpDialog.class.getSimpleName();

    private TextView descText;
    private TextView knowText;
    private ImageView coverImage;

    private List<String> guideLines;
    private MeasureHelpAdapter tracker;

    /**
     * Read in updateGuideContent once the view is created, so it must be set before then;
     * showWithGroundMode sets it.
     */
    private boolean groundMode;
    private GuideCloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    private void findViews() {
        knowText = contentView.findViewById(R.id.tv_know);
        coverImage = contentView.findViewById(R.id.iv_cover);
        descText = contentView.findViewById(R.id.tv_desc);
    }

    private void bindKnowClick() {
        QfqFunctionUtil.setClickEvent(knowText, this::closeGuide);
    }

    private void updateGuideContent() {
        if (groundMode) {
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        // The cover image is set even without a context; only the text, which needs resources, is
        // skipped.
        if (getContext() == null) return;

        String str = getString(R.string.pub_identify_measure_guide_desc);
        // Only the first occurrence of the two-character literal is coloured, from index to index
        // + 2. If the text has no such marker, descText is not set here and keeps whatever the
        // layout gives it.
        int index = str.indexOf("胸前");

        if (index != -1) {
            SpannableString ss = new SpannableString(str);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
            ss.setSpan(span, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            descText.setText(ss);
        }
    }

    private void setupGuide() {
        updateGuideContent();
    }

    private void closeGuide() {
        // The listener is called before the event is sent and before dismiss, so it runs while the
        // dialog is still showing.
        if (closeListener != null) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function","closeguidepopu").send();
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindKnowClick();
        setupGuide();
    }

    @Deprecated
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("groundMode", groundMode);
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void showWithGroundMode(FragmentManager manager, String tag, boolean groundMode) {
        this.groundMode = groundMode;
        super.show(manager, tag);
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    public void setCloseListener(GuideCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface GuideCloseListener {

        void close();

    }

}
