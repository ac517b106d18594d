/*
 * Lets the user pick photos from the device's image library in a three-column grid and returns the
 * picks to the calling activity. The caller passes a count limit and optional already-chosen paths
 * through the intent, and initViews reads them before views are bound. A one-shot loader queries
 * every image newest first, builds allPhotos and marks the passed-in paths as checked. Taps go
 * through toggleSelect, which updates the shared selectedPhotos list, renumbers it and refreshes
 * the adapter, and the import button returns that list as the result.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.pub.AppResources;
import app.convert.PathBean;
import app.ui.spacing.GridColumnSpacingDecoration;
import com.app.identify.ui.ocr.adapter.AlbumAdapter;
import app.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util7.ToastHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAlbumActivity extends BaseActivity {
    private static final String TAG = SelectAlbumActivity.class.getSimpleName();


    private ImageView backButton;
    /**
     * 导入
     */
    private TextView importButton;

    private RecyclerView recyclerView;

    private AlbumAdapter adapter;

    /**
     * Default limit of 10, replaced by the intent extra and then raised by the number of passed-in
     * paths in initViews.
     */
    private int maxSelectCount = 3 + 7;

    private boolean isSingle = true;

    private RelativeLayout bottomLayout;

    private List<String> picPaths;
    private List<PathBean> allPhotos;

    /**
     * Holds the same PathBean instances as allPhotos, in the order they were picked; that order
     * gives each photo its displayed number and the order of the returned result.
     */
    private List<PathBean> selectedPhotos = new ArrayList<>();

    private LoaderManager loaderManager;
    /**
     * The same id is matched in onCreateLoader and used to destroy the loader once loading
     * finishes.
     */
    private int loaderId = 12;
    private TextView numberText;


    /**
     * Needs findViews to have run first, because numberText and recyclerView must already be
     * bound.
     */
    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager); // 布局管理器

        adapter = new AlbumAdapter();
        adapter.setListener(this::toggleSelect);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(5), layoutManager.getSpanCount(), false));
        allPhotos = new ArrayList<>();


        if (picPaths == null) {
            numberText.setText("0/" + maxSelectCount);
        } else {
            // Before loading, the counter shows how many paths were passed in, whether or not they
            // exist in the media store.
            numberText.setText(picPaths.size() + "/" + maxSelectCount);
        }

        initLoader2();
    }

    private void findViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_album);
        numberText = findViewById(AppResources.id.tv_number);
        importButton = findViewById(AppResources.id.tv_import);
        bottomLayout = findViewById(AppResources.id.rl_bottom);
    }

    /**
     * The index is the adapter position, so it must match allPhotos, which the adapter also
     * receives. Unchecking removes the item from selectedPhotos using equals.
     */
    private void toggleSelect(int index) {
        PathBean photoItem = allPhotos.get(index);
        if (photoItem.isCheck()) {
            photoItem.setCheck(false);
            selectedPhotos.remove(photoItem);
        } else {
            // The limit is checked only when adding: with a limit of 10 and 10 photos picked,
            // tapping an unchecked photo only shows a toast.
            if (selectedPhotos.size() >= maxSelectCount) {
                ToastHelper.showToast(String.format(getResources().getString(AppResources.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            photoItem.setCheck(true);
            selectedPhotos.add(photoItem);
        }
        numberText.setText(selectedPhotos.size() + "/" + maxSelectCount);

        updatePositions();
    }

    private void onBackClick() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(importButton, this::confirmSelect);
    }

    /**
     * Queries external images for their path, date added and display name, sorted by date added,
     * newest first.
     */
    private void initLoader2() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            @Keep
            public Loader<Cursor> onCreateLoader(int loaderId, @Nullable @ParamNullable Bundle args) {
                if (loaderId == SelectAlbumActivity.this.loaderId) {
                    return new CursorLoader(SelectAlbumActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{
                                    MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            },
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                } else {
                    // Any other loader id gets no loader.
                    return null;
                }
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @Keep Loader<Cursor> loader, Cursor cursor) {
                if (null == cursor) {
                    return;
                }
                // Slots are indexed by position in picPaths, so preselected photos keep the
                // caller's order rather than the media order. With picPaths [a, b] and media rows
                // b then a, selectedPhotos becomes [a, b].
                PathBean[] preselected = picPaths != null ? new PathBean[picPaths.size()] : null;
                while (cursor.moveToNext()) {

                    final String[] columnNames = cursor.getColumnNames();
                    for (String columnName : columnNames) {
                        int columnIndex = cursor.getColumnIndex(columnName);
                        cursor.getString(columnIndex);
                    }

                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    PathBean photoItem = new PathBean(path);

                    // Photos passed in as already selected start out checked, numbered by their order
                    if (picPaths != null) {
                        for (int i = 0; i < picPaths.size(); i++) {
                            String data = picPaths.get(i);
                            if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(data) && path.equals(data)) {
                                photoItem.setCheck(true);
                                photoItem.setPosition(i + 1);
                                preselected[i] = photoItem;
                            }
                        }
                    }
                    allPhotos.add(photoItem);
                }
                // A passed-in path missing from the media store leaves a null slot, which is
                // skipped.
                if (preselected != null) {
                    for (PathBean p : preselected) {
                        if (p != null) {
                            selectedPhotos.add(p);
                        }
                    }
                }

                adapter.setAlbums(allPhotos);

                // Closing the cursor and destroying the loader makes the query run once per
                // screen. Later media changes do not reload the grid.
                cursor.close();
                if (null != loaderManager) {
                    loaderManager.destroyLoader(loaderId);
                }
            }

            @Override
            public void onLoaderReset(@NonNull @Keep Loader<Cursor> loader) {
            }
        });
    }

    /**
     * Renumbers from 1 in selection order. If photos numbered 1, 2 and 3 are picked and the second
     * is unchecked, the third becomes 2.
     */
    private void updatePositions() {
        for (int i = 0; i < selectedPhotos.size(); i++) {
            PathBean photoItem = selectedPhotos.get(i);
            photoItem.setPosition(i + 1);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing for a null context. The list is put in as a Serializable, so it must be a
     * serializable List implementation. The result comes back to onActivityResult with request
     * code 9000.
     */
    public static void start(Activity context, int maxSelectCount, boolean isSigle, List<String> selectData) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSigle);
        intent.putExtra("picPath", (Serializable) selectData);
        context.startActivityForResult(intent, 9000);
    }

    /**
     * Returns result code 9001 with selectedPhotos under "selectAlbumData", including any
     * preselected photos that were found.
     */
    private void confirmSelect() {
        if (adapter != null) {
            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedPhotos);
            setResult(9001, intent);
            finish();
        }

    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            // If the extra is missing, isSingle defaults to false here, not to the field's initial
            // true.
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            picPaths = (List<String>) getIntent().getSerializableExtra("picPath");

            if (picPaths != null) {
                // A limit of 9 with 2 passed-in paths becomes 11, so the preselected photos do not
                // use up the caller's count.
                maxSelectCount += picPaths.size();
            }
        }

        findViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // The status bar uses a color from the app's resources.
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

}
