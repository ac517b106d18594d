/*
 * Draws a row of numbered step circles from TextBean items. Each circle is filled when its step is
 * finished and outlined otherwise, with left and right connector lines coloured by finish state.
 * onBindViewHolder colours the lines only when there are more than two steps. It then hides the
 * outer line on the first and last items through the holder's ConstraintSet, applied to the item's
 * ConstraintLayout. setSteps swaps the list and rebinds all rows.
 */
package identify.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TextBean;
import com.scan.identify.AppResources;

import java.util.List;

import app.annotations3.Keep;

/**
 * 测量步骤Adapter
 */
public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    private List<TextBean> steps;

    /**
     * Used only to look up the connector line colours.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureStepViewHolder holder, int position) {
        TextBean step = steps.get(position);

        // Numbers are 1-based: position 0 shows "1".
        holder.contentText.setText(position + 1 + "");

        if (step != null) {
            holder.contentText
                    .setBackground(step.isFinish() ? holder.contentText.getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_ff248aff_bg) : holder.contentText.getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }

        // With two or fewer steps no line colour is set here, so the lines keep their layout or
        // recycled colour. With three steps, for example, each position takes one of the three
        // branches below.
        if (steps.size() > 2) {
            if (position == 0) {
                // First item: its right line turns blue as soon as the next step is finished.
                if (steps.get(position + 1).isFinish()) {
                    holder.rightLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                // Last item: its left line is blue only when both the previous step and this one
                // are finished.
                if (steps.get(position - 1).isFinish() && step.isFinish()) {
                    holder.leftLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else {
                // Middle item: the left line follows this step and the right line follows the next
                // one. For steps [done, done, open], position 1 gets a blue left line and a white
                // right line, matching the last item's white left line.
                if (step.isFinish()) {
                    holder.leftLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
                if (steps.get(position + 1).isFinish()) {
                    holder.rightLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine
                            .setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            }
        }

        // Visibility is reset on every bind because holders are recycled. For a single step the
        // position 0 branch wins, so its right line stays visible.
        if (position == 0) {
            holder.constraintSet
                    .setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            holder.constraintSet
                    .setVisibility(holder.rightLine.getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            holder.constraintSet
                    .setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet
                    .setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        } else {
            holder.constraintSet
                    .setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet
                    .setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }
        // Visibility changes in a ConstraintSet take effect only once applied to the layout.
        holder.constraintSet.applyTo(holder.contentView);
    }

    @NonNull
    @Override
    @Keep
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(itemView);
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentView;
        private TextView contentText;
        private View leftLine;
        private View rightLine;

        /**
         * Cloned once from the item layout in the constructor and reused on every bind of this
         * holder.
         */
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentView = itemView.findViewById(AppResources.id.cl_parent);
            contentText = itemView.findViewById(AppResources.id.tv_content);
            leftLine = itemView.findViewById(AppResources.id.left_line);
            rightLine = itemView.findViewById(AppResources.id.right_line);

            constraintSet = new ConstraintSet();
            constraintSet.clone(contentView);
        }
    }

    /**
     * Keeps the given list reference and rebinds every row.
     */
    public void setSteps(List<TextBean> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }
}
