/*
 * Lists ErrorBean items in a RecyclerView, showing each error's title. When an item's caption view
 * is tapped, that error's picture resource id is passed to the registered OnPicSelectedListener.
 * setErrors replaces the list and refreshes every row, and a null list shows no rows.
 */
package identify.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ErrorBean;
import com.scan.identify.AppResources;

import java.util.List;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量错误Adapter
 */
public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorBean> errors;

    private OnPicSelectedListener clickListener;

    /**
     * The listener is optional; taps are ignored until setClickListener provides one.
     */
    private void onErrorClicked(ErrorBean error) {
        if (clickListener != null)
            clickListener.onPicSelected(error.getPicResId());
    }

    @Override
    public int getItemCount() {
        return errors == null ? 0 : errors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureErrorViewHolder holder, int position) {
        ErrorBean error = errors.get(position);
        // A null entry leaves the recycled holder's previous title and click handler in place.
        if (error != null) {
            holder.contentView.setText(error.getErrorTitle());
            // Only the caption view is clickable, and the lambda captures this row's error, so a
            // rebind replaces the handler with the new row's error.
            QfqFunctionUtil.setClickEvent(holder.captionView, () -> onErrorClicked(error));
        }
    }

    @NonNull
    @Override
    @Keep
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(itemView);
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentView = itemView.findViewById(AppResources.id.tv_content);
            captionView = itemView.findViewById(AppResources.id.tv_caption);
        }
    }

    /**
     * Keeps the given list reference, so later changes to it show only after another setErrors or
     * a notify call.
     */
    public void setErrors(List<ErrorBean> errors) {
        this.errors = errors;
        notifyDataSetChanged();
    }

    public void setClickListener(OnPicSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnPicSelectedListener {
        void onPicSelected(int resId);
    }
}
