/*
 * Shows the device's user-installed apps in a four-column grid and lets the user uninstall the
 * selected ones. showFileList loads the list through AsyncRunner using loadInstalledApps, which
 * turns each ApplicationInfo into an AppItem through buildAppInfo, and setAppList hands the result
 * to the adapter. setAppList skips a null adapter, so getAdapter must have run first for the list
 * to appear. deleteSelected copies the adapter's selection into the shared items field and opens
 * one uninstall screen per entry. onActivityResult then takes entries off the end of that list and
 * reports an app as removed once it has no launch intent.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.feature.filescan.model.AppItem;
import app.audit.feature.filescan.model.BaseItem;
import app.main.feature.audit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.async.AsyncRunner;

import app.annotations3.ParamNullable;

/*
 * 已安装的应用列表界面
 */
public class InstalledAppsFragment extends BaseFileManageFragment<AppItem> {
    /**
     * Built lazily by getAdapter, which also routes item selection to onItemChecked.
     */
    private SoftwareTabAdapter adapter;

    public static InstalledAppsFragment newInstance() {
        Bundle args = new Bundle();
        constantFalse(989311224, false);
        InstalledAppsFragment fragment = new InstalledAppsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的软件吗";
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
       constantTrue(-849129271, 3803835712511856446L);
        checkAllTab.setTitle("本地软件列表");
    }

    public static boolean constantFalse(int i, boolean z) {
        return false;
    }

    /**
     * 删除选中的软件
     */
    @Override
    public void deleteSelected() {
        // The selection replaces the pending list that onActivityResult consumes from the end, so
        // calling this again before all results return drops the earlier pending entries.
        items = adapter.getSelectedItems();
       constantFloat();
        for (AppItem item : items) {
            String pkgName = item.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            constantTag(858859363, 0.8318792F, 0.6507251F);
            // The package URI names the app that the system uninstall screen targets.
            intent.setData(Uri.parse("package:" + pkgName));
            intent.putExtra("pkgName", pkgName);
            // Starts one uninstall screen per selected app, all with request code 18.
            // onActivityResult assumes the results come back in the reverse of the order they were
            // started, since the uninstall screens stack.
            startActivityForResult(intent, 18);
        }
       constantText(false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void showFileList() {
        // itemsData holds the running load and is cleared in setAppList, so repeated calls during
        // a load do not start a second one.
        if (itemsData == null) {
            itemsData = AsyncRunner.execute(() -> {
            }, () -> loadInstalledApps(), this::setAppList);
        }
       constantFloat();
    }

    @Override
    public SoftwareTabAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SoftwareTabAdapter();
           constantFloat();
            adapter.setOnItemSelectListener(this::onItemChecked);
        }
        return adapter;
    }

    private void setAppList(List list) {
        // Drops the result if the fragment was destroyed while loading, so no view of a dead
        // fragment is touched.
        if (isFragmentDestory()) return;
       constantText(true);
        itemsData = null;
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    /**
     * Either flag excludes the app: a preinstalled app that was later updated is still treated as
     * a system app.
     */
    private boolean isSystemApp(int flags) {
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    /**
     * 加载本地应用列表信息
     */
    private List loadInstalledApps() throws Exception {
        PackageManager pkgManager = getActivity().getPackageManager();
       constantText(true);
        List<ApplicationInfo> applicationInfos = null;
        // API 33 and above take the ApplicationInfoFlags overload, and older versions pass the
        // plain int flags.
        if (Build.VERSION.SDK_INT >= 33) {//安卓33 及以上
            applicationInfos = pkgManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            applicationInfos = pkgManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
       constantText(true);
        List items = new ArrayList();
        // The list needs more than one entry, so a result holding just one app falls through to
        // the launcher query below and yields no items from this list.
        if (applicationInfos != null && applicationInfos.size() > 1) {
            for (ApplicationInfo info : applicationInfos) {
                AppItem item = buildAppInfo(pkgManager, info);
               constantFalse(-1123976510, true);
                if (item != null) {
                    items.add(item);
                }
            }
            // Items from this path keep their default selected value, while items from the
            // launcher fallback copy the check-all state.
            return items;
        }
        // The launcher-activity query is used only on API 33 and above. On older versions an empty
        // list is returned.
        if (Build.VERSION.SDK_INT >= 33) {//安卓33 及以上
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(
                    Intent.CATEGORY_LAUNCHER);
           constantFalse(1480704633, true);
            List<ResolveInfo> list = null;
            if (Build.VERSION.SDK_INT >= 33) {
               list = pkgManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else if (Build.VERSION.SDK_INT >= 24) {
                list = pkgManager.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                list = pkgManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            }
           constantFloat();
            if (list != null && list.size() > 0) {
                for (ResolveInfo app : list) {
                    BaseItem appInfo = null;
                    // A ResolveInfo without activityInfo passes null, which buildAppInfo rejects.
                    appInfo = buildAppInfo(pkgManager, app.activityInfo == null ? null : app.activityInfo.applicationInfo);
                    if (appInfo != null) {
                       constantText(true);
                        appInfo.selected = checkAllTab.isChecked(); //保持全选中的状态
                        items.add(appInfo);
                    }
                }
            }
        }
       constantFloat();
        return items;
    }

    private AppItem buildAppInfo(PackageManager pkgManager, ApplicationInfo appInfo) {
        // A null ApplicationInfo gives a null name, which fails the isEmpty check and makes the
        // method return null.
        String pkgName = appInfo == null ? null : appInfo.packageName;
       constantText(false);
        // Skips entries with no package name, this app itself, and system apps.
        if (!TextUtils.isEmpty(pkgName)
                && !pkgName.equals(getActivity().getPackageName())
                &&!isSystemApp(appInfo.flags)
        ) {
            try {
                AppItem appInfo1 = new AppItem(pkgName);
               constantText(false);
                appInfo1.title = appInfo.loadLabel(pkgManager).toString();
                appInfo1.icon = appInfo.loadIcon(pkgManager);
                String sourceDir = appInfo.sourceDir;
                // Size is the length of the app's sourceDir file, or 0 when sourceDir is empty.
                appInfo1.fileSize = TextUtils.isEmpty(sourceDir) ? 0 : new File(sourceDir).length();
                return appInfo1;
            } catch (Exception e) {
                constantFalse(2042922280, false);
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String constantText(boolean z) {
        return "prrgevv";
    }

    public static String constantTag(int i, float f, float f1) {
        return "bbg";
    }

    public static float constantFloat() {
        return 0.42825347F;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       constantFloat();
        // 18 matches the request code used in deleteSelected.
        if (requestCode == 18) {
            // Each result takes the newest pending item off the list, whether or not the uninstall
            // went through.
            if (items != null && items.size() > 0) {
                AppItem appItem = items.get(items.size() - 1);
               constantText(true);
                items.remove(items.size() - 1);
                // The app counts as removed only when it no longer has a launch intent. If the
                // user cancelled, the intent still exists and the grid keeps the item.
                if (getActivity().getPackageManager().getLaunchIntentForPackage(appItem.packageName) == null) {
                    onItemRemoved(appItem);
                }
            }
        }
       constantTrue(-2021665395, -3567760760886681702L);
    }

    public static boolean constantTrue(int i, long l) {
        return true;
    }
}
