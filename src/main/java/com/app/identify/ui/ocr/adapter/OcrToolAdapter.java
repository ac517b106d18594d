/*
 * Lists OCR tool entries as rows with an icon and a title, showing a NEW label only for the entry
 * whose type is 5. Taps reach the listener given at construction as the tapped item's type rather
 * than its position. The label's visibility is set through a ConstraintSet cloned from the row
 * layout when the holder is created, and that set is applied back to the layout on every bind.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;

import java.util.List;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.model.MenuItem;

/**
 * OCR识别工具栏Adapter
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    private OnToolClickListener listener;

    private List<MenuItem> tools;


    public OcrToolAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }


    /**
     * The listener gets only the type, so callers tell tools apart by type and the list order can
     * change without affecting click handling.
     */
    private void onItemClick(MenuItem item) {
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
    }


    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRToolViewHolder holder, int position) {

        MenuItem menuItem = tools.get(position);
        holder.iconView.setImageResource(menuItem.getIconResId());
        holder.nameView.setText(menuItem.getTitle());
        // 类型5单独展示一个NEW标签
        if (menuItem.getType() == 5) {
            // Both branches set the visibility explicitly, so a recycled row never keeps the label
            // from an earlier type-5 item.
            holder.constraints.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            holder.constraints.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }

        // applyTo writes every constraint in the set back to the layout, not only the label's
        // visibility, so constraints changed on the layout elsewhere after the clone are reverted
        // here.
        holder.constraints.applyTo(holder.itemLayout);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(menuItem);
        });

    }


    @NonNull
    @Keep
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }


    public class OCRToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        private TextView nameView;

        private TextView newLabelView;

        private ConstraintLayout itemLayout;

        private ConstraintSet constraints;

        public OCRToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            // Cloned once per holder, capturing the layout's constraints as inflated; binds only
            // change the label's visibility in this per-row copy.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);

        }
    }


    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setTools(List<MenuItem> list) {
        this.tools = list;
        notifyDataSetChanged();
    }


    public interface OnToolClickListener {
        void onToolClick(int type);
    }

}
