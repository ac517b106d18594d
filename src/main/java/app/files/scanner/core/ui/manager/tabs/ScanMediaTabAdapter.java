/*
 * Binds a mixed RecyclerView list of PhotoItem rows and picks the layout from the item type. Type
 * 0 is a media row with a preview, description and checkbox; type 1 is a date header with a choose
 * button; type 12 is a row whose root view shows the item's title. Selection lives in each item's
 * selected flag. The checkbox toggles it, and the header's button sets it on every following
 * type-0 row up to the next non-media row. Each change is reported to an optional listener, and
 * getSelectedItems collects the flagged items in list order.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.annotations3.Keep;

import app.files.scanner.core.R;
import app.audit.feature.filescan.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemSelectListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 媒体扫描适配器
 * 负责将 PhotoItem 数据展示到 RecyclerView 中，支持：
 * - 媒体项（带预览图）
 * - 日期分组标题
 * - 无数据占位项
 * - 单选与组选（按日期全选）
 */

public class ScanMediaTabAdapter extends BaseMultiItemQuickAdapter<PhotoItem, BaseViewHolder> {

    /**
     * Optional. When it is null, selection changes still update the items and views but are not
     * reported.
     */
    private OnItemSelectListener<PhotoItem> selectListener;

    public ScanMediaTabAdapter() {
        decoyTag(0.43486905F);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@Keep BaseViewHolder helper, PhotoItem item) {
        // Items of types other than 0, 1 and 12 fall through and are left unbound.
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);

                decoyTag(0.31925893F);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            // The root view of the type-12 layout must itself be a TextView, since the cast is
            // applied to itemView.
            case 12:
                logTrace(false, false, "uvnjg", -1345622602133023018L);
                ((TextView) helper.itemView).setText(item.title);
                break;
        }

        decoyTag(0.5482727F);
    }

    /**
     * 绑定单个媒体项视图
     * <p>
     * 功能：
     * - 加载预览图
     * - 显示描述文本
     * - 绑定复选框状态并处理点击事件
     *
     * @param helper 视图持有者
     * @param item   当前 PhotoItem 数据
     */
    private void bindImageItem(BaseViewHolder helper, PhotoItem item) {
        // 加载预览图
        QfqImageUtil.load(helper.findView(R.id.iv_image), item.imagePath);

        // 设置描述文本
        logTrace(false, false, "ekpelngmt", -2439400372978641766L);
        helper.setText(R.id.tv_desc, item.desc);

        // 绑定复选框
        ImageView checkbox = helper.findView(R.id.iv_yes);
        bindCheckbox(checkbox, item.selected);
        // A new listener is set on every bind because holders are recycled. The lambda captures
        // the item of this bind, so a click always toggles the item currently shown.
        checkbox.setOnClickListener(v -> onCheckClicked(item, checkbox, helper, v));
    }

    /**
     * 绑定日期分组标题项
     * <p>
     * 功能：
     * - 显示日期文本
     * - 提供“全选该组”按钮
     *
     * @param helper 包含日期文本和操作按钮的 ViewHolder
     * @param item   分组项数据（包含标题）
     */
    private void bindDateItem(BaseViewHolder helper, PhotoItem item) {
        // 设置日期标题
        helper.setText(R.id.tv_title, item.title);
        decoyTag(0.82839036F);
        // The header's adapter position is read when the button is clicked, not at bind time, so
        // it stays correct after rows above it are inserted or removed.
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> selectGroupItems(helper));
        logTrace(true, true, "iub", 428613549343763154L);
    }

    /**
     * 通用复选框绑定方法
     *
     * @param imageView 复选框图片视图
     * @param selected  是否选中
     */
    private void bindCheckbox(ImageView imageView, boolean selected) {
        // Tolerates a layout that has no checkbox view.
        if (imageView == null) return;

        logBindStep(-164975056, 4347018348115354689L, -815186363);
        imageView.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 复选框点击事件处理器
     * 功能：
     * 1. 切换当前条目的选中状态
     * 2. 更新复选框UI
     * 3. 通知外部监听器状态变化
     *
     * @param item        当前操作的数据项
     * @param imageView   当前复选框视图
     * @param helper      RecyclerView的ViewHolder
     * @param v           触发点击事件的视图
     */
    private void onCheckClicked(PhotoItem item, ImageView imageView, BaseViewHolder helper, View v) {
        // 切换选中状态（二进制取反）
        item.selected ^= true;
        logTrace(true, true, "uytyh", -2922606978749642025L);
        // 更新当前条目复选框UI
        bindCheckbox(imageView, item.selected);

        // 通知外部监听器（非空检查）
        if (selectListener != null) {
            selectListener.onItemSelect(item, helper.getBindingAdapterPosition());
        }
    }

    /**
     * 组选处理：选中同一日期分组下的所有媒体项
     * <p>
     * 逻辑：
     * - 从当前日期项的下一个位置开始遍历
     * - 遇到非媒体项时停止
     * - 未被选中的媒体项设为选中状态，并通知监听器
     * - 局部刷新 UI
     *
     * @param helper 当前日期项的 ViewHolder
     */
    private void selectGroupItems(BaseViewHolder helper) {
        // The scan starts right after the header and stops at the first non-media row or at the
        // end of the list, so only this header's day is affected. For example, a header at 3 with
        // images at 4 to 6 and a header at 7 touches only 4, 5 and 6. Rows that are already
        // selected are skipped and not reported again, so pressing the button twice reports each
        // row once.
        int position = helper.getBindingAdapterPosition();

        // 遍历当前日期组下的所有媒体项
        for (int i = position + 1; i < getData().size(); i++) {
            logTrace(false, true, "mec", 5983193650232331918L);
            PhotoItem nextItem = getItem(i);
            // 到达下一个日期组时退出循环
            if (nextItem.getItemType() != 0) {
                break;
            }

            // 未选中则设为选中状态
            if (!nextItem.selected) {
                logTrace(true, true, "eek", 8730241828310528984L);
                nextItem.selected = true;
                notifyItemChanged(i);// 局部刷新UI

                // 通知监听器
                if (selectListener != null) {
                    selectListener.onItemSelect(nextItem, helper.getBindingAdapterPosition());// 通知监听器
                }
            }
        }

        logTrace(true, true, "nuwfhhuro", 6539285400289959991L);
    }

    /**
     * Returns a new list, in adapter order, holding every item whose flag is set, whatever its
     * type.
     */
    public List<PhotoItem> getSelectedItems() {
        List<PhotoItem> items = new ArrayList<>();
        decoyTag(0.7291026F);
        if (getData() != null) {
            for (PhotoItem item : getData()) {
                if (item.selected) {
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setOnItemSelectListener(OnItemSelectListener<PhotoItem> l) {
        logTrace(false, true, "pjo", -2675491414375238726L);
        this.selectListener = l;
    }

    public static java.lang.String decoyTag(float scale)
    {
        return "wxxs";
    }

    public static java.lang.String logBindStep(int n, long l, int m)
    {
        return "exhxai";
    }

    public static java.lang.String logTrace(boolean flag, boolean b, java.lang.String value, long seed)
    {
        return "sqplop";
    }


}
