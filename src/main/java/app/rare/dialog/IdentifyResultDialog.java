/*
 * Shows one recognition result as a bottom-anchored, full-width dialog. onViewCreated looks up the
 * views and clears them to defaults. showWithResult then stores a GeneralData and has fillResult
 * write its score, keyword, root category, description and cover image into those views.
 * fillResult writes into the view fields found by findViews, so those fields must already be set
 * when it runs. The close icon only dismisses the dialog.
 */
package app.rare.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.result.GeneralData;
import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

//物品识别结果
public class IdentifyResultDialog extends BaseDialogFragment {
    private ConstraintLayout parentLayout;
    private ImageView closeView;
    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    /**
     * Result written out by fillResult; while it is null, fillResult returns at once and the views
     * keep whatever clearViews left.
     */
    private GeneralData result;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * The window exists only once the dialog has started, so layout is applied here: bottom
     * gravity, full width, height wrapping the content, and the default window background replaced
     * with a transparent one.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViews must run first, because the click binding and the clearing both dereference
        // the view fields it assigns.
        findViews();
        bindClickEvents();
        resetViews();
    }

    /**
     * super.show queues the fragment; the result is stored and fillResult writes it into the
     * current view fields right away.
     */
    public void showWithResult(@NonNull FragmentManager manager, @Nullable String tag, GeneralData result) {
        super.show(manager, tag);

        this.result = result;

        fillResult();
    }

    private void findViews() {
        parentLayout = contentView.findViewById(R.id.cl_parent);
        closeView = contentView.findViewById(R.id.iv_close);
        coverView = contentView.findViewById(R.id.iv_cover);
        nameView = contentView.findViewById(R.id.tv_name);
        confidenceView = contentView.findViewById(R.id.tv_confidence_value);
        categoryView = contentView.findViewById(R.id.tv_category_value);
        descView = contentView.findViewById(R.id.tv_desc_value);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    private void resetViews() {
        clearViews();
    }

    /**
     * Empties the image and every text except the description, which falls back to a
     * no-description string. That fallback stays if the result has no encyclopedia info or an
     * empty description.
     */
    private void clearViews() {
        coverView.setImageDrawable(null);

        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void fillResult() {
        if (result == null) {
            return;
        }

        // The score goes through BigDecimal and is rounded half-up to two places, e.g. 0.8765
        // becomes "0.88" and 0.5 becomes "0.50". toPlainString keeps the text out of exponent
        // notation.
        String confidence = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(confidence)) {
            confidenceView.setText(confidence);
        }

        if (!StringUtils.isEmpty(result.getKeyword())) {
            nameView.setText(result.getKeyword());
        }

        if (!StringUtils.isEmpty(result.getRoot())) {
            categoryView.setText(result.getRoot());
        }

        // Without encyclopedia info the method stops here, so the description keeps its default
        // and the cover stays empty even if a local file path is present.
        if (result.getBaike_info() == null) {
            return;
        }

        if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
            descView.setText(result.getBaike_info().getDescription());
        }

        // A non-empty image URL is loaded asynchronously by Glide. Only when it is empty does the
        // cover fall back to decoding the original local file. Any exception from that decoding is
        // printed and swallowed, so the texts already set remain shown.
        if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
            Glide.with(getContext()).load(result.getBaike_info().getImage_url()).into(coverView);
        } else {
            try {
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    if (bitmap != null) {
                        coverView.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onCloseClicked() {
        dismiss();
    }
}
