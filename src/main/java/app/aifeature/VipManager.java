/*
 * Caches the user's membership (VIP) state fetched from the server and publishes it through the
 * vipStatus and vipTime fields. requestVipStatus sends the request, and a successful reply goes
 * through setVipInfo. setVipInfo stores the info, records the fetch time and a validity window,
 * then pushes changes to both fields. isVipValid and checkVip compare elapsed realtime with that
 * window. checkVip requests again only once the window has run out.
 */
package app.aifeature;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.util.BooleanCallback;
import app.identify.core.livedata.ConsumeOnceLiveData;
import app.net2.RequestService;
import app.net2.ServiceManager;
import app.ui.model.member.MemberInfo;
import app.util7.RequestBuilder;

public class VipManager {
    private static final String EMPTY_TAG = "";

    public static class VipHolder {
        /**
         * Created when VipHolder is first loaded; getInstance always returns this object.
         */
        private static VipManager instance = new VipManager();

        private VipHolder() {}

        public static void init() {}

        public static VipManager get() {
            return instance;
        }
    }

    public static VipManager getInstance() {
        return VipHolder.get();
    }

    /**
     * fetchedAt and validDurationMs both start at 0, so any check is false until a VIP reply has
     * been stored.
     */
    private long fetchedAt;
    private long validDurationMs;

    private MemberInfo vipInfo;

    public ConsumeOnceLiveData<Boolean> vipStatus;
    public ConsumeOnceLiveData<String> vipTime;
    private VipManager() {
        //创建时，默认不是VIP
        vipStatus = new ConsumeOnceLiveData<>(Boolean.FALSE);
        vipTime = new ConsumeOnceLiveData<>();
    }

    //更新VIP状态
    private void updateVipState(boolean vip) {
        // The value is written only when it is unset or differs, so repeated checks with the same
        // result leave the field untouched.
        if (vipStatus == null) {
            return;
        }

        //数据不一致时，通知观察者刷新
        if (vipStatus.getValue() == null) {
            vipStatus.setValue(vip);
        } else if (vip != vipStatus.getValue()) {
            vipStatus.setValue(vip);
        }
    }

    public void requestVipStatus(final BooleanCallback callback) {
        // The API host comes from the full-screen ad service, and the path is empty.
        RequestBuilder requestBuilder = RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getApiHost(), "");
        RequestService.RequestCallback requestCallback = new RequestService.RequestCallback<MemberInfo>() {
            @Override
            public Class<MemberInfo> getClazz() {
                return MemberInfo.class;
            }

            @Override
            public void onError(String message) {
                // A failed request reports false to the caller but leaves the cached state and
                // window unchanged.
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onSuccess(MemberInfo info) {
                // A null reply counts as not VIP. The caller is answered before setVipInfo updates
                // the cache.
                boolean vip = info != null ? info.isVip() : false;
                if (callback != null) {
                    callback.onResult(vip);
                }
                // With null info, only vipInfo is cleared; fetchedAt, the window and vipStatus
                // keep their old values.
                VipManager.this.setVipInfo(info);
            }
        };
        requestBuilder.send(requestCallback);
    }

    /**
     * 获取用户Vip信息
     */
    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(MemberInfo vipInfo) {
        this.vipInfo = vipInfo;
        if (vipInfo != null) {
            // vipTime changes only for a VIP reply with a non-empty time that differs from the
            // current value.
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime())) {
                if (vipTime != null && !vipInfo.getVipTime().equals(vipTime.getValue())) {
                    vipTime.setValue(vipInfo.getVipTime());
                }
            }

            //记录有效期，用于做分时请求
            fetchedAt = SystemClock.elapsedRealtime();
            // A non-VIP reply gets a zero window, so the next check counts as expired and triggers
            // a new request.
            validDurationMs = 0;
            if (vipInfo.isVip()) {
                // getValidTime is in seconds; for example, 3600 becomes 3,600,000 ms, and the long
                // literal keeps the product in long arithmetic.
                validDurationMs = vipInfo.getValidTime() * 1000L;
            }
            //更新VIP状态，同步给观察者
            updateVipState(vipInfo.isVip());
        }
    }


    /**
     * 判断当前状态是否有效
     */
    public boolean isVipValid() {

        // Example: with fetchedAt 10,000 and a 3,600,000 ms window, the check is true at 3,609,999
        // and false from 3,610,000.
        boolean vip = (SystemClock.elapsedRealtime() - fetchedAt) < validDurationMs;

        // When the window expires, this writes false to vipStatus without any network request.
        updateVipState(vip);
        return vip;
    }

    /**
     * VIP状态检测
     */
    public void checkVip(final BooleanCallback callback) {
        //未在有效期，进行异步请求
        boolean vip = (SystemClock.elapsedRealtime() - fetchedAt) < validDurationMs;
        updateVipState(vip);
        // On expiry, the callback is answered later by the server reply; within the window it gets
        // true at once.
        if (!vip) {
            requestVipStatus(callback);
        } else {
            if (callback != null) {
                callback.onResult(true);
            }
        }

    }

    /**
     * These static helpers ignore their arguments and return false, a fixed int, an empty string,
     * or nothing.
     */
    public static boolean isReady() {
        return false;
    }

    public static int lengthOf(String value) {
        return 1259938454;
    }

    public static String describe(String value, boolean flag, float ratio) {
        return "";
    }

    public static void track(int code, float ratio, long id, double value) {}
}
