/*
 * Drives a camera-based identify screen: the user picks a category (fruit, plant, animal or car),
 * takes a photo or picks one from the album, crops it, and the crop is saved, compressed and sent
 * for recognition. Control flows from the camera callback or album result into the crop view, then
 * confirmListener → saveCroppedImage → compressAndIdentify → ensureModelThenIdentify →
 * startIdentify, which stores a parsed result and opens ResultActivity. The fields identifyType,
 * identifying and the shared temp image file link these steps. initViews must run before any
 * listener fires, because it binds every view and builds the category list that showCameraPreview
 * indexes.
 */
package app.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.model.result.BaseResult;
import app.ui.model.result.CarResult;
import app.ui.model.result.FruitResult;
import app.ui.model.result.GenericResult;
import app.ui.model.CategoryItem;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.identify.AppResources;
import app.error.IdentifyException;
import app.scan.camera.CameraPreviewView;
import app.imagecrop.CropView;
import app.imagecrop.CropView2;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.BooleanCallback;

import app.aifeature.IdentifyFunctionHelper;
import app.scanner.pub.ui.pub.result.ResultActivity;
import app.aifeature.ImagePicker;
import app.aifeature.TokenManager;

import app.parse.ColorLocationParser;
import app.parse.LogIdListParser;
import app.parse.ResponseParser;
import app.parse.ResultNumParser;

import app.net2.ServiceManager;

import app.popup.LanguagePopup;

import app.camera.CameraController;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

import app.util12.CompressEngine;

import app.util12.FileUtil;
import app.util12.ImageCompressor;
import app.util12.ObjectStore;

import ads.popup.AdSlotBuilder;

import callback.CheckCallback;
import callback.ResultCallback;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Activity whose layout is given by getContentLayoutId2 and populated in initViews; it finishes
 * itself when the launch intent gives no usable identify type.
 */
public class IdentifyCameraActivity extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private RadioGroup typeRadioGroup;
    private HorizontalScrollView scrollView;
    private TextView guideStepText;
    private ImageView backButton;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;

    // 是否从快捷方式或桌面小组件启动
    private boolean fromWidget;
    private CropView cropView;
    private CropView2 overlayView;
    private CameraPreviewView cameraView;
    private LoadingDialog loadingDialog;
    private TextView languageTypeText;
    private ImageView arrowImage;
    private LinearLayout languageTypeLayout;
    private LanguagePopup languagePopup;
    private StoragePermissionDialog albumPermissionDialog;
    private ConstraintLayout cropContainer;
    private ConstraintLayout takePictureContainer;
    private ConstraintSet constraintSet;
    private ConstraintLayout bottomContainer;

    /**
     * Language choices built by initCategories; each item's type equals its index, so
     * selectedCategory can index this list directly.
     */
    private List<CategoryItem> categories;
    /**
     * Target of the JPEG written by saveCroppedImage and the input to compressAndIdentify; set
     * once in init.
     */
    private File tempImageFile;

    private Handler handler;
    /**
     * Active category: 3 fruit, 4 plant, 5 animal, 6 car; -1 means none was supplied and makes
     * initViews finish the activity.
     */
    private int identifyType = -1;
    /**
     * Category ids whose radio buttons are shown; null falls back to
     * IdentifyFunctionHelper.DEFAULT_TYPE_IDS in initRadioButtons.
     */
    private int[] typeIds;
    /**
     * Index into categories of the chosen language; showCameraPreview resets it to 0.
     */
    private int selectedCategory = 0;
    private boolean fromDailyTool = false;
    /**
     * Mirrors whether the language popup is open, so one tap opens it and the next tap closes it.
     */
    private boolean languagePopupShowing = false;
    /**
     * Set while a save-and-recognize run is in flight, so that a second confirm cannot start
     * another; each terminal callback in the chain clears it.
     */
    private boolean identifying = false;

    /**
     * Ten language codes; initCategories turns each into a CategoryItem whose type is the array
     * index.
     */
    private String[] categoryNames = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};

    public IdentifyCameraActivity() {
        handler = new Handler();
    }

    /**
     * Needs categories before showCameraPreview can index them, and needs guideStepText bound (by
     * bindViews) before updateGuideVisibility runs.
     */
    private void init() {
        initCategories();
        tempImageFile = FileUtil.getPicFile(this);
        updateGuideVisibility();
    }

    /**
     * Scrolls the category strip so that the checked button is visible, using the button's x
     * position inside the strip.
     */
    private void scrollToSelectedType() {
        int checkedRadioButtonId = typeRadioGroup.getCheckedRadioButtonId();
        View rbCheck = findViewById(checkedRadioButtonId);
        if (rbCheck != null) {
            int rbLeft = (int) rbCheck.getX();
            int rbWidth = rbCheck.getWidth();
            //获取屏幕宽度
            int screenWidth = ScreenUtils.getScreenWidth();
            // A button that already fits on screen resets the scroll to the start. Example: x 300,
            // width 200, screen 1080 gives 500 < 1080, so scroll to 0; x 900, width 250 gives
            // 1150, so scroll to 900.
            if (rbLeft + rbWidth < screenWidth) {
                rbLeft = 0;
            }
            if (scrollView != null) {
                scrollView.smoothScrollTo(rbLeft, (int) scrollView.getY());
            }

        }
    }

    /**
     * Reuses a single dialog instance; the isDestroyed and isAdded checks stop it from being shown
     * after the fragment manager is gone or added twice when calls overlap.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Rebuilds the list in place, so repeated calls never duplicate entries; only index 0 starts
     * out selected.
     */
    private void initCategories() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categories.clear();
        for (int i = 0; i < categoryNames.length; i++) {
            CategoryItem category = new CategoryItem();
            if (i == 0) {
                category.setSelect(true);
            }
            category.setValue(categoryNames[i]);
            category.setType(i);
            categories.add(category);
        }
    }

    /**
     * Only reveals buttons, for ids 3 to 6; any other id is ignored, and nothing here hides a
     * button.
     */
    private void initRadioButtons() {
        if (typeIds == null) {
            typeIds = IdentifyFunctionHelper.DEFAULT_TYPE_IDS;
        }
        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(AppResources.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(AppResources.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(AppResources.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(AppResources.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up every view and wires its listener. cameraView must be found before
     * setupCameraCallback, and watchAdTip, bottomContainer and the constraintSet clone must exist
     * before updateWatchAdTip, which changes that set and applies it.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(AppResources.id.rg_parent);
        scrollView = findViewById(AppResources.id.horizontal_scroll_view);
        backButton = findViewById(AppResources.id.iv_back);
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cameraView = findViewById(AppResources.id.camera_view);
        setupCameraCallback();
        lightButton = findViewById(AppResources.id.light_button);
        lightButton.setOnClickListener(lightClickListener);

        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoListener);
        displayImageView = findViewById(AppResources.id.display_image_view);

        findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateListener);

        cropView = findViewById(AppResources.id.crop_view);
        cropContainer = findViewById(AppResources.id.crop_container);

        overlayView = findViewById(AppResources.id.overlay_view);

        TextView tvConfirm = cropContainer.findViewById(AppResources.id.tv_confirm);
        tvConfirm.setOnClickListener(confirmListener);

        LinearLayout llCancel = cropContainer.findViewById(AppResources.id.ll_cancel);
        llCancel.setOnClickListener(cancelListener);

        languageTypeText = cropContainer.findViewById(AppResources.id.tv_language_type);
        arrowImage = cropContainer.findViewById(AppResources.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(AppResources.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);

        guideStepText = takePictureContainer.findViewById(AppResources.id.tv_guide_step_one);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        bottomContainer = findViewById(AppResources.id.cl_bottom);
        // Snapshot of the bottom container's constraints; updateWatchAdTip edits this copy and
        // re-applies it instead of touching the view directly.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomContainer);
        updateWatchAdTip();
    }

    private void bindRadioListeners() {
        // A checked id outside the four known buttons leaves identifyType unchanged, but the
        // scroll, guide and ad-tip refreshes still run.
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == AppResources.id.rb_fruit) {
                identifyType = 3;
            } else if (checkedId == AppResources.id.rb_plant) {
                identifyType = 4;
            } else if (checkedId == AppResources.id.rb_animal) {
                identifyType = 5;
            } else if (checkedId == AppResources.id.rb_car) {
                identifyType = 6;
            }
            // Posted so that the scroll reads the button's position after the radio group has laid
            // out.
            postScrollToSelectedType();
            updateGuideVisibility();
            updateWatchAdTip();
        });

        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    /**
     * Each type has its own guide key in MMKV; a missing entry decodes as true, so the guide shows
     * until something stores false under that key, and an empty key hides it.
     */
    private void updateGuideVisibility() {
        String guideKey = IdentifyFunctionHelper.getInstance().getGuideKey(identifyType);
        boolean isFirst = false;
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV mmkv = MMKV.defaultMMKV();
            isFirst = mmkv.decodeBool(guideKey, true);
        }
        if (isFirst) {
            guideStepText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends a click-back statistic only when the type has a title, then closes the screen.
     */
    private void onBackClicked() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTypeTitle).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * Type 2 and types 3 to 6 have their own step text; any other type leaves the text view's
     * current content untouched.
     */
    private void updateGuideText() {
        String stepText = null;
        switch (identifyType) {
            case 2:
                stepText = getResources().getString(AppResources.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                stepText = getResources().getString(AppResources.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                stepText = getResources().getString(AppResources.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                stepText = getResources().getString(AppResources.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                stepText = getResources().getString(AppResources.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(stepText)) {
            guideStepText.setText(stepText);
        }
    }

    /**
     * Reads the launch extras. The intent's IDENTIFY_TYPE is read first, and for source
     * "appWidget" the value in dataBundle replaces it, falling back to -1 when the bundle lacks
     * the key.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");

            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromWidget = true;
                        break;
                    case "appWidget":
                        fromWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            // Only plant (4) and animal (5) widget launches send the widget
                            // statistic; other types leave eventTitle null, so nothing is sent.
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String eventTitle = null;
                            switch (identifyType) {
                                case 4:
                                    eventTitle = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:
                                    eventTitle = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(eventTitle)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", eventTitle).send();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * The only shown path that puts a camera frame into cropView; the orientation argument is not
     * used here.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int orientation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    /**
     * Turns the flash off (mode 0) and hides the back button, the category strip and both
     * containers.
     */
    private void prepareCameraView() {
        // 确保闪光灯模式设置为OFF
        cameraView.setFlashMode(0); // 使用0常量表示FLASH_MODE_OFF
        // 更新闪光灯图标
        updateFlashIcon();

        // Hide all views
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns to the capture state: shows the camera controls, hides cropping, closes the language
     * popup and resets the language to index 0.
     */
    private void showCameraPreview() {
        // 更新闪光灯图标
        updateFlashIcon();

        // Reset all views to appropriate state
        backButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.dismiss();
        }
        // The old entry is deselected before selectedCategory changes, so exactly one item stays
        // flagged; categories must already be built by init.
        categories.get(selectedCategory).setSelect(false);
        languageTypeText.setText(getResources().getString(AppResources.string.pub_identify_default_language));
        selectedCategory = 0;
        categories.get(selectedCategory).setSelect(true);
    }

    /**
     * Switches to the crop state with the flash forced off; the language picker is shown only for
     * type 2.
     */
    private void showCropView() {
        // 在进入裁剪界面前关闭闪光灯
        cameraView.setFlashMode(0); // 使用0常量表示FLASH_MODE_OFF
        // 更新闪光灯图标
        updateFlashIcon();

        // Hide other views, show crop view
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // Recomputes the crop frame from the overlay's measured size each time, so the frame
        // matches the current view dimensions.
        overlayView.updateFrameFromSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts the chain save → compress → token check → recognize. The loading dialog is requested
     * before the busy check, but showLoading's isAdded guard keeps a repeated tap from adding it
     * twice.
     */
    private void saveCroppedImage() {
        showLoading();
        if(identifying) return;

        identifying = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Expects displayImageView to hold a BitmapDrawable, which confirmListener
                // provides by setting the cropped bitmap just before.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, tempImageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result ends the run here: a toast, the dialog dismissed and
                // the busy flag cleared.
                if (result != null && result) {
                    compressAndIdentify();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                    identifying = false;
                }
            }
        });
    }

    /**
     * Compresses tempImageFile into the app's files directory; recognition starts only when the
     * listener receives a non-null file.
     */
    private void compressAndIdentify() {
        ImageCompressor.compress(this, tempImageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressResultListener() {
            @Override
            public void onSuccess(File compressedImage) {
                if (compressedImage != null) {
                    ensureModelThenIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                identifying = false;
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new CompressEngine.CompressCallback() {
            @Override
            public String provideName(String imgPath) {
                // The fixed name means every compression writes to the same output file.
                return "pic.jpg";
            }
        });
    }

    /**
     * Refreshes the token for id 2 first if it has expired, so startIdentify always runs with a
     * current token; a failed refresh ends the run quietly.
     */
    private void ensureModelThenIdentify() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new CheckCallback() {
                @Override
                public void success() {
                    startIdentify();
                }

                @Override
                public void error() {
                    dismissLoading();
                    identifying = false;
                }
            });
        } else {
            startIdentify();
        }
    }


    /**
     * The parser chosen here has to match the result class checked in onSuccess: 3 uses
     * ResultNumParser and FruitResult, 4 and 5 use LogIdListParser and GenericResult, and 6 uses
     * ColorLocationParser and CarResult.
     */
    private <T extends BaseResult> void startIdentify() {
        // Maps the active type to its parser; any type other than 3 to 6 leaves response null.
        ResponseParser response = null;
        if (identifyType == 3) {
            response = new ResultNumParser();
        } else if (identifyType == 4 || identifyType == 5) {
            response = new LogIdListParser();
        } else if (identifyType == 6) {
            response = new ColorLocationParser();
        }
        // Unsupported types stop here with a toast and free the busy flag.
        if (response == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            return;
        }
        // Sends the file at FileUtil.getPicFile, the same path init assigned to tempImageFile.
        IdentifyFunctionHelper.getInstance().recognizeImage(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), response, new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // recognize becomes true only when the result has the class expected for the type
                // and is non-empty; the data is then stored under a per-type ObjectStore key.
                boolean recognize = false;
                if (identifyType == 3) {
                    if (result instanceof FruitResult) {
                        FruitResult fruitResult = (FruitResult) result;
                        // Example: a FruitResult with result_num 0 only shows a toast, while 2
                        // stores the result and opens the result screen.
                        if (fruitResult.getResult_num() > 0) {
                            ObjectStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                            recognize = true;
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                        }

                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (result instanceof GenericResult) {
                        GenericResult objectResult = (GenericResult) result;
                        // A null or empty result list counts as nothing found; the toast names
                        // plant for type 4 and animal otherwise.
                        if (objectResult.getResult() != null && objectResult.getResult().size() > 0) {
                            recognize = true;
                            if (identifyType == 4) {
                                ObjectStore.getInstance().put("IDENTIFY_PLANT_DATA", objectResult);
                            } else if (identifyType == 5) {
                                ObjectStore.getInstance().put("IDENTIFY_ANIMAL_DATA", objectResult);
                            }
                        } else {
                            String types = "动物";
                            if (identifyType == 4) {
                                types = "植物";
                            }
                            ToastUtils.showShort("未识别到任何" + types);
                        }

                    }
                } else if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult objectResult = (CarResult) result;
                        if (objectResult.getResult() != null && objectResult.getResult().size() > 0) {
                            recognize = true;
                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", objectResult);
                        } else {
                            String types = "车型";
                            ToastUtils.showShort("未识别到任何" + types);
                        }
                    }
                }
                // The save option on the result screen is offered only when the launch did not
                // come from the daily tool.
                if (recognize) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, ResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent);
                }
                // Whether or not anything was recognized, the run ends by clearing the busy state
                // and returning to the camera view.
                dismissLoading();
                identifying = false;
                showCameraPreview();
            }

            @Override
            public void onError(IdentifyException error) {
                // A null error falls back to the generic request-failed string; otherwise the
                // service's code and message are shown.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                dismissLoading();
                identifying = false;
            }
        });
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column; if the query
     * throws or returns null, the Uri's own path is used.
     */
    private String getPathFromUri(Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = this.getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            // An empty cursor makes getString throw; that is caught, so the method returns null,
            // and the cursor is closed in every case.
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filePath = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return filePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK return reaches this point; the picked Uri is converted to a
                // path before the bitmap is decoded.
                String imagePath = getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // From API 33, image access is checked through READ_MEDIA_IMAGES; older versions check
            // the storage permission group.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                saveCroppedImage();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            }
        }
    }

    /**
     * Opens the image picker at once when the version-specific permission is already held,
     * otherwise shows the permission explanation dialog.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            if(Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            }else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    /**
     * Clears the displayed crop and returns to capture mode.
     */
    private View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            showCameraPreview();
        }
    };

    /**
     * Turns the crop view's image by 90 degrees on each tap.
     */
    private View.OnClickListener rotateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotate(90); // Rotate 90 degrees
        }
    };

    /**
     * Turns the flash off and updates its icon, then starts the save-and-recognize chain.
     */
    private void retakePhoto() {
        // 确保闪光灯模式设置为OFF
        cameraView.setFlashMode(0); // 使用0常量表示FLASH_MODE_OFF
        // 更新闪光灯图标
        updateFlashIcon();
        saveCroppedImage();
    }

    /**
     * Switches between mode 0 and mode 1; any non-zero mode switches to 0.
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cameraView.getFlashMode() == 0) { // 使用0常量表示FLASH_MODE_OFF
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * Only mode 1 shows the lit icon; every other mode shows the off icon.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) { // 使用1常量表示FLASH_MODE_ON
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            // 对于OFF以及其他模式，都使用关闭状态的图标
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Logs the photograph statistic, then calls release on the camera view.
     */
    private View.OnClickListener takePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            reportPhotograph();
            cameraView.release();
        }
    };

    /**
     * Like the other report helpers, sends nothing when the type has no title.
     */
    private void reportPhotograph() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("use_function_desc", "photograph").send();
        }
    }

    /**
     * Drops the current bitmap and returns to the camera after logging the statistic.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTypeTitle)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTypeTitle)
                        .params("use_function_desc", "chongPai").send();
            }
            cropView.setBitmap(null);
            showCameraPreview();
        }
    };
    /**
     * Crops the image to the overlay's frame and places the crop in displayImageView, which
     * saveCroppedImage reads through retakePhoto.
     */
    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTypeTitle)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTypeTitle)
                        .params("use_function_desc", "complete").send();
            }
            Bitmap croppedBitmap = cropView.cropBitmap(overlayView.getFrameRect());
            displayImageView.setImageBitmap(croppedBitmap);
            retakePhoto();
        }
    };

    /**
     * The popup is created once; its dismiss callback resets languagePopupShowing, so a popup
     * closed outside this listener does not need an extra tap to reopen.
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            languagePopupShowing = !languagePopupShowing;
            if (languagePopupShowing) {
                if (languagePopup == null) {
                    languagePopup = new LanguagePopup(getApplicationContext());
                    languagePopup.setListener(new LanguagePopup.Listener() {
                        @Override
                        public void onSelected(CategoryItem item) {
                            if (item != null) {
                                categories.get(selectedCategory).setSelect(false);
                                // The item's type is used as an index into categories, which holds
                                // because initCategories sets the type to the position.
                                selectedCategory = item.getType();
                                categories.get(selectedCategory).setSelect(true);
                                languageTypeText.setText(item.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languagePopupShowing = false;
                        }
                    });
                }
                languagePopup.show(languageTypeLayout, categories, languageTypeLayout.getMeasuredWidth());
            }else {
                if (languagePopup != null) {
                    languagePopup.dismiss();
                }
            }
        }
    };

    /**
     * Creates the dialog once; a positive result from it opens the image picker.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Logs that a result screen is about to open, only when the type has a title.
     */
    private void reportShowResult() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("use_function_desc", "showResult").send();
        }
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        readIntentExtras();
        // 文字识别(2)与未知类型不在此页面处理
        if (identifyType != -1 && identifyType != 2) {
            bindViews();
            initRadioButtons();
            checkCategoryRadio();
            bindRadioListeners();
            init();
            return;
        }
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        showCameraPreview();
        checkCategoryRadio();
        updateWatchAdTip();
        updateGuideVisibility();
        setIntent(null);
    }

    /**
     * Types 3 to 6 check their button, which fires the radio listener once bound; any other type
     * leaves the check unchanged but still scrolls.
     */
    private void checkCategoryRadio() {
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(AppResources.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(AppResources.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(AppResources.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(AppResources.id.rb_car);
                break;
        }
        postScrollToSelectedType();
    }

    /**
     * Runs the scroll on the radio group's message queue, after pending layout passes.
     */
    private void postScrollToSelectedType() {
        typeRadioGroup.post(() -> scrollToSelectedType());
    }

    /**
     * Shows a banner through the ad service before saving; onStateChanged starts the save whatever
     * its flag says, and a missing ad service saves at once.
     */
    private void showAdThenSave() {
        if (ServiceManager.getAdService() != null) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setTitle("view_results_interaction");
            showLoading();
            ServiceManager.getAdService().loadBannerAd(builder, new AdCallbacks.BannerAdCallback() {
                @Override
                public void onAdShow() {
                    dismissLoading();
                }

                @Override
                public void onAdClicked() {
                    BannerAdEventHandler.onBannerDisplay(this);
                }

                @Override
                public void onSkip() {
                    BannerAdEventHandler.onBannerClick(this);
                }

                @Override
                public void onError(int code, String message) {
                    BannerAdEventHandler.onBannerError(this, code, message);
                }

                @Override
                public void onStateChanged(boolean success) {
                    saveCroppedImage();
                }

                @Override
                public void onResponse(boolean success, String message) {
                    BannerAdEventHandler.notifyBanner(this, success, message);
                }
            });
        } else {
            saveCroppedImage();
        }
    }

    /**
     * Hint inside bottomContainer; its visibility is set only through constraintSet.
     */
    private TextView watchAdTip;

    // 根据SDK是否可用显示看广告提示
    private void updateWatchAdTip() {
        // The tip is visible only when an SDK service exists and reports enabled; otherwise it is
        // GONE, and the edited constraint set is applied to the container.
        boolean sdkEnabled = ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled();
        if (sdkEnabled) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomContainer);
    }


}
