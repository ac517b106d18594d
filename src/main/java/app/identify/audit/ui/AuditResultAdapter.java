/*
 * Shows a list of profile records as rows, each with a picture, a date, a name and a similarity
 * percentage. setItems hands over the whole list and redraws every row; RecyclerView then asks for
 * the count, inflates rows through onCreateViewHolder and fills each through onBindViewHolder,
 * which reads the record at that index.
 */
package app.identify.audit.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.annotations3.Keep;
import app.identify.core.R;
import app.db.ProfileItem;

import java.text.DecimalFormat;
import java.util.List;

public class AuditResultAdapter extends RecyclerView.Adapter<AuditResultAdapter.AuditViewHolder> {

    /**
     * Null until setItems is first called; getItemCount treats null as an empty list.
     */
    private List<ProfileItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ProfileItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Keep
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AuditViewHolder holder, int position) {
        ProfileItem item = items.get(position);

        // Reset to the default picture first, so a recycled row does not keep the previous
        // record's bitmap when this record has no path or its file cannot be decoded.
        holder.imageView.setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(item.getName())) {
            // getName() is used as an image file path; a null decode result leaves the default
            // picture in place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getName());
            if (bitmap != null) {
                holder.imageView.setImageBitmap(bitmap);
            }
        }

        // getParentId() is read as epoch milliseconds and shown as a calendar date.
        String time = TimeUtils.millis2String(item.getParentId(), "yyyy-MM-dd");
        holder.timeView.setText(time);

        if (StringUtils.isEmpty(item.getDescription())) {
            holder.nameView.setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            holder.nameView.setText(item.getDescription());
        }

        // A missing or zero weight shows placeholder text instead of "0%".
        if (item.getWeight() == null || item.getWeight() == 0) {
            holder.similarityView.setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The weight is a fraction scaled to percent with at most two decimals and no trailing
            // zeros, e.g. 0.8734 gives "87.34%" and 0.5 gives "50%".
            DecimalFormat df = new DecimalFormat("0.##");
            String score = df.format(item.getWeight() * 100);
            holder.similarityView.setText(score + "%");
        }
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView timeView;
        private TextView nameView;
        private TextView similarityView;

        public AuditViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
        }
    }

}
