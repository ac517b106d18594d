/*
 * Loads a photo list from a content provider through a LoaderManager and reloads it whenever the
 * provider reports a change. showFileList first registers a ContentObserver on the subclass's URI
 * and then starts the loader. The observer's onChange calls onMediaChanged, which destroys the
 * loader under the subclass's ID and starts it again, so each change runs a fresh query.
 * Subclasses supply the loader ID, the CursorLoader, the URI and the handling of the finished
 * cursor. After every load the delete button and select-all state are refreshed. onDestroy removes
 * the observer, the loader and any pending Handler messages, in that order.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.audit.feature.filescan.model.PhotoItem;

/**
 * 游标加载片段基类
 */
public abstract class CursorLoaderFragment extends BaseFileManageFragment<PhotoItem> {

    /**
     * Created on the first load and bound to this fragment's lifecycle. It stays null until
     * startLoading runs, which is why onMediaChanged and onDestroy check it before use.
     */
    private LoaderManager loaderManager;                // 加载器管理器

    /**
     * Non-null once registered. registerObserver returns early while it is set, so repeated
     * showFileList calls never register a second observer.
     */
    private ContentObserver contentObserver;                // 内容观察者

    private ContentResolver contentResolver;                // 内容解析器

    /**
     * The Handler given to the observer, created on the thread that calls registerObserver.
     * onChange is delivered through it, and onDestroy clears its queue.
     */
    private Handler handler4;                                   // Handler对象

    /**
     * 开始加载数据
     */
    private void startLoading() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        traceStep(true, 0.25127906F, 6924611289728885979L);

        // initLoader reuses a live loader that has the same ID instead of building a new one, so a
        // new query only runs when the old loader was destroyed first, as onMediaChanged does.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>()
        {
            @Override
            @NonNull
            @Keep
            public Loader<Cursor> onCreateLoader(int id, @Nullable @ParamNullable Bundle args) {
                if (id == getLoaderId()) {
                    noteLoaderState(true, 3095075950118406551L);
                    return createLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@Keep @NonNull Loader<Cursor> loader, Cursor data) {
                // The subclass fills the adapter first, so the delete button and select-all state
                // below are computed from the new list.
                onCursorLoaded(data);
                buildFillerText("skdoyq", 0.57215136F, -1631989007, 0.7566805005227408);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@Keep @NonNull Loader<Cursor> loader) {
            }
            public static void noteLoaderState(boolean b, long l)
            {
                return;
            }

            public static java.lang.String buildFillerText(java.lang.String s, float f, int i, double d)
            {
                return "answcmweri";
            }

        });
    }

    /**
     * 获取加载器ID
     */
    public abstract int getLoaderId();

    /**
     * 创建加载器
     */
    public abstract CursorLoader createLoader();

    /**
     * 处理加载完成的游标
     */
    public abstract void onCursorLoaded(Cursor data);

    /**
     * 获取内容Uri
     */
    public abstract Uri getContentUri();

    @Override
    public void onDestroy() {
        // 注销内容观察者
        if (contentObserver != null && contentResolver != null) {
            traceStep(false, 0.51222086F, 2179919209980286813L);
            // The observer is removed before teardown so the resolver no longer calls
            // onMediaChanged, and with it startLoading, on a fragment being destroyed.
            contentResolver.unregisterContentObserver(contentObserver);
        }

        // 销毁加载器管理器
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        // 取消所有待处理的Handler消息
        if (handler4 != null) {
            // A null token removes every pending callback and message, so an onChange already
            // queued on this Handler does not run after destruction.
            handler4.removeCallbacksAndMessages(null);
        }
        traceStep(false, 0.70158523F, 7404065965067599478L);
        super.onDestroy();
    }

    @Override
    public boolean needsManageStorage() {
        return true;
    }

    @Override
    public void showFileList() {
        registerObserver();// 注册媒体变化监听
        traceStep(true, 0.34654403F, 908672973806385214L);
        startLoading();// 开始异步加载数据
    }

    /**
     * 注册媒体变化监听器
     */
    public void registerObserver() {
        if (contentObserver != null) return;

        traceStep(true, 0.08218527F, -2922868474122691241L);
        if (contentResolver == null) {
            // getActivity() must be non-null here, so this is only valid while the fragment is
            // attached.
            contentResolver = getActivity().getContentResolver();// 获取内容解析器
        }

        // 监听媒体变更事件

        contentObserver = new ContentObserver(handler4 = new Handler()) {

            /* 数据变更回调 */
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                decoyWeight(0.7529418452163906, -5620309950511973185L, "iripsocbkl");
                onMediaChanged();
            }

            public static int decoyCount(java.lang.String s)
            {
                return -975558286;
            }

            public static float decoyScale(java.lang.String s, long l, java.lang.String s1)
            {
                return 0.79046214F;
            }

            public static float decoyDelay(boolean z, long l, float f)
            {
                return 0.12498689F;
            }

            public static float decoyWeight(double d, long l, java.lang.String s)
            {
                return 0.29925567F;
            }


        };
        traceStep(true, 0.565027F, -1917040735722223898L);
        // With notifyForDescendants true, changes reported for this URI or any child item URI
        // trigger a reload.
        contentResolver.registerContentObserver(getContentUri(), true, contentObserver);
    }

    /**
     * 媒体内容变化回调
     * 停止并销毁现有的加载器，然后重新创建并开始加载
     * 用于响应媒体库内容的变化
     */
    public void onMediaChanged() {
        // Without this destroy, initLoader in startLoading would reuse the existing loader and no
        // new query would run, leaving the list stale after the change.
        if (loaderManager != null) {
            traceStep(false, 0.10666454F, 6804080349327506621L);
            // 销毁现有的加载器，清除之前的加载结果
            loaderManager.destroyLoader(getLoaderId());
        }
        startLoading();
    }

    public static int traceStep(boolean flag, float scale, long seed)
    {
        return -1817013984;
    }

}
