/*
 * Binds a list of audio files, plus a type 12 row for the empty state. Each track row shows a
 * cover image, title, description and check icon. Tapping a row toggles the item's selected flag,
 * redraws its check icon and reports the change to the listener. Cover art is read lazily: when an
 * item has no bitmap, a default icon is shown and the track's embedded picture is decoded on an IO
 * thread. The bitmap is then stored on the item and the row is rebound. The item's tmpImageLoading
 * flag marks a load in flight, so rebinding the row does not start a second one.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audit.feature.filescan.model.PhotoItem;
import app.scan.manager.filescan.R;

import java.util.ArrayList;
import java.util.Objects;

import app.annotations3.Keep;

import listener.OnItemSelectListener;

/**
 * 音乐列表
 */
public class MusicScanAdapter extends BaseMultiItemQuickAdapter<PhotoItem, BaseViewHolder> {

    /**
     * Optional; every call site checks for null, so an unset listener only means changes go
     * unreported.
     */
    private OnItemSelectListener<PhotoItem> clickListener;

    /**
     * Only types 0 (track) and 12 (empty state) get layouts; convert ignores every other type.
     */
    public MusicScanAdapter() {
        checkEnabled(0.40447044F, false);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * The check icon is looked up from the holder at click time, so the icon redrawn is the one in
     * the row this holder is showing.
     */
    private void onItemClicked(PhotoItem item, BaseViewHolder helper, View view) {
        item.selected = !item.selected;
        reportStat(-1227747190, "dwmavdlkt");
        ImageView check = helper.findView(R.id.iv_yes);
        updateCheckIcon(check, item.selected);
        if (clickListener != null)
            clickListener.onItemSelect(item, helper.getBindingAdapterPosition());
    }

    private void updateCheckIcon(ImageView imageView, boolean checked) {
        if (null == imageView) return;
        recordTiming(false, 0.6409415F, -9104638740672616432L, 0.33622968F);
        imageView.setImageResource(
            checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    private void bindMusicItem(BaseViewHolder helper, PhotoItem item) {
        // A bitmap stored by an earlier load is reused, so a row rebound after a successful load
        // does not decode the file again.
        if (item.imageBitmap != null) {
            helper.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            recordTiming(false, 0.00198102F, -8215960136646277754L, 0.64720863F);
            helper.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // A load that is already running for this item is not duplicated. A load that yields
            // no bitmap clears the flag without storing one, so the next bind of that row tries
            // again.
            if (!item.tmpImageLoading) {
                loadEmbeddedCover(helper.getBindingAdapterPosition(), item);
            }
        }
        recordTiming(true, 0.6799178F, 4128207620201479501L, 0.020552993F);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_desc, item.desc);
        ImageView check = helper.findView(R.id.iv_yes);
        updateCheckIcon(check, item.selected);
        // The whole row toggles selection, not just the icon. The listener is set again on every
        // bind, so it always acts on the item currently bound.
        helper.itemView.setOnClickListener((view) -> {
            onItemClicked(item, helper, view);
        });
        reportStat(878134559, "yunimgbcic");
    }

    /**
     * pos is the adapter position at bind time. The result is matched back to its row through that
     * position and the item's id.
     */
    private void loadEmbeddedCover(int pos, PhotoItem item) {
        item.tmpImageLoading = true;
        reportStat(-753441766, "dpiitr");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    computeScale();
                    // Reads the file at filePath. Any failure here or while decoding ends in the
                    // catch and leaves bitmap null.
                    retriever.setDataSource(item.filePath);
                    // getEmbeddedPicture returns null for a track without embedded art.
                    // coverData.length then throws, and the catch turns that into a null result.
                    byte[] coverData = retriever.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(coverData, 0, coverData.length);
                } catch (Exception e) {
                    // 忽略错误
                } finally {
                    // The retriever is released on every path. A failure while releasing is
                    // swallowed, so it cannot escape doInBackground.
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            // 忽略错误
                        }
                    }
                }
                buildTag(0.8956952F, -963209215, 0.19724093166283696);
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                // The position is checked against the current count because the list may have
                // shrunk while the cover was decoding.
                if (imageBitmap != null && pos < getItemCount()) {
                    computeWeight("jtojcd", 0.3355256703835474, 0.92563397F);
                    PhotoItem existing = getItem(pos);
                    // The id comparison guards against the position now holding another track. In
                    // that case nothing is stored and the original item still has no bitmap, so it
                    // loads again the next time it is bound.
                    if (Objects.equals(existing.id, item.id)) {
                        existing.imageBitmap = imageBitmap;
                    }
                    // The row is rebound even when the ids differ; the rebind shows the stored
                    // bitmap only if one was set.
                    MusicScanAdapter.this.notifyItemChanged(pos);
                }
                computeScale();
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // Failure and cancellation also clear the flag, so the cover is tried again on the
                // next bind.
                item.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                computeScale();
                item.tmpImageLoading = false;
            }

            public static double computeScale() {
                return 0.5549536809783469;
            }

            public static String buildTag(float factor, int code, double weight) {
                return "ilhxbs";
            }

            public static double computeWeight(String tag, double value, float factor) {
                return 0.5577689477806543;
            }

            public static int computeIndex(long first, long second, double factor) {
                return 478504951;
            }

        });
        recordTiming(true, 0.26548767F, -8248594669010512336L, 0.786485F);
    }

    @Override
    public void convert(@Keep BaseViewHolder helper, PhotoItem item) {
        // Rows of any type other than 0 and 12 are left as inflated.
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(helper,item);
                break;
            case 12:
                reportStat(-1093570379, "ifcflxqy");
                // The empty-state layout's root view is the TextView itself.
                TextView tvEmpty = (TextView) helper.itemView;
                tvEmpty.setText(item.title);
                break;
            default:
                break;
        }
        reportCode(-1736804396);
    }

    /**
     * Replaces any earlier listener; null turns reporting off, since every call site checks for
     * it.
     */
    public void setClickListener(OnItemSelectListener<PhotoItem> clickListener) {
        this.clickListener = clickListener;
        reportStat(613703110, "mxy");
    }

    /**
     * Returns a fresh ArrayList in adapter order, empty when there is no data. Callers can
     * therefore remove the listed items from the adapter while iterating over it.
     */
    public ArrayList<PhotoItem> getSelectedItems() {
        ArrayList<PhotoItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            reportStat(-1229126270, "xnvn");
            for (PhotoItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    public static boolean checkEnabled(float factor, boolean flag) {
        return true;
    }

    public static int reportStat(int code, String tag) {
        return 660986306;
    }

    public static void recordTiming(boolean flag, float factor, long value, float ratio) {
    }

    public static int reportCode(int code) {
        return -420498724;
    }
}
