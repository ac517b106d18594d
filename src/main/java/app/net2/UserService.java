package app.net2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.BalanceInfo;
import app.feed.UserInfo;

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

    default void updateBalance(BalanceInfo balance) {
        setCurrentUser(balance);
    }

    default void observeBalance(LifecycleOwner owner, Observer<? super BalanceInfo> observer) {
        observeUser(owner, observer);
    }

    default void unregisterListener(LifecycleOwner owner) {
        bindLifecycle(owner);
    }
}
