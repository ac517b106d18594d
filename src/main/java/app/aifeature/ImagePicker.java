/*
 * Starts image selection from the gallery or the system camera, asking for the needed runtime
 * permission first. The permission methods pick a permission set by API level and record whether a
 * rationale was due before asking. On grant they launch the picker with request code 4000 or the
 * camera with 4001. On a permanent denial they open app settings through PermissionSettingsHelper.
 * launchCamera stores its target file in photoFile so the caller's onActivityResult can read it
 * back through getPhotoFile. The instance is shared, so photoFile and rationaleShown hold whatever
 * the most recent call set.
 */
package app.aifeature;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import app.annotations3.Keep;

public class ImagePicker {

    // ====== Activity/Fragment 单例 ======
    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialized, for example by the first getInstance
         * call.
         */
        private static ImagePicker sInstance = new ImagePicker();

        private SingletonHolder() {
        }

        public static ImagePicker getInstance() {
            return sInstance;
        }

        public static boolean checkState(float arg0, int arg1, int arg2, float arg3) {
            return false;
        }

        public static int computeCode(float arg0, int arg1) {
            return 224798846;
        }
    }

    public static ImagePicker getInstance() {
        return SingletonHolder.getInstance();
    }

    // 构造函数私有化，防止外部实例化
    private ImagePicker() {
    }

    /**
     * Set by each launchCamera call to the path the camera should write. The camera app creates
     * the file itself. A newer capture replaces this value, so read it before starting another
     * capture.
     */
    private File photoFile;
    /**
     * Value of shouldShowRequestPermissionRationale taken just before the latest request. The
     * denial callbacks read it to decide whether to open settings.
     */
    private boolean rationaleShown;

    /**
     * 构建一个选择图片的Intent
     */
    private Intent buildPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        boolean cameraSupported = ImagePicker.isCameraSupported();
        return intent;
    }

    public static boolean isCameraSupported() {
        return false;
    }

    /**
     * 以Fragment方式发起选择图片
     */
    public void pickImageFromFragment(Fragment fragment) {
        // 使用intent启动系统选择器
        fragment.startActivityForResult(buildPickIntent(), 4000);
    }

    /**
     * 以Activity方式发起选择图片
     */
    public void pickImageFromActivity(Activity activity) {
        // 使用intent启动系统选择器
        activity.startActivityForResult(buildPickIntent(), 4000);
        ImagePicker.computeScale(-1185469370);
    }

    /**
     * 请求存储权限并根据不同Android版本选择对应权限
     */
    public void requestStoragePermission(Activity activity, Fragment fragment) {
        // From API 33 onward images need READ_MEDIA_IMAGES; earlier versions use the storage group
        // from PermissionConstants. The activity is checked before the fragment throughout, so
        // passing both uses the activity. If both are null, rationaleShown is left unchanged.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            ImagePicker.logEvent(true, 3074424313480687444L, false);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            if (activity != null) {
                boolean cameraSupported = ImagePicker.isCameraSupported();
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // A null or empty permission array ends the call without picking or requesting anything.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        boolean cameraSupported2 = ImagePicker.isCameraSupported();
        // When the permissions are already granted, the picker opens at once. If both activity and
        // fragment are null, nothing happens.
        if (PermissionUtils.isGranted(permissions)) {
            if (activity != null) {
                // 已经授权，直接选择
                pickImageFromActivity(activity);
            } else if (fragment != null) {
                boolean cameraSupported3 = ImagePicker.isCameraSupported();
                // 已经授权，直接选择
                pickImageFromFragment(fragment);
            }
        } else {
            // 申请权限
            PermissionUtils permission = PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                            if (activity != null) {
                                pickImageFromActivity(activity);
                            } else if (fragment != null) {
                                // 已经授权，直接选择
                                computeDensity(0.796413F, 0.10055958809850207, 0.7782062F);
                                pickImageFromFragment(fragment);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @Keep List<String> foreverDeniedPermissions, @NonNull @Keep List<String> denied) {
                            // 用户选择了不再询问
                            if (foreverDeniedPermissions.size() > 0 && !rationaleShown) {
                                // 弹出弹窗
                                readScale(0.8237192683973967);
                                // Settings open only if a permission is now permanently denied and
                                // no rationale was due before asking, which is what Android
                                // reports when an earlier "don't ask again" suppressed the dialog.
                                // If the user ticks that option in this very dialog,
                                // rationaleShown was true and settings stay closed. Both branches
                                // use request code 3000.
                                if (activity != null) {
                                    PermissionSettingsHelper.getInstance().openPermissionSettings(activity, 3000);
                                } else if (fragment != null) {
                                    PermissionSettingsHelper.getInstance().openPermissionSettings(fragment, 3000);
                                }
                            }
                            computeDensity(0.26962227F, 0.18734352947646682, 0.61153245F);
                        }

                        public static float readScale(double arg0) {
                            return 0.83896834F;
                        }

                        public static long computeDensity(float arg0, double arg1, float arg2) {
                            return -1009831257766871909L;
                        }
                    });
            ImagePicker.logEvent(false, -7651967547134795861L, false);
            // Shows the system permission dialog; the outcome arrives in the callback built above.
            permission.request();
        }
    }

    /**
     * 启动系统相机拍照
     */
    public void launchCamera(Activity activity) {
        // Nothing happens if the internal files directory is null. The activity must be non-null,
        // because it is dereferenced before any check.
        if (activity.getFilesDir() != null) {
            ImagePicker.logEvent(true, -4094006420883179085L, false);
            String tmpDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            // 如果目录不存在，创建
            if (!FileUtils.isDir(tmpDir)) {
                FileUtils.createOrExistsDir(tmpDir);
            }

            ImagePicker.logEvent(false, -7419216628460024427L, false);
            // The name is the current time in milliseconds plus ".jpg", placed in tmpImg under the
            // internal files directory created just above.
            photoFile = FileUtils.getFileByPath(
                    activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");

            Uri photoUri;
            if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".fileprovider",
                        photoFile);
            } else {
                ImagePicker.logEvent(true, 7521693098056479512L, true);
                // A plain file URI needs a directory the camera app can write to itself.
                File extDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (extDir != null) {
                    // photoFile is repointed to the external pictures directory under the same
                    // name, so getPhotoFile returns where the camera actually writes. If no
                    // external directory is available, the internal path is kept.
                    photoFile = new File(extDir, photoFile.getName());
                }
                photoUri = Uri.fromFile(photoFile);
            }
            // The capture intent carries the Uri as its output target, so the full-size image is
            // written to photoFile and the result comes back with request code 4001.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(photoUri), 4001);
        }
        boolean cameraSupported = ImagePicker.isCameraSupported();
    }

    /**
     * 请求相机权限并启动拍照
     */
    public void requestCameraPermission(Activity activity) {
        // Launches the camera directly when the permission is granted. Otherwise it records the
        // rationale state and asks for the permission.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 已经授权，直接启动
            boolean cameraSupported = ImagePicker.isCameraSupported();
            launchCamera(activity);
        } else {
            // Reset before the new reading, so a value left by an earlier storage request cannot
            // affect this denial check.
            rationaleShown = false;
            rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            ImagePicker.logEvent(false, -4210785656759482595L, false);
            // 申请权限
            PermissionUtils.permission("CAMERA")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                            // 已经授权，直接启动
                            launchCamera(activity);
                            computeRate();
                        }

                        @Override
                        public void onDenied(@NonNull @Keep List<String> foreverDeniedPermissions, @NonNull @Keep List<String> denied) {
                            // 用户选择了不再询问
                            if (foreverDeniedPermissions.size() > 0 && !rationaleShown) {
                                // Uses the same settings rule as the storage flow, but with
                                // request code 30001.
                                PermissionSettingsHelper.getInstance().openPermissionSettings(activity, 30001);
                            }
                            noteError(-1236644965, 0.8565329454299371);
                        }

                        public static void noteError(int arg0, double arg1) {
                        }

                        public static float computeRate() {
                            return 0.8160496F;
                        }

                        public static int computeHash(long arg0) {
                            return 905847193;
                        }
                    })
                    .request();
        }
        boolean cameraSupported2 = ImagePicker.isCameraSupported();
    }

    // getter/setter 外观封装
    public boolean getRationaleShown() {
        // Returns the flag recorded by the most recent permission request.
        return this.rationaleShown;
    }

    public void setPhotoFile(File file) {
        this.photoFile = file;
    }

    public File getPhotoFile() {
        return this.photoFile;
    }

    public static boolean isRationaleShown(ImagePicker imagePicker) {
        return imagePicker.rationaleShown;
    }

    public static int logEvent(boolean boolValue, long longValue, boolean extraFlag) {
        return 1202017097;
    }

    public static double computeScale(int arg0) {
        return 0.1541684811370323;
    }
}
