/*
 * Shows a vertical list of collections, each row holding a label and a nested three-column grid
 * built from that collection's entries. The caller passes a list to setItems, which redraws
 * everything. Each bind then builds a fresh GridLayoutManager and HistoryCoverAdapter for the
 * row's nested RecyclerView, using the Context given at construction.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;

import java.util.List;

import app.model3.ItemCollection;

import app.annotations3.Keep;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

	private List<ItemCollection> items;
	private Context context;

	public HistoryAdapter(Context context) {
		this.context = context;
	}

	public class HistoryViewHolder extends RecyclerView.ViewHolder{
		private TextView dateView;
		private RecyclerView itemsView;
		public HistoryViewHolder(@NonNull @Keep View itemView) {
			super(itemView);
			dateView = itemView.findViewById(AppResources.id.tv_date);
			itemsView = itemView.findViewById(AppResources.id.rv_item);
		}

		public TextView getDateView() {
			return dateView;
		}

		public RecyclerView getItemsView() {
			return itemsView;
		}
	}

	@Override
	public int getItemCount() {
		// Zero until setItems gives a list, so onBindViewHolder is not reached while the list is
		// null.
		return items == null ? 0 : items.size();
	}

	@NonNull
	@Override
	@Keep
	public HistoryViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull @Keep HistoryViewHolder holder, int position) {
        ItemCollection itemCollection = items.get(position);
        if (itemCollection != null){
            // An empty or missing name sets "" explicitly, because a recycled holder would
            // otherwise keep the previous row's label.
            if (StringUtils.isEmpty(itemCollection.getName())){
			    holder.getDateView().setText("");
			}else {
                holder.getDateView().setText(itemCollection.getName());
            }
            // A new layout manager and adapter are created on every bind, so a recycled nested
            // list never shows the previous row's entries.
            holder.getItemsView().setLayoutManager(new GridLayoutManager(context, 3));
            holder.getItemsView().setAdapter(new HistoryCoverAdapter(context ,itemCollection.getEntries()));
        }
	}


    public void setItems(List<ItemCollection> items) {
        // The list is stored by reference, not copied; changes the caller makes to it show only
        // after another notify.
        this.items = items;
        notifyDataSetChanged();
    }
}
