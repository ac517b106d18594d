/*
 * Downloads the preset ad named in the ad config to files/preset_ad on a background thread. It
 * skips the download when the existing file's md5 already matches. Data goes to a .part file first
 * and replaces the target only if its md5 matches, so a failed or mismatched download leaves the
 * old copy in place.
 */
package ads;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;

import ad.config.AdConfig2;
import app.ads.init.AdSdkManager;

/**
 * Keeps a local copy of the preset ad the config names, fetched again only when its md5 changes.
 */
public class GuideManager {
    private static final GuideManager INSTANCE = new GuideManager();

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public File getPresetFile(Context context) {
        return new File(context.getFilesDir(), "preset_ad");
    }

    public void scheduleDownload(Context context) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getPresetAdUrl() == null || config.getPresetAdUrl().isEmpty()) return;
        final String url = config.getPresetAdUrl();
        final String md5 = config.getPresetAdMd5();
        final File target = getPresetFile(context);
        // With no md5 in the config this check never skips, so every call downloads again.
        if (md5 != null && md5.equalsIgnoreCase(md5Of(target))) return;
        new Thread(() -> {
            File part = new File(target.getPath() + ".part");
            try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            } catch (Exception e) {
                // The partial data is removed and the target is left untouched.
                part.delete();
                return;
            }
            // Without an md5, any download that completed is accepted.
            if (md5 == null || md5.equalsIgnoreCase(md5Of(part))) part.renameTo(target);
            else part.delete();
        }).start();
    }

    private static String md5Of(File file) {
        // A missing or unreadable file yields null, which never equals a config md5, so that case
        // always downloads.
        if (!file.exists()) return null;
        try (InputStream in = new java.io.FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) digest.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            // Lowercase hex, two digits per byte; callers compare ignoring case.
            for (byte b : digest.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
