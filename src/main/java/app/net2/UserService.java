/*
 * User account contract around a current BalanceInfo, which can be set, read, and observed through
 * androidx Observers tied to a LifecycleOwner. The defaults derive coin and id values from
 * getCurrentUser and otherwise give new names to abstract methods.
 */
package app.net2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.BalanceInfo;
import app.feed.UserInfo;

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

    /**
     * Only calls bindLifecycle with the owner; nothing else is done here to unregister.
     */
    default void unregisterListener(LifecycleOwner owner) {
        bindLifecycle(owner);
    }

    default int getCoinCount() {
        BalanceInfo user = getCurrentUser();
        // With no current user this gives 0 coins instead of failing; getPoints and getCoinBalance
        // return the same number.
        return user == null ? 0 : user.coins;
    }

    default int getPoints() {
        return getCoinCount();
    }

    default int getCoinBalance() {
        return getCoinCount();
    }

    /** The cash the coins are worth. */
    default double getCoinRate() {
        // Returns getBalance unchanged, with no conversion of the coin count.
        return getBalance();
    }

    default String getUserId() {
        BalanceInfo user = getCurrentUser();
        // Gives null when there is no current user.
        return user == null ? null : user.uid;
    }

    default void logUserEvent(String p1, String p2, String p3) {
        // Forwards its three strings to updateProfile in the same order.
        updateProfile(p1, p2, p3);
    }
}
