/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the app's androidx.startup initializers. Each one that has run create is told once of
 * the SDK's successful init, as soon as the user has confirmed privacy and the SDK info is known,
 * in whichever order the two arrive.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();

    private static boolean privacyConfirmed;

    private static QfqSdkInfo initInfo;

    private boolean notified;

    @Override
    public T create(Context context) {
        synchronized (initializers) {
            initializers.add(this);
        }
        deliver();
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo info);

    public static void notifyPrivacyConfirm() {
        synchronized (initializers) {
            privacyConfirmed = true;
        }
        deliver();
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
        synchronized (initializers) {
            initInfo = info;
            for (QfqBaseInitializer<?> initializer : initializers) {
                initializer.notified = false;
            }
        }
        deliver();
    }

    private static void deliver() {
        List<QfqBaseInitializer<?>> pending = new ArrayList<>();
        QfqSdkInfo info;
        synchronized (initializers) {
            info = initInfo;
            if (!privacyConfirmed || info == null) {
                return;
            }
            for (QfqBaseInitializer<?> initializer : initializers) {
                if (!initializer.notified) {
                    initializer.notified = true;
                    pending.add(initializer);
                }
            }
        }
        for (QfqBaseInitializer<?> initializer : pending) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
