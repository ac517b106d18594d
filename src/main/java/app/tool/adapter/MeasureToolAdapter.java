/*
 * Binds MenuItem entries to a RecyclerView and attaches a standard click listener to each row that
 * forwards the tapped item's type to the ItemClickListener. Every row inflates the same common
 * layout, yet getItemViewType still reports each item's getViewType. As a result, rows look
 * identical but are recycled only among items sharing that value.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations3.Keep;
import app.identify.core.AppResources;
import app.ui.model.MenuItem;

import java.util.List;

import listener.ItemClickListener;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    private List<MenuItem> tools;
    private ItemClickListener listener;

    @NonNull
    @Keep
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The viewType argument plays no part in inflation. The per-item types from
        // getItemViewType only split the recycle pool.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureToolViewHolder holder, int position) {
        MenuItem item = tools.get(position);
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());

        // setOnClickListener replaces the listener from any earlier bind of this recycled view, so
        // a tap always reports the item bound last.
        holder.itemView.setOnClickListener(v -> onItemClick(item,v));
    }

    private void onItemClick(MenuItem item, View v) {
        // A missing listener makes the tap a no-op.
        if (listener != null) {
            listener.onItemClick(item.getType());
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setTools(List<MenuItem> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The super fallback only applies when tools is null, a case getItemCount already turns
        // into zero rows.
        return tools == null ? super.getItemViewType(position) : tools.get(position).getViewType();
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public MeasureToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            title = itemView.findViewById(AppResources.id.tv_name);
        }
    }
}
