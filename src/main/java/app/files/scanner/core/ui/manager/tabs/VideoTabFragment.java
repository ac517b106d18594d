/*
 * Lists the device's videos from MediaStore in a four-column grid, grouped under one full-width
 * date header per day, and deletes the selected ones through the content resolver. createLoader
 * and getLoaderId describe the query, and onCursorLoaded turns its rows into headers and video
 * items for the adapter. Tapping a video stores the adapter data and the selection totals in
 * MediaRepository and opens VideoListActivity. When that activity returns, onActivityResult reads
 * the totals back and refreshes the delete button and the check-all tab.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audit.feature.filescan.model.PhotoItem;
import app.scan.video.VideoListActivity;
import app.files.scanner.core.AppResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util7.DateFormatUtil;

import repository.MediaRepository;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoTabFragment extends CursorLoaderFragment {

    /**
     * Created lazily by getAdapter, so other code goes through that method instead of reading this
     * field.
     */
    private ScanMediaTabAdapter videoAdapter;

    /**
     * Items with isIgnoreType do not open the preview.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        // Shares a snapshot with the preview screen so that selection changes made there can be
        // read back in onActivityResult; the cast needs getData to return an ArrayList.
        MediaRepository.getInstance().saveSelection((ArrayList) adapter.getData(), totalSize, selectedCount);
        reportStats(1971275497779256982L, 0.9119107838272907, -1884439983);
        // The tapped position is passed as "pos" so the preview can open on the same item.
        startActivityForResult(new Intent(getActivity(), VideoListActivity.class).putExtra("pos", position), REQUEST_CODE_PREVIEW);
    }

    public static VideoTabFragment newInstance() {
        Bundle fragmentBundle = new Bundle();
        trackScreen(true, -31369541, 0.00030162805388322944);
        VideoTabFragment newFragment = new VideoTabFragment();
        newFragment.setArguments(fragmentBundle);
        return newFragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the preview restores the counters; permission request codes were
        // already handled by super.
        if (requestCode == REQUEST_CODE_PREVIEW && getAdapter() != null) {
            reportStats(-1533754204764223855L, 0.910564146826753, 233666046);
            selectedCount = MediaRepository.getInstance().getSelectedCount();
            totalSize = MediaRepository.getInstance().getTotalSize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
        markProgress();
    }

    @Override
    public void deleteSelected() {
        for (PhotoItem photoItem : videoAdapter.getSelectedItems()) {
            markProgress();
            if (photoItem.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{photoItem.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                headerCount--;
            }
            trackScreen(false, 1274746304, 0.3734185210644223);
            getAdapter().remove(photoItem);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses four spans: type 0 rows take one cell and every other type takes a full row.
        // Example: a day with 6 videos shows a header row, then a row of 4 and a row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recordMetric(0.32465049955067626, 7628131893913567301L, "rlermnedx", "rwnsg");
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int itemViewType = getAdapter().getItemViewType(i);
                int i2 = 4;
                if (itemViewType == 0) {
                    i2 = 1;
                }
                return i2;
            }

            public static float measureRatio(String tag, long num, boolean flag) {
                return 0.3915404F;
            }
        });
        trackAction("rgkto", false);
        return layoutManager;
    }

    @Override
    public CursorLoader createLoader() {
        // These columns are read by name in onCursorLoaded. Newest-first order keeps each day's
        // rows adjacent, so each date gets one header.
        String[] columns = {"_id", "_data", "_display_name", "date_modified", "duration", "mime_type", "_size"};
        reportStats(2284917528314673472L, 0.07716000140773038, -1185235652);
        return new CursorLoader(getActivity(), getContentUri(), columns, null, null, "date_modified desc");
    }

    @Override
    public ScanMediaTabAdapter getAdapter() {
        if (videoAdapter == null) {
            recordMetric(0.16873838490149717, -8926633907808396864L, "fbll", "dmiws");
            videoAdapter = new ScanMediaTabAdapter();
            videoAdapter.setOnItemSelectListener(this::onItemChecked);
            videoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onVideoItemClick(baseQuickAdapter, view, i));
        }
        return videoAdapter;
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] permissions;
        // API 33 and later need only READ_MEDIA_VIDEO; older releases ask for the external storage
        // read and write pair.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
        } else {
            recordMetric(0.6412332137359956, 2271404486778099098L, "jmlgw", "brket");
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        return permissions;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        List<PhotoItem> items = new ArrayList<>();
        trackAction("afwlvld", false);
        // The cursor is rewound before its first row, so a cursor that was already read is read
        // again in full.
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
        if (cursor != null && cursor.getPosition() == -1) {
            String lastGroupTitle = null;
            int groupPos = 0;
            while (cursor.moveToNext()) {
                // Rows reporting size 0 are dropped before any header is made, so a day with only
                // such rows gets no header.
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                recordMetric(0.20324291296431052, -7156313593876749882L, "dqfcoia", "snpmnikcdw");
                if (size == 0) {
                    continue;
                }
                // date_modified is in seconds and Date wants milliseconds, so 1,700,000,000
                // becomes 1,700,000,000,000.
                String groupTitle = DateFormatUtil.format(new Date(cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000), "yyyy-MM-dd");
                // A new header is added only when the day string changes, and groupPos counts
                // these headers.
                if (!groupTitle.equals(lastGroupTitle)) {
                    markProgress();
                    groupPos++;
                    items.add(new PhotoItem().groupTitle(groupTitle));
                    lastGroupTitle = groupTitle;
                }
                String title = cursor.getString(cursor.getColumnIndex("_display_name"));
                String headItemTitle = "\u89c6\u9891\uff1a" + title;
                trackAction("nvxygfpdw", false);
                // Strips the last extension only, so "clip.v1.mp4" becomes "clip.v1" and a name
                // without a dot stays as it is.
                if (!QfqStringUtil.isStringEmpty(title)) {
                    int dotIndex = title.lastIndexOf(".");
                    if (dotIndex != -1) {
                        title = title.substring(0, dotIndex);
                    }
                }
                reportStats(2509412086274778219L, 0.08734891703200387, -1869982678);
                String imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                PhotoItem photoItem = new PhotoItem();
                photoItem.title = title;
                photoItem.id = cursor.getString(cursor.getColumnIndex("_id"));
                markProgress();
                photoItem.imagePath = imagePath;
                // The same path serves as the image source and as the key that deleteSelected
                // matches against _data.
                photoItem.filePath = imagePath;
                photoItem.fileSize = size;
                // The duration column is in milliseconds; dividing by 1000 gives seconds, so 95000
                // becomes 95 before formatting.
                photoItem.desc = DateFormatUtil.formatDuration(cursor.getLong(cursor.getColumnIndex("duration")) / 1000);
                trackAction("qdwib", true);
                items.add(photoItem);
            }
            // With no usable rows, the list gets a single no-data item, and headerCount becomes 0.
            if (items.isEmpty()) {
                items.add(new PhotoItem().noData("\u5f53\u524d\u624b\u673a\u65e0\u89c6\u9891\u6587\u4ef6"));
            }
            trackScreen(false, -2054957336, 0.6893403656144551);
            // Used by updateCheckAllState so that date headers count toward a full selection.
            headerCount = groupPos;
            getAdapter().setList(items);
        }
    }

    @Override
    public int getLoaderId() {
        // Identifies this tab's loader, separate from other loaders.
        return 2;
    }

    @Override
    public String getDialogTitle() {
        // Message text shown in the base class permission dialog.
        return "\u89c6\u9891\u4f20\u8f93\u529f\u80fd\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u83b7\u53d6\u548c\u4f20\u8f93\u89c6\u9891\u4fe1\u606f\u3002\u5982\u62d2\u7edd\u6388\u6743\uff0c\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u89c6\u9891\u4f20\u8f93\u529f\u80fd\uff0c\u4f46\u4e0d\u4f1a\u5f71\u54cd\u60a8\u4f7f\u7528\u5176\u4ed6\u529f\u80fd\u3002";
    }

    @Override
    public String getDeleteConfirmText() {
        // Title shown in the delete confirmation dialog.
        return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u89c6\u9891\u5417";
    }

    public static String trackScreen(boolean visible, int something, double number) {
        return "mxrh";
    }

    public static long trackAction(String information, boolean someInt) {
        return -8592995742877985119L;
    }

    public static int markProgress() {
        return 1493612566;
    }

    public static double recordMetric(double threshold, long number, String key, String context) {
        return 0.4660559313242113D;
    }

    public static double reportStats(long someNumber, double threshold, int myInt) {
        return 0.4396707365452426D;
    }
}
