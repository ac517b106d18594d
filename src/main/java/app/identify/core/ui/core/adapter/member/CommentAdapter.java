/*
 * Binds a list of comment records to RecyclerView rows, filling in the icon, name, text, formatted
 * time and a nested star list for each one. setItems replaces the whole list and redraws every
 * row. Each holder keeps a ConstraintSet cloned from its row layout, so the bind step can toggle
 * the divider and reapply the constraints.
 */
package app.identify.core.ui.core.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.ui.model.member.CommentInfo;
import app.identify.main.R;

import java.text.SimpleDateFormat;
import java.util.List;

import app.annotations3.Keep;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Null until setItems runs. getItemCount then reports zero, so onBindViewHolder, which reads
     * the list without a null check, is not reached.
     */
    private List<CommentInfo> items;
    @Override
    public int getItemCount() {
        return  items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment,parent,false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CommentViewHolder holder, int position) {
        CommentInfo info = items.get(position);
        // 头像
        try {
            // The icon field is a drawable resource name resolved at bind time. Any exception from
            // the lookup or from setting the image is printed, and the icon keeps what it showed
            // before, which on a recycled row is an earlier comment's image.
            int drawableId = ResourceUtils.getDrawableIdByName(info.getUserIcon());

            CommentViewHolder.getUserIcon(holder).setImageResource(drawableId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 名字
        CommentViewHolder.getNameText(holder).setText(info.getName());
        // 评论
        CommentViewHolder.getContentText(holder).setText(info.getContent());
        // 时间
        CommentViewHolder.getTimeText(holder).setText(TimeUtils.millis2String(info.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // 星星
        CommentViewHolder.getStarList(holder).setAdapter(new StarAdapter(info.getStarCount()));

        // Only the last row hides its divider. The else branch matters because holders are
        // recycled, and a holder last bound at the final position would otherwise keep its divider
        // hidden.
        if (position == items.size() - 1) {
            CommentViewHolder.getConstraintSet(holder).setVisibility(CommentViewHolder.getDivider(holder).getId(),View.GONE);
        } else {
            CommentViewHolder.getConstraintSet(holder).setVisibility(CommentViewHolder.getDivider(holder).getId(),View.VISIBLE);
        }
        // The visibility was changed only in the ConstraintSet, so nothing shows on screen until
        // the set is applied to the row layout here.
        CommentViewHolder.getConstraintSet(holder).applyTo(CommentViewHolder.getItemLayout(holder));

    }

    /**
     * Stores the caller's list reference rather than a copy, then redraws all rows.
     */
    public void setItems(List<CommentInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameText;
        private RecyclerView starList;
        private TextView contentText;
        private TextView timeText;
        private View divider;

        /**
         * Cloned once from the row layout, so each applyTo restores those starting constraints
         * plus the visibility chosen in the bind.
         */
        private ConstraintSet constraintSet;
        public CommentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            contentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);

            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public static View getDivider(CommentViewHolder holder) {
            return holder.divider;
        }

        public static TextView getNameText(CommentViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getTimeText(CommentViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getContentText(CommentViewHolder holder) {
            return holder.contentText;
        }

        public static RecyclerView getStarList(CommentViewHolder holder) {
            return holder.starList;
        }

        public static ImageView getUserIcon(CommentViewHolder holder) {
            return holder.userIcon;
        }

        public static ConstraintLayout getItemLayout(CommentViewHolder holder) {
            return holder.itemLayout;
        }

        public static ConstraintSet getConstraintSet(CommentViewHolder holder) {
            return holder.constraintSet;
        }
    }
}
