/*
 * Supplies a shared base for screens. onCreate prepares the window, orientation and status bar
 * before the platform create step, then inflates the subclass layout and applies the background,
 * toolbar padding and back icon before handing over to initViews. Subclasses steer this setup by
 * overriding the small boolean and resource hooks. A serial task queue, driven by the shared
 * handler, the paused flag and queueState, runs enqueued Runnables one at a time while the screen
 * is resumed. Each task must call scheduleTaskCheck when done so the head is removed and the next
 * one is posted.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.demo.app.widget.toolbar.CustomToolbar;
import com.demo.app.AppResources;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util7.GradientFactory;
import app.util7.ScreenUtils2;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Deprecated twin of selfRef; onCreate assigns it the same instance.
     */
    public @Deprecated WeakReference<BaseActivity> legacySelfRef;
    public WeakReference<BaseActivity> selfRef;
    /**
     * Starts true so the task queue refuses to run until the first onResume clears it; onPause
     * sets it back.
     */
    public boolean paused = true;
    /**
     * Created in onCreate, so it is null before then; onDestroy drops every pending callback and
     * message on it.
     */
    public Handler handler;
    /**
     * 0 means idle, so the next run may be posted; 1 means a run has been posted or a task is in
     * progress and has not yet been confirmed done through scheduleTaskCheck.
     */
    private int queueState;
    /**
     * FIFO of tasks; the head stays in the list while it runs and is removed only by
     * onTaskFinished.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    @LayoutRes
    public abstract int getContentLayoutId2();

    /**
     * Applied to the window in onCreate; applyBackground later overwrites it when
     * getBackgroundColors returns colors.
     */
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * When true, getResources ignores the user's system font size.
     */
    public boolean shouldOverrideFontScale() {
        return true;
    }

    /**
     * onCreate requests this orientation before super.onCreate, unless the screen is translucent
     * on Android 8.0.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Reaches the private mActivityInfo field of Activity by reflection and sets its
     * screenOrientation to unspecified, bypassing setRequestedOrientation. Returns false and
     * prints the stack trace if the field is missing or inaccessible.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the platform's internal Window styleable and its isTranslucentOrFloating helper by
     * reflection, to ask whether the current theme is translucent or floating. Any reflection
     * failure yields false, which lets the orientation be forced as usual.
     */
    private boolean isTranslucent() {
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            Object result = method.invoke(null, typedArray);

            boolean isTranslucent = (boolean) result;
            method.setAccessible(false);
            return isTranslucent;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returning false makes both onBackPressed and the back key in onKeyDown do nothing.
     */
    public boolean shouldHandleBackPress() {
        return true;
    }

    /**
     * When true, opening and finishing this screen use no transition animation.
     */
    public boolean shouldOverrideTransition() {
        return false;
    }

    /**
     * Read only by setupToolbar; initToolbar sets the icon regardless of this value.
     */
    public boolean isNavIconEnabled() {
        return true;
    }

    public boolean isDialogStyle() {
        return false;
    }

    public int getNavIconRes() {
        return AppResources.mipmap.default_btn_back_white;
    }

    /**
     * Null or empty leaves the background untouched; one color gives a solid fill, and two or more
     * give a vertical gradient.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    @Deprecated
    public boolean isPaddingEnabled() {
        return true;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Example: {0xFF000000} paints the content and the status bar black. {top, bottom} puts a
     * gradient on the content and makes the status bar transparent, so the gradient shows beneath
     * it under the fullscreen layout flags set in onCreate.
     */
    public void applyBackground() {
        int[] colors = getBackgroundColors();
        if (colors == null || colors.length <= 0) {
            return;
        }
        View contentView = findViewById(android.R.id.content);
        if (colors.length == 1) {
            contentView.setBackgroundColor(colors[0]);
        } else {
            // 多颜色时使用渐变（纵向）
            android.graphics.drawable.Drawable gradient = GradientFactory.fromColorsVertical(colors);
            contentView.setBackground(gradient);
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);

        }
    }

    /**
     * Prefers the ll_toolbar view and falls back to view_toolbar; returns null when the layout has
     * neither.
     */
    public View findToolbarContainer() {
        View toolbarView = findViewById(AppResources.id.ll_toolbar);

        if (toolbarView == null) {
            toolbarView = findViewById(AppResources.id.view_toolbar);
        }
        return toolbarView;
    }

    /**
     * Both the deprecated and the current switch must be true. The status bar height is added to
     * the existing top padding, so running this again on the same view keeps increasing it;
     * onCreate calls it once.
     */
    private void applyStatusBarPadding() {
        if (!isPaddingEnabled() || !isStatusBarPaddingEnabled()) {
            return;
        }
        // Determine the target view for padding
        View targetView = findToolbarContainer();
        if (targetView == null) {
            // Fallback to the first child of the content container
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                targetView = contentView.getChildAt(0);
                // Only apply to ViewGroups
                if (!(targetView instanceof ViewGroup)) {
                    targetView = null;
                }
            }
        }

        if (targetView == null) {
            return;
        }
        // selfRef is assigned earlier in onCreate, so it is set by the time this runs.
        targetView.setPadding(targetView.getPaddingStart(), targetView.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(selfRef.get()),
                targetView.getPaddingEnd(), targetView.getPaddingBottom());
    }

    /**
     * The zero transition is requested right after super.finish so it replaces the exit animation.
     */
    public void finish() {
        super.finish();
        if (shouldOverrideTransition()) {
            // 页面切换无动画。
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Whenever the system font scale is not 1, returns resources from a context built with a
     * default Configuration, so text sized in sp ignores the user's font setting. For example,
     * fontScale 1.3 yields resources at fontScale 1.0. A new configuration context is created on
     * each such call.
     */
    public Resources getResources() {
        if (shouldOverrideFontScale()) {
            Resources resources = super.getResources();
            // Keep font scale consistent across screens.
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (!shouldHandleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before the window is shown so the opening animation is suppressed.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        // Lets content draw under the status bar and paints the bar with getStatusBarColor. The
        // translucent-status flag is cleared because the platform ignores setStatusBarColor while
        // it is set.
        Window window = getWindow();
        if (null != window) {
            //noinspection deprecation
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        // On Android 8.0 a translucent or floating screen gets its orientation cleared instead of
        // fixed. Every other case forces getDefaultOrientation, which is portrait unless a
        // subclass overrides it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // Android 8.0 上透明页面不设置方向，改为清除方向。
            unlockOrientation();
        } else {
            if (getRequestedOrientation() != getDefaultOrientation()) {
                // 默认强制竖屏。
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The window and orientation setup above runs before super.onCreate, while the layout is
        // set only after it.
        super.onCreate(savedInstanceState);
        //noinspection deprecation
        legacySelfRef = new WeakReference<>(this);

        selfRef = new WeakReference<>(this);
        handler = new Handler();
        // Order matters: the layout must be inflated before background, padding and toolbar code
        // look up views, and initViews runs last so subclasses see a fully prepared screen.
        setContentView(getContentLayoutId2());
        applyBackground();
        applyStatusBarPadding();
        setupToolbar();
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Drops queued task runs and completion checks so none fire after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the framework does not start its own back handling.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && !shouldHandleBackPress()) {
            // 返回键未交给系统处理，直接吞掉避免页面跳转。
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts the queue, because canRunTasks reset it to idle while paused.
        paused = false;
        scheduleNext();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Blocks every orientation request on Android 8.0 for a translucent screen, including the
        // one made from onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Unlike setupToolbar, this also handles a plain Toolbar and ignores isNavIconEnabled. Every
     * path ends in onBackPressed, so shouldHandleBackPress still applies.
     */
    public void initToolbar() {
        CustomToolbar customToolbar = findViewById(AppResources.id.view_toolbar);

        if (customToolbar != null) {
            customToolbar.setBackIcon(getNavIconRes(), view -> onBackIconClicked(view));
            return;
        }
        // Fallback: the plain Toolbar in the layout.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);

        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(getNavIconRes());
        toolbar.setNavigationOnClickListener(view -> onToolbarBackClicked(view));
    }

    /**
     * Called by onCreate. Returns the custom toolbar even when no icon was set, or null when the
     * layout has none.
     */
    public CustomToolbar setupToolbar() {
        CustomToolbar toolbar = findViewById(AppResources.id.view_toolbar);

        if (toolbar != null && isNavIconEnabled()) {
            toolbar.setBackIcon(getNavIconRes(), view -> onNavBackClicked(view));
        }
        return toolbar;
    }

    /**
     * Reverses initToolbar by removing the back icon and click handling from whichever toolbar
     * exists, preferring the custom one.
     */
    public void clearToolbar() {
        CustomToolbar customToolbar = findViewById(AppResources.id.view_toolbar);

        if (customToolbar != null) {
            customToolbar.clearBackIcon();
            return;
        }
        // Fallback: the plain Toolbar in the layout.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);

        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener(null);
    }

    private void onBackIconClicked(View v) {
        onBackPressed();
    }

    private void onNavBackClicked(View v) {
        onBackPressed();
    }

    private void onToolbarBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Replaces the decor view's whole flag set. Light adds the flag for dark status bar icons, and
     * both branches keep the layout flags set in onCreate.
     */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (light) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }
    }

    /**
     * Returns the view so callers can chain further changes. Returns null when the id is not in
     * the layout, in which case nothing is set.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);

        if (null != textView) {
            textView.setText(text);
        }
        return textView;

    }

    /**
     * From Android 13 the typed lookup returns null for a value of another class. Earlier versions
     * use an unchecked cast, so a mismatched value surfaces as a ClassCastException where the
     * caller assigns the result.
     */
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getIntent() == null) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, clazz);
        } else {
            return (T) getIntent().getSerializableExtra(key);
        }
    }

    public String getClassName2() {
        return this.getClass().getName();
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isActivityGoneLegacy() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Example: enqueueing A then B while resumed posts one run after 300 ms, and B waits because
     * queueState is already 1. A runs and calls scheduleTaskCheck; 100 ms later A is removed and B
     * is posted for another 300 ms.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNext();
    }

    /**
     * Posts at most one run at a time; an empty queue only resets the state to idle.
     */
    public void scheduleNext() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runPendingTask, 300);
        }
    }

    /**
     * Runs the head without removing it, and the task must signal completion through
     * scheduleTaskCheck. If the task throws, the state returns to idle and the head stays in
     * place, so it runs again on the next scheduleNext.
     */
    private void runPendingTask() {
        if (!canRunTasks()) {
            return;
        }
        try {
            pendingTasks.get(0).run();
        } catch (Exception ignored) {
            queueState = 0;
        }
    }

    /**
     * A refusal also resets the state, so a later scheduleNext can post again.
     */
    private boolean canRunTasks() {
        if (paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * 任务完成后通知安排下一个。
     */
    private void onTaskFinished() {
        // Acts only while a task is in progress. A call while idle, for example after a task
        // threw, removes nothing.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                    // ignore
                }
            }
            queueState = 0;
            scheduleNext();
        }
    }

    /**
     * Called by a task when its work is done. Because the removal and the next scheduling are
     * posted to the handler, it may be called from any thread.
     */
    public void scheduleTaskCheck() {
        handler.postDelayed(this::onTaskFinished, 100);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        CustomToolbar toolbar = findViewById(AppResources.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * Cancels and detaches a running view animation; a null view, or a view without an animation,
     * is ignored.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Deprecated
    public String getLegacyTag() {
        return null;
    }
}
