/*
 * Lists counting types, each with a cover image, a name and a status button whose label and style
 * show whether that type is the one in use. Tapping the button of a type not in use hands that
 * CountItem to the ModelCallback through onModelReady; tapping the one in use does nothing.
 * setItems replaces the whole list. The context is held weakly and read during every bind for
 * strings, colors and drawables.
 */
package app.identify.count.ui;

import android.content.Context;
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
import app.counter.model.CountItem;
import app.model5.ModelCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder> {

    private List<CountItem> items;
    /**
     * Held weakly, so the adapter does not by itself keep the context from being collected.
     */
    private WeakReference<Context> contextRef;
    private ModelCallback listener;

    public CountTypeAdapter(Context context, ModelCallback listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    public void setItems(List<CountItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CountTypeViewHolder holder, int position) {
        CountItem item = items.get(position);

        // Zero means no cover, and the image view keeps whatever it showed before.
        if (item.getResId() != 0) {
            holder.coverView.setImageResource(item.getResId());
        }

        // A null or empty name shows blank text, so a recycled row drops the old name.
        if (!StringUtils.isEmpty(item.getName())) {
            holder.nameView.setText(item.getName());
        } else {
            holder.nameView.setText("");
        }

        // The in-use state and the available state each set their own label, text color and
        // background, so a recycled row never mixes the two styles.
        if (item.isInUse()) {
            holder.useStatusView.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.useStatusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.useStatusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.useStatusView.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.useStatusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.useStatusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        // isInUse is read again at tap time on the captured item, so a flag change after binding
        // is respected without a rebind.
        QfqFunctionUtil.setClickEvent(holder.useStatusView, () -> {
            // The type already in use cannot be selected again
            if (item.isInUse()) {
                return;
            }

            if (listener != null) {
                // The whole item is passed to the callback, not its position.
                listener.onModelReady(item);
            }
        });
    }

    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView nameView;
        private TextView useStatusView;

        public CountTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_count_type_name);
            useStatusView = itemView.findViewById(R.id.tv_use_status);
        }
    }

}
