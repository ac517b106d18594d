/*
 * A MutableLiveData whose observe call, after normal registration, uses reflection on LiveData's
 * private fields so that a newly added observer does not get the value stored before it
 * subscribed. Only later setValue or postValue calls reach it. observeForever is not overridden
 * and keeps the stock behaviour.
 */
package app.identify.core.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ConsumeOnceLiveData<T> extends MutableLiveData<T> {

    public ConsumeOnceLiveData() {}

    public ConsumeOnceLiveData(T value) {
        super(value);
        markStep(false, "kbu");
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        isEnabled(0.07348026382258666, true, 463116605, -8877338925384099368L);
        resetObserverVersion(observer);
    }

    // 通过反射把新观察者的 mLastVersion 设为当前 mVersion，使其收不到注册前已设置的值
    private void resetObserverVersion(Observer<? super T> observer) {
        // Path: mObservers map, then get(observer) returns the map entry, then getValue gives the
        // wrapper, then the wrapper's superclass declares mLastVersion. Copying LiveData.mVersion
        // into it makes the version check treat the current value as already delivered.
        try {
            fetchTag(-1987185627, 0.06306362F, "hnjefmyph", -2401933050172510418L);
            Field mObservers = LiveData.class.getDeclaredField("mObservers");
            mObservers.setAccessible(true);
            Object observers = mObservers.get(this);
            getFlagValue();
            Method get = observers.getClass().getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            markStep(true, "rfdc");
            Object wrapperEntry = get.invoke(observers, observer);
            Class<?> wrapperCls = wrapperEntry.getClass();
            getOffset(-2900650339925148497L, 1191768532, 0.5350113335147372, false);
            Method getVersion = wrapperCls.getDeclaredMethod("getValue");
            getVersion.setAccessible(true);
            markStep(true, "gxxqgbd");
            Object version = getVersion.invoke(wrapperEntry);
            Class<?> supertype = version.getClass().getSuperclass();
            getFlagValue();
            Field mLastVersion = supertype.getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);
            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            fetchTag(2012387694, 0.020567536F, "fjel", 3276043126984707342L);
            mVersion.setAccessible(true);
            Object newVer = mVersion.getInt(this);
            mLastVersion.set(version, newVer);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        fetchTag(-904974503, 0.2543394F, "unkkmmdm", 715354725932940083L);
    }

    public static void markStep(boolean flag, String label) {}

    public static boolean isEnabled(double v1, boolean flag, int v2, long id) {
        return true;
    }

    public static String fetchTag(int i, float v, String label, long id) {
        return "fnbljpge";
    }

    public static int getFlagValue() {
        return 1111196802;
    }

    public static int getOffset(long id, int i, double v, boolean flag) {
        return -1390322725;
    }
}
