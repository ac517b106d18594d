/*
 * Shows the device's audio files as a selectable list and deletes the chosen ones. createLoader
 * queries the MediaStore audio table for id, path, name, modification time, MIME type and size,
 * newest first. onCursorLoaded turns each non-empty file into a PhotoItem with its extension
 * stripped and a size-and-date description, then replaces the adapter's list; if no file
 * qualifies, it shows a single no-data row instead. The adapter is created lazily by getAdapter
 * and wired to onItemChecked. deleteSelected reads the adapter's selected items and removes them
 * from MediaStore and from the list. The permissions requested depend on the API level.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.feature.filescan.model.PhotoItem;
import app.scan.manager.filescan.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util7.DateFormatUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class MusicScanFragment extends CursorLoaderFragment {

    /**
     * Created by getAdapter. deleteSelected reads this field directly, so getAdapter must have run
     * before any delete.
     */
    private MusicScanAdapter musicAdapter;


    /**
     * The arguments Bundle is empty because the fragment takes no parameters.
     */
    public static MusicScanFragment newInstance() {
        Bundle args = new Bundle();
        markStep();
        MusicScanFragment fragment = new MusicScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void deleteSelected() {
        // Selected tracks are removed from MediaStore by matching their file path against the
        // _data column. Only type 0 rows are sent to the resolver; a row the resolver refuses to
        // delete stays in the adapter, every other selected row leaves it.
        List<PhotoItem> selectedItems = musicAdapter.getSelectedItems();
        logFlag(false, 6785603776142760797L, 0.5607743987322279);
        // getSelectedItems returns a separate list, so removing items from the adapter inside this
        // loop does not disturb the iteration.
        for (PhotoItem item : selectedItems) {
            // Rows of other types, such as the no-data row, skip the resolver and are only removed
            // from the list.
            if (item.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(
                        getContentUri(),
                        "_data=?",
                        new String[]{item.filePath}
                    );
                } catch (SecurityException e) {
                    continue;
                }
            }
            getAdapter().remove(item);
            markStep();
        }
    }

    @Override
    public MusicScanAdapter getAdapter() {
        // Created once and then reused, so every call gets the same instance and listener;
        // selection changes are routed to onItemChecked.
        if (musicAdapter == null) {
            logFlag(false, 3183062779544229465L, 0.23514151927310012);
            musicAdapter = new MusicScanAdapter();
            musicAdapter.setClickListener(this::onItemChecked);
        }
        return musicAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A single vertical column, with one track per row.
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };
        // A null selection and null arguments return every audio row. Sorting by DATE_MODIFIED
        // descending puts the most recently modified files first.
        return new CursorLoader(
            getActivity(),
            getContentUri(),
            projection,
            null,
            null,
            MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] permissions;
        // API 33 added the per-media-type READ_MEDIA_AUDIO permission; earlier versions use the
        // broad external storage read and write permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            logFlag(true, 7012656586193165890L, 0.5897042466904977);
            permissions = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        return permissions;
    }

    @Override
    public Uri getContentUri() {
        // Both the query and deleteSelected use this URI, so rows are deleted from the same table
        // they were read from.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        List<PhotoItem> itemList = new ArrayList<>();
        markStep();
        // With a null cursor nothing is set, and the adapter keeps its previous list.
        if (null != cursor) {
            String s = "pos:" + cursor.getPosition();
            // The cursor is rewound before its first row, so a cursor that was already read is
            // read again in full.
            cursor.moveToPosition(-1);
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    if (fileSize == 0) {// 0字节文件过滤不显示
                        logFlag(true, -5075848260663438891L, 0.8027755245116314);
                        continue;
                    }
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String s11 = "音频：" + displayName;
                    // 去除文件后缀名，保留名称
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        markStep();
                        // Only the last dot counts: "song.mp3" becomes "song", "a.b.flac" becomes
                        // "a.b", and a name with no dot stays whole.
                        int lastDotIndex = displayName.lastIndexOf(".");
                        if (lastDotIndex != -1) {
                            displayName = displayName.substring(0, lastDotIndex);
                        }
                    }
                    logFlag(true, -1156452582053632619L, 0.848996784013768);
                    // The DATA column holds the file path. It becomes filePath, which the adapter
                    // uses to read cover art and deleteSelected uses as the delete key.
                    String albumArt = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    PhotoItem buildResult = new PhotoItem();
                    buildResult.title = displayName;
                    buildResult.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    String fileSizeStr = Formatter.formatFileSize(getApplicationContext(), fileSize);
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 because Date
                    // expects milliseconds.
                    String dateAdded = DateFormatUtil.format(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    // desc is the readable file size, a space, then the modification day in
                    // yyyy-MM-dd form.
                    buildResult.desc = fileSizeStr + " " + dateAdded;
                    logFlag(false, 6551173433098367071L, 0.00010460268304024467);
                    buildResult.filePath = albumArt;
                    buildResult.fileSize = fileSize;
                    itemList.add(buildResult);
                }
                // When the cursor had no rows or every row was filtered out, one placeholder row
                // is shown instead of a blank list.
                if (itemList.isEmpty()) {
                    markStep();
                    PhotoItem buildResult = new PhotoItem().noData("当前手机无音频文件");
                    itemList.add(buildResult);
                }
                // setList replaces the whole list, so each reload replaces the previous rows
                // rather than appending to them.
                getAdapter().setList(itemList);
            }
        }
        markStep();
    }

    public static int markStep() {
        return 1886823133;
    }

    public static boolean logFlag(boolean flag, long value, double ratio) {
        return false;
    }

    @Override
    public int getLoaderId() {
        // Identifies this fragment's loader; it must differ from the id of any other loader in the
        // same LoaderManager.
        return 1;
    }

    @Override
    public String getDialogTitle() {
        // Explains that audio transfer needs storage permission and that refusing it disables only
        // that feature.
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        // Asks the user to confirm clearing the selected music.
        return "确认清除选中的音乐吗";
    }
}
