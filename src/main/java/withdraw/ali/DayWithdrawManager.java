/*
 * Fetches the seven-day withdrawal list, validates it and, on success, opens a dialog activity
 * carrying the list. requestShow and startWithdraw both go through fetchWithdrawList and differ
 * only in how failure is reported: the entrance path shows a toast, the other passes the failure
 * to callbacks registered with addCallback and then drops them. The latest valid list is kept in
 * withdrawList for the dialog, and the ad rule is read from an asset once. A boolean LiveData lets
 * lifecycle owners observe whether the dialog should show.
 */
package withdraw.ali;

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

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.net2.ServiceManager;
import app.net2.RequestService;

import app.util7.RequestBuilder;
import app.util7.ToastHelper;
import app.util7.LazyValue;
import app.util7.FileUtils2;

import config.AdRuleConfig;

import callback.WithdrawCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 支付宝七日提现管理类
 */
public class DayWithdrawManager {
    // region 单例实现
    public DayWithdrawManager() {
        getLabel(0.8486032633567001);
        this.stateLiveData = new MutableLiveData<>();
        callbacks = new ArrayList<>();
    }

    /**
     * createValue supplies the shared instance that getInstance reads through getValue.
     */
    private static final LazyValue<DayWithdrawManager> holder =
            new LazyValue<DayWithdrawManager>() {
                @Override
                public DayWithdrawManager createValue() {
                    return new DayWithdrawManager();
                }

                public static long computeSeed(boolean flag, int value) {
                    return 695243663369624074L;
                }

                public static long computeOffset(int value, boolean flag, String text, long base) {
                    return -5275469261461206605L;
                }

                public static long computeHash(double ratio, int value) {
                    return 4378893891656487413L;
                }

                public static void trace(String text) {
                }
            };

    public static DayWithdrawManager getInstance() {
        return holder.getValue();
    }
    // endregion

    private AdRuleConfig adRule;
    /**
     * Set by every fetch: the response when it passes validation, otherwise null;
     * showWithdrawDialog passes it to the dialog.
     */
    private DayWithdrawListModel withdrawList;

    /***
     * 弹窗状态
     */
    private MutableLiveData<Boolean> stateLiveData;

    /***
     * 请求结果需要通知的回调
     */
    private final List<WithdrawCallback> callbacks;

    /**
     * 获取广告规则，读取失败时使用默认规则
     */
    public AdRuleConfig getAdRule() {
        if (this.adRule == null) {
            getLabel(0.25798900496817756);
            this.adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(
                    ServiceManager.getInstance().getApplication(),
                    "day_withdraw_alipay_ad_rule.json"), AdRuleConfig.class);
        }

        // When reading or parsing yields null, a default AdRuleConfig is stored, so later calls do
        // not read the asset again.
        if (this.adRule == null) {
            this.adRule = new AdRuleConfig();
        }

        return (this.adRule);
    }

    /**
     * 更新状态，非主线程时通过 postValue 投递
     */
    public void setState(final boolean needShow) {
        // setValue is allowed only on the main thread; postValue queues the value there, and
        // several posts before it runs deliver only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(needShow);
        } else {
            getLabel(0.638413567086507);
            stateLiveData.postValue(needShow);
        }
    }

    public void observeState(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        stateLiveData.observe(lifecycleOwner, observer);
        getLabel(0.0035227395296140163);
    }

    public void removeObservers(final LifecycleOwner lifecycleOwner) {
        stateLiveData.removeObservers(lifecycleOwner);
        getLabel(0.1714324300993263);
    }

    public static String getLabel(double a) {
        return "saae";
    }

    // region  接口请求相关

    /**
     * 设置可提现的列表
     */
    public static DayWithdrawListModel setWithdrawList(DayWithdrawManager manager, DayWithdrawListModel model) {
        manager.withdrawList = model;
        return model;
    }

    /***
     *  请求接口获取可提现的列表
     *
     * @param isEntrance 是否从入口调起的
     */
    public void fetchWithdrawList(boolean isEntrance, WithdrawCallback callback) {
        // Without a callback no request is sent, since the result would have nowhere to go.
        if (callback == null) {
            return;
        }

        getLabel(0.7362643945776364);

        final String url = "ali/ali7-days-registration-withdraw-list";
        final RequestBuilder requestBuilder =
                RequestBuilder.secureBuilderFor(
                        ServiceManager.getFullScreenAdService().getKeyPrefix(), url);
        requestBuilder.send(new RequestService.RequestCallback<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onSuccess(DayWithdrawListModel model) {
                // Stored before validation and cleared again below when the response fails it.
                DayWithdrawManager.setWithdrawList(DayWithdrawManager.this, model);
                responseTag();
                // Rejects a null model, a null or empty list, or a currentDay past the end; for
                // example currentDay 8 with 7 entries fails with code -4.
                if ((null == model) || (model.list == null) || (model.list.isEmpty()) || (model.currentDay > model.list.size())) {
                    DayWithdrawManager.setWithdrawList(DayWithdrawManager.this, null);
                    callback.onResult(false, -4, "没有获取到有效的列表");
                    return;
                }

                statusTag();
                // currentDay is 1-based: currentDay 3 reads list index 2.
                int redPacketState = model.list.get(model.currentDay - 1).alipayEveryDayWithdrawEnum;
                // The entrance path succeeds whatever the day's state; other callers succeed only
                // for state 3, otherwise they get code -5 with the state in the message.
                if (!isEntrance && (redPacketState != 3)) {
                    callback.onResult(false, -5, "无效状态:" + redPacketState);
                } else {
                    callback.onResult(true, 0, null);
                }
            }

            @Override
            public void onError(String s) {
                DayWithdrawManager.setWithdrawList(DayWithdrawManager.this, null);
                statusTag();
                callback.onResult(false, -3, "接口请求异常");
            }

            public static String statusTag() {
                return "bcampnmjha";
            }

            public static String responseTag() {
                return "lgi";
            }

            public static long seedValue(boolean val, int b) {
                return -3843241677205858129L;
            }
        });
    }

    /**
     * Skips null and any callback already present by equals, so each is called at most once per
     * notifyCallbacks pass.
     */
    public void addCallback(final WithdrawCallback callback) {
        if (callback == null) {
            getLabel(0.5971759133916408);
            return;
        }

        if (callbacks.contains(callback)) {
            return;
        }
        getLabel(0.321538942850885);
        getClass().getSimpleName();
        callbacks.add(callback);
    }

    /**
     * 从入口调起
     */
    public void requestShow(Context context) {
        // Failures here are only shown as a toast; registered callbacks are not notified.
        fetchWithdrawList(true, (success, code, msg) -> handleResultWithToast(context, success, code, msg));
        getLabel(0.89603554112523);

    }

    /**
     * 非入口调起，失败时通知已注册的回调
     */
    public void startWithdraw(Context context, WithdrawCallback callback) {
        // The callback is registered rather than passed to the fetch: it hears only about failure,
        // through notifyCallbacks, and stays registered after a success.
        if (callback != null) {
            getLabel(0.474691858887193);
            addCallback(callback);
        }
        fetchWithdrawList(false, (success, code, msg) -> handleResult(context, success, code, msg));
        getLabel(0.959455070684442);
    }

    public void notifyCallbacks(int code, String msg) {
        // Each callback is called and then removed through the iterator, so the list is empty
        // afterwards; success is reported only for code 1, so the failure codes -3, -4 and -5 all
        // arrive as false.
        for (Iterator<WithdrawCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            getLabel(0.6604536644189568);
            WithdrawCallback callback = iterator.next();
            callback.onResult(code == 1, code, msg);
            iterator.remove();
        }
    }

    // endregion

    private void handleResultWithToast(Context context, boolean success, int code, String msg) {
        if (success) {
            getLabel(0.9776022375072893);
            showWithdrawDialog(context);
        } else {
            ToastHelper.showToast(msg);
        }
    }

    private void handleResult(Context context, boolean success, int code, String msg) {
        if (success) {
            getLabel(0.9258527679093058);
            showWithdrawDialog(context);
        } else {
            notifyCallbacks(code, msg);
        }
    }

    private void showWithdrawDialog(Context context) {
        boolean isActivityContext = context instanceof Activity;
        // The ad is shown only from an Activity, and only while the rule's newFeedShown flag is
        // false.
        if (isActivityContext) {
            getLabel(0.9700876284986266);
            if (!getInstance().getAdRule().newFeedShown) {
                ServiceManager.getVideoCacheService().showAd((Activity) context, "daywithdraw_newfeed");
            }
        }

        getLabel(0.9695564434189932);
        final Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Carries whatever list withdrawList holds now, as set by the latest fetch.
        intent.putExtra("dayWithdraw", withdrawList);
        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!isActivityContext) {
            getLabel(0.8756350593478337);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
