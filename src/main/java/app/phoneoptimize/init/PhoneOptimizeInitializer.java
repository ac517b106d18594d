/*
 * Registers the phone-optimize module class under its key when this initializer's create runs,
 * then returns the base initializer's result. The SDK success callback does nothing.
 */
package app.phoneoptimize.init;

import android.content.Context;

import optimize.PhoneOptimizeModule;

import app.module.registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 手机加速模块 SDK 初始化
 */
public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Registration happens before the base create runs.
        ModuleRegistry.register("audit_4_phone_optimize", PhoneOptimizeModule.class);
       constantKey("tqc", 0.3966267F, true, 0.9360493F);
        return super.create(context);
    }

    public static int constantCode() {
        return 167805695;
    }

    public static int constantKey(String s, float f, boolean z, float f1) {
       return 507769835;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }
}
