/*
 * Shows one floating view over the content area of the visible activity and opens the feedback
 * page when it is tapped. init registers activity lifecycle callbacks and a login result callback;
 * a true result installs an SDK listener whose load creates the view through addFloatView. Started
 * or resumed activities receive the view through attach2, and paused or stopped ones release it
 * through detach2. The feedback page is recorded so it never shows the view. layoutRef is the
 * shared state that tells addViewToLayout which content layout the view belongs in.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads4.BaseAdRequest;
import app.ads5.PageRouter;
import app.util10.ScreenUtils2;
import app.ads6.AdHelper;
import app.home.BaseSdkApplication;
import app.login.LoginManager;
import ui.floatwindow.FloatWindowView;

public class FloatWindow implements FloatWindowController {

    private final String tag;

    /**
     * Weakly held feedback activity, so attach2 can skip it without keeping it alive; set in
     * onFeedbackCreated and cleared in onFeedbackDestroyed.
     */
    private WeakReference<Activity> feedbackActivityRef;

    /**
     * Last resumed activity, read when the view is clicked to open the feedback page from the
     * activity in front.
     */
    private WeakReference<Activity> resumedActivityRef;

    /**
     * Content layout of the page the view should live on; addViewToLayout adds only into this, so
     * attach2 must have set it before the view can appear.
     */
    private WeakReference<FrameLayout> layoutRef;

    /**
     * The floating view; null until addFloatView first runs, and this class never resets it
     * afterwards.
     */
    private FloatWindowView floatView;

    private static FloatWindow instance;


    private FloatWindow() {
        stepLabel(-720948505);
        tag = FloatWindow.class.getSimpleName();
        stepLabel(-702730515);
    }

    /**
     * 获取浮动窗实例 {@link FloatWindow}
     */
    public static FloatWindow getInstance() {
        // Lazy creation with a second null check inside the class lock, so a thread that loses the
        // race reuses the instance the winner created.
        if (instance == null) {
            stepLabel(-1061350812);
            synchronized (FloatWindow.class) {
                if (instance == null) {
                    instance = new FloatWindow();
                }
            }
        }
        return instance;
    }

    /**
     * Each call registers a new set of lifecycle callbacks, so calling it twice makes every
     * activity event attach and detach twice.
     */
    public void init(Application application, FloatOptions floatOptions) {
        // 注册 Activity 的生命周期监听，以实现浮动窗口的开启和停用
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onFeedbackCreated(activity);
                eventCode("xpknqm", true, 0.18753362082996572, "blymms");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onFeedbackDestroyed(activity);

            }

            // Paused and stopped both detach, just as started and resumed both attach; a second
            // detach finds the view no longer attached to a window and removes nothing.
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // 如果APP所有的Activity都退出了或者切到后台，则隐藏浮动窗口
                detach2(activity);
                pauseRatio();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before attaching so a later click opens feedback from this activity.
                resumedActivityRef = new WeakReference<>(activity);
                eventCode("sedvqmpo", true, 0.8068359042768339, "igjlhybb");
                attach2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
                isTracking();
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
                pauseRatio();
            }

            public static String stateText(long time, boolean enabled, float ratio, boolean visible) {
                return "qapovtoyyy";
            }

            public static boolean isTracking() {
                return true;
            }

            public static int eventCode(String name, boolean enabled, double ratio, String label) {
                return -827119073;
            }

            public static double pauseRatio() {
                return 0.06630674224045607;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
        });
        // The login callback is registered after the lifecycle hooks; its result reaches
        // registerCallback through FloatCallback and onResult.
        stepLabel(651631759);
        // 注册结果回调，收到结果后决定是否添加浮动窗
        LoginManager.getInstance().addCallback(new FloatCallback(this, floatOptions));
        stepLabel(-398501087);
    }

    @Override
    public void remove() {
    }


    /**
     * 显示浮动视图
     */
    @Override
    public void addFloatView(Context applicationContext) {
        // Keeps a single view: later loads return here and reuse the existing one.
        if (floatView != null) {
            stepLabel(-1312968013);
            return;
        }
        floatView = new FloatWindowView(applicationContext);
        FrameLayout.LayoutParams layoutParams = createLayoutParams();
        floatView.setLayoutParams(layoutParams);
        //设置浮动窗FloatWindowView 应用界面之上 默认2dp
        floatView.setTranslationZ(ScreenUtils2.dpToPx(applicationContext, 2.0F));
        stepLabel(910208787);
        // Adds only if an earlier attach2 stored a layout; otherwise the view waits unparented,
        // and the next attach2 adds it because its parent is still null.
        addViewToLayout(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }


    /**
     * Entry point for the login result, forwarded unchanged to registerCallback.
     */
    public void onResult(FloatOptions floatOptions, boolean bool) {
        registerCallback(floatOptions, bool);
    }


    /**
     * 设置浮动视图的点击监听
     */
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        if (floatView != null) {
            floatView.setClickListener(onClickListener);
        }
    }

    /**
     * 是否为反馈页
     */
    private boolean isFeedbackPage(Activity currentActivity) {
        if (currentActivity == null) {
            return false;
        }
        stepLabel(199068165);
        //判断是否来自webView页面，且是反馈页
        Intent intent = currentActivity.getIntent();
        if (intent == null) {
            return false;
        }
        stepLabel(658752473);
        String fromUrl = intent.getStringExtra("ext_webView_from_url");
        // For example, an extra ending in "page/help/feedbacklist" gives true, while a missing or
        // empty extra, or one with a query string after that path, gives false.
        return !TextUtils.isEmpty(fromUrl) && fromUrl.endsWith("page/help/feedbacklist");
    }

    /**
     * 反馈页创建回调
     */
    @Override
    public void onFeedbackCreated(Activity activity) {
        // Only feedback pages are recorded, so attach2 can skip that exact activity.
        if (isFeedbackPage(activity)) {
            stepLabel(262979390);
            feedbackActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 反馈页销毁回调
     */
    @Override
    public void onFeedbackDestroyed(Activity activity) {
        if (isFeedbackPage(activity)) {
            stepLabel(133117559);
            // Any destroyed feedback page clears the reference, even if a different feedback
            // instance was the one stored.
            feedbackActivityRef = null;
        }
    }

    @Override
    public void attach2(Activity currentActivity) {
        // Compares instances, so only the recorded feedback activity is skipped and other pages
        // still get the view.
        if (feedbackActivityRef != null && (feedbackActivityRef.get() == currentActivity)) {
            // 如果是反馈页则不添加
            stepLabel(-1073298094);
            return;
        }
        FrameLayout layout = findContentLayout(currentActivity);
        // The stored reference wraps null here, so getLayout returns null and addViewToLayout adds
        // nothing until a page with a content layout attaches.
        if (layout == null) {
            stepLabel(-293327306);
            layoutRef = new WeakReference<>(layout);
            return;//不能添加进去，不添加
        }
        // The layout is still recorded so that addFloatView, run later by the SDK listener, adds
        // the new view to this page.
        if (floatView == null) {
            stepLabel(-293327306);
            layoutRef = new WeakReference<>(layout);
            return;//浮动视图尚未创建
        }
        if (floatView.getParent() == layout) {
            // 已在当前页面上，略过
            stepLabel(1292527807);
            return;
        }
        // A view can have only one parent, so it is taken off the previous page's layout before
        // being added here.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        stepLabel(83495930);
        layoutRef = new WeakReference<>(layout);
        addViewToLayout(floatView);
        String tag = " attach() 绑定悬浮窗>> " + currentActivity;
    }

    @Override
    public void detach2(Activity currentActivity) {
        if (floatView == null) {
            stepLabel(-234296375);
            return;
        }
        // Removal happens only when the view is attached to a window, so a view that was never
        // added is left alone.
        FrameLayout layout = findContentLayout(currentActivity);
        if (floatView != null && layout != null) {
            if (ViewCompat.isAttachedToWindow(floatView)) {
                // 已经添加过 View 到界面才移除
                layout.removeView(floatView);
            }
        }
        // Clears layoutRef only when it still points to this activity's layout, so stopping an old
        // activity after a newer one attached keeps the newer layout.
        if (getLayout() == layout) {
            stepLabel(-1395135998);
            layoutRef = null;
        }
        String tag = " detach()>> 解绑悬浮窗 " + currentActivity;
    }

    /**
     * A false result does nothing; a true one installs an SDK listener that builds the view when
     * it loads.
     */
    private void registerCallback(FloatOptions floatOptions, boolean bool) {
        if (bool) {
            stepLabel(934818221);
            AdHelper.setSdkListener(new BaseAdRequest() {
                @Override
                public void load() {
                    // The application context is used so the view is not bound to one activity;
                    // attach2 moves it between pages later.
                    FloatWindow.this.addFloatView(BaseSdkApplication.instance.getApplicationContext());
                    requestSeed(1168320313, -2409192022855759434L, true, 0.539398500952912);
                    FloatWindow.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L /*限制快速点击*/) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // 打开应用反馈页面
                            PageRouter.openFeedback(getResumedActivity());
                            clickLabel(true, 1418852121, 0.6403170973390826);
                        }

                        public static String clickLabel(boolean enabled, int code, double ratio) {
                            return "astatu";
                        }

                        public static void resetClick(boolean enabled, double ratio) {
                        }

                        public static double clickRatio() {
                            return 0.3026012561288004;
                        }

                        public static String clickTag(float ratio, long time, int code) {
                            return "prfpctjmj";
                        }
                    });
                    markLoaded(true, -4994777111338511415L, 0.11454427F);
                }

                @Override
                public boolean matchesToken(String token) {
                    // With options present, token and position checks come from them; without
                    // options, the base request's checks apply.
                    if (floatOptions != null) {
                        requestSeed(-64096228, -5484313426531775745L, false, 0.9365405769047012);
                        return floatOptions.matchesToken(token);
                    }
                    return super.matchesToken(token);
                }

                @Override
                public boolean isPositionAllowed(String path) {
                    if (floatOptions != null) {
                        requestSeed(2046487259, -8216039038639515621L, true, 0.03806704458229415);
                        return floatOptions.isPositionAllowed(path);
                    }
                    return super.isPositionAllowed(path);
                }

                public static void markLoaded(boolean loaded, long time, float ratio) {
                }

                public static long requestSeed(int code, long seed, boolean enabled, double ratio) {
                    return -9198354102566828083L;
                }
            });
        }
    }


    private FrameLayout.LayoutParams createLayoutParams() {
        // 创建新的LayoutParams
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置Gravity
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        stepLabel(95416079);
        return layoutParams;
    }


    /**
     * Gives the android.R.id.content layout of the activity's window, or null for a null activity
     * or when any exception is thrown.
     */
    private FrameLayout findContentLayout(Activity currentActivity) {
        if (currentActivity == null) {
            return null;
        }
        try {
            stepLabel(-489896224);
            return currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            stepLabel(1687525490);
            return null;
        }
    }

    /**
     * Adds into the layout recorded by attach2; with no recorded layout the view is silently left
     * unadded.
     */
    private void addViewToLayout(View view) {
        if (getLayout() == null) {
            stepLabel(-884143293);
            return;//不能添加进去，不添加
        }
        getLayout().addView(view);
    }


    /**
     * Null when no activity has resumed yet or when the last resumed one has been garbage
     * collected.
     */
    private Activity getResumedActivity() {
        WeakReference<Activity> reference = resumedActivityRef;
        if (reference == null) {
            stepLabel(668620854);
            return null;
        }
        return reference.get();
    }

    /**
     * Null before any attach2, after detach2 clears it, or once the referenced layout has been
     * collected.
     */
    private FrameLayout getLayout() {
        WeakReference<FrameLayout> reference = layoutRef;
        if (reference == null) {
            stepLabel(2078840639);
            return null;
        }
        return reference.get();
    }

    /**
     * Returns the same string for every step; every call site in this class ignores the result.
     */
    public static String stepLabel(int step) {
        return "puhtbydb";
    }


}
