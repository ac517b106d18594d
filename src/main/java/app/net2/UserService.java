package app.net2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import account.BalanceInfo;
import account.UserInfo;

/**
 * ServiceManager looks this up under UserService.class. getUserService returns null until an
 * implementation is registered under that exact key.
 */
public interface UserService extends ModuleInfo {

    @Override
    String getName();

    UserInfo getUserInfo();

    boolean isLoggedIn();

    boolean isVerified();

    int getLoginType();

    BalanceInfo getCurrentUser();

    void bindLifecycle(LifecycleOwner owner);

    void setCurrentUser(BalanceInfo user);

    void observeUser(LifecycleOwner owner, Observer<? super BalanceInfo> observer);

    double getBalance();

    void updateProfile(String p1, String p2, String p3);
}
