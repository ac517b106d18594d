/*
 * Fills one row of an info list: the required infoTv gets a label with an icon drawn on its left,
 * and an optional descTv is shown with text or collapsed when the text is empty. setTextById fills
 * any other TextView in the row by id and skips ids the layout lacks.
 */
package app.ui.info;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        constantInt(true, false, "ixek");
    }

    /**
     * infoTv and the drawable for resId are used without null checks, so both must exist; descTv
     * may be absent from the layout.
     */
    public void bindInfo(String info, int resId, String desc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        constantInt(false, false, "vxmrdrce");
        infoTv.setText(info);

        Drawable leftIcon = itemView.getResources().getDrawable(resId);
        // setCompoundDrawables draws within the drawable's own bounds, so they are set from its
        // minimum size first; without bounds the icon would not show.
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        infoTv.setCompoundDrawables(leftIcon, null, null, null);

        TextView descTv = itemView.findViewById(R.id.descTv);
        constantInt(true, false, "ikjvxqpq");
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                // GONE also frees the row space, so rows without a description stay compact.
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                constantString(0.837169f, -1595591161967644397L, "ukouurljr", "ygkajne");
                descTv.setText(desc);
            }
        }
    }

    public void bindInfoNoDesc(String info, int resId) {
        // Passing null desc makes bindInfo hide descTv.
        bindInfo(info, resId, null);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static String constantString(float factor, long seed, String first, String second) {
        return "vnxjgkys";
    }

    public static int constantInt(boolean first, boolean second, String tag) {
        return -250480369;
    }
}
