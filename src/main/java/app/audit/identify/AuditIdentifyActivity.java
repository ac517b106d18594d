/*
 * Takes or picks a photo for plant (type 4) or animal (type 5) recognition, compresses it into a
 * private audit directory, uploads it for recognition, then opens the result screen. A photo comes
 * from one of two places: the camera callback saves a bitmap as pic.jpeg, and the album pick
 * result resolves a content URI to a file path. Both routes end in compressImage. After
 * compression, imageFile holds the file to send, checkQuotaThenUpload refreshes the type-2 token
 * if it has expired, and uploadImage stores the result in ObjectStore before launching
 * AuditResultActivity. One loading dialog is shown at compression and dismissed by the later error
 * and success handlers.
 */
package app.audit.identify;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.main.pub.R;
import app.error.IdentifyException;
import app.ui.model.result.BaseResult;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import ui.dialog.loading.IdentifyLoadingDialog;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import callback.CheckCallback;
import callback.ResultCallback;
import app.util.BooleanCallback;
import app.aifeature.TokenManager;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.HistoryManager;
import app.aifeature.ImagePicker;
import app.parse.BaikeListParser;
import app.camera.CameraController;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.EventMessage;
import app.util12.CompressEngine;
import app.util12.ImageCompressor;
import app.util12.ObjectStore;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核-智能识别拍照
 */
public class AuditIdentifyActivity extends BaseActivity {

  private static final String logTag = AuditIdentifyActivity.class.getSimpleName();

  private ImageView closeButton;
  private ImageView tipImage;
  private CameraPreviewView cameraView;
  private RadioGroup typeRadioGroup;
  private ImageView takePicButton;
  private ImageView albumButton;

  /**
   * Stays -1 until read from the intent. Only 4 or 5 survive initViews, and after that the radio
   * group switches between them.
   */
  private int identifyType = -1;
  private String auditDir;
  /**
   * Set by the compression callback. Read by uploadImage and passed as a path to the result
   * screen.
   */
  private File imageFile;

  /**
   * One Timer is created lazily and reused. hideTipTask is the pending hide, so each showTip
   * cancels the previous one and the tip stays visible a full 2 seconds after the latest change.
   */
  private Timer timer;
  private TimerTask hideTipTask;

  private IdentifyLoadingDialog loadingDialog;
  private StoragePermissionDialog permissionDialog;

  @Override
  public int getStatusBarColor() {
    return Color.BLACK;
  }

  @Override
  public int getContentLayoutId2() {
    return R.layout.pub_identify_4_activity_audit_camera;
  }

  @Override
  public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
    // Guarded because EventBus throws when the same subscriber registers twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    if (getIntent() != null) {
      identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
    }
    // Any other type, including the -1 default when the extra is missing, closes the screen before
    // views are bound. Later code can therefore assume type 4 or 5.
    if (identifyType != 5 && identifyType != 4) {
      finish();
      return;
    }
    // Camera shots and compressed output both land in this directory under internal storage.
    auditDir = getFilesDir().getAbsolutePath() + "/audit/identify";
    if (!FileUtils.isFileExists(auditDir)) {
      FileUtils.createOrExistsDir(auditDir);
    }
    // Views must exist before listeners attach to them. init runs last so that RadioGroup.check
    // fires the change listener, which sets the type and shows the tip on start.
    findViews();
    initListeners();
    init();
  }

  private void init() {
    switch (identifyType) {
      case 4:
        typeRadioGroup.check(R.id.rb_plant);
        break;
      case 5:
        typeRadioGroup.check(R.id.rb_animal);
        break;
      default:
        break;
    }
  }

  private void findViews() {
    closeButton = findViewById(R.id.iv_close);
    tipImage = findViewById(R.id.iv_tip);
    cameraView = findViewById(R.id.camera_view);
    typeRadioGroup = findViewById(R.id.rg_group);
    takePicButton = findViewById(R.id.iv_take_pic);
    albumButton = findViewById(R.id.iv_album);
    cameraView.setTakePictureCallBack(takePictureCallback);
  }

  private void initListeners() {
    QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
    QfqFunctionUtil.setClickEvent(takePicButton, this::takePicture);
    // showTip picks the drawable again from the updated identifyType, so the plant branch only
    // needs to change the type.
    typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      if (checkedId == R.id.rb_animal) {
        identifyType = 5;
        tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
      } else if (checkedId == R.id.rb_plant) {
        identifyType = 4;
      }
      showTip();
    });
  }

  private void onCloseClicked() {
    finish();
  }

  private void onAlbumClicked() {
    // The daily limit is checked before any permission prompt, so no dialog appears once the limit
    // is reached.
    if (isQuotaExceeded()) {
      return;
    }
    pickImageFromAlbum();
  }

  private void pickImageFromAlbum() {
    String[] permissions;
    // Android 13 and later ask for READ_MEDIA_IMAGES; older releases use the storage permission
    // group. A null or empty array does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
    } else {
      permissions = PermissionConstants.getPermissions("STORAGE");
    }
    if (permissions != null && permissions.length > 0) {
      // If permission is already granted, the picker opens at once. Otherwise the dialog's
      // callback opens it only on success.
      if (PermissionUtils.isGranted(permissions)) {
        ImagePicker.getInstance().pickImageFromActivity(this);
      } else {
        showPermissionDialog();
      }
    }
  }

  private void takePicture() {
    // Same daily-limit gate as the album button.
    if (isQuotaExceeded()) {
      return;
    }
    if (cameraView != null) {
      cameraView.release();
    }
  }

  private void showTip() {
    // Cancelling the pending hide stops an earlier task from hiding the tip that is about to be
    // shown.
    if (hideTipTask != null) {
      hideTipTask.cancel();
    }
    switch (identifyType) {
      case 4:
        tipImage.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
        break;
      case 5:
        tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
        break;
      default:
        break;
    }
    tipImage.setVisibility(View.VISIBLE);
    if (timer == null) {
      timer = new Timer();
    }
    hideTipTask = new TimerTask() {
      @Override
      public void run() {
        // TimerTask runs on the timer's background thread, so the visibility change is posted to
        // the UI thread.
        ThreadUtils.runOnUiThread(() -> hideTipImage());
      }

      private void hideTipImage() {
        tipImage.setVisibility(View.INVISIBLE);
      }
    };
    timer.schedule(hideTipTask, 2000);
  }

  private boolean isQuotaExceeded() {
    // Returns true when today's records for the current type have reached the limit. It shows a
    // centered toast, and callers then stop.
    if (HistoryManager.getInstance().hasEnoughTodayRecords(identifyType)) {
      ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
      return true;
    } else {
      return false;
    }
  }

  private void compressImage(String path) {
    // A missing file returns silently, before the loading dialog is shown.
    if (!FileUtils.isFileExists(path)) {
      return;
    }
    File sourceFile = FileUtils.getFileByPath(path);
    showLoading();
    ImageCompressor.compress(this, sourceFile, auditDir, new ImageCompressor.CompressResultListener() {
          @Override
          public void onSuccess(File file) {
            // The compressed file is recorded first, so imageFile is set even when the copy below
            // fails.
            AuditIdentifyActivity.setImageFile(AuditIdentifyActivity.this, file);
            // When the compressor hands back the source file itself, it is copied into auditDir
            // under its own name. imageFile moves to the copy only if the copy succeeds.
            if (file.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
              File newFile = new File(AuditIdentifyActivity.getAuditDir(AuditIdentifyActivity.this) + "/" + sourceFile.getName());
              if (FileUtils.copy(sourceFile, newFile)) {
                AuditIdentifyActivity.setImageFile(AuditIdentifyActivity.this, newFile);
              }
            }
            AuditIdentifyActivity.startQuotaCheck(AuditIdentifyActivity.this);
          }

          @Override
          public void error(Throwable e) {
            // On failure the user sees a toast and the loading dialog is closed; no upload
            // follows.
            ToastUtils.showShort("压缩失败");
            AuditIdentifyActivity.dismissLoadingDialog(AuditIdentifyActivity.this);
            AuditIdentifyActivity.getTag();
            String msg = "--->" + e.getMessage();
          }
        },
        new CompressEngine.CompressCallback() {

          @Override
          public String provideName(String fileName) {
            // A camera shot always arrives as auditDir/pic.jpeg, so it gets a timestamped name
            // such as pic_yyyy_MM_dd_HH_mm_ss.jpeg to keep each output distinct. Album files keep
            // their names, and a vanished source falls back to the current millis plus .jpeg.
            if (FileUtils.isFileExists(sourceFile)) {
              String fileName2;
              if (sourceFile.getAbsolutePath().equals(AuditIdentifyActivity.getAuditDir(AuditIdentifyActivity.this) + "/pic.jpeg")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String time = TimeUtils.getNowString(format);
                fileName2 = "pic_" + time + ".jpeg";
              } else {
                fileName2 = sourceFile.getName();
              }
              return fileName2;
            }
            return TimeUtils.getNowMills() + ".jpeg";
          }
        });
  }

  private void checkQuotaThenUpload() {
    // An expired type-2 token is fetched first, and the upload runs only in the success callback.
    // A fetch error closes the loading dialog.
    if (TokenManager.getInstance().isTokenExpired(2)) {
      TokenManager.getInstance().fetchToken(2, new CheckCallback() {
        @Override
        public void success() {
          AuditIdentifyActivity.onQuotaGranted(AuditIdentifyActivity.this);
        }

        @Override
        public void error() {
          CheckCallback.super.error();
          AuditIdentifyActivity.dismissLoadingDialog(AuditIdentifyActivity.this);
        }
      });
    } else {
      uploadImage();
    }
  }

  private <T extends BaseResult> void uploadImage() {
    // Nothing is sent until compression has set imageFile.
    if (imageFile == null) {
      return;
    }

    BaikeListParser baikeListParser = new BaikeListParser();
    IdentifyFunctionHelper.getInstance().recognizeImage(identifyType, imageFile.getAbsolutePath(), baikeListParser, new ResultCallback<T>() {
      @Override
      public void onError(IdentifyException e) {
        // A null exception falls back to the generic request-failure string.
        if (e != null) {
          ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
        } else {
          ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
        }
        AuditIdentifyActivity.dismissLoadingDialog(AuditIdentifyActivity.this);
      }

      @Override
      public void onSuccess(T result) {
        // 跳转到结果界面
        ObjectStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
        // The result is stored under a fixed key before launch, so the result screen can read it.
        // The path and type travel in the launch call.
        AuditResultActivity.launch(AuditIdentifyActivity.this, AuditIdentifyActivity.getImageFile(AuditIdentifyActivity.this).getAbsolutePath(), AuditIdentifyActivity.getIdentifyType(AuditIdentifyActivity.this));
        AuditIdentifyActivity.dismissLoadingDialog(AuditIdentifyActivity.this);
      }
    });
  }

  private void showLoading() {
    // The dialog is built once and reused. It is not shown if the fragment manager is destroyed or
    // the dialog is already added, which avoids adding it twice.
    if (loadingDialog == null) {
      loadingDialog = new IdentifyLoadingDialog();
    }
    if (getSupportFragmentManager().isDestroyed()) {
      return;
    }
    if (loadingDialog.isAdded()) {
      return;
    }
    loadingDialog.showDialog(getSupportFragmentManager());
  }

  private void showPermissionDialog() {
    // The callback is set again on each call, so the reused dialog always opens the picker for
    // this activity.
    if (permissionDialog == null) {
      permissionDialog = new StoragePermissionDialog();
    }
    permissionDialog.setCallback(new BooleanCallback() {
      @Override
      public void onResult(boolean isSuccess) {
        if (isSuccess) {
          ImagePicker.getInstance().pickImageFromActivity(AuditIdentifyActivity.this);
        }
      }
    });
    // The dialog is not shown if the fragment manager is destroyed or the dialog is already added.
    if (getSupportFragmentManager().isDestroyed()) {
      return;
    }

    if (!permissionDialog.isAdded()) {
      permissionDialog.showDialog(getSupportFragmentManager());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 4000 with RESULT_OK is handled; a cancelled pick is ignored.
    if (requestCode == 4000 && resultCode == RESULT_OK) {
      String picPath = getPathFromUri(data.getData());
      compressImage(picPath);
    }
  }

  /**
   * Queries the content resolver and reads the DATA column of the first row. If the query throws
   * or returns no cursor, it falls back to uri.getPath(). If reading the row throws, path stays
   * null. The finally block closes the cursor in every case.
   */
  private String getPathFromUri(Uri uri) {
    String path = null;
    Cursor cursor = null;
    try {
      cursor = getContentResolver().query(uri, null, null, null, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (cursor == null) {
      path = uri.getPath();
    } else {
      try {
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        path = cursor.getString(columnIndex);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        cursor.close();
      }
    }
    return path;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initViews so the destroyed activity stops receiving events.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventMessage event) {
    // Null or empty messages are ignored. Only IDENTIFY_AUDIT_TO_INDEX closes this screen.
    if (event == null || StringUtils.isEmpty(event.message)) {
      return;
    }
    if (event.message.equals("IDENTIFY_AUDIT_TO_INDEX")) {
      // 退出当前界面
      finish();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraView != null) {
      cameraView.stopPreview();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (cameraView != null) {
      cameraView.startPreview();
    }
  }

  private void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isAdded()) {
      loadingDialog.dismiss();
    }
  }

  private final CameraController.BitmapCallback takePictureCallback = new CameraController.BitmapCallback() {
    @Override
    public void onBitmap(Bitmap bitmap, int code) {
      // The directory is recreated in case it was removed. Every shot overwrites the same
      // pic.jpeg, and nothing happens if saving fails.
      FileUtils.createOrExistsDir(AuditIdentifyActivity.getAuditDir(AuditIdentifyActivity.this));
      File newFile = new File(AuditIdentifyActivity.getAuditDir(AuditIdentifyActivity.this) + "/pic.jpeg");
      if (ImageUtils.save(bitmap, newFile, Bitmap.CompressFormat.JPEG)) {
        AuditIdentifyActivity.onImageSelected(AuditIdentifyActivity.this, newFile.getAbsolutePath());
      }
    }
  };

  /**
   * These static helpers take the activity as a parameter and forward to its private fields and
   * methods. The anonymous callbacks above reach private state only through them.
   */
  public static void onImageSelected(AuditIdentifyActivity paramActivity, String paramString) {
    paramActivity.compressImage(paramString);
  }

  /**
   * Returns the value it stored, so a caller can chain it.
   */
  public static int setIdentifyType(AuditIdentifyActivity paramActivity, int paramInt) {
    paramActivity.identifyType = paramInt;
    return paramInt;
  }

  public static String getTag() {
    return logTag;
  }

  public static String getAuditDir(AuditIdentifyActivity paramActivity) {
    return paramActivity.auditDir;
  }

  public static void refreshTip(AuditIdentifyActivity paramActivity) {
    paramActivity.showTip();
  }

  public static void startQuotaCheck(AuditIdentifyActivity paramActivity) {
    paramActivity.checkQuotaThenUpload();
  }

  public static void dismissLoadingDialog(AuditIdentifyActivity paramActivity) {
    paramActivity.dismissLoading();
  }

  public static File getImageFile(AuditIdentifyActivity paramActivity) {
    return paramActivity.imageFile;
  }

  public static void onQuotaGranted(AuditIdentifyActivity paramActivity) {
    paramActivity.uploadImage();
  }

  public static int getIdentifyType(AuditIdentifyActivity paramActivity) {
    return paramActivity.identifyType;
  }

  /**
   * Returns the file it stored. The compression callback calls it once per success, and again when
   * the copy succeeds.
   */
  public static File setImageFile(AuditIdentifyActivity paramActivity, File paramFile) {
    paramActivity.imageFile = paramFile;
    return paramFile;
  }

  public static ImageView getTipImage(AuditIdentifyActivity paramActivity) {
    return paramActivity.tipImage;
  }

  /**
   * A null context is ignored. The type goes into the IDENTIFY_TYPE extra, and only 4 or 5 keep
   * the screen open.
   */
  public static void launch(Context paramContext, int paramInt) {
    if (paramContext == null) {
      return;
    }
    Intent localIntent = new Intent(paramContext, AuditIdentifyActivity.class);
    localIntent.putExtra("IDENTIFY_TYPE", paramInt);
    paramContext.startActivity(localIntent);
  }
}
