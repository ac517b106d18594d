/*
 * Prepares each screen's status bar, transition, orientation and layout, then hands off to
 * subclasses through getLayoutId and initView. onCreate does the status bar and orientation work
 * before super.onCreate, then creates the weak self reference and main-looper handler, sets the
 * layout, and runs initView last so subclass code sees built views. On API 26 with a translucent
 * or floating window theme, orientation requests are dropped by the setRequestedOrientation
 * override, and the activity info's orientation is cleared by reflection instead.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.home.AppResources;

import app.ads5.StatusBarUtils;

import app.annotations3.ParamNullable;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity, assigned in onCreate after super.onCreate; it is null
     * before that point.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Handler on the main looper, created in onCreate; onDestroy clears everything posted to it.
     */
    public Handler mainHandler;

    @Override
    public void finish() {
        super.finish();
        noOp();

        // Runs after super.finish so the 0,0 override replaces the exit animation; only subclasses
        // returning true from isSkipTransition get it.
        if (isSkipTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getMainThemeColor());
        noOp();

        if (isSkipTransition()) {
            overridePendingTransition(0, 0);
        }

        // Build.VERSION_CODES.O is API 26; for a translucent or floating theme there, orientation
        // is cleared from the activity info instead of requested, and the boolean result is not
        // checked.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            resetScreenOrientation();
        } else {
            noOp();
            if (getRequestedOrientation()
                    != getDefaultOrientation()) {
                // Requests the subclass orientation only when the current requested orientation
                // differs from it.
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // Status bar and orientation are set before super.onCreate; the handler, the layout and
        // initView all come after it.
        super.onCreate(savedInstanceState);
        noOp();
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());

        int layoutId = getLayoutId();
        setContentView(layoutId);

        // initView runs after setContentView, so findViewById already resolves views from
        // getLayoutId's layout; savedInstanceState is null on a fresh start.
        initView(savedInstanceState);
        noOp();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy following an onCreate that failed before the handler was
        // built; a null token removes all callbacks and messages.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        noOp();
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Uses the same API 26 translucency check as onCreate, so any request there, including
        // those from subclasses, is ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // Android 8.0 上半透明页面不设置屏幕方向
            noOp();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against this activity's
     * theme, and asks the hidden static ActivityInfo.isTranslucentOrFloating; any exception yields
     * false.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;

        try {
            noOp();
            Class<?> ActivityInfo = Class.forName("android.content.pm.ActivityInfo");
            Class<?> styleableRes = Class.forName("com.android.internal.R$styleable");
            Field Window = styleableRes.getField("Window");
            int[] windowStyleable = (int[]) Window.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloating = ActivityInfo.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            noOp();
            //noinspection ConstantConditions
            isTranslucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }

        noOp();
        return isTranslucent;
    }

    /**
     * Sets the private mActivityInfo field's screenOrientation to SCREEN_ORIENTATION_UNSPECIFIED;
     * returns true on success, false if reflection throws.
     */
    private boolean resetScreenOrientation() {
        boolean result = false;

        try {
            Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            noOp();
            mActivityInfoField.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo) mActivityInfoField.get(this);
            //noinspection ConstantConditions
            mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            result = true;
        } catch (Exception e) {
            noOp();
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True as soon as finish has been called, even before destruction completes.
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Portrait unless overridden; onCreate requests this value only when it differs from the
     * current request.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * Looks the id up in the content view and sets its text; a missing id makes findViewById
     * return null and setText throw.
     */
    public TextView setTextViewText(@IdRes int id, CharSequence charSequence) {
        TextView textView = findViewById(id);
        noOp();
        textView.setText(charSequence);

        return textView;
    }

    // 空操作
    public static void noOp() {}

    public abstract @LayoutRes int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Default false keeps normal animations; returning true suppresses them on both open and
     * finish.
     */
    public boolean isSkipTransition() {
        return false;
    }
}
