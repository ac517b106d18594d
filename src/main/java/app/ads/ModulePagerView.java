/*
 * A RelativeLayout that inflates the pager layout and delegates page state, the tab-selection
 * listener, page count and module lookup to its BottomTabView. loadModules initializes the
 * ModuleManager singleton and gives its module list to the tab view. When there is at most one
 * module, it first hides the tab bar and clears the fragment container's padding. Lookups by name
 * or URL return -1 when nothing matches.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.home.AppResources;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 模块控件，包含底部tab和页面容器
 */
public class ModulePagerView extends RelativeLayout {

    private final ModuleManager manager;
    private final BottomTabView bottomTabView;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Only the singleton is fetched here. It is initialized in loadModules, which must run
        // before the module queries return anything useful.
        manager = ModuleManager.getInstance();

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    //获取当前的页面
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }


    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener l) {
        bottomTabView.setOnTabSelectedListener(l);
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void loadModules(Context context) {
        manager.init(context);
        List<IQfqModule> modules = manager.getModules();
        // A null or single-entry list needs no tab bar. The fragment container's padding is set to
        // zero on every side as well.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0,0);
        }
        // The tab view receives the list even when the bar is hidden.
        bottomTabView.setData(manager.getModules());
    }

    public IQfqModule getModule(int position) {
        return bottomTabView.getModule(position);
    }

    public int getModulePosition(String moduleName) {
        IQfqModule module = bottomTabView.findModule(moduleName);
        // Returns the position stored in the module's config, not one found by searching. A
        // missing module or config gives -1.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule findModule(String key) {
        return bottomTabView.findModule(key);
    }

    /**
     * 根据模块链接获取模块位置
     */
    public int findIndexByUrl(String url) {
        // A null or empty URL returns -1 at once. Otherwise the first page whose module URL ends
        // with the given text wins, so "home" matches ".../page/home". Every module must have a
        // non-null config here.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }
}
