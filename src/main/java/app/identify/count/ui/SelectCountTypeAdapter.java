/*
 * Shows counting types as selectable cards with a name and a cover, highlighting every item whose
 * isInUse is true. A tap only reports the row position to SelectCountListener; the caller must
 * change in-use flags and notify the adapter itself. Notifying an item with the marker string
 * payload routes through the three-argument bind, which redraws only the highlight and leaves
 * text, image and click handler as they were. Without payloads, RecyclerView's default routes to
 * the two-argument bind.
 */
package app.identify.count.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations3.Keep;
import app.identify.core.R;
import app.counter.model.CountItem;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<CountItem> items;

    public interface SelectCountListener {
        void onSelected(int position);
    }

    private SelectCountListener listener;
    /**
     * If the weak reference is cleared, both binds leave the card background untouched.
     */
    private WeakReference<Context> contextRef;

    public SelectCountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setItems(List<CountItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(SelectCountListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SelectCountTypeViewHolder2 holder, int position, @NonNull @Keep List<Object> payloads) {
        // No payload means a full rebind; the base implementation forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only refresh the selection background
            for (Object obj : payloads) {
                // Only a payload equal to this exact string does anything; any other payload
                // object is skipped and the row stays unchanged.
                if ((obj instanceof String) && ((String) obj).equals("更新选中状态")) {
                    CountItem countItem = items.get(position);
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        // In-use items get the highlight drawable and the others get no
                        // background, which removes a highlight left from an earlier selection.
                        holder.parentLayout.setBackground(countItem.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SelectCountTypeViewHolder2 holder, int position) {
        CountItem item = items.get(position);

        holder.typeView.setText(item.getName());
        holder.coverView.setImageResource(item.getResId());
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // Setting null for items not in use clears the highlight a recycled card may still
            // carry.
            holder.parentLayout.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }

        // The listener receives the position this row had when it was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                listener.onSelected(position);
            }
        });
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private ImageView coverView;
        private TextView typeView;

        public SelectCountTypeViewHolder2(@NonNull @Keep View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_cover);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }

}
