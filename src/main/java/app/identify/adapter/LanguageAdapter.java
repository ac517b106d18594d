/*
 * Lists language categories by their getCNName text and shows the selected one in a highlight
 * color and the rest in black. Tapping an unselected row passes it to LanguageSelectListener;
 * tapping the selected row does nothing. Selection state is only read here; the caller changes it
 * and calls setItems again to redraw.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.CategoryItem;
import app.identify.main.AppResources;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations3.Keep;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {

	private LanguageSelectListener listener;
	/**
	 * Held weakly; it is read only to look up the two text colors while binding.
	 */
	private WeakReference<Context> contextRef;

	private List<CategoryItem> items;

	public LanguageAdapter(Context context) {
		this.contextRef = new WeakReference<>(context);
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

    @NonNull
    @Override
    @Keep
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep LanguageTypeViewHolder holder, int position) {
        CategoryItem categoryItem = items.get(position);
        holder.nameView.setText(categoryItem.getCNName());
        // Both branches set a color, so a recycled row never keeps the previous row's highlight.
        if (categoryItem.isSelect()){
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff258eff));
        }else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener(v -> onItemClicked(categoryItem, v));
	}

	private void onItemClicked(CategoryItem item, View view) {
		// A tap on the row that is already selected returns early, so the listener hears only real
		// changes.
		if (item.isSelect()) {
			return;
		}
		if (listener != null) {
			listener.onLanguageSelected(item);
		}
	}

	public void setItems(List<CategoryItem> items) {
		// Null or empty lists are ignored and the previous list stays on screen, so this method
		// cannot clear the list.
		if (items != null && items.size() > 0) {
			this.items = items;
			notifyDataSetChanged();
		}
	}

	/**
	 * The listener may be set after construction. Until then, or if it is null, taps are dropped.
	 */
	public void setListener(LanguageSelectListener listener) {
		this.listener = listener;
	}

	public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
        public LanguageTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            nameView = itemView.findViewById(AppResources.id.tv_content);
        }
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(CategoryItem item);
    }
}
