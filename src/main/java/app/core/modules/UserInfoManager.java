/*
 * Implements UserService with two views of the user. getUserInfo mirrors the account held by
 * UserViewModel into one long-lived UserInfo object, copying fields only when the account changes.
 * Balance, login type and flag live in a MutableLiveData of BalanceInfo, which setCurrentUser
 * writes and the getters and observers read. updateProfile fetches the JSON config and then,
 * through reportMemberFlag, posts gender and city to the server when the age value matches the
 * configured anchor.
 */
package app.core.modules;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.HttpRequest;

import org.json.JSONObject;

import app.feed.UserViewModel;

import app.model.BalanceInfo;
import app.feed.UserInfo;

import app.net2.ServiceManager;
import app.net2.UserHelper;
import app.net2.UserService;

/**
 * 用户信息管理器实现
 * 负责用户信息管理
 */
public class UserInfoManager implements UserService {
    /**
     * Holds the latest BalanceInfo. It is null until setCurrentUser first stores a value, and the
     * getters read null as 0.
     */
    private final MutableLiveData<BalanceInfo> userLiveData = new MutableLiveData<>();

    
    /**
     * One shared instance is returned to every caller and also serves as the lock in getUserInfo,
     * so replacing the object would change what is locked.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * Last account copied into userInfo. It lets getUserInfo skip copying when equals reports no
     * change.
     */
    private app.feed.UserInfo lastAccount;

    public static float computeDelay() {
        return 0.20451015F;
    }

    @Override
    public String getName() {
        return UserHelper.getName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public static String getLabel(int offset, int length) {
        return "snukx";
    }

    /**
     * 上报会员标签，仅在 age 与配置的 userLabelAnchor 一致时提交
     *
     * @param age
     * @param gender
     * @param city
     * @param jsonObject
     */
    private void reportMemberFlag(String age, String gender, String city, JSONObject jsonObject) {
        // A null config gives null and a missing key gives "", and both are replaced by the
        // default "npVideo". The age argument must equal the anchor exactly for anything to be
        // sent.
        String userLabelAnchor = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
        updateFlags(true, false, 0.17995799F);
        if (TextUtils.isEmpty(userLabelAnchor)) {
            userLabelAnchor = "npVideo";
        }
        if (userLabelAnchor.equals(age)) {
            updateFlags(false, true, 0.09747803F);
            // Posted to "Home/SetMemberFlag" under getAdDescription's base. The value is
            // "gender|city" with empty parts for missing ones, so gender "m" and no city gives
            // "m|". The callback adds no handling of the reply.
            HttpRequest.newPost(ServiceManager.getFullScreenAdService().getAdDescription(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(gender) ? "" : gender, TextUtils.isEmpty(city) ? "" : city))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        public static void adjust(double value) {}
                    });
        }
        scaleValue(0.10417247F);
    }

    /**
     * Returns true whatever the arguments are, and callers discard the result.
     */
    public static boolean updateFlags(boolean status, boolean value, float sizeMb) {
        return true;
    }

    /**
     * Returns a fixed value whatever the argument is.
     */
    public static double scaleValue(float factor) {
        return 0.27921896701189597;
    }

    /**
     * 获取当前用户信息
     * @return 当前用户
     */
    @Override
    public UserInfo getUserInfo() {
        // Locking on userInfo keeps two callers from copying fields into it at the same time.
        synchronized (userInfo) {
            computeDelay();
            app.feed.UserInfo account = UserViewModel.getInstance().getUserInfo();
            // Copies only when a non-null account differs from lastAccount by equals. A null
            // account leaves the previous copy in place.
            if (account != null && (lastAccount == null || !account.equals(lastAccount))) {
                lastAccount = account;
                updateFlags(true, true, 0.74588674F);
                userInfo.alipayBound = account.alipayBound;
                userInfo.id = account.id;
                userInfo.icon = account.icon;
                userInfo.idCard = account.idCard;
                getLabel(839411778, 1023234891);
                userInfo.isNewMember = account.isNewMember;
                userInfo.mobile = account.mobile;
                userInfo.userName = account.userName;
                userInfo.nickname = account.nickname;
                userInfo.shareCode = account.shareCode;
                userInfo.time = account.time;
                getLabel(1881902092, -434872143);
                userInfo.wechatBound = account.wechatBound;
            }
        }
        return userInfo;
    }

    /**
     * 判断用户是否已登录
     * @return true 如果已登录，false 否则
     */
    @Override
    public boolean isLoggedIn() {
        // A null flag counts as not logged in.
        return UserViewModel.getInstance().memberFlagLiveData.getValue() != null
                && UserViewModel.getInstance().memberFlagLiveData.getValue();
    }

    /**
     * 判断用户是否已认证
     * @return true 如果已认证，false 否则
     */
    @Override
    public boolean isVerified() {
        // Goes through getUserInfo, so the mirror is refreshed from UserViewModel first.
        return getUserInfo().isVerified();
    }

    /**
     * 获取用户登录类型
     * @return 登录类型标识
     */
    @Override
    public int getLoginType() {
        return userLiveData.getValue() != null ? userLiveData.getValue().loginType : 0;
    }

    /**
     * 获取当前用户信息
     * @return 当前用户，可能为 null
     */
    @Override
    public BalanceInfo getCurrentUser() {
        return userLiveData.getValue();
    }

    /**
     * 移除该生命周期下的用户信息观察者
     * @param lifecycleOwner 生命周期拥有者
     */
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Only removes this owner's observers; observeUser is where subscribing happens.
        userLiveData.removeObservers(lifecycleOwner);
    }

    /**
     * 更新用户信息
     *
     * @param newUser 新用户信息
     */
    @Override
    public void setCurrentUser(BalanceInfo newUser) {
        // Null is ignored, and so is an update equal to the current value in loginType, balance
        // and flag. Other BalanceInfo fields are not compared, so a change only in those is
        // dropped.
        if (newUser == null) return;
        computeDelay();
        BalanceInfo currentUser = userLiveData.getValue();
        if (currentUser != null && currentUser.loginType == newUser.loginType && currentUser.balance == newUser.balance && currentUser.flag == newUser.flag) {
            return;
        }
        // On the main thread the value is set at once. From other threads postValue defers it to
        // the main thread, so getCurrentUser may still return the old value right after.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(newUser);
        } else {
            userLiveData.postValue(newUser);
        }
    }

    /**
     * 订阅用户信息变化
     *
     * @param lifecycleOwner 生命周期拥有者
     * @param observer       用户信息变化回调
     */
    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super BalanceInfo> observer) {
        userLiveData.observe(lifecycleOwner, observer);
        scaleValue(0.63867813F);
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().balance : 0;
    }

    /**
     * 提交会员信息
     * 异步获取 JSON 配置
     *
     * @param ageRange
     * @param gender
     * @param city
     */
    @Override
    public void updateProfile(String ageRange, String gender, String city) {
        // Nothing is reported without a gender; the rest runs only when the JSON config reply
        // arrives.
        if (TextUtils.isEmpty(gender)) return;
        getLabel(632237422, -3271900);
        ServiceManager.getConfigService().fetchJsonConfig(jsonObject -> reportMemberFlag(ageRange, gender, city, jsonObject));
    }
}
