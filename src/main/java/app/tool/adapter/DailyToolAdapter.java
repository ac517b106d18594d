/*
 * Shows MenuItem entries in a RecyclerView with one fixed layout for every row. onBindViewHolder
 * copies the background colour, icon and title into the holder's cached views and wires a tap that
 * passes the item's type to the ItemClickListener given through setListener.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations3.Keep;
import app.identify.core.AppResources;
import app.ui.model.MenuItem;

import java.util.List;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItem> tools;
    private ItemClickListener listener;

    @NonNull
    @Keep
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // viewType is ignored. getItemViewType is not overridden, so all rows share one view type
        // and any holder can be recycled for any item.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        return new DailyToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep DailyToolViewHolder holder, int position) {
        MenuItem item = tools.get(position);
        holder.container.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());

        // A listener set or replaced after binding still takes effect, because onItemClick reads
        // the field at tap time, not at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(MenuItem item) {
        // With no listener set, the tap is dropped silently.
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
        // A null list before setTools counts as empty, so onBindViewHolder and its tools.get call
        // are never reached.
        return tools == null ? 0 : tools.size();
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView title;

        /**
         * Child views are looked up once per inflated view so binding avoids repeated searches.
         * Each id must exist in the inflated layout, or the field stays null and binding throws.
         */
        public DailyToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            container = itemView.findViewById(AppResources.id.cl_content);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            title = itemView.findViewById(AppResources.id.tv_title);
        }
    }
}
