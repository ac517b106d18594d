/*
 * Shows the result of text recognition: the recognised lines are joined into one text for a
 * fragment, and the captured picture is shown in a collapsing header. initViews is the entry
 * point. It takes a WordsResult from ObjectStore, then calls findViews, bindListeners and init in
 * that order, because the later steps use the views the first one looks up. Saving copies the text
 * to the clipboard, asks for storage permission if needed, copies the picture into app storage on
 * an IO thread, and inserts a history record. Two flags, permissionPending and saved, stop a
 * second save from starting while one is running or after one has succeeded.
 */
package app.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.model.result.WordsResult;
import app.identify.guide.AppBarStateListener;
import identify.dialog.IdentifySaveSuccessActivity;
import identify.dialog.SaveOrCopyDialogActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.identify.WordResultFragment;
import app.AppResources;
import app.ui.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.util.BooleanCallback;

import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.HistoryManager;

import app.util12.ObjectStore;
import app.util12.FileUtil;

import app.annotations3.ParamNullable;

import app.db.GroupItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyWordResultActivity extends BaseActivity {
    private ImageView backButton, contentImage, scanStatusIcon;
    private TextView copySaveButton, continuePhotoText, screenStatusText;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout containerLayout;
    private WordResultFragment resultFragment;
    private WordsResult wordResult;
    private String resultText, imagePath;
    private boolean permissionPending = false, saved = false, isFromWidget;
    private StoragePermissionDialog permissionDialog;
    /**
     * Holds the last settled header state; toggleAppBar reads it to decide which way to move the
     * header.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private Timer timer;

    private TimerTask refreshTask;

    private void init() {
        File picFile = FileUtil.getPicFile(getApplicationContext());
        if (picFile.exists()) {
            try {
                // decodeStream returns null when the file cannot be decoded, so the header image
                // is then left unset rather than failing.
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(picFile)));
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Each recognised line is followed by a newline, so the lines "A" and "B" become "A\nB\n".
        // With no lines, resultText stays null and the fragment is created with null.
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (WordsResult.WordSimple word : wordResult.getWords_result()) {
                builder.append(word.getWords()).append("\n");
            }
            resultText = builder.toString();
        }

        // An existing fragment instance is reused, so only the first call creates one from
        // resultText.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(resultText);
        }

        FragmentUtils.add(getSupportFragmentManager(), resultFragment, containerLayout.getId());
    }

    private void findViews() {
        backButton = findViewById(AppResources.id.iv_back);
        contentImage = findViewById(AppResources.id.iv_content);
        copySaveButton = findViewById(AppResources.id.tv_copy_save);
        continuePhotoText = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);

        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        containerLayout = findViewById(AppResources.id.fl_container);

        // The back button is pushed below the status bar, plus 4dp, because initViews lets the
        // layout draw under the status bar.
        int statusHeight = BarUtils.getStatusBarHeight();

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.topMargin = statusHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(backParams);

        RelativeLayout.LayoutParams collapsingParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The image height keeps a 132:376 ratio to the screen width; for a 1080px-wide screen
        // this is 1080 * 132 / 376 ≈ 379.15, cast down to 379px.
        collapsingParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(collapsingParams);

        // A minimum height equal to the status bar keeps the collapsed toolbar from sliding under
        // the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copySaveButton, () -> onSaveButtonClick());
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> continueIdentify());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so appBarState and the label and icon change
                // only when the header comes fully open or fully closed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        QfqFunctionUtil.setClickEvent(contentImage, () -> openImagePreview());
    }

    /**
     * Copying happens on every tap; only the image save is guarded by the saved and
     * permissionPending flags.
     */
    private void onSaveButtonClick() {
        copyResultText();
        trySaveImage();
    }

    private void onBackClick() {
        exitIdentify();
    }

    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void continueIdentify() {
        exitIdentify();
    }

    private void copyResultText() {
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    private void trySaveImage() {
        // After a successful insert every later tap only shows the "saved" toast.
        if (saved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        // permissionPending blocks overlapping requests while a permission dialog or save is
        // running; each failure path and the end of insertRecord set it back to false.
        if (permissionPending) {
            return;
        }
        permissionPending = true;
        checkStoragePermission();
    }

    private void checkStoragePermission() {
        String[] permissions;
        // API 33 and above ask only for READ_MEDIA_IMAGES; older versions ask for the library's
        // STORAGE permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        if (permissions == null || permissions.length <= 0) {
            return;
        }
        if (!PermissionUtils.isGranted(permissions)) {
            showAlbumPermissionDialog();
        } else {
            saveImageToDisk();
        }
    }

    private void showAlbumPermissionDialog() {
        // The dialog and its callback are built once and reused on later taps.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        saveImageToDisk();
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                        permissionPending = false;
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so the same fragment is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void saveImageToDisk() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The file goes under the app's external files directory in tmpImg, named by
                    // the current time in milliseconds. Any exception here, including a null
                    // directory, makes the task return null, which onSuccess treats as a failure.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String path) {
                // onSuccess runs on the main thread. imagePath, set by the background step, is
                // read next by saveCurrentRecord.
                if (!StringUtils.isEmpty(path)) {
                    // store the record in the local database
                    saveCurrentRecord();
                } else {
                    permissionPending = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void insertRecord(GroupItem item) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null item (no wordResult) or a missing DAO counts as a failed insert.
                    if (item == null || HistoryManager.getInstance().getDateDao() == null) {
                        return false;
                    }
                    // insertOrReplace overwrites a row that has the same key instead of failing.
                    HistoryManager.getInstance().getDateDao().insertOrReplace(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    // Setting saved before opening the success screen makes later save taps only
                    // show a toast.
                    saved = true;
                    openHistory();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }

                permissionPending = false;
            }
        });
    }

    private void saveCurrentRecord() {

        GroupItem item = null;

        if (wordResult != null) {
            item = new GroupItem();
            // Name is today's date as yyyy-MM-dd and description is the copied image path.
            // Concatenating with "" turns a null resultText into the text "null".
            item.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            item.setDescription(imagePath);
            item.setType(2);
            item.setCode(resultText + "");
        }
        insertRecord(item);
    }

    private void openHistory() {
        Intent intent = new Intent(this, IdentifySaveSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * The preview shows the original picture file, not the copied one.
     */
    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        // The result comes back to onActivityResult under request code 100.
        startActivityForResult(intent, 100);
    }

    /**
     * Both the back button and the continue button go through here: the identify screen is
     * launched again with 2 before this activity finishes.
     */
    private void exitIdentify(){
        IdentifyFunctionHelper.getInstance().launchIdentify(this, 2);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 102) {
                // copy
                copyResultText();
            } else if (resultCode == 101) {
                // save
                trySaveImage();
            }
        } else if (requestCode == 3000) {
            // For request code 3000 the permission is checked again on return; if it is still
            // missing, permissionPending is cleared so the user can tap save again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToDisk();
                } else {
                    permissionPending = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveImageToDisk();
                } else {
                    permissionPending = false;
                }
            }
        }
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }


    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Without a WordsResult under this key the activity finishes before any view is looked up,
        // so the other methods can rely on wordResult being non-null.
        Object cacheData = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");

        if (!(cacheData instanceof WordsResult)) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // Drawing under the status bar, with a transparent status bar colour and no status bar
        // padding, lets the header image reach the top of the screen; LIGHT_STATUS_BAR makes the
        // status bar icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        wordResult = (WordsResult) cacheData;
        findViews();
        bindListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The helper's isLoadingLive is set to true each time this activity is destroyed.
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(true);

        try {

            // The timer and task are cancelled and cleared only if they were set; any exception is
            // logged so teardown still completes.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
