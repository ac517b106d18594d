/*
 * Shows rows of selectable types, each with an icon, a name and a border that marks whether its
 * TypeItem is selected. A full bind sets all three and attaches a click handler. A partial bind
 * carrying the background-update payload string only redraws the border, so a selection change can
 * be shown without rebinding the icon and text. Clicks are passed on as positions to an optional
 * OnTypeClickListener. The selection state lives in the TypeItem objects, and the adapter only
 * reads it.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations3.Keep;
import app.ui.model.TypeItem;
import app.identify.pub.AppResources;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    private List<TypeItem> types;
    /**
     * Optional; it stays null until setListener is called, and clicks are dropped while it is
     * null.
     */
    private OnTypeClickListener listener;

    public IdentifyImgTypeAdapter(List<TypeItem> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyImgTypeViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // 局部刷新只更新部分UI，避免整条Item重新刷新
        if (payloads == null || payloads.isEmpty()) {
            // 没有局部更新信息，直接走普通刷新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Several payloads may be merged into one bind, and each matching one redraws the same
            // border. Payloads of other types or text are ignored, so a bind that carries only
            // those changes nothing.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    if (payloadStr.equals("更新背景")) { // 你自己定的局部刷新标识
                        // 只局部刷新背景
                        if (types.get(position).isSelected()) {
                            holder.container.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        } else {
                            holder.container.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    @Keep
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_layout_identify_img,
                parent,
                false
        );
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyImgTypeViewHolder holder, int position) {
        TypeItem item = types.get(position);

        // The border is set in both branches, so a recycled holder never keeps the previous item's
        // state.
        if (item.isSelected()){
            holder.container.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        }else {
            holder.container.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }

        holder.icon.setImageResource(item.getTypeIconResId());
        holder.nameText.setText(item.getTypeName());

        // The position is captured at bind time, so the listener receives the index this row had
        // in types when it was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTypeClicked(position));
    }

    private void onTypeClicked(int position) {
        if (listener != null) {
            listener.onTypeClick(position);
        }
    }

    /**
     * Receives the tapped row's position in the type list, and the implementer decides what
     * selection change follows.
     */
    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView nameText;

        public IdentifyImgTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            container = itemView.findViewById(AppResources.id.cl_item);
            icon = itemView.findViewById(AppResources.id.iv_type_icon);
            nameText = itemView.findViewById(AppResources.id.tv_type_name);
        }


    }
}
