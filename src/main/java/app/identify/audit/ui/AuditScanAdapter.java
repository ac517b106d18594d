/*
 * Shows scan entries as tappable rows with an icon and a title. setItems swaps in the whole list
 * and redraws it. Every row's tap goes to the one listener held by the adapter, and that listener
 * receives nothing about which entry was tapped.
 */
package app.identify.audit.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.identify.core.R;
import app.ui.model.ScanItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    /**
     * Null until setItems is called; counted as empty.
     */
    private List<ScanItem> items;

    public interface AuditScanListener {
        void onClick();
    }

    /**
     * Replaceable at any time through setListener; bound rows read the field when tapped, so a
     * replacement also applies to rows bound earlier.
     */
    private AuditScanListener listener;

    public AuditScanAdapter(AuditScanListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ScanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(AuditScanListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AuditScanViewHolder holder, int position) {
        ScanItem item = items.get(position);

        // A null or empty title clears the text, so a recycled row does not keep the previous
        // entry's title.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.typeView.setText("");
        } else {
            holder.typeView.setText(item.getTitle());
        }

        // A zero resource id means no icon, and the image view is left as it was.
        if (item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView typeView;

        public AuditScanViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }

}
