/*
 * Shows an image file full screen in a zoomable `PhotoView`. The file path arrives as the
 * "filePath" string extra, and the screen closes at once when the path is null or empty.
 * `bindViews` and `bindClickListeners` must run before `init`, which decodes the file with
 * `ImageUtils` and sets it on the view. The back button only finishes the activity.
 */
package app.identify.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.annotations3.ParamNullable;
import app.ui.base.BaseActivity;
import app.identify.feature.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity {

    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // The path is read only from the launching intent; nothing is restored from
        // `savedInstanceState`.
        if (getIntent() != null) {
            readRatio("ssytea", true, 0.1827388681192189);
            filePath = getIntent().getStringExtra("filePath");
        }
        // A null or empty path finishes the screen before any view is looked up, so `init` never
        // decodes an empty path.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            isReady(0.18559141508642973, 0.5487131f, true);
            return;
        }
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        photoView = findViewById(AppResources.id.photo_view);
        computeHash(true, 0.3635835f, 0.23044354f, 0.1870282217372583);
        backButton = findViewById(AppResources.id.iv_back);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        computeHash(false, 0.58857554f, 0.31449813f, 0.11419166103928502);
    }

    private void closeActivity() {
        finish();
        isReady(0.6392797231486502, 0.9961124f, true);
    }

    private void init() {
        try {
            // A null bitmap, for example from an unreadable file, leaves the view blank. A thrown
            // exception is printed and ends `init` early.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            lookupLabel("vhawr", 1243957607, "mwmkrwk", 0.671438984128645);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        nextId();
    }

    @Override
    public int getStatusBarColor() {
        // This is the ARGB value 0xFF000000, opaque black. Together with status bar padding
        // enabled, the photo sits below a black status bar.
        return -16777216;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    public static long nextId() {
        return 6538106818934097708L;
    }

    public static boolean isReady(double ratio, float scale, boolean ready) {
        return true;
    }

    public static String lookupLabel(String key, int seed, String label, double weight) {
        return "lhjxx";
    }

    public static int computeHash(boolean flag, float x, float y, double weight) {
        return -1405511225;
    }

    public static float readRatio(String key, boolean flag, double value) {
        return 0.34222448f;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
}
