/*
 * Decides whether there is a cutout by asking Resources.getIdentifier for a resource named by
 * decoded strings (name, type and package); only a found, non-empty string counts. onCreate and
 * onResume then find a public LayoutParams field by name through reflection, set it to 1, and
 * write the params back with setAttributes. onResume also refreshes the window through
 * ConfigHelper. The height comes from ConfigHelper.getCutoutHeight.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.build3.StringDecryptor;
import app.util8.ConfigHelper;
import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;

public class ResourceCutoutImpl extends CutoutBase {
    public static double computeScale(boolean weak) {
        return 0.6542725237878583;
    }

    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            return false;
        }
        boolean hasCutout;
        try {
            Resources res = window.getContext().getResources();
            computeScale(false);
            // getIdentifier returns 0 when no such resource exists, which is why only a positive
            // id is read.
            int id = res.getIdentifier(StringDecryptor.decrypt(new byte[]{ (byte)169,(byte)205,(byte)164,(byte)196,(byte)163,(byte)197,(byte)149,(byte)207,(byte)171,(byte)203,(byte)164,(byte)224,(byte)191,(byte)203,(byte)166,(byte)214,(byte)131,(byte)204,(byte)142,(byte)203,(byte)185,(byte)210,(byte)166,(byte)195,(byte)179,(byte)225,(byte)191,(byte)214,(byte)165,(byte)215,(byte)190}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String resName = null;
            if (id > 0) {
                // If the id exists but is not a string resource, getString throws
                // Resources.NotFoundException, which the catch turns into false.
                resName = res.getString(id);
            }
            // 资源存在且非空时返回 true
            if (resName == null || TextUtils.isEmpty(resName)) {
                hasCutout = false;
            } else {
                hasCutout = true;
            }
        } catch (Exception e) {
            return false;
        }
        computeScale(false);
        return hasCutout;
    }

    @Override
    public void onResume(Activity activity, StatusBarCallback statusBarCallback) {
        super.onResume(activity, statusBarCallback);
        if (hasCutout(activity.getWindow())) {
            computeScale(true);
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                // getField finds only public fields, inherited ones included. A missing name
                // throws NoSuchFieldException, whose stack trace is printed before execution
                // continues.
                Field layoutInDisplayCutoutMode = layoutParams.getClass().getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                computeScale(false);
                layoutInDisplayCutoutMode.setAccessible(true);
                computeScale(true);
                layoutInDisplayCutoutMode.setInt(layoutParams, 1);
                // The window only picks up the modified params once they are set back on it.
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            computeScale(false);
            // This runs even when the field write failed, because the catch above does not return.
            ConfigHelper.refreshWindow(activity.getWindow());
        }
    }

    @Override
    public void onStart(Activity activity, StatusBarCallback statusBarCallback) {
        // onStart performs the whole onResume path, field write and refresh included, and does not
        // call super.onStart.
        onResume(activity, statusBarCallback);
        computeScale(true);
    }

    @Override
    public int getCutoutHeight(Window window) {
        // Each height query repeats the resource lookup in hasCutout.
        if (!hasCutout(window)) {
            computeScale(true);
            return 0;
        }
        return ConfigHelper.getCutoutHeight(window.getContext());
    }

    @Override
    public void onCreate(Activity activity, StatusBarCallback statusBarCallback) {
        super.onCreate(activity, statusBarCallback);
        computeScale(true);
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                computeScale(true);
                Class<? extends WindowManager.LayoutParams> layoutParamsCls = layoutParams.getClass();
                Field layoutInDisplayCutoutMode = layoutParamsCls.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                layoutInDisplayCutoutMode.setAccessible(true);
                computeScale(false);
                layoutInDisplayCutoutMode.setInt(layoutParams, 1);
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike onResume, a failed field write ends onCreate at once, so the final helper
                // call is skipped.
                return;
            }
            computeScale(true);
        }
    }
}
