/*
 * Drives a photo grid in which a single selected row shows its cover view, tracked by
 * selectedPosition. Clicks, selectItem and appendAndSelect each hide the old cover through
 * hideCoverAt, then record the new position and show its cover. convert repaints covers from
 * selectedPosition whenever a row is bound. When a row's view is off screen, the change is left to
 * a rebind via notifyItemChanged instead of touching the view. getSelectedItems is separate from
 * this cover selection and reads each item's own selected flag.
 */
package app.scan.video;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.tools.files.audit.AppResources;
import app.audit.feature.filescan.model.PhotoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import listener.OnItemSelectListener;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageListAdapter extends BaseMultiItemQuickAdapter<PhotoItem, BaseViewHolder> {
    private OnItemSelectListener<PhotoItem> listener;
    /**
     * Adapter position of the row whose cover is shown; -1 means no row is selected.
     */
    private int selectedPosition;
    // Last position whose cover was hidden, -1 after a reset
    private int shownPosition;

    public ImageListAdapter(ArrayList<PhotoItem> arrayList) {
        super(arrayList);
        this.shownPosition = -1;
        this.selectedPosition = -1;
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * A second click on the selected row returns early, so the listener fires only when the
     * selection changes; the old cover is hidden before selectedPosition is overwritten because
     * hideCoverAt needs the old index.
     */
    private void onItemClicked(BaseViewHolder baseViewHolder, PhotoItem photoItem, View view) {
        if (this.selectedPosition == baseViewHolder.getBindingAdapterPosition()) {
            return;
        }
        int i2 = this.selectedPosition;
        if (i2 != -1) {
            hideCoverAt(i2);
        }
        this.selectedPosition = baseViewHolder.getBindingAdapterPosition();
        baseViewHolder.findView(AppResources.id.iv_cover).setVisibility(View.VISIBLE);
        OnItemSelectListener<PhotoItem> onItemSelectListener = this.listener;
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(photoItem, baseViewHolder.getBindingAdapterPosition());
        }
    }

    /**
     * Negative positions such as the -1 of no selection are skipped. When the row has no bound
     * view, notifyItemChanged makes the RecyclerView rebind it, and convert then sets the cover
     * from selectedPosition, which every caller updates right after this call.
     */
    private void hideCoverAt(int i2) {
        if (i2 >= 0) {
            View viewByPosition = getViewByPosition(i2, AppResources.id.iv_cover);
            if (viewByPosition == null) {
                notifyItemChanged(i2);
            } else if (viewByPosition.getVisibility() == View.VISIBLE) {
                viewByPosition.setVisibility(View.GONE);
            }
            this.shownPosition = i2;
        }
    }

    @Override
    public void setList(@ParamNullable Collection<? extends PhotoItem> newData) {
        this.shownPosition = -1;
        this.selectedPosition = -1;
        super.setList(newData);
    }

    /**
     * The row count is read before addData, so with 3 rows and no header the appended item becomes
     * selected at position 3; convert then shows its cover when that row is bound.
     */
    public void appendAndSelect(PhotoItem photoItem) {
        hideCoverAt(this.selectedPosition);
        this.selectedPosition = getItemCount();
        addData(photoItem);
    }

    @Override
    public void convert(@Keep BaseViewHolder baseViewHolder, final PhotoItem photoItem) {
        QfqImageUtil.load((ImageView) baseViewHolder.findView(AppResources.id.iv_image), photoItem.imagePath);
        // Visibility is set on every bind because a recycled holder may still carry the cover of
        // the row it showed before.
        baseViewHolder.findView(AppResources.id.iv_cover).setVisibility(this.selectedPosition == baseViewHolder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        baseViewHolder.itemView.setOnClickListener(view -> onItemClicked(baseViewHolder, photoItem, view));
    }

    /**
     * Looks the item up by id, not by reference. When a match is found, it is selected and shown
     * (or rebound if off screen). When no match is found, both positions become -1, leaving no row
     * selected.
     */
    public void selectItem(PhotoItem photoItem) {
        hideCoverAt(this.selectedPosition);
        boolean z = false;
        int i2 = 0;
        while (true) {
            if (i2 >= getData().size()) {
                break;
            }
            if (getData().get(i2).id == photoItem.id) {
                this.selectedPosition = i2;
                z = true;
                View viewByPosition = getViewByPosition(i2, AppResources.id.iv_cover);
                if (viewByPosition == null) {
                    notifyItemChanged(i2);
                } else if (viewByPosition.getVisibility() != View.VISIBLE) {
                    viewByPosition.setVisibility(View.VISIBLE);
                }
                // Scrolls so the newly selected row is on screen.
                getRecyclerView().scrollToPosition(this.selectedPosition);
                break;
            } else {
                i2++;
            }
        }
        if (!z) {
            this.selectedPosition = -1;
            this.shownPosition = -1;
        }
    }

    /**
     * Clears the selection and then removes the given item from the adapter data.
     */
    public void resetAndAdd(PhotoItem photoItem) {
        this.shownPosition = -1;
        this.selectedPosition = -1;
        remove(photoItem);
    }

    public void setListener(OnItemSelectListener<PhotoItem> onItemSelectListener) {
        this.listener = onItemSelectListener;
    }

    /**
     * Builds a new list on each call, in data order; it is empty when no item has its selected
     * flag set.
     */
    public ArrayList<PhotoItem> getSelectedItems() {
        ArrayList<PhotoItem> arrayList = new ArrayList<>();
        Iterator<PhotoItem> it = getData().iterator();
        while (it.hasNext()) {
            PhotoItem next = it.next();
            if (next.selected) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
