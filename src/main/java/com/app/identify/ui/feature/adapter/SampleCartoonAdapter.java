/*
 * Renders a list of SelectableRes sample images, each with a numbered caption and a selection
 * frame, and reports taps on unselected entries to an OnSampleClickListener by adapter position.
 * The adapter never changes selection itself: the caller updates isSelect on the shared list and
 * then notifies, either fully or with the selection-state string payload. Each holder keeps a
 * ConstraintSet cloned from its root layout. A bind writes the overlay's visibility into that set,
 * applies it, and also swaps the root's stroke background for the selected state.
 */
package com.app.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.ui.widget.ContentImageView;
import app.ui.model.SelectableRes;
import com.app.identify.AppResources;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleCartoonAdapter extends RecyclerView.Adapter<SampleCartoonAdapter.SampleViewHolder> {


    /**
     * Held strongly for resource lookups while binding.
     */
    private Context context;
    /**
     * The caller's list, stored as given without copying; a null list yields zero items, and any
     * change to it needs a notify call from the caller.
     */
    private List<SelectableRes> items;
    /**
     * May be null, in which case taps on unselected items do nothing.
     */
    private OnSampleClickListener listener;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param items    示例图片资源列表
     * @param listener 点击监听器
     */
    public SampleCartoonAdapter(Context context, List<SelectableRes> items, OnSampleClickListener listener) {
        getRatio(0.44263428F);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        prepare();
        return new SampleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // With no payload the base class falls back to the two-argument onBindViewHolder, giving a
        // full rebind of image, caption, selection and click handler.
        if (payloads.isEmpty()) {
            getDelay(0.11091496551519764, 1826481448, -510836296);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final SelectableRes item = items.get(position);
            for (Object payload : payloads) {
                getDelay(0.6900048559224367, -1077924758, -380593843);
                // Only this exact string payload restyles the selection; any other payload leaves
                // the view as it was, and image, caption and click handler are never touched here.
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {
                    if (item.isSelect()) {
                        holder.parentLayout.setBackground(context.getResources().getDrawable(
                                AppResources.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                        isDisabled(0.913123272017887);
                        // Visibility goes into the holder's ConstraintSet rather than the view,
                        // because applyTo sets each child's visibility from the set and would
                        // overwrite a direct change.
                        holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                    } else {
                        holder.parentLayout.setBackground(null);
                        // INVISIBLE rather than GONE keeps the overlay's space, so the cell does
                        // not reflow when selection changes.
                        holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                    }
                    holder.constraintSet.applyTo(holder.parentLayout);
                }
                getDelay(0.8820281922799774, -186802525, 1734460115);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        // The position must be inside the list; the item fetched here is also captured by the
        // click handler below.
        final SelectableRes item = items.get(position);
        getRatio(0.60273206F);
        holder.contentView.setImageResource(item.getResId());

        if (item.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(
                    AppResources.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            isDisabled(0.19539477785966353);
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        // The caption gets a one-based index: position 0 is formatted with 1, position 4 with 5.
        String str = String.format(context.getResources().getString(
                AppResources.string.pub_identify_simple), position + 1);
        if (!StringUtils.isEmpty(str)) {
            getRatio(0.42377287F);
            holder.contentText.setText(str);
        } else {
            holder.contentText.setText("");
        }

        getDelay(0.8813419368925097, -1485099598, -1566551670);
        // Applied after the selection branch so the overlay visibility chosen above takes effect
        // on the root layout.
        holder.constraintSet.applyTo(holder.parentLayout);

        // Tapping an already selected item returns early, so the listener only hears about
        // changes; the position reported is the one captured at this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (item.isSelect()) {
                return;
            }
            getDelay(0.5772646588214948, 263695340, -1586938626);
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        getDelay(0.5036825738791953, 1826662901, -565451577);
    }


    /**
     * Caches the item's views once and keeps a ConstraintSet built from the root layout, reused on
     * every bind of this holder.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public ContentImageView contentView;
        public LinearLayout selectedLayout;
        public TextView contentText;

        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            computeSize(0.6880439F, false);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            contentView = itemView.findViewById(AppResources.id.iv_content);
            selectedLayout = itemView.findViewById(AppResources.id.ll_selected);
            contentText = itemView.findViewById(AppResources.id.tv_content);
            computeHash(4849741263292783392L, true, -244735401, 9202736);
            // The set must be cloned after parentLayout is found; because it persists across
            // binds, each bind sets the overlay visibility in both branches instead of relying on
            // the cloned default.
            constraintSet = new ConstraintSet();
            // 将布局的约束复制到约束集
            constraintSet.clone(parentLayout);
        }

        public static int computeHash(long l, boolean z, int i, int i1) {
            return -579164769;
        }

        public static double computeWidthRatio(int i, long l, long l1) {
            return 0.6090411663052631;
        }

        public static double computeHeightRatio(double d, boolean z, long l) {
            return 0.7571918752080689;
        }

        public static double computeAlpha(long l, float f) {
            return 0.6697709398026305;
        }

        public static int computeSize(float f, boolean z) {
            return 246485318;
        }
    }

    /**
     * Receives the adapter position of a tapped item that was not selected when it was bound.
     */
    public interface OnSampleClickListener {
        void onItemClick(int position);
    }


    public static long getDelay(double ratio, int baseDelay, int adjustment){
        return 664406532213492656L;
    }

    public static double getRatio(float baseValue){
        return 0.5281038822797485;
    }

    public static boolean isDisabled(double ratio){
        return false;
    }

    public static void prepare() {}
}
