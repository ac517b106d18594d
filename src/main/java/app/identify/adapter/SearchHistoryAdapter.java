/*
 * Shows search history as a vertical list of groups, each row holding a label and a nested
 * three-column grid of the group's items. setItems replaces the list and redraws everything. On
 * each bind, a fresh GridLayoutManager and HistoryImageAdapter are built for the row's nested
 * RecyclerView with the Context given at construction.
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

import app.model3.ItemGroup;

import app.annotations3.Keep;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {

	private List<ItemGroup> items;
	private Context context;

	public SearchHistoryAdapter(Context context) {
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
		// Zero before setItems is called, so bind is never asked for a row while the list is null.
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
		ItemGroup itemGroup = items.get(position);
		if (itemGroup != null){
			// An empty label sets "" explicitly, so a recycled holder does not show the previous
			// group's label.
			if (StringUtils.isEmpty(itemGroup.getLabel())){
			    holder.getDateView().setText("");
			}else {
                holder.getDateView().setText(itemGroup.getLabel());
            }
            // A new grid manager and adapter are made per bind, replacing whatever a recycled
            // nested list held.
            holder.getItemsView().setLayoutManager(new GridLayoutManager(context, 3));
            holder.getItemsView().setAdapter(new HistoryImageAdapter(context, itemGroup.getItems()));
		}
	}


	public void setItems(List<ItemGroup> items) {
		// The list is kept by reference and every row is redrawn; there are no per-item change
		// notices.
		this.items = items;
		notifyDataSetChanged();
	}
}
