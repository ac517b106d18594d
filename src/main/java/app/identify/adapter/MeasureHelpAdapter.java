/*
 * Shows help lines built from plain strings, each drawn with a red run of characters and a
 * check-mark icon at its end. setData replaces the list and the suffix flag together and then
 * redraws every row. Binding turns each string into a SpannableString: characters from index 8
 * onward are colored, and the appended text is replaced by a 16dp icon.
 */
package app.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.identify.pub.AppResources;
import ui.spans.PaddedImageSpan;

import java.util.List;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    /**
     * Set only through setData; it is null until then, which gives zero rows.
     */
    private List<String> names;
    /**
     * When false, the first row gets a longer red run than the others.
     */
    private boolean showSuffix;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return names==null?0:names.size();
    }

    public void setData(List<String> items,boolean showSuffix) {
        this.showSuffix = showSuffix;
        this.names = items;
        // A full refresh is used because both the list and the flag may change at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @Keep
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_measure_help,parent,false);
        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureHelpViewHolder holder, int position) {
        String nameMem = names.get(position);
        // The appended " img" gives the image span three characters to replace, and the space
        // before them stays as a gap.
        nameMem+=" img";
        if (StringUtils.isEmpty(nameMem)){
            holder.contentText.setText("");
        }else {
            // The red run is 2 characters normally and 4 for the first row when the suffix flag is
            // off. Example: row 0 with showSuffix false colors indices 8 to 11, while any other
            // row colors 8 and 9.
            int end = 2;
            if (!showSuffix&&position==0){
                end = 4;
            }
            try {
                SpannableString spannableString = new SpannableString(nameMem);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(AppResources.color.pub_identify_ffef2626));
                // If the text is shorter than end+8 characters, setSpan throws, the catch prints
                // the error, and setText is skipped.
                spannableString.setSpan(foregroundColorSpan, 8, end+8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //对号的图标
                Drawable drawable = context.getResources().getDrawable(AppResources.drawable.pub_identify_4_sure_icon);
                // Bounds must be set before the drawable goes into a span, because the span draws
                // it at its bounds.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16),SizeUtils.dp2px(16));
                //对号的图标
                spannableString.setSpan(new PaddedImageSpan(drawable), nameMem.length()-3, nameMem.length(), 1);
                holder.contentText.setText(spannableString);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentText = itemView.findViewById(AppResources.id.tv_content);
        }
    }
}
