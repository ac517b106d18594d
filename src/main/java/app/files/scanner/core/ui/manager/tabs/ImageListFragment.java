/*
 * Lists the device's images from MediaStore, newest first, grouped under one header per day in a
 * four-column grid where non-image rows span the full width. The loader queries ID, path, name,
 * modification time, MIME type and size. onCursorLoaded turns the cursor into a flat list of
 * header and image items, skipping zero-byte files, and sets headerCount to the number of headers.
 * Tapping an image saves the adapter data and selection totals to MediaRepository and opens the
 * viewer, and on return the totals are read back. deleteSelected removes checked images from
 * MediaStore and from the adapter.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.Manifest;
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

import app.annotations3.ParamNullable;

import app.files.scanner.core.R;
import app.audit.feature.filescan.model.PhotoItem;
import app.scan.video.ImageViewerActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util7.DateFormatUtil;

import repository.MediaRepository;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 图片列表 Fragment
 * 负责显示设备中的图片列表，支持按日期分组显示
 * 集成了图片选择、删除功能的统一管理
 */
public class ImageListFragment extends CursorLoaderFragment {

    /**
     * Built once by getAdapter. deleteSelected reads the field directly, so getAdapter must have
     * run before a delete.
     */
    private ImageScanAdapter mediaAdapter; // 当前图片列表适配器

    /**
     * 列表项点击事件处理
     * 点击图片后跳转到图片查看器页面
     *
     * @param adapter RecyclerView适配器
     * @param view    被点击的视图
     * @param pos     点击的位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        PhotoItem item = getAdapter().getItem(pos);
        // Ignored items open nothing. For other items the whole adapter list is saved, and the
        // viewer receives the tapped adapter position, which counts header rows too, so that
        // position indexes into the same saved list.
        if (item.isIgnoreType()) return;

        logEvent(1977197904715474563L, 1899209329, -3728574766951888015L, true);
        // 将选择状态保存到全局仓库中
        MediaRepository.getInstance().saveSelection((ArrayList<PhotoItem>) adapter.getData(), totalSize, selectedCount);
        // 跳转到图片查看器，并传递点击的位置
        startActivityForResult(new Intent(getActivity(), ImageViewerActivity.class).putExtra("pos", pos), 19);
    }

    public static ImageListFragment newInstance() {
        Bundle args = new Bundle();
        logCheck("ebnfx", "kkwar", 0.42006713F);
        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            logCheck("qndexnwvs", "grn", 0.76790357F);
            // Android 13及以上版本需要此权限才能查询图片文件
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            // Android 13以下版本需要写入和读取权限
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public int getLoaderId() {
        // The base class also uses this ID to destroy and rebuild the loader on every media
        // change, so it must not clash with another loader on this fragment's LoaderManager.
        return 3;
    }

    @Override
    public Uri getContentUri() {
        // The base class observes this URI with descendants included, so a change to any external
        // image row triggers a reload.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDialogTitle() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    /**
     * 创建加载器
     * 配置图片媒体库的查询条件和参数
     *
     * @return 配置好的CursorLoader
     */
    @Override
    public CursorLoader createLoader() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        logCheck("xgg", "nwibknw", 0.70476633F);
        // Sorting by DATE_MODIFIED descending makes same-day rows arrive next to each other, which
        // lets onCursorLoaded build day groups in a single pass.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public ImageScanAdapter getAdapter() {
        if (mediaAdapter == null) {
            logCheck("sgvvdvv", "fqeqi", 0.42569917F);
            mediaAdapter = new ImageScanAdapter();
            mediaAdapter.setClickListener((item, pos) -> onItemChecked(item, pos));

            mediaAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        }
        return mediaAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        logEvent(1529370238973314188L, -519067751, 5935658888943019952L, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With four columns, a view type of 0 takes one cell and any other type takes all
                // four. For example, after a header, four images fill one row, and a fifth image
                // from the same day wraps onto the next row.
                return getAdapter().getItemViewType(i) == 0 ? 1 : 4;
            }

            public static boolean decoyFlag(java.lang.String s, boolean b)
            {
                return true;
            }

            public static java.lang.String decoyLabel(long l)
            {
                return "qyvirykuwc";
            }

            public static long decoyStamp(java.lang.String s, boolean b, boolean b1)
            {
                return -524759602344974740L;
            }

            public static int decoyLimit(long l, double w, boolean b, double w1)
            {
                return -227080044;
            }

            public static void traceSpan(int x, float s, double w)
            {
            }
        });
        logState(-1307316437, 0.05448121F, false);
        return layoutManager;
    }

    /**
     * 处理Activity返回结果
     * 从全局仓库同步选择状态
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(4080486796735448474L, 1786557559, -3284959093988341876L, true);
        // Totals are taken back from MediaRepository, and every row is redrawn because the code
        // does not track which selections changed in the viewer.
        if (requestCode == REQUEST_CODE_PREVIEW && getAdapter() != null) {
            // 从全局仓库中同步选择状态
            selectedCount = MediaRepository.getInstance().getSelectedCount();
            totalSize = MediaRepository.getInstance().getTotalSize();
            logState(1559822082, 0.14325708F, false);
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    /**
     * 删除选中的图片
     */
    @Override
    public void deleteSelected() {
        List<PhotoItem> list = mediaAdapter.getSelectedItems();
        logCheck("yfcclemref", "rfr", 0.785173F);
        // Each checked item is handled on its own. An image is deleted from MediaStore by matching
        // its file path in the DATA column; if that throws SecurityException, the image is skipped
        // and stays in the list. A checked item of any other type only lowers headerCount. Both
        // kinds are then removed from the adapter.
        for (PhotoItem item : list) {
            if (item.getItemType() == 0) {
                // 图片项：从媒体库中删除文件
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                // 日期组项：减少组计数
                logEvent(4578553634646190691L, -1157854901, -508086205612609506L, false);
                headerCount--;
            }
            getAdapter().remove(item);
        }
    }

    /**
     * 处理加载完成的Cursor数据
     * 解析图片信息并按日期进行分组处理
     *
     * @param data 加载完成的Cursor数据
     */
    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<PhotoItem> images = new ArrayList<>();
        logEvent(-5679775478177796446L, -1541610064, -9210585434108800913L, false);
        if (data != null) {
            String message = "onContentLoadFinished pos:" + data.getPosition();
            // The cursor is rewound before its first row, so a cursor that was already read is
            // read again in full.
            data.moveToPosition(-1);
            // Parsing only goes ahead when the rewind succeeded; otherwise the adapter keeps its
            // previous list.
            if (data.getPosition() == -1) {
                logState(550840706, 0.37083358F, false);
                // tmpGroupCount counts headers. dateStr holds the day of the previous kept row and
                // starts null, so the first kept row always opens a group.
                int tmpGroupCount = 0;
                String dateStr = null;
                while (data.moveToNext()) {
                    // 获取图片文件大小
                    int columnIndex = data.getColumnIndex(MediaStore.Images.Media.SIZE);
                    long size = data.getLong(columnIndex);
                    logEvent(7051339185966183340L, -1699531961, 3791417353219850329L, false);
                    // 跳过大小为0的文件
                    if (size == 0) continue;
                    // 获取文件修改时间并格式化为日期字符串
                    long date = data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    // DATE_MODIFIED is in seconds while Date takes milliseconds, hence the
                    // multiplication by 1000. For example, 1700000000 becomes 1700000000000 before
                    // it is formatted as a yyyy-MM-dd day string.
                    String s = DateFormatUtil.formatDate(new Date(date * 1000), "yyyy-MM-dd");

                    // A header is added only when the day differs from the previous kept row. For
                    // example, days A, A, B produce header A, two images, header B, one image, and
                    // leave tmpGroupCount at 2.
                    if (!s.equals(dateStr)) {
                        logState(-1699124765, 0.012137115F, true);
                        // 新日期组开始
                        tmpGroupCount++;
                        dateStr = s;
                        images.add(new PhotoItem().groupTitle(dateStr));
                    }
                    logEvent(-8762923396069099458L, 211768662, -6311268949155466299L, false);
                    // 获取图片显示名称
                    String title = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String tmpTitle = "图片：" + title;
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // Only the part from the last dot onward is cut off, so a.b.jpg becomes
                        // a.b. A name with no dot is kept whole, and names the utility reports as
                        // empty skip this step.
                        int dotIndex = title.lastIndexOf(".");
                        if (dotIndex != -1) {
                            logEvent(-1861168096446643983L, -984184656, 4917538520881578264L, true);
                            title = title.substring(0, dotIndex);
                        }
                    }
                    // 获取图片文件路径
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                    logState(-889240553, 0.29824674F, false);
                    // 创建图片项并添加到列表
                    PhotoItem item = new PhotoItem();
                    // The same DATA path fills both imagePath and filePath; deleteSelected matches
                    // rows on filePath.
                    item.title = title;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                    item.imagePath = filePath;
                    item.filePath = filePath;
                    logEvent(2521226027010013381L, 1228491767, 6415652308089414769L, false);
                    item.fileSize = size;

                    images.add(item);
                }
                // 如果没有找到任何图片，添加提示项
                if (images.isEmpty()) {
                    // The placeholder is added only when no non-empty image was found; headerCount
                    // is then 0.
                    images.add(new PhotoItem().noData("当前手机无图片文件"));
                }

                logCheck("exqr", "cfdm", 0.8932601F);
                // headerCount is set only after parsing finishes, so it always matches the list
                // handed to the adapter.
                headerCount = tmpGroupCount;
                // 更新适配器数据
                getAdapter().setList(images);
            }
        }
        logState(-878946516, 0.48109263F, false);
    }

    public static void logEvent(long a, int b, long ev, boolean on)
    {
        return;
    }

    public static void logState(int a, float b, boolean on)
    {
        return;
    }

    public static boolean logCheck(java.lang.String s, java.lang.String s1, float x)
    {
        return true;
    }


}
