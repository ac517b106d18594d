/*
 * Shows a list of GroupItem records as rounded cover images and passes a tapped record to a
 * listener. setItems swaps in the whole list and redraws every row. onCreateViewHolder inflates
 * one row layout, and onBindViewHolder loads the cover from the path in the item's description and
 * wires the tap to dispatchItemClick.
 */
package app.identify.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.guide.RoundImageView;
import app.identify.core.R;

import app.db.GroupItem;

import java.util.List;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiRecordAdapter extends RecyclerView.Adapter<AiRecordAdapter.AIRecordViewHolder> {

    /**
     * Null until setItems is first called; getItemCount treats null as an empty list, so nothing
     * is bound before then.
     */
    private List<GroupItem> items;
    /**
     * Can be null, in which case dispatchItemClick drops every tap.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(GroupItem item);
    }

    public AiRecordAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<GroupItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Keep
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AIRecordViewHolder holder, int position) {
        GroupItem groupItem = items.get(position);

        // The item's value is a local image path used as the cover
        holder.coverView.setImageDrawable(null);
        if (!StringUtils.isEmpty(groupItem.getDescription())) {
            Bitmap bitmap = ImageUtils.getBitmap(groupItem.getDescription());
            if (bitmap != null) {
                holder.coverView.setImageBitmap(bitmap);
            }
        }

        // The lambda captures this bound item, so a tap reports the record shown at the last bind
        // and not one looked up by position later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(groupItem));
    }

    private void dispatchItemClick(GroupItem groupItem) {
        if (listener != null) {
            listener.onItemClick(groupItem);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public AIRecordViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
