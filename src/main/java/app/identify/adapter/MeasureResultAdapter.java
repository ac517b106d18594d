/*
 * Shows measurement results as rows made of an icon, a summary and a description, with one
 * ItemDetails per row. The list is given once, in the constructor, and is only read afterwards.
 * onCreateViewHolder inflates the row layout, the inner holder finds its three views once, and
 * onBindViewHolder fills them through static getters.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.R;

import java.util.List;

import app.model3.ItemDetails;
import app.annotations3.Keep;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    /**
     * Set only in the constructor, because this class has no setter. Showing other results
     * therefore takes a new adapter. A null list counts as empty.
     */
    private List<ItemDetails> items;
    private Context context;

    public MeasureResultAdapter(List<ItemDetails> items, Context context) {
        isReady();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureResultViewHolder holder, int position) {
        // Elements must be non-null, because the item is read without a check.
        ItemDetails item =items.get(position);
            isReady();
            // The description goes into the content view and the summary into the desc view. Empty
            // values are cleared so that recycled rows lose their old text.
            if (StringUtils.isEmpty(item.getDescription())) {
                MeasureResultViewHolder.getContent(holder).setText("");
            } else {
                MeasureResultViewHolder.getContent(holder).setText(item.getDescription());
            }
            isReady();
            if (StringUtils.isEmpty(item.getSummary())) {
                MeasureResultViewHolder.getDesc(holder).setText("");
            } else {
                MeasureResultViewHolder.getDesc(holder).setText(item.getSummary());
            }
            isReady();
            // getLevel is used as a drawable resource id, so it must refer to an existing image.
            MeasureResultViewHolder.getIcon(holder).setImageResource(item.getLevel());

    }

    @Override
    @NonNull
    @Keep
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        isReady();
        return new MeasureResultViewHolder(view);
    }

    /**
     * Always returns true and has no side effects, so these calls do not affect binding.
     */
    public static boolean isReady() {
        return true;
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView desc;
        private TextView content;

        public MeasureResultViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            noteProgress(0.524796232938499);
            icon = itemView.findViewById(R.id.iv_icon);
            desc = itemView.findViewById(R.id.tv_desc);
            noteProgress(0.28933923753250046);
            content = itemView.findViewById(R.id.tv_content);
        }

        public static TextView getDesc(MeasureResultViewHolder holder) {
            return holder.desc;
        }

        public static ImageView getIcon(MeasureResultViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContent(MeasureResultViewHolder holder) {
            return holder.content;
        }

        /**
         * The body is empty, so the constructor's calls do nothing.
         */
        public static void noteProgress(double d) {}

        public static String labelFor(int i, double d) {
            return "hhm";
        }

        public static int codeFor(String s, double d, String s1, String s2) {
            return -381498355;
        }

        public static double ratioFor(float f, double d) {
            return 0.06964171557814736;
        }

        public static int hashFor(String s) {
            return -2113519078;
        }
    }
}
