/*
 * Started service that reads an APK address from the "appurl" extra and downloads it into
 * update.apk through an HttpRequest driven by a ContentLoader.DownloadTask. When the download
 * succeeds, it hands the file to the package installer as a FileProvider content URI. Each start
 * is stopped by its own startId when its download ends, so overlapping starts finish
 * independently.
 */
package app.home.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.ads5.ToastUtil;
import app.http.ContentLoader;
import app.http.HttpRequest;

/**
 * Downloads the update APK named by the "appurl" extra and opens the system installer on it.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty address stops this start at once, without any download.
        String url = intent == null ? null : intent.getStringExtra("appurl");
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The target directory is the app's external cache when one is available, otherwise the
        // internal cache.
        new HttpRequest("GET", url, null, null, new ContentLoader.DownloadTask(this, getExternalCacheDir() != null ? getExternalCacheDir().getAbsolutePath() : getCacheDir().getAbsolutePath(), "update.apk") {
            @Override
            public void onSuccess(String path) {
                if (!TextUtils.isEmpty(path)) {
                    // From Android 10 the task saves to shared Downloads and answers a path
                    // relative to shared storage.
                    File apk = new File(path);
                    // A relative path is resolved against the external storage root; an absolute
                    // path is used as it is.
                    install(apk.isAbsolute() ? apk : new File(Environment.getExternalStorageDirectory(), path));
                }
                // An empty path still stops this start, but no installer opens.
                stopSelf(startId);
            }

            @Override
            public void onError(int code, String message) {
                // On failure a short toast is shown and only this start is stopped.
                ToastUtil.showShortToast(DownloadService.this, "下载失败");
                stopSelf(startId);
            }
        }).start();
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // repeat the download.
        return START_NOT_STICKY;
    }

    private void install(File apk) {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider", and the file must lie under one of its configured paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because a Service has no activity task; the read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
