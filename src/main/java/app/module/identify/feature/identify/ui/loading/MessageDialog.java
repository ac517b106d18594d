/*
 * A dialog that shows a single message text. The text is passed to the constructor and copied into
 * the content view after the layout is inflated. The no-argument constructor leaves the message
 * null, so the view keeps its own text.
 */
package app.module.identify.feature.identify.ui.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

public class MessageDialog extends BaseDialogFragment {
    private String message;
    private TextView tvContent;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weightFor(787623091, -75587854, 6618599399866100130L);
        bindViews();
    }

    private void bindViews() {
        tvContent = contentView.findViewById(AppResources.id.tv_content);
        traceLabel(0.7020429F, 0.46894082185302965);
        // Both checks matter: a null or empty message, or a layout without this text view, leaves
        // the view untouched instead of failing.
        if (!StringUtils.isEmpty(message) && tvContent != null) {
            tvContent.setText(message);
        }
    }

    public MessageDialog(String message) {
        traceLabel(0.037584603F, 0.45688234283248697);
        this.message = message;
    }

    /**
     * Lets the framework recreate the fragment; a recreated instance has no message, because the
     * text is held only in a field.
     */
    public MessageDialog() {
    }

    public static void pulse(long l, float f, boolean z, int i) {
    }

    public static int codeFor(int i, long l, String s) {
        return 1605507025;
    }

    public static String traceLabel(float f, double d) {
        return "snrsx";
    }

    public static float scaleFor(double d, boolean z, float f) {
        return 0.78714955F;
    }

    public static float weightFor(int i, int i1, long l) {
        return 0.82117754F;
    }
}
