/*
 * Camera screen for counting objects: the user picks a count type from a horizontal list, sees a
 * sample panel for that type, and then takes a photo, picks one from the gallery or taps the
 * sample, and every path ends in openResult, which starts CountCropActivity with the image path,
 * the type id and a sample flag. The chosen type id is kept in countTypeId and stored in MMKV
 * under "COUNT_TYPE", so the same type is preselected on the next launch. One ConstraintSet,
 * cloned from the parent layout, is changed and reapplied to show, hide or shift the sample panel.
 * initViews must run bindViews before bindListeners and init, because both rely on the bound views
 * and the cloned constraint set.
 */
package app.identify.count;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.counter.model.CountItem;
import app.ui.spacing.LinearSpacingDecoration;
import app.identify.view.CountSampleView;
import app.ui.measure.scroll.SmoothLinearLayoutManager;
import app.identify.count.ui.SelectCountTypeAdapter;
import app.identify.countcheck.CountTypeDialog;
import app.tools.identify.AppResources;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.aifeature.CountDetector;
import app.aifeature.ImagePicker;

import app.camera.CameraController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import app.util12.FileUtil;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountActivity extends BaseActivity {

  private static final String TAG = CountActivity.class.getSimpleName();

  private ImageView backButton;
  private ImageView flashButton;
  private ImageView takeButton;
  private LinearLayout albumButton;
  private LinearLayout historyButton;
  private RecyclerView contentList;
  private CameraPreviewView cameraView;
  private SmoothLinearLayoutManager layoutManager;
  private SelectCountTypeAdapter adapter;
  private CountTypeDialog historyHelper;
  private ConstraintSet constraintSet;
  private ConstraintLayout parentLayout;
  private CountSampleView sampleView;
  private View contentView;
  private long startTime;
  private File tmpDir;
  private int countTypeId;
  /**
   * Index of the selected item in countTypes; it stays -1 only until init finds the stored type or
   * falls back to 0.
   */
  private int selectedIndex = -1;
  /**
   * Parallel arrays: index i of countTypeIds, countNameIds and sampleResIds describes the same
   * type, so all three need the same length, since init indexes the other two with countTypeIds'
   * index.
   */
  private int[] countTypeIds = {1201, 1202, 1203, 1204};
  private int[] countNameIds = {
      AppResources.string.pub_identify_count_rebar,
      AppResources.string.pub_identify_count_bamboo_stick,
      AppResources.string.pub_identify_count_legumes,
      AppResources.string.pub_identify_count_rice_dumplings
  };
  private int[] sampleResIds = {
      AppResources.drawable.pub_identify_4_sample_rebar,
      AppResources.drawable.pub_identify_4_count_bamboo_stick_sample,
      AppResources.drawable.pub_identify_4_count_legumes_sample,
      AppResources.drawable.pub_identify_4_count_rice_dumpling_sample
  };
  /**
   * Built in init and handed to the adapter; only one item has inUse set to true at a time.
   */
  private List<CountItem> countTypes;

  @Override
  public int getContentLayoutId2() {
    return AppResources.layout.pub_identify_4_activity_count;
  }

  @Override
  public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the check; it gives dark status
    // bar icons, and LAYOUT_FULLSCREEN draws the content behind the status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
      getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    // EventBus rejects registering the same subscriber twice, so the check keeps repeated
    // initViews calls from failing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    bindViews();
    bindListeners();
    init();
  }

  private void bindViews() {
    contentView = findViewById(android.R.id.content);
    cameraView = findViewById(AppResources.id.camera_view);
    parentLayout = findViewById(AppResources.id.cl_parent);
    backButton = findViewById(AppResources.id.iv_back);
    flashButton = findViewById(AppResources.id.iv_flash);
    takeButton = findViewById(AppResources.id.iv_take_btn);
    sampleView = findViewById(AppResources.id.count_sample_view);
    albumButton = findViewById(AppResources.id.ll_album);
    historyButton = findViewById(AppResources.id.ll_history);
    contentList = findViewById(AppResources.id.rv_content);
    // The clone captures the layout's current constraints; every later setVisibility or
    // setTranslationX on this set only takes effect through applyTo(parentLayout).
    constraintSet = new ConstraintSet();
    constraintSet.clone(parentLayout);
  }

  private void bindListeners() {
    setupCamera();
    QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());
    QfqFunctionUtil.setClickEvent(takeButton, () -> startCapture());
    // Tapping the preview replays the sample panel's intro animation instead of capturing.
    QfqFunctionUtil.setClickEvent(cameraView, () -> onCloseClick());
    QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
    QfqFunctionUtil.setClickEvent(historyButton, () -> openHistory());

    sampleView.setListener(
        new CountSampleView.Callback() {
          @Override
          public void close() {
            // Hiding is recorded in the shared set, so later applyTo calls keep the panel hidden
            // until refreshSampleVisibility changes it again.
            if (constraintSet != null) {
              constraintSet.setVisibility(sampleView.getId(), View.GONE);
              constraintSet.applyTo(parentLayout);
            }
          }

          @Override
          public void onGuideEnd() {
            // Shifts the panel sideways by sampleView.getDiff(); applySample puts the translation
            // back to 0.
            constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
            constraintSet.applyTo(parentLayout);
          }

          @Override
          public void onPicClick() {
            sampleView.playIntroAnimation();
            // 0 is never a valid Android resource id, so it means no sample image is set.
            if (sampleView.getResId() == 0) {
              return;
            }
            Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
            if (bitmap == null) {
              return;
            }

            // The timestamp makes each tap write a new file under countTmpImg in the app files
            // directory.
            String samplePath =
                CountActivity.this.getFilesDir().getAbsolutePath()
                    + "/countTmpImg/"
                    + System.currentTimeMillis()
                    + "_sample.jpg";

            boolean saveResult = ImageUtils.save(bitmap, samplePath, Bitmap.CompressFormat.JPEG);
            if (saveResult) {
              openResult(samplePath, countTypeId, true);
            }
          }
        });
  }

  private void init() {
    tmpDir = FileUtil.getPicFile(this);

    // Horizontal and not reversed, with 8dp spacing between items.
    layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    contentList.setLayoutManager(layoutManager);
    contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8f), 0, false));

    adapter = new SelectCountTypeAdapter(this);
    adapter.setListener(
        new SelectCountTypeAdapter.SelectCountListener() {
          @Override
          public void onSelected(int position) {
            // Tapping the item that is already selected does nothing, not even a scroll.
            if (selectedIndex == position) {
              return;
            }

            if (adapter != null) {
              // Example: selectedIndex 0 and a tap on position 2 clear item 0, mark item 2, set
              // countTypeId to 1203, store it and show sampleResIds[2]; the payload makes the
              // adapter rebind only part of each changed row.
              countTypes.get(selectedIndex).setInUse(false);
              adapter.notifyItemChanged(selectedIndex, "更新选中状态");

              selectedIndex = position;

              CountItem countItem = countTypes.get(selectedIndex);
              countItem.setInUse(true);
              adapter.notifyItemChanged(selectedIndex, "更新选中状态");

              countTypeId = countItem.getCountTypeId();
              MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
              applySample(countItem.getResId());
            }

            if (layoutManager != null && contentList != null) {
              layoutManager.smoothScrollToPosition(contentList, new RecyclerView.State(), position);
            }
          }
        });
    contentList.setAdapter(adapter);

    // Falls back to the first type id when nothing is stored yet.
    countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", countTypeIds[0]);

    // The list is reused and cleared, so running init again does not duplicate items.
    if (countTypes == null) {
      countTypes = new ArrayList<>();
    }
    countTypes.clear();

    int initSampleId = 0;
    // Example: a stored 1203 matches at i = 2, giving selectedIndex 2 and initial sample
    // sampleResIds[2].
    for (int i = 0; i < countTypeIds.length; i++) {
      CountItem countItem = new CountItem();
      countItem.setCountTypeId(countTypeIds[i]);
      countItem.setName(getResources().getString(countNameIds[i]));
      countItem.setResId(sampleResIds[i]);
      boolean isSelected = countTypeId == countTypeIds[i];
      if (isSelected) {
        initSampleId = sampleResIds[i];
        selectedIndex = i;
      }
      countItem.setInUse(isSelected);
      countTypes.add(countItem);
    }

    // stored type not found: fall back to the first one
    if (selectedIndex == -1) {
      selectedIndex = 0;
      initSampleId = sampleResIds[0];
      countTypes.get(0).setInUse(true);
      // Storing the fallback id makes the next launch match directly.
      MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
    }

    adapter.setItems(countTypes);

    if (layoutManager != null && contentList != null) {
      // Scrolls so the selected item is on screen.
      layoutManager.smoothScrollToPosition(contentList, new RecyclerView.State(), selectedIndex);
    }

    // Runs after the items are set, and after countTypeId is final, because the panel's visibility
    // is looked up for that id.
    applySample(initSampleId);
  }

  private void onFlashClick() {
    toggleFlash();
    resetSample();
  }

  private void onBackClick() {
    this.finish();
  }

  private void onCloseClick() {
    resetSample();
  }

  private void setupCamera() {
    if (cameraView != null) {
      // The bitmap is saved to FileUtil.getPicFile and that same path is handed on; a null bitmap
      // does nothing, and status is not read.
      cameraView.setTakePictureCallBack(
          new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int status) {
              if (bitmap != null) {
                ImageUtils.save(bitmap, FileUtil.getPicFile(CountActivity.this), Bitmap.CompressFormat.JPEG);
                openResult(FileUtil.getPicFile(CountActivity.this).getAbsolutePath(), countTypeId, false);
              }
            }
          });
    }
  }

  private void startCapture() {
    // Records the photo action in the statistics event before the capture starts.
    QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
    startTime = System.currentTimeMillis();
    String s = "startTime--->" + startTime;
    resetSample();
    cameraView.release();
  }

  private void openAlbum() {
    resetSample();
    // The result comes back through onActivityResult.
    ImagePicker.getInstance().requestStoragePermission(this, null);
  }

  private void openHistory() {
    QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
    resetSample();
    Intent intent = new Intent(this, HistoryCountActivity.class);
    startActivity(intent);
  }

  /**
   * Visibility depends on a per-type MMKV flag keyed by the detector's sample name; an empty name
   * leaves the panel as it is, and a missing flag counts as true, so the panel shows until false
   * is stored.
   */
  private void refreshSampleVisibility() {
    String sampleName = CountDetector.getInstance().getSampleName(countTypeId);
    if (StringUtils.isEmpty(sampleName)) {
      return;
    }
    boolean isShown = MMKV.defaultMMKV().decodeBool(sampleName, true);
    // A failed applyTo is only printed, so the screen keeps going.
    try {
      if (isShown) {
        constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
      } else {
        constraintSet.setVisibility(sampleView.getId(), View.GONE);
      }
      constraintSet.applyTo(parentLayout);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void resetSample() {
    if (sampleView != null) {
      sampleView.playIntroAnimation();
    }
  }

  /**
   * Order matters: set the image, reset the view state, clear any shift from onGuideEnd, apply,
   * then set visibility for the current countTypeId.
   */
  private void applySample(int resId) {
    sampleView.setSampleImg(resId);
    sampleView.resetViews();
    constraintSet.setTranslationX(sampleView.getId(), 0f);
    constraintSet.applyTo(parentLayout);
    refreshSampleVisibility();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 3000: back from the permission request, 4000: an image was picked
    if (requestCode == 3000) {
      // From Android 13 the image permission is READ_MEDIA_IMAGES; older versions check the
      // "STORAGE" group, and if the permission is not granted the picker is not opened.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
          ImagePicker.getInstance().pickImageFromActivity(this);
        }
      } else {
        if (PermissionUtils.isGranted("STORAGE")) {
          ImagePicker.getInstance().pickImageFromActivity(this);
        }
      }
    } else if (requestCode == 4000) {
      if (resultCode == RESULT_OK && data != null) {
        Uri uri = data.getData();
        String path = uri.getPath();
        // The picked URI is turned into a File; if that fails, nothing is opened.
        File file = UriUtils.uri2File(uri);
        if (file != null) {
          openResult(file.getAbsolutePath(), countTypeId, false);
        }
      }
    }
  }

  /**
   * The countTypeId parameter shadows the field, so callers pass the id explicitly, and isSample
   * is true only from the sample tap.
   */
  private void openResult(String originalPicPath, int countTypeId, boolean isSample) {
    Intent intent = new Intent(CountActivity.this, CountCropActivity.class);
    intent.putExtra("filePath", originalPicPath);
    intent.putExtra("isSample", isSample);
    intent.putExtra("countTypeId", countTypeId);
    startActivity(intent);
  }

  /**
   * MAIN delivery keeps the constraint changes on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventMessage message) {
    if (message != null && !StringUtils.isEmpty(message.message)) {
      if (message.message.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
        refreshSampleVisibility();
      }
    }
  }

  /**
   * Any mode other than 0 is switched to 0; the icon follows the mode read back from the camera
   * after setting it.
   */
  private void toggleFlash() {
    if (cameraView != null) {
      if (cameraView.getFlashMode() == 0) {
        cameraView.setFlashMode(1);
      } else {
        cameraView.setFlashMode(0);
      }

      if (cameraView.getFlashMode() == 1) {
        flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
      } else {
        flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
      }
    }
  }

  @Override
  public int getStatusBarColor() {
    return Color.WHITE;
  }

  @Override
  public boolean isStatusBarPaddingEnabled() {
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initViews so the destroyed activity stops receiving events.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (cameraView != null) {
      cameraView.startPreview();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraView != null) {
      cameraView.stopPreview();
    }
  }

}
