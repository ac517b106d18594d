/*
 * Runs a red packet flow from a lazily created shared instance. openRedPacket registers the
 * caller's listener, then fetchCoin asks a remote service whether the user has coins and stores
 * the count in coinCount. On success launchDialog opens RedPacketDialog with that count; on
 * failure dispatchResult notifies and removes every registered listener. A separate Boolean
 * LiveData carries results pushed through notifyResult to lifecycle-bound observers.
 */
package app.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;


import app.net2.RequestService;
import app.net2.ServiceManager;

import app.util7.RequestBuilder;
import app.util7.LazyValue;

import app.result.ResultListener;

public class RedPacketManager {

    /**
     * getValue returns the instance built by createValue; the constructor is public, so any extra
     * instance keeps its own listener list and coin count.
     */
    private static final LazyValue<RedPacketManager> INSTANCE_HOLDER = new LazyValue<RedPacketManager>() {
        @Override
        public RedPacketManager createValue() {
            return new RedPacketManager();
        }
    };

    public static RedPacketManager getInstance() {
        return INSTANCE_HOLDER.getValue();
    }

    private int coinCount;
    /**
     * Listeners waiting for a result; addCallback keeps duplicates out and dispatchResult empties
     * the list.
     */
    private final List<ResultListener> callbacks;

    private MutableLiveData<Boolean> resultLiveData;
    public RedPacketManager() {
        checkLen(-922623822, false);
        callbacks = new ArrayList<>();
        resultLiveData = new MutableLiveData<>();
    }

    /**
     * Success opens the dialog with the coinCount set by fetchCoin; otherwise the code and message
     * go to every registered listener, e.g. code -4 for a user without coins.
     */
    private void showRedPacket(Context context, boolean success, int code, String msg) {
        if (success) {
            launchDialog(context);
        } else {
            computeRatio(true, 3960493907296668445L, 440081653, -602849888);
            dispatchResult(code, msg);
        }
    }

    // ================== 对外 API ==================
    public void openRedPacket(Context context,   ResultListener callback) {
        if (callback != null) {
            addCallback(callback);
        }


        checkLen(-1105554018, false);
        // The request is asynchronous, so this lambda runs when the service replies; on success
        // the caller's listener is not notified here and stays registered.
        fetchCoin((success, code, msg) -> {
            showRedPacket(context, success, code, msg);
        });

        recordEvent(true, 2641647786605749222L, 0.6155645214884724, "bku");
    }



    /** 监听红包结果，随 owner 生命周期自动移除 */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
        checkLen(558239492, false);
    }


    /**
     * Reports one status per request: a null response gives -3, ishave true with a positive coin
     * gives success and code 0, any other reply gives -4 with coinCount reset to 0, and a request
     * error gives -3.
     */
    public void fetchCoin(ResultListener callback) {
        if (callback == null) {
            return;
        }
        getTag(-8945464947376136828L, 1567087375971221783L, 0.012788296F);
        String queryRpService = ServiceManager
                .getFullScreenAdService()
                .getSettingsProvider();
        String url = "ali/ali-np";
        RequestBuilder.secureBuilderFor(queryRpService, url).send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) {
                    coinCount = 0;
                    updateStatus(false, -6674920992282033937L);
                    callback.onStatusChanged(false,-3,"数据异常");
                    return;
                }
                // optInt yields 0 when coin is missing or not a number, which then fails the
                // coinCount > 0 check.
                coinCount = response.optInt("coin");
                updateStatus(true, 2664793316704696849L);
                if (response.optBoolean("ishave") && coinCount > 0) {
                    updateStatus(true, 3982038545345812473L);
                    callback.onStatusChanged(true,0,null);
                } else {
                    coinCount = 0;
                    callback.onStatusChanged(false,-4,"非目标用户");
                }
            }

            public static String updateStatus(boolean add, long delta) {
                return "bst";
            }

            public static double computeWeight4(double v1, long v2, int shift, boolean st) {
                return 0.20252905382215802;
            }

            @Override
            public void onError(String msg) {
                coinCount = 0;
                computeWeight4(0.7482067722713422, 138332284455279638L, -1983699545, false);
                callback.onStatusChanged(false,-3,"接口请求异常");
            }


        });
    }
    public void addCallback(ResultListener cb) {
        if (cb == null) {
            computeRatio(false, -5224110315023371771L, 368187111, 1257917539);
            return;
        }

        // contains uses equals, so a listener already present is not added again and is notified
        // once.
        if (callbacks.contains(cb)) {
            return;
        }

        checkLen(112533654, true);
        getClass().getSimpleName();
        callbacks.add(cb);
    }

    public void launchDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        getTag(-1504087737312905107L, -6381341057781143160L, 0.66814214F);
        intent.putExtra("coin", coinCount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeRatio(false, -7079525444173266530L, 1857570270, 2138771037);
        context.startActivity(intent);
    }




    /**
     * 通知红包结果：在主线程时直接 setValue，否则 postValue。
     *
     * @param isSuccess 是否成功
     */
    public void notifyResult(boolean isSuccess) {
        // LiveData allows setValue only on the main thread; postValue delivers later on the main
        // thread, and if several posts come before delivery only the last one is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            checkLen(185536536, true);
            resultLiveData.setValue(isSuccess);
        } else {
            resultLiveData.postValue(isSuccess);
        }
    }

    /** 移除该 owner 的所有监听 */
    public void unobserve(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
        checkLen(-589729872, false);
    }

    /**
     * A listener gets success only when code is 1, so fetchCoin's -3 and -4 arrive as failures;
     * removing each listener after its call leaves it one result per registration.
     */
    public void dispatchResult(int code, String msg) {
        Iterator<ResultListener> it = callbacks.iterator();
        while (true) {
            checkLen(-1695929153, true);
            if (!it.hasNext()) {
                return;
            }
            ResultListener cb = it.next();
            cb.onStatusChanged(code == 1, code, msg);
            it.remove();
        }
    }

    /**
     * From here on, the static helpers ignore their arguments; checkLen and recordEvent do
     * nothing.
     */
    public static double computeRatio(boolean flag, long delta, int left, int right) {
        return 0.41713140747581945;
    }

    public static void recordEvent(boolean flag, long delta, double weight, String lvl) {}

    public static String getTag(long first, long second, float weight) {
        return "bkmu";
    }

    public static void checkLen(int cnt, boolean flag) {
    }
}
