/*
 * Shows a selectable list of export formats, each row with an icon, a name and a selected or
 * unselected status image taken from FormatBean.isSelect. Tapping a row passes the bean and its
 * position to the listener given at construction, but only when that row is not already selected;
 * the adapter itself never changes a selection flag. After the flags change, notifying an item
 * with the status payload string makes the payload overload swap only the status icon instead of
 * rebinding the whole row.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.FormatBean;
import com.app.identify.R;

import java.util.List;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出格式Adapter
 */
public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    private OnFormatSelectListener listener;

    private List<FormatBean> formats;


    public OcrExportFormatAdapter(OnFormatSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Tapping the format that is already selected does nothing, so repeated taps on the current
     * choice never reach the listener.
     */
    private void dispatchSelection(FormatBean formatBean, int position) {

        if (formatBean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onFormatSelected(formatBean, position);
        }
    }


    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    @NonNull
    @Keep
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRExportFormatViewHolder holder, int position) {

        // The click lambda below captures this bean and position, so a tap reports the data the
        // row was bound with.
        FormatBean bean = formats.get(position);

        holder.nameView.setText(bean.getFormatName());
        holder.iconView.setImageResource(bean.getIconResId());

        int icon = bean.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon;
        holder.statusView.setImageResource(icon);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchSelection(bean, position);
        });

    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRExportFormatViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payload the call goes to the superclass, which runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Objects that are not strings, and strings other than the status string, are ignored
            // and leave the row unchanged; several status payloads merged into one pass just set
            // the same icon again.
            for (Object object : payloads) {
                if (object instanceof String) {
                    String msg = (String) object;
                    // 刷新选择样式
                    if (msg.equals("更新状态")) {
                        // The bean is read fresh from the list, so the icon reflects the flag at
                        // notify time rather than at the last full bind.
                        FormatBean bean = formats.get(position);
                        int icon = bean.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon;
                        holder.statusView.setImageResource(icon);
                    }
                }
            }
        }
    }

    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        private TextView nameView;

        private ImageView statusView;


        public OCRExportFormatViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }


    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setFormats(List<FormatBean> list) {
        this.formats = list;
        notifyDataSetChanged();
    }


    public interface OnFormatSelectListener {
        void onFormatSelected(FormatBean formatBean, int position);
    }
}
