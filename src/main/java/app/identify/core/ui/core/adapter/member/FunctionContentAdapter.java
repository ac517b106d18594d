/*
 * Fills a two-column membership comparison table from a list of FunctionItem rows. A row flagged
 * as head shows the column titles in grey, with the normal-user label visible and the icon hidden.
 * Every other row shows its function description and a fixed green member label, with the icon
 * taking the normal label's place. Visibility changes go through each holder's ConstraintSet, and
 * rows alternate between two background colours.
 */
package app.identify.core.ui.core.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.member.FunctionItem;
import app.identify.core.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations3.Keep;

public class FunctionContentAdapter extends RecyclerView.Adapter<FunctionContentAdapter.FunctionContentViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; once it is cleared, binds leave
     * rows unchanged.
     */
    private WeakReference<Context> contextRef;

    private List<FunctionItem> items;

    public FunctionContentAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep FunctionContentViewHolder holder, int position) {
        FunctionItem functionItem = items.get(position);

        // If the context is gone, nothing is set, so a recycled holder keeps whatever it last
        // showed.
        Context context = contextRef.get();
        if (context != null) {
            if (functionItem.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                // Both branches set both visibilities because the holder's ConstraintSet persists
                // across binds; setting only one would carry the other over from the previous row
                // bound to this holder.
                holder.constraints.setVisibility(holder.normalText.getId(), View.VISIBLE);
                holder.constraints.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(functionItem.getFunctionDesc());
                holder.constraints.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraints.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // The visibility edits exist only in the set until they are applied here to the
            // container.
            holder.constraints.applyTo(holder.container);
            // Striping follows adapter position: positions 0 and 2 get the f5f5f5-named colour,
            // and positions 1 and 3 get the fafafa-named one.
            if (position % 2 == 0) {
                holder.container.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.container.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;

        private TextView functionText;

        private TextView memberText;

        private TextView normalText;

        private ImageView notIcon;

        /**
         * Cloned once from the inflated layout's constraints, then edited and reapplied on every
         * bind.
         */
        private ConstraintSet constraints;

        public FunctionContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraints = new ConstraintSet();
            constraints.clone(container);
        }
    }

    /**
     * Replaces the list reference and redraws every row; passing null makes the table empty.
     */
    public void setItems(List<FunctionItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
