/*
 * Lists selectable logo icons, drawing the selected one with a highlighted circular stroke and the
 * rest with a plain one. The adapter only reports taps. Tapping an unselected logo passes its
 * position to LogoSelectListener, and the owner of the items must change their select flags and
 * notify the adapter. A partial-bind payload lets the owner refresh only the stroke backgrounds
 * without setting the icon again.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.LogoItem;
import app.identify.main.R;

import java.util.List;

import app.annotations3.Keep;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    /**
     * Shared by reference with the caller, which sets isSelect on the entries; the adapter reads
     * these flags but never changes them.
     */
    private List<LogoItem> items;

    private Context context;

    private LogoSelectListener listener;

    public QrCodeLogoAdapter(List<LogoItem> items, Context context, LogoSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private void onLogoClick(LogoItem item, int position, View view) {
        // Taps on the logo that is already selected are ignored, so the listener hears only about
        // a change of selection.
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onLogoSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep QrCodeLogoViewHolder holder, int position) {
        LogoItem item = items.get(position);
        if (item != null) {
            holder.logoView.setImageResource(item.getIconResId());
            if (item.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            holder.itemView.setOnClickListener(view -> onLogoClick(item, position, view));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep QrCodeLogoViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payloads, the base implementation falls back to the full two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Any payload that is not that exact String is skipped, so a change notification with
            // an unrelated payload leaves the row as it was. On this path the icon and click
            // listener are never bound again.
            for (int i = 0; i < payloads.size(); i++) {
                // This payload only refreshes the selection background
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    LogoItem item = items.get(position);
                    if (item != null) {
                        if (item.isSelect()) {
                            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                        } else {
                            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                        }
                    }
                }
            }
        }
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }

    public interface LogoSelectListener {
        void onLogoSelected(int position);
    }
}
