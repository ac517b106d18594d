/*
 * Supplies a shared base for fragments that inflate a subclass layout into rootView and pad the
 * toolbar area for the status bar. It also offers view lookups, toolbar setup, pull-to-refresh and
 * argument helpers scoped to that root. Visibility is tracked from user-visible hints, hidden
 * changes, resume and pause, and only real changes reach onFragmentVisible. A serial task queue on
 * the shared handler runs enqueued Runnables one at a time while the fragment is visible and, when
 * isLifecycleAware is true, only once the shared login state is ready. Each task must call
 * scheduleRun when done so the head is removed and the next one is posted.
 */
package app.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.demo.app.widget.toolbar.CustomToolbar;
import com.demo.app.AppResources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.share.LoginStateHolder;

import app.util7.ScreenUtils2;

public abstract class LazyFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroy; findViewById and removeFromRoot work only
     * while it is set.
     */
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last visibility passed to onFragmentVisible; it starts false, so the queue waits for the
     * first visible change.
     */
    public boolean visible;
    /**
     * Created in onCreateView, so the queue methods need the view to have been created first.
     */
    public Handler handler;
    // 任务队列：维护后续任务，实现“上一个完成后再执行下一个”。
    private final List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means idle; 1 means a run has been posted or a task is in progress and is waiting for
     * scheduleRun.
     */
    private int queueState;

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 获取 Application Context，Activity 为空时返回 getContext()
     *
     * @return Context实例
     */
    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        // getContext returns null once the fragment is detached from its host.
        return getContext();
    }

    /**
     * 检查Fragment是否已销毁或即将销毁
     *
     * @return true表示Fragment已销毁或即将销毁
     */
    public boolean isFragmentDestory() {
        // Any one condition is enough, and the chain checks getActivity for null before using it.
        if (!isAdded()
                || isDetached()
                || getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 拼接带类名前缀的日志内容（不输出）
     *
     * @param log 日志内容
     */
    public void log(String log) {
        String className = getClass().getSimpleName();
        log = className + ": " + log;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Padding goes on the ll_toolbar or view_toolbar view, or on rootView itself when neither
        // exists; both this switch and the deprecated one must be true.
        if (isToolbarEnabled() && isPaddingEnabled()) {
            addStatusBarPadding(findToolbarView());
        }
        handler = new Handler();
        // The subclass hook runs after the handler exists, so it may already enqueue tasks;
        // observeData comes last.
        onCreateView(savedInstanceState);
        observeData();
        return rootView;
    }

    /**
     * When true, observeData subscribes to the shared login state, and the queue waits until that
     * state reports ready.
     */
    public boolean isLifecycleAware() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visible only when the fragment is neither hidden nor hinted off; getUserVisibleHint
        // stays true unless something sets it false.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing counts as hidden, so the next queued run refuses and resets the queue.
        updateVisible(false);
    }

    @Override
    public void onDestroy() {
        // Drops pending runs and completion checks. rootView is cleared after super, so later view
        // lookups return null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // 解除 observer 绑定，防止泄漏。
        LoginStateHolder.getInstance().clearObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * 是否为 Toolbar 添加状态栏 padding（已废弃）
     *
     * @return true表示添加
     */
    @Deprecated
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 设置 Toolbar
     *
     * @param title            标题
     * @param showBackIcon     是否显示返回按钮
     * @param backIconResource 返回按钮图标资源
     * @return CustomToolbar对象，如果不存在则返回null
     */
    public CustomToolbar setupToolbar(String title, boolean showBackIcon, @DrawableRes int backIconResource) {
        // A false showBackIcon does not clear an icon already on the toolbar.
        CustomToolbar toolbar = findViewById(AppResources.id.view_toolbar);
        if (toolbar != null) {
            if (null != toolbar.getTitleTv()) {
                toolbar.getTitleTv().setText(title);
            }
            if (showBackIcon) {
                toolbar.setBackIcon(backIconResource, view -> onBackClicked(view));
            }
        }
        return toolbar;
    }

    /**
     * 设置 Toolbar 菜单点击监听
     *
     * @param listener 菜单点击监听
     * @param menuId   菜单ID
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        CustomToolbar toolbar = findViewById(AppResources.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * Toolbar 返回按钮点击事件
     *
     * @param v 被点击的视图
     */
    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * 控制 Toolbar 是否自动添加状态栏 padding
     * 子类可以重写此方法来控制 padding 行为
     *
     * @return true表示自动添加 padding，默认为true
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    /**
     * 添加状态栏 padding
     * 如果状态栏没有高度，不添加任何内容
     * 可以在 View 初始化后调用此方法，或在 onCreateView 中自动调用
     *
     * @param view 要添加 padding 的 View，为 null 时不执行任何操作
     */
    public void addStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds the status bar height to the existing top padding, so a second call on the same
        // view doubles the offset.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity()),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * 初始化下拉刷新控件
     * 子类可在 onCreateView() 中调用此方法初始化下拉刷新功能
     */
    public void initSwipeRefresh() {
        // Refresh starts disabled, and stopRefreshing is the only method here that enables it, so
        // the user can pull to refresh only after the first load ends.
        swipeRefreshLayout = findViewById(AppResources.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // 初始化时禁用刷新，避免用户立即下拉
            swipeRefreshLayout.setEnabled(false);
            // 设置刷新指示器的颜色方案
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    /**
     * 显示刷新加载状态
     * 在数据加载过程中调用此方法显示刷新圈
     */
    public void showRefreshing() {
        swipeRefreshLayout.measure(0,0);
        swipeRefreshLayout.setRefreshing(true);

    }

    /**
     * 停止刷新加载状态
     * 在数据加载完成时调用此方法隐藏刷新圈
     */
    public void stopRefreshing() {
        // Also enables the gesture, completing the sequence begun in initSwipeRefresh.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * 将指定的View从根布局中移除
     *
     * @param view 要移除的View对象
     */
    public void removeFromRoot(View view) {
        // The root of the layout must be a ViewGroup, as the cast requires.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }

    }

    /**
     * 获取 Toolbar 视图
     * 子类可以重写此方法来返回自定义的 Toolbar 视图
     * 默认查找 LinearLayout 或 View，如果都不存在则返回根视图
     *
     * @return Toolbar 视图，不能为 null
     */
    public View findToolbarView() {
        // 优先查找 LinearLayout 样式的 Toolbar
        View toolbarView = findViewById(AppResources.id.ll_toolbar);
        if (toolbarView == null) {
            // 如果不存在，查找普通 View 样式的 Toolbar
            toolbarView = findViewById(AppResources.id.view_toolbar);
            if (toolbarView == null) {
                // 都不存在时返回根视图，确保不为 null
                toolbarView = rootView;
            }
        }
        return toolbarView;
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        // Same version split as the activity helper: a typed lookup from Android 13 and an
        // unchecked cast before it. Returns null when no arguments bundle was set.
        if (getArguments() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    /**
     * 安全地设置 TextView 的文本内容
     * 如果 TextView 不存在（null），则不执行任何操作
     *
     * @param viewId 视图ID（必传）
     * @param text   要设置的文本内容（必传）
     * @return 如果找到并设置了文本，返回该 TextView；否则返回 null
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (null != textView) {
            textView.setText(text);
        }
        return textView;

    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only within rootView, so it returns null before onCreateView and after
        // onDestroy.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    @ColorInt
    public int getCompatColor(@ColorRes int color) {
        // When the fragment has no activity, a null theme resolves the color without theme
        // attributes.
        return getResources().getColor(color,
                getActivity() == null ? null : getActivity().getTheme()
        );
    }

    private void updateVisible(boolean visible) {
        // Example: onResume reporting true twice in a row calls onFragmentVisible only once.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible); // 去重，避免重复回调
        }
    }

    /**
     * A subclass that overrides this must call super to keep the queue resuming when the fragment
     * becomes visible. A direct call also updates the flag.
     */
    public void onFragmentVisible(boolean isVisible) {
        this.visible = isVisible;
        if (isVisible) {
            scheduleNext();
        }
    }

    /**
     * Example: enqueueing A and B while visible posts one run after 300 ms. A runs and calls
     * scheduleRun; 100 ms later A is removed and B is posted.
     */
    public void enqueue(Runnable task) {
        pendingTasks.add(task);
        scheduleNext();
    }

    public void scheduleNext() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        // 队列存在可执行任务才触发。
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    /**
     * The head is not removed here; completion comes through scheduleRun. An exception leaves the
     * head queued for the next attempt.
     */
    private void runNextTask() {
        if (!canRunTasks()) {
            return;
        }
        try {
            pendingTasks.get(0).run();
        } catch (Exception ignored) {
            // 异常视为执行结束。
            queueState = 0;
        }
    }

    /**
     * Tasks run only while visible and, with isLifecycleAware, only once LoginStateHolder reports
     * ready. Any refusal resets the queue to idle; becoming visible or ready calls scheduleNext to
     * resume it.
     */
    private boolean canRunTasks() {
        if (visible && pendingTasks.size() > 0
                && (!isLifecycleAware() || LoginStateHolder.getInstance().hasValue())) {
            return true;
        }
        queueState = 0;
        return false;
    }

    private void onTaskDone() {
        // Acts only while a task is in progress, so a late or repeated call while idle removes
        // nothing.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                    // 队列被外部清空，忽略即可。
                }
            }
            queueState = 0;
            scheduleNext();
        }
    }

    public void scheduleRun() {
        // Called by a task when it is done. Because the work is posted to the handler, it may be
        // called from any thread.
        handler.postDelayed(this::onTaskDone, 100);
    }

    /**
     * Runs from onCreateView; onDestroyView removes the observer again.
     */
    public void observeData() {
        if (isLifecycleAware()) {
            // 注册到 Fragment 视图生命周期，避免泄漏。
            LoginStateHolder.getInstance().observeState(getViewLifecycleOwner(), this::onStateChanged);
        }
    }

    private void onStateChanged(Boolean ready) {
        // Null or false keeps waiting. The first true removes the observer, so later state changes
        // no longer restart the queue.
        if (ready != null && ready) {
            // 就绪后解除监听并尝试执行任务。
            LoginStateHolder.getInstance().clearObservers(getViewLifecycleOwner());
            scheduleNext();
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            // 取消可能残留的View动画。
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }


}
