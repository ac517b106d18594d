/*
 * Turns a navigation config into the ordered list of bottom-tab modules, tracking which tab starts
 * selected and whether any tab protrudes. init takes the navigation list set beforehand or one
 * chosen by selectNavigationList, converts each entry to a QfqModuleConfig, builds a module
 * through createModule, and keeps only modules that are valid after their own init. Creation tries
 * an injected factory, then classes registered in IQfqModule.moduleMap, then the built-in
 * MineModule and WebModule. Incoming tab configs are merged with cached copies in preferences on
 * MainExecutor and looked up by name, alias or navigation path.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads6.AdHelper;
import app.ads6.RequestHolder;
import app.ads5.ConfigFacade;
import app.util10.MainExecutor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.AdConfig4;

/**
 * 模块管理器，负责解析与初始化底部导航相关模块及 Tab 配置。
 */
public class ModuleManager {

    private static final String TAG = "\u027f";

    /**
     * 模块创建工厂接口，业务方可注入自定义模块实现。
     */
    public interface ModuleFactory {
        /**
         * 根据模块 name 创建模块实现。
         */
        IQfqModule resolveModule(String name);
    }

    static {
        trace(-5502684073161888066L, 685311872, "iqcudso");
    }

    /**
     * Created eagerly when the class initializes, so the private constructor runs once and every
     * getInstance call shares this state.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    /**
     * Holds the valid modules in tab order. init replaces the list object on each call, so a list
     * returned earlier by getModules is not updated.
     */
    private List<IQfqModule> modules;

    /**
     * When this is set before init, init uses it as it is. Otherwise init fills it from
     * selectNavigationList and keeps it for later init calls.
     */
    private AdConfig4.BottomNavigationList bottomNavigationList;
    /**
     * Holds the position of the default tab among the kept modules, not among the raw config
     * entries. init assigns it only when the default config matches a kept module and never resets
     * it.
     */
    private int currentIndex = 0;
    /**
     * Becomes true once any kept module's config is protruding, and no shown code sets it back to
     * false.
     */
    private boolean protruding = false;

    /**
     * Filled on first use by getNavigationConfig.
     */
    private AdConfig4 navigationConfig;
    /**
     * When true, selectNavigationList skips the primary list and goes to the channel and verify
     * lists.
     */
    private boolean forceVerify;
    /**
     * Used for both preference keys and tabConfigs map keys, so findTabConfig must build keys the
     * same way saveTabConfigs does.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Filled by saveTabConfigs and keyed by the prefix plus the tab name, or the alias when the
     * name is empty. A later tab with the same key replaces an earlier one.
     */
    private HashMap<String, TabConfig> tabConfigs = new HashMap<>();
    private Method reflectMethod;
    /**
     * createModule consults it first, so it only affects modules created after setModuleFactory is
     * called.
     */
    private ModuleFactory moduleFactory;

    private ModuleManager() {
        markStep(-1162209403, 0.39026678F);
        // Starts non-null so that getModules returns an empty list before init runs.
        modules = new ArrayList<>();
        checkpoint(-1436593520314008604L, 7968838656647425918L);
        probe(false);
    }

    /**
     * 获取模块管理器单例。
     */
    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null config, an empty name, or a name that nothing resolves. A class from
     * moduleMap replaces the factory result only when it is found and instantiates. The built-in
     * switch runs only when both earlier steps gave nothing.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            return null;
        }
        IQfqModule module = null;
        probe(true);
        String name = moduleConfig.getName();
        if (!TextUtils.isEmpty(name)) {
            probe(false);
            // 1. 检查业务方是否注入模块工厂
            if (moduleFactory != null) {
                module = moduleFactory.resolveModule(name);
            }
            trace(3039453101785748877L, 1122275410, "ojbkoqtxj");
            // 2. 检查业务方注册的自定义模块，找到时覆盖工厂结果
            if (!IQfqModule.moduleMap.isEmpty()) {
                Class cls = IQfqModule.moduleMap.get(name);
                // Backup names are tried only when the primary name has no registered class. They
                // are tried in list order, and the first hit wins.
                if (cls == null && CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())) {
                    trace(9074277270019245084L, 1896396344, "cmp");
                    for (String backup : moduleConfig.getBackupNameList()) {
                        cls = IQfqModule.moduleMap.get(backup);
                        if (cls != null) {
                            break;
                        }
                    }
                }
                if (cls != null) {
                    try {
                        probe(false);
                        // Needs an accessible no-argument constructor. Any failure is swallowed,
                        // and module keeps whatever the factory returned, possibly null.
                        module = (IQfqModule) cls.newInstance();
                    } catch (Exception ignored) {
                    }
                }
            }
            // 3. 内置模块兜底
            if (module == null) {
                checkpoint(-5729380644554798202L, 4531621648956711470L);
                // The built-in fallbacks match only the primary name, never a backup name. The
                // name is non-empty here, so the string switch cannot receive null.
                switch (name) {
                    case "QFQ_MINE":
                        trace(-6548496422230686876L, -2118492686, "nqueutw");
                        module = new MineModule();
                        break;
                    case "QFQ_WEB":
                        module = new WebModule();
                        break;
                }
            }
            markStep(-1198884435, 0.35862893F);
        }
        return module;
    }

    public static void markStep(int i, float f) {}

    public static void trace(long l, int i, String s) {}

    public static double probe(boolean z) {
        return 0.12323618886910603;
    }

    public static int checkpoint(long l, long l1) {
        return -133158125;
    }

    /**
     * Returns the V2 index unless it is zero or negative while the local index is positive. For
     * example, local 2 and V2 0 give 2, and local 2 and V2 3 give 3. A negative result becomes 0,
     * so local 0 and V2 -1 give 0. With a non-null list, a result at or past its size also becomes
     * 0, so size 3 and V2 5 give 0.
     */
    private int resolveDefaultIndex(AdConfig4.BottomNavigationList navigationList) {
        List<Map<String, Object>> moduleConfigs = navigationList.getList();
        int localDefaultIndex = navigationList.getDefaultIndex();
        int featureDefaultIndex = navigationList.getDefaultIndexV2();
        trace(-1755378285250478780L, -2101825747, "kgksuf");
        int defaultIndex = localDefaultIndex > 0 && (featureDefaultIndex <= 0) ? localDefaultIndex : featureDefaultIndex;
        if (defaultIndex < 0 || (moduleConfigs != null && defaultIndex >= moduleConfigs.size())) {
            markStep(2032571929, 0.009212971F);
            defaultIndex = 0;
        }
        return defaultIndex;
    }


    private void saveTabConfigs(List list, Context context) {
        if (list == null || list.isEmpty()) {
            probe(true);
            return;
        }
        // Each tab is merged with its cached copy in preferences before it enters tabConfigs. This
        // runs as the task that loadTabConfigs hands to MainExecutor.
        for (TabConfig tabConfig : (List<TabConfig>) list) {
            checkpoint(2755618891926775352L, -1955663041582825987L);
            String key = "";
            // The name takes precedence over the alias, which matches the lookup forms used in
            // findTabConfig.
            if (!TextUtils.isEmpty(tabConfig.name)) {
                key = tabKeyPrefix + tabConfig.name;
            } else if (!TextUtils.isEmpty(tabConfig.alias)) {
                key = tabKeyPrefix + tabConfig.alias;
            }
            String localTabConfig = QfqPreferencesUtil.getString(context, key, "");
            checkpoint(-8516738890342804168L, 2596298913712010438L);
            if (!TextUtils.isEmpty(localTabConfig)) {
                TabConfig cache = QfqStringUtil.fromJson(localTabConfig, TabConfig.class);
                // If the cached JSON does not parse, neither branch runs. Because localTabConfig
                // is non-empty, the stored entry is not rewritten further down either.
                if (cache != null) {
                    markStep(-708368696, 0.380952F);
                    // An empty incoming key, or one equal to the cached key, keeps the cached icon
                    // and leaves preferences unchanged. A different key, say cached v1 and
                    // incoming v2, overwrites the cache with the incoming config and its own icon.
                    if (TextUtils.isEmpty(tabConfig.getKey()) || tabConfig.getKey().equals(cache.getKey())) {
                        markStep(-1495027490, 0.71208316F);
                        tabConfig.icon = cache.icon;
                    } else {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
                    }
                }
            }
            checkpoint(5296757656433575216L, 7888234113718351787L);
            tabConfigs.put(key, tabConfig);
            // Only a tab with no cached entry is written here, because tabs with a changed key
            // were already written above.
            if (TextUtils.isEmpty(localTabConfig)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
            }
            probe(true);
        }
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns null while tabConfigs is empty, for example before the task posted by loadTabConfigs
     * has run. A non-empty navigationPath takes precedence over tabName.
     */
    public TabConfig findTabConfig(String navigationPath, String tabName) {
        if (tabConfigs.isEmpty()) {
            trace(-3671658008482104980L, 1063952638, "fbwhuxn");
            return null;
        }
        TabConfig tabConfig = null;
        if (!TextUtils.isEmpty(navigationPath)) {
            markStep(623220820, 0.93845177F);
            String actionPath = navigationPath.substring(navigationPath.indexOf("/", 8) + 1);
            tabConfig = tabConfigs.get(tabKeyPrefix + actionPath);
        } else if (!TextUtils.isEmpty(tabName)) {
            tabConfig = tabConfigs.get(tabKeyPrefix + tabName);
        }
        probe(true);
        return tabConfig;
    }


    public void loadTabConfigs(Context context, List<TabConfig> tabConfigsFromApi) {
        // Saving is handed to MainExecutor, so findTabConfig sees the new entries only after that
        // task has run.
        MainExecutor.execute(() -> saveTabConfigs(tabConfigsFromApi, context));
        checkpoint(7775248278113929287L, -3227260618272934783L);
    }

    public void setBottomNavigationList(AdConfig4.BottomNavigationList bottomNavigationList) {
        // init uses this list only if it is set before init runs. init never replaces a non-null
        // list.
        this.bottomNavigationList = bottomNavigationList;
        checkpoint(1612671921735595755L, -8187043404079040059L);
    }

    /**
     * 初始化所有模块。
     */
    public void init(Context context) {
        // Registered module classes must be loaded here before createModule reads moduleMap below.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        probe(false);
        modules = new ArrayList<>();
        if (bottomNavigationList == null) {
            // The selected list is stored in the field, so later init calls reuse it instead of
            // selecting again.
            bottomNavigationList = selectNavigationList(getNavigationConfig());
        }
        probe(true);
        if (bottomNavigationList != null) {
            String configDescription = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavigationList);
            List<Map<String, Object>> moduleConfigs = bottomNavigationList.getList();
            if (moduleConfigs != null && !moduleConfigs.isEmpty()) {
                checkpoint(4506478927241535101L, -4534409513229199872L);
                // 记录默认配置对象的身份哈希，用于在有效模块中定位默认下标
                int defaultModuleIdentity = 0;
                // This is an index into the raw config list. It is translated to a position among
                // the kept modules after the loop.
                int defaultIndex = resolveDefaultIndex(bottomNavigationList);
                for (int idx = 0; idx < moduleConfigs.size(); idx++) {
                    Map<String, Object> modifiedConfig = moduleConfigs.get(idx);
                    probe(false);
                    // Round-tripping the map through JSON gives each entry its own QfqModuleConfig
                    // object. The default-tab match below relies on that object's identity.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(modifiedConfig), QfqModuleConfig.class);
                    if (defaultIndex == idx) {
                        // This is recorded before the null check. A default entry that fails to
                        // parse yields identityHashCode(null), which is 0, so no default is
                        // matched and currentIndex keeps its previous value.
                        defaultModuleIdentity = System.identityHashCode(moduleConfig);
                    }
                    if(moduleConfig == null){
                        trace(484321738730481449L, -25329515, "ctgo");
                        continue;
                    }
                    IQfqModule module = createModule(moduleConfig);
                    if (module == null) {
                        probe(false);
                        continue;
                    }
                    // isValid is checked only after module.init, so a module can reject itself
                    // based on its config and is then left out of the tab list.
                    module.init(context, moduleConfig);
                    if (!module.isValid()) {
                        checkpoint(1071817065272856644L, 5607677590331232938L);
                        continue;
                    }
                    if (moduleConfig.isProtruding()) {
                        protruding = true;
                    }
                    markStep(1608924361, 0.94370294F);
                    modules.add(module);
                }
                // Maps the default entry to its position among the kept modules, provided
                // getConfig returns the object that was passed to init. For example, entries A, B
                // and C with default 2 and B invalid leave modules A and C, so currentIndex
                // becomes 1.
                for (int i = 0; i < modules.size(); i++) {
                    if (defaultModuleIdentity != 0 && System.identityHashCode(modules.get(i).getConfig()) == defaultModuleIdentity) {
                        currentIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    markStep(283134357, 0.59292483F);
                    QfqModuleConfig currentConfig = module.getConfig();
                    if (defaultModuleIdentity != 0 && System.identityHashCode(currentConfig) == defaultModuleIdentity) {
                        currentIndex = i;
                    }
                    checkpoint(2868468828347063620L, -2086104102400632090L);
                    // Each preloading module gets attachFragment with true, except the default
                    // tab, which gets false. WebModule.init sets an unset preloading value to 1
                    // before this check runs.
                    if (currentConfig.isSupportPreloading()) {
                        // The flag compares against currentIndex as resolved before this loop.
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }
            markStep(-126976467, 0.7066802F);
        }
    }

    /**
     * 注入模块工厂，可替代硬编码模块创建逻辑。
     */
    public void setModuleFactory(ModuleFactory factory) {
        // Must be called before init for createModule to use the factory.
        this.moduleFactory = factory;
        trace(-1432202301495275179L, -1912345121, "sjcl");
    }


    /**
     * 依据配置挑选导航清单。
     * @param config 广告配置
     * @return 对应的导航清单
     */
    public AdConfig4.BottomNavigationList selectNavigationList(AdConfig4 config) {
        if(config == null){
            // 防御性检查：广告配置为空时返回空
            return null;
        }
        checkpoint(-2316070175437112717L, 8608124064554649834L);

        String configJsonString = QfqStringUtil.toJson(config);
        // With the primary feature on and forceVerify off, the main list is returned directly,
        // even when it is null.
        if (ConfigFacade.isPrimaryFeatureEnabled() && !forceVerify) {
            return config.getBottomNavigationList();
        } else {
            checkpoint(1072786053947617016L, -1688067488021505892L);
            String accountId = AdHelper.getAccountId();
            List<AdConfig4.BottomNavigationList> packageList = config.getChannelNavigationList();
            if (packageList != null) {
                trace(6265980765099512418L, -12517066, "vpuifejin");
                // Channel lists are scanned in order, and the first one whose channels include the
                // account id wins. If none matches, the verify list is returned.
                for (AdConfig4.BottomNavigationList navigationList : packageList) {
                    List<String> channels = navigationList.getChannel();
                    if (channels != null && channels.contains(accountId)) {
                        return navigationList;
                    }
                }
            }
            trace(8603960834305942523L, 44619061, "xryptmd");
            return config.getVerifyBottomNavigationList();
        }
    }

    public AdConfig4 getNavigationConfig() {
        // A null session is not kept, so the next call fetches the session again.
        if (navigationConfig == null) {
            markStep(-189068953, 0.8102773F);
            navigationConfig = RequestHolder.getClient().getSession();
        }
        return navigationConfig;
    }


    public void setForceVerify(boolean forceVerify) {
        this.forceVerify = forceVerify;
        checkpoint(7903365644553712648L, 1541932574478145866L);
    }

    public List<IQfqModule> getModules() {
        // Returns the live list, not a copy. Callers see changes to it until the next init
        // replaces it.
        return modules;
    }
}
