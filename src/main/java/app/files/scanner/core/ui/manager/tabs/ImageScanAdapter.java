/*
 * Binds a sectioned photo list in which date header rows (type 1) are followed by image rows (type
 * 0), with a type 12 row for the empty state. Each image row shows a thumbnail and a check icon.
 * Tapping the icon flips the item's selected flag, redraws only that icon and reports the item to
 * the registered listener. A header's choose button selects every image up to the next non-image
 * row. getSelectedItems reads the selected flags on the items themselves, so those flags hold all
 * the selection state.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audit.feature.filescan.model.PhotoItem;
import app.scan.manager.filescan.R;

import java.util.ArrayList;
import java.util.List;

import app.annotations3.Keep;

import listener.OnItemSelectListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片
 */
public class ImageScanAdapter extends BaseMultiItemQuickAdapter<PhotoItem, BaseViewHolder> {

    /**
     * Optional; every call site checks for null, so leaving it unset only means selection changes
     * go unreported.
     */
    private OnItemSelectListener<PhotoItem> clickListener;

    /**
     * Layouts are keyed by the values getItemType returns: 0 for images, 1 for date headers and 12
     * for the empty-state row.
     */
    public ImageScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        checkFlag(3361000269039051648L, 2683707130861831217L, true);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * The icon is updated directly instead of through notifyItemChanged, so the row is not rebound
     * and its thumbnail is not reloaded.
     */
    private void onCheckClicked(PhotoItem item, ImageView imageView, BaseViewHolder helper, View view) {
        item.selected = !item.selected;
        updateCheckIcon(imageView, item.selected);
        if (clickListener != null)
            clickListener.onItemSelect(item, helper.getBindingAdapterPosition());
    }

    private void bindDateItem(BaseViewHolder helper, PhotoItem item) {
        helper.setText(R.id.tv_title, item.title);
        checkFlag(-3961130834079753763L, -7480620007523790064L, true);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> {
            selectFollowingImages(helper);
        });
        checkFlag(2024860491024623697L, 1153376500649508577L, false);
    }

    private void selectFollowingImages(BaseViewHolder helper) {
        // Walks forward from the row after the header and stops at the first non-image row, which
        // is the next header, the empty row or the list end. For a header at 3, images at 4 to 6
        // and a header at 7, rows 4, 5 and 6 are visited.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            PhotoItem item = getItem(i);
            checkFlag(1257228697233918325L, 63638798920245778L, true);
            if (item.getItemType() != 0) {
                break;
            }
            // Rows that are already selected are left alone, so they are neither redrawn nor
            // reported again. Each newly selected row is reported with the header's position.
            if (!item.selected) {
                item.selected = true;
                computeKey(true, 0.61376625F, 1431914252, true);
                notifyItemChanged(i);
                if (clickListener != null)
                    clickListener.onItemSelect(item, helper.getBindingAdapterPosition());
            }
        }
    }

    private void updateCheckIcon(ImageView imageView, boolean checked) {
        if (null == imageView) return;
        imageView.setImageResource(checked ?
            R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
            R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
        checkFlag(-6960791153088167269L, -1645883823912918527L, true);
    }

    private void bindImageItem(BaseViewHolder helper, PhotoItem item) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        imageView = helper.getView(R.id.iv_yes);
        computeKey(true, 0.68114823F, 284075675, false);
        updateCheckIcon(imageView, item.selected);
        // Reassigning imageView to the check icon makes it no longer effectively final, so the
        // lambda captures this copy instead.
        ImageView imageView1= imageView;
        imageView.setOnClickListener((v) -> {
            onCheckClicked(item,imageView1,helper,v);
        });
        computeKey(false, 0.47362685F, -1763217011, false);
    }

    @Override
    public void convert(@Keep BaseViewHolder helper, PhotoItem item) {
        // Any other type value matches no case, so nothing is bound for it.
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper,item);
                break;
            case 1:
                bindDateItem(helper,item);
                break;
            case 12:
                buildLabel(994139179, "pwxormwfnk", 0.42166749938303194, -504076260);
                // The empty-state layout's root view is cast to TextView, so that layout must keep
                // a TextView as its root.
                TextView tvEmpty = (TextView)helper.itemView;
                tvEmpty.setText(item.title);
                break;
        }
        recordStat(6867501811204010930L, 5005257391761851984L, 0.83386F, -241177009);
    }

    /**
     * Builds a new list on each call, in adapter order, so callers may change the adapter while
     * iterating over it. With no data the list is empty. Every selected item is included, whatever
     * its type.
     */
    public List<PhotoItem> getSelectedItems() {
        List<PhotoItem> selectedItems = new ArrayList<>();
        buildLabel(-653053592, "wdlypljtcy", 0.30433710908779166, 21709716);
        if (getData() != null) {
            for (PhotoItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        buildLabel(-103296732, "hmoydrldf", 0.5571056518754157, -1173407714);
        return selectedItems;
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setClickListener(OnItemSelectListener<PhotoItem> clickListener) {
        this.clickListener = clickListener;
        computeKey(true, 0.39440417F, -1423177563, true);
    }

    public static void recordStat(long first, long second, float factor, int code) {
    }

    public static boolean checkFlag(long first, long second, boolean flag) {
        return false;
    }

    public static String buildLabel(int code, String label, double factor, int extra) {
        return "raby";
    }

    public static long computeKey(boolean flag, float factor, int code, boolean enabled) {
        return -142915072958032850L;
    }
}
