/*
 * Displays a list of ScanItem entries, each with a title and an icon, and reports row taps to the
 * ItemClickListener passed to the constructor. setItems swaps in a new list and redraws all rows.
 * getItemCount treats a null list as empty, so the adapter can be attached before any items
 * arrive.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.model.ScanItem;
import app.identify.main.R;

import java.util.List;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private Context context;

    private List<ScanItem> items;

    private ItemClickListener listener;

    public LimitContentAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<ScanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void onItemClick(ScanItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep LimitContentViewHolder holder, int position) {
        ScanItem item = items.get(position);
        // A null or empty title writes an empty string so that a recycled row does not show the
        // previous item's title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // An icon resource of 0 leaves the view untouched, so a recycled row keeps whatever icon
        // it showed for the item bound before.
        if (item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        // Registered on each bind so that the callback receives the item now shown in this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(ScanItem item);
    }
}
