/*
 * Maps string keys to module classes in ModuleRegistry when create runs, then hands off to the
 * base initializer. Once the SDK reports success, the received info goes to the AuthDispatcher
 * singleton.
 */
package app.init;

import android.content.Context;

import modules.CertificateScanModule;
import modules.DailyToolsModule;
import modules.IdentifyModule;
import modules.IndexModule;
import modules.RemoteServiceImpl;

import app.alipay.auth.AuthDispatcher;
import app.module.registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RouterInitializer extends QfqBaseInitializer<Void> {


    @Override
    public Void create(Context context) {
        // Keys can share a class: QFQ_IDENTIFY and QFQ_AI both map to IdentifyModule, and six keys
        // map to DailyToolsModule, so a lookup by any of them yields the same class.
        ModuleRegistry.register("QFQ_IDENTIFY", IdentifyModule.class);
        getScale(0.3113165853761267, false);
        ModuleRegistry.register("QFQ_GENERATE_QR_CODE", RemoteServiceImpl.class);
        ModuleRegistry.register("QFQ_CERTIFICATE_SCAN", CertificateScanModule.class);
        ModuleRegistry.register("QFQ_AI", IdentifyModule.class);
        ModuleRegistry.register("QFQ_SCAN_AUDIT", DailyToolsModule.class);
        getScale(0.6688293704519603, true);
        ModuleRegistry.register("QFQ_DAILY_TOOL", DailyToolsModule.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_2", DailyToolsModule.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_3", DailyToolsModule.class);
        ModuleRegistry.register("QFQ_MEASURE_TOOL", DailyToolsModule.class);
        getScale(0.5069615546666699, false);
        ModuleRegistry.register("QFQ_INDEX", IndexModule.class);
        ModuleRegistry.register("QFQ_IDENTIFY_AUDIT", DailyToolsModule.class);
        // Every key is registered before super.create runs, so anything the base initialization
        // looks up can already be found; the return value comes from the base class.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // Passes the SDK info to the shared AuthDispatcher instance, which keeps it for later
        // authorization work.
        AuthDispatcher.getInstance().setSdkInfo(info);
    }

    public static float getScale(double v, boolean flag) {
        return 0.296772F;
    }
}
