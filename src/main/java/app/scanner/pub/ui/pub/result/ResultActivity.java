/*
 * Shows the outcome of one recognition run and lets the user save it to history. On start, the
 * launching intent supplies the recognition type, and the parsed result matching that type is read
 * from the shared ObjectStore. That result fills a horizontal pager with one fragment per
 * recognised item, and the captured photo is loaded into the header image. Saving runs as a
 * guarded chain: a permission check, then copying the photo on an IO thread, then writing the
 * group row and its detail rows on an IO thread, then opening the save-success page. The
 * saveInProgress and saveDone flags are shared across these asynchronous steps, so a second tap
 * cannot start a parallel save.
 */
package app.scanner.pub.ui.pub.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import app.ui.model.IdentifyItem;
import app.ui.model.result.CarResult;
import app.ui.model.result.FruitResult;
import app.ui.model.result.GenericResult;
import app.identify.camera.PhotoViewActivity;
import app.identify.guide.AppBarStateListener;
import app.identify.guide.PageIndicatorView;
import app.identify.adapter.FragmentListAdapter;
import identify.dialog.IdentifySaveSuccessActivity;
import identify.dialog.SaveOrCopyDialogActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.ui.identify.ResultSlideTipDialog;
import app.identify.IdentifyResultFragment;
import app.scanner.pub.AppResources;
import app.ui.base.BaseActivity;
import app.aifeature.HistoryManager;
import app.aifeature.IdentifyFunctionHelper;
import app.db.GroupItem;
import app.db.ItemDetail;
import app.util12.FileUtil;
import app.util12.ObjectStore;
import app.util.BooleanCallback;
import app.annotations3.ParamNullable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultActivity extends BaseActivity {
    /**
     * Stays -1 until initViews reads the IDENTIFY_TYPE extra. A value of -1 closes the page before
     * any view is bound. The values 3 to 6 choose which result key and result field are used in
     * init and buildAndSaveRecord.
     */
    private int identifyType = -1;

    private ImageView backIcon;
    private ImageView contentImage;
    private TextView saveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBar;
    private ViewPager2 resultPager;
    private PageIndicatorView indicator;
    private boolean fromWidget;
    /**
     * Set when a save chain starts. Every failure branch resets it to false, and the successful
     * database callback also resets it.
     */
    private boolean saveInProgress = false;
    /**
     * Once true, requestSave only shows the already-saved toast, so the same result is not written
     * to history twice from this page.
     */
    private boolean saveDone = false;
    /**
     * Starts as EXPANDED to match the initial app bar. The offset listener only ever replaces it
     * with a settled EXPANDED or COLLAPSED state.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private GenericResult plantData;
    private GenericResult animalData;
    private CarResult carData;
    private FruitResult fruitData;
    /**
     * Written on an IO thread by copyImageToCache and read on the main thread by
     * buildAndSaveRecord. That read happens only after the copy's success callback has run.
     */
    private String imagePath;
    private FragmentListAdapter resultAdapter;
    // 相册权限提示弹窗。
    private StoragePermissionDialog albumPermissionDialog;
    // 滑动查看的提示弹窗。
    private ResultSlideTipDialog slideTipsDialog;
    private boolean showSaveFunction = true;
    public boolean reloadOnResume = false;

    /**
     * The type-to-key mapping here must stay in step with the one in buildAndSaveRecord. If the
     * stored object is missing or has the wrong class, no pager is bound, and only the header
     * image is loaded.
     */
    private void init() {
        saveText.setText(getResources().getString(AppResources.string.pub_identify_save));
        if (identifyType == 3) {
            Object save = ObjectStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (save instanceof FruitResult) {
                fruitData = (FruitResult) save;
                bindResultList(null, fruitData.getResult());
            }
        } else if (identifyType == 4) {
            Object save = ObjectStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (save instanceof GenericResult) {
                plantData = (GenericResult) save;
                bindResultList(null, plantData.getResult());
            }
        } else if (identifyType == 5) {
            Object save = ObjectStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (save instanceof GenericResult) {
                animalData = (GenericResult) save;
                bindResultList(null, animalData.getResult());
            }
        } else if (identifyType == 6) {
            Object save = ObjectStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (save instanceof CarResult) {
                carData = (CarResult) save;
                // Only the car result carries a colour string, and bindResultList passes it on to
                // every page.
                bindResultList(carData.getColor_result(), carData.getResult());
            }
        }
        File file = FileUtil.getPicFile(this.getApplicationContext());
        if (file.exists()) {
            try {
                // If decoding fails, the returned bitmap is null and the image view ends up with
                // no image. A missing file is handled by the exists check above, and the catch
                // only prints the stack trace.
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 33 only READ_MEDIA_IMAGES is checked; older versions check the library's STORAGE
     * group. If the permission array is null or empty, neither the copy nor the dialog runs.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToCache();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void onSaveClick() {
        requestSave();
    }

    private void onBackClick() {
        finishWithResult();
    }

    private void onContinuePhotoClick() {
        finishWithResult();
    }

    /**
     * Decides on the last settled state rather than the live offset. A tap during a partial scroll
     * therefore acts on whichever end state was reached last.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBar.setExpanded(false);
        } else {
            appBar.setExpanded(true);
        }
    }

    private void openFullImage() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * The dialog and its callback are created once and reused on later taps. A denied result
     * releases the save lock and shows the failure toast. A granted result continues the same
     * chain as an already-granted permission would.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean hasAllGranted) {
                    if (hasAllGranted) {
                        copyImageToCache();
                    } else {
                        saveInProgress = false;
                        ToastUtils.showShort(ResultActivity.this.getResources().getString(AppResources.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already on
        // screen, so repeated taps do not add it twice.
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    /**
     * Entry point for every save, whether from the button or from the dialog result code 101. The
     * order of the checks matters: a finished save reports itself before an in-flight save is
     * ignored.
     */
    private void requestSave() {
        if (saveDone) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (saveInProgress) {
            return;
        }
        saveInProgress = true;
        requestStoragePermission();
    }

    // 退出结果页前交给业务重新发起识别
    private void finishWithResult() {
        // Back and continue both go through here. Both start a new recognition of the same type
        // before closing this page.
        IdentifyFunctionHelper.getInstance().launchIdentify(this, identifyType);
        finish();
    }

    private void findViews() {
        backIcon = findViewById(AppResources.id.iv_back);
        contentImage = findViewById(AppResources.id.iv_content);
        saveText = findViewById(AppResources.id.tv_copy_save);
        continuePhotoText = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        appBar = findViewById(AppResources.id.app_bar_layout);
        resultPager = findViewById(AppResources.id.vp2);
        indicator = findViewById(AppResources.id.indicator_view);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the header at a fixed 132:376 height-to-width ratio. For example, a screen 1080 px
        // wide gives 1080 * 132 / 376 = 379.15, which the int cast truncates to 379 px.
        params.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // Pushes the back icon below the status bar, which the layout draws behind because
        // initViews sets the fullscreen layout flag.
        params2.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backIcon.setLayoutParams(params2);

        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsed content
        // does not slide underneath it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        saveText.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(saveText, () -> {
            onSaveClick();
        });
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> {
            onContinuePhotoClick();
        });
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate scrolling states are ignored, so the label and icon change only
                // when the bar finishes expanding or collapsing.
                if (state == AppBarStateListener.State.EXPANDED || state == AppBarStateListener.State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == AppBarStateListener.State.EXPANDED) {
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
        // Keeps the custom indicator's selected dot in step with the pager. The indicator only
        // redraws on invalidate, so the field change alone would not show.
        resultPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // 修改指示器位置
                indicator.selectedIndex = position;
                indicator.invalidate();
            }
        });
        // 点击图片查看大图
        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openFullImage();
        });

    }

    /**
     * Runs only when there is more than one page to swipe through. The MMKV flag is written only
     * after show is actually called, so a skipped attempt will try again on a later visit.
     */
    private void showSlideTipsIfNeeded() {
        if (resultAdapter != null && resultAdapter.getItemCount() > 1) {
            // 滑动查看的提示展示过了就不再展示
            boolean showSlideTip = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!showSlideTip) {
                // 创建滑动提示弹窗
                if (slideTipsDialog == null) {
                    slideTipsDialog = new ResultSlideTipDialog();
                }
                // 显示弹窗
                if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                    slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    /**
     * The group row is inserted first because its returned id is stored in each detail row's
     * update-time field, linking the details to the group. If the group is null or the DAO is
     * unavailable, the id stays -1 and the save is reported as failed. An empty result list still
     * saves the group row on its own and counts as success.
     */
    private void saveResultToDb(GroupItem date, List<IdentifyItem> result, String colorResult) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                long id = -1;
                try {
                    if (date != null && HistoryManager.getInstance().getDateDao() != null) {
                        // Each detail row is filled from the item in this order: the colour goes
                        // to author, the name to label, and the year to url. The encyclopedia URL,
                        // image URL and description go to subtitle, title and icon. Empty strings
                        // are skipped so those columns keep their defaults.
                        id = HistoryManager.getInstance().getDateDao().insertOrReplace(date);// 已经保存过则会进行替换
                        if (result != null && result.size() > 0) {
                            for (IdentifyItem itemModel : result) {
                                ItemDetail detail = new ItemDetail();
                                detail.setUpdateTime(id);
                                // 颜色结果,仅对车有结果
                                if (!StringUtils.isEmpty(colorResult)) {
                                    detail.setAuthor(colorResult);
                                }
                                // 识别名字
                                if (!StringUtils.isEmpty(itemModel.getName())) {
                                    detail.setLabel(itemModel.getName());
                                }
                                // 年份
                                if (!StringUtils.isEmpty(itemModel.getYear())) {
                                    detail.setUrl(itemModel.getYear());
                                }
                                detail.setScore(itemModel.getScore());
                                if (itemModel.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(itemModel.getBaike_info().getBaike_url())) {
                                        detail.setSubtitle(itemModel.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(itemModel.getBaike_info().getImage_url())) {
                                        detail.setTitle(itemModel.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(itemModel.getBaike_info().getDescription())) {
                                        detail.setIcon(itemModel.getBaike_info().getDescription());
                                    }
                                }
                                HistoryManager.getInstance().getStatDao().insertOrReplace(detail);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    return id;
                }
                return id;
            }

            @Override
            public void onSuccess(Long aLong) {
                // Only a positive row id counts as success. Both branches release saveInProgress,
                // and only success sets saveDone and opens the confirmation page.
                if (aLong != null && aLong > 0) {
                    saveInProgress = false;
                    saveDone = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    // 保存成功后跳转到保存成功页
                    openDetailPage(ResultActivity.this);
                } else {
                    saveInProgress = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * Builds a new adapter on every call. A null list leaves zero pages, and the indicator's count
     * and visibility are then updated from that zero.
     */
    private void bindResultList(String carColorResult, List<IdentifyItem> result) {
        resultAdapter = new FragmentListAdapter(this);
        resultPager.setAdapter(resultAdapter);
        if (result != null) {
            for (IdentifyItem item : result) {
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, item, carColorResult));
            }
        }
        indicator.count = resultAdapter.getItemCount();
        indicator.updateVisibility();
        resultPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        resultPager.setCurrentItem(0);
    }


    /**
     * The photo is copied under a name made from the current time in a tmpImg folder in
     * app-specific external storage. That copied path is what the history record stores. If
     * getExternalFilesDir returns null or the copy throws, the task returns null and the save
     * chain ends with the failure toast.
     */
    private void copyImageToCache() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    buildAndSaveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    saveInProgress = false;
                }
            }
        });
    }

    /**
     * Called only after a successful copy, so imagePath already points at the copied photo. The
     * group is named by the current day in yyyy-MM-dd form. If the result for the type is missing
     * or empty, result stays null and only the group row is written.
     */
    private void buildAndSaveRecord() {
        GroupItem date = new GroupItem();
        date.setType(identifyType);
        date.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        // 图片路径
        date.setDescription(imagePath);
        List<IdentifyItem> result = null;
        String carColorResult = null;
        if (identifyType == 3) {
            if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                result = fruitData.getResult();
            }
        } else if (identifyType == 4) {
            if (plantData != null && plantData.getResult() != null && plantData.getResult().size() > 0) {
                result = plantData.getResult();
            }
        } else if (identifyType == 5) {
            if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                result = animalData.getResult();
            }
        } else if (identifyType == 6) {
            if (carData != null && carData.getResult() != null && carData.getResult().size() > 0) {
                result = carData.getResult();
                carColorResult = carData.getColor_result();
            }
        }

        saveResultToDb(date, result, carColorResult);
    }

    // 进入保存/复制的分发页
    private void openSaveOrCopy(int saveOrCopy) {
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void openDetailPage() {
        Intent intent = new Intent(this, IdentifySaveSuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // 类型
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction",true);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        // 是否是从桌面小组件进入的
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // 布局延伸到状态栏下,并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindListeners();
        init();
        showSlideTipsIfNeeded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // 点击了保存按钮以后，再执行对应的保存动作
            if (resultCode == 101) {
                requestSave();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    copyImageToCache();
                } else {
                    saveInProgress = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    copyImageToCache();
                } else {
                    saveInProgress = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 将loading复位
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(true);

    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * These static accessors expose private fields and methods of the given activity to code that
     * holds a reference to it. Each setter returns the value it stored, so it can be used inside
     * an expression.
     */
    public static PageIndicatorView getIndicator(ResultActivity p0) {
        return p0.indicator;
    }

    public static AppBarStateListener.State setAppBarState(ResultActivity p0, AppBarStateListener.State p1) {
        p0.appBarState = p1;
        return p1;
    }

    public static AppBarStateListener.State getAppBarState(ResultActivity p0) {
        return p0.appBarState;
    }

    public static ImageView getScanStatusIcon(ResultActivity p0) {
        return p0.scanStatusIcon;
    }

    public static TextView getScreenStatusText(ResultActivity p0) {
        return p0.screenStatusText;
    }

    public static void openDetailPage(ResultActivity p0) {
        p0.openDetailPage();
    }

    /**
     * Enters the save chain at the record-building step, skipping the permission check and the
     * image copy. Callers must therefore have set imagePath first.
     */
    public static void triggerSave(ResultActivity p0) {
        p0.buildAndSaveRecord();
    }

    public static void triggerCopyImage(ResultActivity p0) {
        p0.copyImageToCache();
    }

    public static boolean setSaveDone(ResultActivity p0, boolean p1) {
        p0.saveDone = p1;
        return p1;
    }

    public static boolean setSaveInProgress(ResultActivity p0, boolean p1) {
        p0.saveInProgress = p1;
        return p1;
    }

    public static String getImagePath(ResultActivity p0) {
        return p0.imagePath;
    }

    public static String setImagePath(ResultActivity p0, String p1) {
        p0.imagePath = p1;
        return p1;
    }
}
