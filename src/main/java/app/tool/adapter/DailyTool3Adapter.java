/*
 * Binds a list of MenuItem entries to a RecyclerView laid out by a StaggeredGridLayoutManager,
 * where each item's getViewType value doubles as the layout resource inflated for it.
 * getItemViewType hands that value to onCreateViewHolder, and onBindViewHolder fills background,
 * icon and title and decides whether the row spans every column. A tap forwards the item's type to
 * the listener. Until setTools is called the count is zero and nothing is shown.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.annotations3.Keep;
import app.identify.core.AppResources;
import app.ui.model.MenuItem;

import java.util.List;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    private List<MenuItem> tools;
    private ItemClickListener listener;

    @NonNull
    @Keep
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // viewType is used as a layout resource id here because getItemViewType returns
        // MenuItem.getViewType, so every item must carry a valid layout id or inflation fails.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep DailyTool3ViewHolder holder, int position) {
        MenuItem item = tools.get(position);
        holder.container.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.typeName.setText(item.getTitle());

        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; under any other
        // layout manager this line throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        //如果是占用整行的，设置一下该view的属性
        if (item.getViewType() == AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            // Both branches set the flag explicitly, so the span is decided on every bind rather
            // than left to the holder's earlier state.
            lp.setFullSpan(true);
        } else {
            lp.setFullSpan(false);
        }

        // The listener receives the item's type rather than its adapter position, so callers route
        // taps by type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(MenuItem item){
        if (listener != null) {
            listener.onItemClick(item.getType());
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds every
     * visible row; later edits to that list need another notify call to show.
     */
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
        // The super fallback, which returns 0, only applies while tools is null, and getItemCount
        // already reports no rows in that case.
        return tools == null ? super.getItemViewType(position) : tools.get(position).getViewType();
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView typeName;

        public DailyTool3ViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            container = itemView.findViewById(AppResources.id.cl_content);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            typeName = itemView.findViewById(AppResources.id.tv_type_name);
        }
    }
}
