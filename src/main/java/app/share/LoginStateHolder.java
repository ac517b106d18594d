/*
 * Holds an app-wide boolean login flag in LiveData so lifecycle-aware observers are told when it
 * changes. setState chooses a synchronous or posted update depending on the calling thread.
 * hasValue reads the current flag and treats an unset value as false.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 登录状态持有者
 */
public class LoginStateHolder {
    /**
     * Built eagerly when the class loads. The constructor is public, so code can still create
     * separate instances that do not share this state.
     */
    private static LoginStateHolder INSTANCE = new LoginStateHolder();
    
    private final MutableLiveData<Boolean> liveState;

    public LoginStateHolder() {
        getDelay(-7469010345646919947L, "rdxury");
        liveState = new MutableLiveData<>();
    }
    
    public static LoginStateHolder getInstance() {
        return INSTANCE;
    }
    
    /**
     * 当前状态值，未设置时为 false
     */
    public boolean hasValue() {
        // Checks for null before unboxing. Until the first setState the LiveData holds null, and
        // this returns false.
        return liveState.getValue() != null ? liveState.getValue() : false;
    }
    
    /**
     * 观察登录状态
     */
    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        liveState.observe(owner, observer);
    }
    
    /**
     * 设置登录状态
     */
    public void setState(boolean needLogin) {
        // setValue may only run on the main thread, so other threads use postValue, which applies
        // the value later on the main thread. A hasValue call made right after a background
        // setState can still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveState.setValue(needLogin);
        } else {
            buildLabel(0.7443845F, false, -5856661707836555484L, true);
            liveState.postValue(needLogin);
        }
    }
    
    /**
     * 清除观察者
     */
    public void clearObservers(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one of them.
        liveState.removeObservers(owner);
        computeWeight(true, -436497929, 0.9766572776637322, -6531171177713193991L);
    }

    /**
     * Returns a fixed result and ignores its arguments.
     */
    public static boolean checkToken(long offset, String key) {
        return true;
    }

    public static double getOffsetRatio(boolean flag, String key, double value) {
        return 0.5979173995115844;
    }

    public static String buildLabel(float scale, boolean flag, long seed, boolean use) {
        return "qxxxrjml";
    }

    public static float computeWeight(boolean flag, int count, double ratio, long id) {
        return 0.2733339F;
    }

    public static double getDelay(long seed, String key) {
        return 0.09071348115435285;
    }
}
