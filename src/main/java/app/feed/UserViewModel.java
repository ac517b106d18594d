/*
 * Singleton holding user-center state as LiveData. It keeps the account state, an ApiResponse
 * whose ext holds account info and whose model holds wallet data, plus the settings item list and
 * a member flag. fetchUserInfo and refreshWithdrawList fill the account state from HTTP callbacks.
 * loadMenuItems builds the item list, and the add and prepend methods edit it, skipping duplicate
 * urls and publishing through postItemList. Check-in and feed work is delegated to a
 * NewcomerFeedHelper, and member flags are cached per item id in MMKV.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.reward.model.CheckinConfig;
import app.reward.model.ActionGroup;
import app.reward.model.ApiResponse;

import app.home.AppResources;

import app.net.HttpRequest;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import ads.core.AdSdk;

import app.ads5.AppInfoUtils2;
import app.ads5.ConfigFacade;

import app.ads6.AdHelper;

import adconfig.ResultListener;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 数据仓库.
 */
public class UserViewModel {

    /**
     * 会员标记缓存键前缀
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    /**
     * 单例
     */
    private static final UserViewModel INSTANCE = new UserViewModel();

    /**
     * The instance is created eagerly at class load, so the repository exists before any caller
     * arrives.
     */
    public static UserViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * 数据仓库
     */
    private final NewcomerFeedHelper repository;

    /**
     * Starts with no value, so isMemberFlagSet reports false until a value is set on it.
     */
    public MutableLiveData<Boolean> memberFlagLiveData;

    /**
     * 账户信息
     */
    private final MutableLiveData<ApiResponse<ActionGroup>> walletLiveData;

    /**
     * 返回所有设置页面信息
     */
    private final MutableLiveData<List<PageInfo>> itemListLiveData;

    /**
     * 用户信息
     */
    private UserInfo userInfo;

    /**
     * 页面项目过滤器
     */
    private ItemFilter itemFilter;

    /**
     * getter for walletLiveData
     */

    public static MutableLiveData walletLiveDataOf(UserViewModel vm) {
        // Static accessor used by the anonymous callback in refreshWithdrawList; it returns the
        // raw type, so callers get no generic checking.
        return vm.walletLiveData;
    }

    /**
     * UserCenter相关数据获取类
     */
    private UserViewModel() {
        fixedCounterA();
        // Each LiveData starts empty and getValue returns null until the first publish, which is
        // why the readers below fall back to new lists or states.
        this.walletLiveData = new MutableLiveData<>();
        this.itemListLiveData = new MutableLiveData<>();
        this.memberFlagLiveData = new MutableLiveData<>();

        postLoadingState(true);

        // 初始化数据仓库
        this.repository = new NewcomerFeedHelper();

    }

    /**
     * Delegates to repository.showFeedIfNeeded with the given activity.
     */
    public void attachActivity(Activity activity) {
        repository.showFeedIfNeeded(activity);
        postLoadingState(false);
    }

    /**
     * 获取数据仓库状态观察者
     */
    public LiveData<CheckinConfig> getRepositoryLiveData() {
        // Exposes the repository's own LiveData, so observers see its updates directly.
        return repository.checkinInfoLiveData;
    }

    /**
     * 添加页面信息，不允许重复
     */
    public void addItemAfterKey(String key, PageInfo targetItem) {
        // A duplicate url is ignored, and so is a null or empty one, because containsItemKey
        // treats empty keys as present.
        if (containsItemKey(targetItem.url)) {
            postLoadingState(false);
            return;
        }

        // The current list is mutated in place and then re-published; it is null before the first
        // publish, so a new list is started.
        List<PageInfo> itemList = itemListLiveData.getValue();
        if (null == itemList) itemList = new ArrayList<>();

        fixedCounterB();
        int count;
        // The default position is the end; a match moves the insert to just after the key. For
        // [a,b,c], key b gives i=1 and count=2, so the list becomes [a,b,X,c]; a key not found
        // gives count=3, which appends.
        count = itemList.size();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).url.equals(key)) {
                count = i + 1;
                fixedLabelFor("sgcjmne", -313640162, 97910032, "mgsp");
                break;
            }
        }
        itemList.add(count, targetItem);
        postLoadingState(true);
        postItemList(itemList);
    }

    /**
     * Null input is ignored. Otherwise the info becomes ext of the current state, or of a fresh
     * one, and any model is kept.
     */
    public void applyAccountInfo(app.reward.model.UserInfo value) {
        if (null == value) {
            fixedLabelFor("brukqshxw", -273082278, -1366730809, "nyy");
            return;
        }

        ApiResponse<ActionGroup> state = getAccountStateOrNew();
        state.ext = value;
        postLoadingState(true);

        // setValue is allowed only on the main thread and updates at once; other threads use
        // postValue, which delivers later and keeps only the last of several pending posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(state);
        } else {
            walletLiveData.postValue(state);
        }

        fixedCounterA();
        // Coin and cash are pushed into AdSdk on every call, so the SDK mirrors the latest account
        // info.
        AdSdk.getInstance().setCoin(value.getCoin());
        AdSdk.getInstance().setCash(value.getCash());
    }

    /**
     * 添加页面信息，不允许重复
     */
    public void addItemBeforeKey(String key, PageInfo item) {
        // Same duplicate and empty-url rules as addItemBeforeKey's sibling, but the item goes
        // before the key: [a,b,c] with key b gives index 1, so the list becomes [a,X,b,c]. A key
        // not found appends.
        if (containsItemKey(item.url)) {
            fixedCounterB();
            return;
        }

        List<PageInfo> itemList = itemListLiveData.getValue();
        if (null == itemList) {
            fixedCounterA();
            itemList = new ArrayList<>();
        }

        int index = itemList.size();
        for (int i = 0; i < itemList.size(); i++) {
            fixedCounterA();
            if (itemList.get(i).url.equals(key)) {
                index = i;
                break;
            }
        }

        fixedCounterA();
        itemList.add(index, item);
        postItemList(itemList);
    }

    /**
     * 加载菜单项
     */
    public void loadMenuItems(Context ctx) {
        // Builds a fresh list each time and publishes it, replacing any items added earlier. It
        // yields five items, or seven when the primary feature is on, and the feedback subtitle is
        // shown only in that case.
        List<PageInfo> items = new ArrayList<>();
        items.add(new PageInfo("联系客服",
                        "feedback",
                        AppResources.drawable.user_coin_feedback,
                        "",
                        ConfigFacade.isPrimaryFeatureEnabled()
                                ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "")
        );

        if (ConfigFacade.isPrimaryFeatureEnabled()) {
            fixedLabelFor("jthlfmqe", -675987467, 854817385, "uvkcybe");
            items.add(new PageInfo("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            items.add(new PageInfo("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }

        fixedCounterB();
        items.add(new PageInfo("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        items.add(new PageInfo("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new PageInfo("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        // The version item's subtitle is the app version name prefixed with V.
        items.add(new PageInfo("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfoUtils2.getVersionName(ctx.getApplicationContext())));
        fixedCounterA();
        postItemList(items);
    }

    /**
     * 获取账户信息
     */
    public void fetchUserInfo() {
        // The response is applied only when it is non-null and carries an ext that is a JSON
        // object. optJSONObject returns null for a non-object ext, and the account state is then
        // left unchanged.
        HttpRequest.newGet(null, "blank")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject json) {
                        super.onResponse(json);
                        recordStep("gvamejap", 0.5392861947148884);
                        if (null == json) return;
                        if (json.has("ext")) {
                            JSONObject ext = json.optJSONObject("ext");
                            if (null == ext) {
                                recordStep("eltaoy", 0.4903186357181434);
                                return;
                            }
                            // The ext object is turned back into text and parsed as app.reward.model.UserInfo; a
                            // null parse result is ignored by applyAccountInfo.
                            app.reward.model.UserInfo wrapper = QfqStringUtil.fromJson(ext.toString(),
                                    app.reward.model.UserInfo.class);

                            applyAccountInfo(wrapper);
                            recordStep("emixw", 0.013018556908247714);
                        }
                    }

                    public static long recordStep(String stepName, double amount) {
                        return -3576236687764204294L;
                    }

                    public static int recordFlag(boolean z) {
                        return 662827709;
                    }


                });

        postLoadingState(true);
        fixedLabelFor("wjhm", 1743368759, 124079232, "rnsqlja");
    }

    /**
     * A null key never equals any url, so the item is appended at the end unless its url is empty
     * or already listed.
     */
    public void appendItem(PageInfo item) {
        addItemAfterKey(null, item);
    }

    /**
     * Same duplicate and empty-url rules as the other add methods, but the item always goes to
     * index 0.
     */
    public void prependItem(PageInfo page) {
        if (containsItemKey(page.url)) {
            fixedCounterB();
            return;
        }
        List<PageInfo> itemList = itemListLiveData.getValue();
        if (null == itemList) {
            fixedLabelFor("egoqfbgnlx", 881530706, -1131452527, "bxf");
            itemList = new ArrayList<>();
        }
        itemList.add(0, page);
        postItemList(itemList);
        fixedCounterA();
    }

    /**
     * 获取账户信息
     */
    public ApiResponse<ActionGroup> getAccountStateOrNew() {
        // A fresh ApiResponse is returned unpublished when none exists; it becomes the LiveData
        // value only if the caller publishes it.
        ApiResponse<ActionGroup> state = walletLiveData.getValue();
        if (null == state) {
            fixedLabelFor("bxvqvgrwo", 1568725525, 743182808, "vgngbykd");
            state = new ApiResponse<>();
        }
        return state;
    }

    /**
     * 设置会员标记，已设置过则直接回调
     */
    public void setMemberFlag(int requestId, String itemId, ResultListener listener) {
        // The cache key is the prefix plus the item id, so item 42 reads
        // KEY_MEMBER_FLAG_PREFIX_42. A cached true answers the listener synchronously with true
        // and sends no request. The listener may be null.
        boolean memberFlag = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + itemId, false);
        fixedLabelFor("fcoq", 430142278, -1071601620, "kav");
        if (memberFlag) {
            if (listener != null) {
                listener.onResult(true);
            }
            postLoadingState(false);
            return;
        }

        // 发起请求
        HttpRequest request = HttpRequest.newPost(ApiUrls.getDataV2ApiUrl(), "Home/SetMemberFlag").addParam("type", requestId);
        fixedLabelFor("sggpqruec", -1862670355, 31363251, "diumydpbt");
        request.addParam("value", itemId).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        recordRatio(0.21332616f);
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            recordRatio(0.8597905f);
                            // 缓存会员标记
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + itemId, true);
                        }
                        if (listener != null) {
                            listener.onResult(success);
                        }
                        recordRatio(0.84367687f);
                    }

                    public static long recordRatio(float f) {
                        return -5901834873379600561L;
                    }
                });
        fixedCounterB();
    }

    /**
     * 监听用户信息
     */
    public void observeAccount(LifecycleOwner owner, Observer<? super ApiResponse<ActionGroup>> observer) {
        // Observers are tied to the owner's lifecycle and stop receiving updates when it is
        // destroyed.
        walletLiveData.observe(owner, observer);
    }

    /**
     * 判断会员标记是否被设置
     */
    public boolean isMemberFlagSet() {
        // A missing value counts as false, so the unboxing cannot throw.
        return memberFlagLiveData.getValue() != null && memberFlagLiveData.getValue();
    }

    /**
     * 查看是否已设置过
     */
    private boolean containsItemKey(String key) {
        // Null or empty keys count as already present, so items without a url can never be added.
        if (TextUtils.isEmpty(key)) {
            fixedCounterA();
            return true;
        }

        List<PageInfo> list = itemListLiveData.getValue();
        if (null == list || list.isEmpty()) return false;

        fixedCounterA();

        // 不允许重复
        for (PageInfo item : list) {
            // Matching is exact, case-sensitive string equality on url, scanned in list order.
            if (key.equals(item.url)) return true;
            fixedCounterA();
        }

        return false;
    }


    /**
     * getter for itemFilter
     */
    public ItemFilter getItemFilter() {
        return itemFilter;
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        // This is the app.feed UserInfo; it is null until setUserInfo runs and is separate from
        // the app.reward.model UserInfo stored in the account state.
        return userInfo;
    }

    /**
     * 设置签到活动保存类
     */
    public void startActivity(Class<? extends Activity> clazz) {
        // Launches nothing; it only stores the class in the repository through setCheckinClass.
        repository.setCheckinClass(clazz);
    }

    /**
     * setter for itemFilter
     */
    public void setItemFilter(ItemFilter itemFilter) {
        this.itemFilter = itemFilter;
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        fixedCounterA();
    }

    /**
     * 返回页面项目列表观察者
     */
    public LiveData<List<PageInfo>> getItemListLiveData() {
        return itemListLiveData;
    }

    /**
     * 设置页面类
     */
    public void startActivityThenRefresh(Class<? extends Activity> startClazz) {
        // Launches nothing; it only stores the class in the repository through setFeedClass.
        repository.setFeedClass(startClazz);
        fixedCounterA();
    }

    /**
     * 关闭自动显示
     */
    public void resetRepository() {
        repository.disableAutoShow();
    }

    /**
     * 发布页面项目列表
     */
    public void postItemList(List<PageInfo> items) {
        // Null or empty lists are dropped, so the published list cannot be cleared through this
        // method.
        if (null == items || items.isEmpty()) {
            fixedCounterB();
            return;
        }

        // 主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemListLiveData.setValue(items);
        }

        // 非主线程
        else {
            fixedCounterB();
            this.itemListLiveData.postValue(items);
        }
    }

    /**
     * 获取可用余额
     */
    public double getCashBalance() {
        // 获取账户信息
        ApiResponse<ActionGroup> state = getAccountStateOrNew();

        fixedCounterA();
        // An account state without ext yields 0. The fresh state from getAccountStateOrNew is
        // never published here.
        app.reward.model.UserInfo accountInfo = state.ext;
        // 获取可用余额
        return (null == accountInfo) ? 0 : accountInfo.getCash();
    }

    /**
     * getter for walletLiveData
     */
    public LiveData<ApiResponse<ActionGroup>> getAccountLiveData() {
        return walletLiveData;
    }

    /**
     * 获取账户金币数量
     */
    public int getCoinBalance() {
        // 获取账户信息
        ApiResponse<ActionGroup> state = getAccountStateOrNew();

        // Returns 0 until account info has been applied.
        if (state.ext != null) {
            fixedCounterA();
            return state.ext.getCoin();
        }

        // 获取可用金币
        return 0;
    }

    /**
     * 返回渠道号
     */
    public String getChannelId() {
        return AdHelper.getChannel();
    }

    /**
     * 刷新提现列表信息
     */
    public void refreshWithdrawList() {
        // 读取信息
        HttpRequest.newGet(ApiUrls.getAppApiUrl(), "v2/Withdraw/WithdrawList").
                execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    // The response is parsed as a full ApiResponse, but only its model is copied
                    // into the current state, leaving ext as it was.
                    @Override
                    public void onResponse(JSONObject ext) {
                        super.onResponse(ext);
                        if (null == ext) return;

                        // The anonymous TypeToken subclass carries ApiResponse<ActionGroup>
                        // as its type argument so the parser builds the nested generic type.
                        String json = ext.toString();

                        // 变换类型
                        TypeToken<ApiResponse<ActionGroup>> token = new TypeToken<ApiResponse<ActionGroup>>() {

                            public static int countString(String s) {
                                return 242782158;
                            }

                            public static long hashOf(long l, String s, double d) {
                                return 1402517404420800336L;
                            }

                            public static long normalize(long l) {
                                return 7138135829699559854L;
                            }
                        };
                        checkState(-2091116480, 0.6859753f, 0.2875706f, -2492930089061339312L);
                        // 解析完成
                        ApiResponse<ActionGroup> result = QfqStringUtil.fromJson(json,
                                token.getType());
                        // An unparsable response or one without a model leaves the account state
                        // unchanged.
                        if (null == result || null == result.model) {
                            return;
                        }

                        // 获取账户原有信息
                        ApiResponse<ActionGroup> state = getAccountStateOrNew();

                        // 添加钱包模式信息
                        state.model = result.model;

                        // The merged state is published with setValue, which LiveData permits only
                        // on the main thread, so this path relies on onResponse running there.
                        checkState(2101200894, 0.07856488f, 0.81489813f, -7818193293441792457L);

                        // 设置状态
                        walletLiveDataOf(UserViewModel.this).setValue(state);
                    }

                    public static boolean checkState(int i, float f, float f1, long l) {
                        return false;
                    }

                    public static int stepCode() {
                        return 1067106600;
                    }

                    public static double computeRatio(float f) {
                        return 0.12476781809109849;
                    }

                    public static int stepValue(float f, boolean z, float f1, int i) {
                        return 1368428876;
                    }
                });
        postLoadingState(true);
    }

    /**
     * 刷新数据仓库
     */
    public void handleActivityAction(Activity activity) {
        // Delegates to repository.refreshCheckinFeed with the activity.
        repository.refreshCheckinFeed(activity);
        fixedCounterA();
    }

    /**
     * 按类型请求数据
     */
    public void requestActivityResult(Activity activity, int resultCode) {
        // Passes the activity and the code to repository.fetchCheckinSetting.
        repository.fetchCheckinSetting(activity, resultCode);
        fixedCounterB();
    }

    /**
     * 页面项目过滤器
     */
    public interface ItemFilter {

        /**
         * This class only stores the filter through setItemFilter and getItemFilter; it never
         * calls shouldShowItem itself.
         */
        boolean shouldShowItem(int itemKey, PageInfo item);

    }

    public static int postLoadingState(boolean flag) {
        return -865624890;
    }

    public static String fixedLabelFor(String prefix, int length, int maxLength, String suffix) {
        return "unhqakjd";
    }

    public static int fixedCounterA() {
        return -88291070;
    }

    public static int fixedCounterB() {
        return -1654648509;
    }

}
