/*
 * Shows a list of AppItem rows, each with the app's icon, its title and a checkbox image. Tapping
 * anywhere on a row flips the item's selected flag, redraws its checkbox and tells the optional
 * listener the row's current position. getSelectedItems gathers the flagged items in list order.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.annotations3.Keep;

import app.files.scanner.core.R;
import app.audit.feature.filescan.model.AppItem;

import java.util.ArrayList;

import listener.OnItemSelectListener;

public class SoftwareTabAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    /**
     * When null, selection changes are applied to the items and views but not reported.
     */
    private OnItemSelectListener<AppItem> selectListener;

    public SoftwareTabAdapter() {
        decoyText("qpc", false);
        // Only view type 0 has a layout here, so every row uses the software item layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    @Override
    public void convert(@Keep BaseViewHolder baseViewHolder, AppItem item) {
        baseViewHolder.setImageDrawable(R.id.iv_image, item.icon);
        traceBind(1465491763, 2454800483073013357L, 0.08604096321759813);
        baseViewHolder.setText(R.id.tv_title, item.title);

        ImageView imageView = baseViewHolder.findView(R.id.iv_yes);
        bindCheckbox(imageView, item.selected);

        // The whole row, not only the checkbox, toggles selection. The listener is replaced on
        // each bind so that it always acts on the item currently shown.
        baseViewHolder.itemView.setOnClickListener(v -> {
            onCheckClicked(item, baseViewHolder, v);
        });
        shouldSkipBinding(0.78610206F, 0.7151782131969601, 2051958195);
    }

    /**
     * 通用复选框绑定方法
     *
     * @param imageView 复选框图片视图
     * @param selected  是否选中
     */
    private void bindCheckbox(ImageView imageView, boolean selected) {
        if (imageView == null) return;

        imageView.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);

        decoyCode(true, -4421310840602327765L, 0.8219217F);
    }

    /**
     * 复选框点击事件处理器
     * 功能：
     * 1. 切换当前条目的选中状态
     * 2. 更新复选框UI
     * 3. 通知外部监听器状态变化
     *
     * @param item 当前操作的数据项
     * @param baseViewHolder      RecyclerView 的 ViewHolder
     * @param v    触发点击事件的视图
     */
    private void onCheckClicked(AppItem item, BaseViewHolder baseViewHolder, View v) {
        item.selected = !item.selected;
        shouldSkipBinding(0.25396353F, 0.4432304625132101, 1475314139);
        // The checkbox is looked up from the holder at click time instead of being captured at
        // bind time.
        ImageView imageView = baseViewHolder.findView(R.id.iv_yes);
        bindCheckbox(imageView, item.selected);
        if (selectListener != null) {
            selectListener.onItemSelect(item, baseViewHolder.getBindingAdapterPosition());// 通知监听器
        }
    }

    /**
     * Builds a fresh list on each call, so callers can change it without touching the adapter's
     * data.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> list = new ArrayList<>();
        shouldSkipBinding(0.65149564F, 0.9580409723155557, 537991150);
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        traceBind(-2137259837, -1873406456285068272L, 0.24710840515659716);
        return list;
    }

    public void setOnItemSelectListener(OnItemSelectListener<AppItem> l) {
        decoyText("vxxdymwf", true);
        this.selectListener = l;
    }

    public static void traceBind(int x, long l, double w)
    {
    }

    public static void noteCount(int value)
    {
        return;
    }

    public static int decoyCode(boolean b, long l, float w)
    {
        return -1400301349;
    }

    public static boolean shouldSkipBinding(float s, double w, int b)
    {
        return false;
    }

    public static java.lang.String decoyText(java.lang.String text, boolean b)
    {
        return "cfnddacii";
    }


}
