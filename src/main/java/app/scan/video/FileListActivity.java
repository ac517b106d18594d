/*
 * Provides the shared selection and delete flow for a full-screen media browser. Subclasses supply
 * the media list, the MediaStore URI and per-item updates. initViews drops ignored items from
 * mediaList, builds filePaths in step with it, and shows the already-selected items in a
 * horizontal strip. The choose button toggles selection of the current item. The delete button,
 * after a confirmation dialog, removes selected items from the list, filePaths and MediaStore.
 * currentIndex is shared with subclasses and is re-aligned after both filtering and deletion.
 */
package app.scan.video;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations3.ParamNullable;
import app.dialog.BaseDialog;
import app.ui.base.BaseActivity;
import app.audit.pub.module.AppResources;
import app.audit.feature.filescan.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class FileListActivity extends BaseActivity {
    /**
     * This is the index in mediaList of the item on screen, and subclasses read it to position
     * their own views.
     */
    public int currentIndex;
    private TextView optimizeButton;
    public TextView chooseButton;
    private BaseDialog confirmDialog;
    private ImageListAdapter adapter;
    private Drawable selectedIcon;
    private Drawable unselectedIcon;
    public ArrayList<PhotoItem> mediaList;
    /**
     * These paths run parallel to mediaList: entry k belongs to mediaList.get(k). Deletion removes
     * from both lists at the same index so they stay aligned.
     */
    public ArrayList<String> filePaths;
    public RecyclerView recyclerView;

    {
        currentIndex = 0;
    }

    public abstract Uri getMediaUri();

    public abstract String getDeleteMessage();

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void goBack() {
        onBackPressed();
    }

    private void onChooseClicked(View vChoose) {
        // Does nothing when the list is empty or currentIndex lies outside it.
        if (mediaList != null && mediaList.size() > 0 && mediaList.size() > currentIndex && currentIndex >= 0) {
            final PhotoItem item = mediaList.get(currentIndex);
            item.selected = !item.selected;
            if (item.selected) {
                adapter.appendAndSelect(item);
                // Scrolls the strip to its last position after an item is added.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                adapter.resetAndAdd(item);
            }
            // Hides the strip when it has no items and shows it again once it has some. Visibility
            // is only changed when it actually needs to change.
            if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) recyclerView.setVisibility(View.VISIBLE);

            updateChooseState(item.selected);
            onItemUpdated(item);
        }
    }

    public abstract void onItemUpdated(PhotoItem item);

    private void showDeleteConfirm() {
        // There is nothing to confirm when the strip holds no selected items.
        if (adapter.getItemCount() <= 0) {
            return;
        }

        // The dialog is built on first use and reused for later deletes.
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(legacySelfRef.get()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onBindData() {
                    titleView.setText(getDeleteMessage());
                }

                @Override
                public void onPositiveAction() {
                    deleteSelected();
                }

                @Override
                public void onNegativeAction() {
                    //do nothing
                }
            };
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    private void setupList(ArrayList<PhotoItem> data) {
        recyclerView = findViewById(AppResources.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ImageListAdapter(data);
        adapter.setListener(this::onItemChecked);
        recyclerView.setAdapter(adapter);
        // With no preselected items, the strip starts hidden.
        if (data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public abstract void removeItem(int i, PhotoItem item);

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Subclasses must fill mediaList before calling this method; an empty or null list closes
        // the screen.
        if (mediaList == null || mediaList.isEmpty()) {
            finish();
            return;
        }

        filePaths = new ArrayList<>();
        ArrayList<PhotoItem> selectedList = new ArrayList<>();
        // The "pos" extra is an index into the unfiltered list and defaults to 0.
        currentIndex = getIntent().getIntExtra("pos", 0);

        // size is fixed before the loop; j only advances past kept items
        for (int i = 0, j = 0, size = mediaList.size(); i < size; i++) {
            String content = "i:" + i + " j:" + j;
            // Removing an item shifts the later ones down, so j reads the next unchecked item
            // while i only counts passes. Example: with [X ignored, Y, Z] and pos 2, X is removed
            // at j=0 and currentIndex drops to 1. Y then gets tmpIndex 0 and Z gets 1, so
            // currentIndex still points at Z.
            final PhotoItem item = mediaList.get(j);
            if (item.isIgnoreType()) {
                mediaList.remove(j);
                // Only removals before the current item shift it. If the current item itself is
                // removed, the index stays and lands on the item that slides into its place.
                if (currentIndex > j) {
                    currentIndex--;
                }
            } else {
                filePaths.add(item.filePath);
                // tmpIndex is the item's position in the filtered list, which onItemChecked uses
                // to jump back to it.
                item.tmpIndex = j++;
                if (item.selected) {
                    selectedList.add(item);
                }
            }
        }

        setupList(selectedList);

        chooseButton = this.findViewById(AppResources.id.tv_choose);
        chooseButton.setOnClickListener(v -> onChooseClicked(v));

        optimizeButton = findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteConfirm());

        View backView = findViewById(AppResources.id.iv_page_back);
        QfqFunctionUtil.setClickEvent(backView, () -> goBack());
    }

    public void deleteSelected() {
        // total starts as the strip's item count and drops by one per deletion. At each kept item
        // it therefore equals the number of selected items below it, provided the strip held
        // exactly the selected items.
        int total = adapter.getItemCount();
        adapter.setNewData(null);
        recyclerView.setVisibility(View.GONE);
        final List<Integer> cleanedPositions = new ArrayList<>();
        // Walking from the end means removing index i never shifts the lower indices still to be
        // visited, in mediaList, filePaths or removeItem.
        for (int i = mediaList.size() - 1; i >= 0; i--) {
            final PhotoItem item = mediaList.get(i);
            if (item.selected) {
                item.selected = false;
                cleanedPositions.add(i);
                // When the current item or one before it is deleted, the index steps back by one.
                // It is clamped after the loop.
                if (currentIndex >= i) {
                    // Example: with currentIndex 2 on C in [A sel, B, C sel, D], deleting C gives
                    // 1, then deleting A gives 0, which is B in [B, D].
                    currentIndex--;
                }
                // update model & storage
                this.mediaList.remove(item);
                this.filePaths.remove(i);
                // Removes the MediaStore row whose _data column equals the file path. A row the
                // system refuses to delete, such as another app's file, stays in storage.
                try {
                    getContentResolver().delete(getMediaUri(), "_data=?",
                            new String[]{item.filePath});
                } catch (SecurityException e) {
                }
                total--;
                // update UI
                onItemUpdated(item);
                removeItem(i, item);
            } else {
                // Shifts the kept item's tmpIndex down by the number of deleted items before it.
                // Example: [A sel, B, C sel, D] starts with total 2, so D goes from 3 to 1. C's
                // removal then makes total 1, and B goes from 1 to 0, matching [B, D].
                item.tmpIndex -= total;
            }
        }

        // Deleting every item of a one-item list leaves -1, which becomes 0 here, so an emptied
        // list ends at index 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= mediaList.size()) {
            currentIndex = mediaList.size() - 1;
        }

        // Every remaining item is unselected, so the choose button shows the unselected icon.
        updateChooseState(false);
    }

    public void updateChooseState(boolean selected) {
        // The icons are loaded on first need and cached. Bounds are set because
        // setCompoundDrawables draws a drawable with its existing bounds.
        if (selected && selectedIcon == null) {
            selectedIcon = this.getResources().getDrawable(AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }
        if (!selected && unselectedIcon == null) {
            unselectedIcon = this.getResources().getDrawable(AppResources.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        this.chooseButton.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);

        // The label shows the strip count over the remaining items; for example, 2 selected of 10
        // reads 删除 (2/10).
        setTextView(AppResources.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), mediaList.size()));
    }

    public void toggleItem(int index) {
        // index must lie within mediaList. The adapter and chooseButton are only set in initViews,
        // so this must not run before it.
        final PhotoItem item = mediaList.get(index);
        adapter.selectItem(item);
        updateChooseState(item.selected);
    }

    public void onItemChecked(PhotoItem item, int index) {
        // Uses tmpIndex, so this relies on that value having been kept current through filtering
        // and deletion.
        currentIndex = item.tmpIndex;
        updateChooseState(item.selected);
    }
}
