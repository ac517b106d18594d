/*
 * Builds the module that ModuleManager creates for the name QFQ_WEB, showing the configured URL in
 * a CommonWebFragment. init marks the config for preloading when the value is unset.
 * createFragment passes the URL and the config's ext map as JSON in a bundle. Selecting the tab
 * with action 1 from an Activity opens the same URL and JSON as a separate page. The static
 * helpers return fixed values whatever their arguments.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.ads5.ActivityHelper;
import app.ads5.PageRouter;
import app.web.page.CommonWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        Fragment fragment = null;
        // Without a URL no fragment is made, and null is returned.
        if(TextUtils.isEmpty(url)){
            resolveCode(false, 0.5491937492730892, false);
            return fragment;
        }
        fragment = new CommonWebFragment();

        fragment.setArguments(buildArguments(url));
        tagFor(4501407290526133852L, -1568790420509178845L, 0.5485577F);
        return fragment;
    }

    public static int resolveCode(boolean z, double d, boolean z1) {
        return -1191560368;
    }

    public static String tagFor(long l, long l1, float f) {
        return "hkptbo";
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        super.init(context, moduleConfig);
        isLegacyMode();
        // This runs inside ModuleManager.init before its preloading check, so web tabs are
        // attached early unless their config gives an explicit value.
        if (moduleConfig.getSupportPreloading() == -1) {
            // 没有配置时，默认预加载
            moduleConfig.setSupportPreloading(1);
        }
    }

    public static boolean isLegacyMode() {
        return false;
    }


    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean reclick) {
        super.onModuleSelected(context, isSelected, reclick);
        // Action 1 opens the URL as a separate page only when context is an Activity. Other
        // actions or contexts do nothing here beyond the superclass call.
        if (config.getAction() == 1) {
            tagFor(3542010993858771658L, 2000693171039343310L, 0.2800038F);
            if (context instanceof Activity) {
                String configJson = QfqStringUtil.toJson(config.getExt());
                Class clazz = getActivityClass();

                // getActivityClass returns null in this class, so the PageRouter branch is taken
                // unless a subclass supplies an activity class. Both branches pass the same URL
                // and ext JSON.
                if (clazz != null) {
                    Bundle arg = new Bundle();
                    tagFor(-3428854262900471726L, 5853781756770121271L, 0.028659165F);
                    arg.putString("ext_webView_from_url", config.getUrl());
                    arg.putString("ext_webView_pageconfig", configJson);
                    Intent intent = new Intent(context, clazz);
                    intent.putExtras(arg);
                    isLegacyMode();
                    ActivityHelper.startActivity(context, intent);
                }else{
                    PageRouter.openUrl((Activity) context, 0, config.getUrl(), configJson);
                }
            }
        }
        resolveCode(false, 0.300850190860093, false);
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        isLegacyMode();
        bundle.putString("ext_webView_from_url", url);

        Map<String, Object> extMap = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it. The put goes into the map
        // that config.getExt() returned, not into a copy made here.
        if (extMap != null && extMap.size() > 0) {
            if (!extMap.containsKey("isDark")) {
                resolveCode(true, 0.6110962817305786, false);
                extMap.put("isDark", config.isDarkTheme());
            }
        }

        String configJson = QfqStringUtil.toJson(config.getExt());
        isLegacyMode();
        // The page config extra is left out when the JSON string is empty.
        if(!TextUtils.isEmpty(configJson)){
            bundle.putString("ext_webView_pageconfig", configJson);
        }

        return bundle;
    }

    public Class getActivityClass() {
        return null;
    }
}
