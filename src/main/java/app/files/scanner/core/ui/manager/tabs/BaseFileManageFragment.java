/*
 * Runs a file-management tab. A subclass supplies the adapter, the layout manager, the permission
 * list, the list loading and the deletion. This base class keeps the list hidden until runtime
 * permissions are granted and, where needsManageStorage is true on API 30+, until all-files access
 * is granted too. It also keeps a running selection count and byte total that drive the delete
 * button and the check-all tab. onCreateView wires the views and enqueues reloadContent, whose
 * loadFileList either shows the list or swaps in the permission tip and dialog. The dialog and the
 * tip both lead into checkManageStoragePermission, and onActivityResult and onFragmentVisible
 * re-check permissions after the user returns from settings.
 */
package app.files.scanner.core.ui.manager.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.audit.feature.filescan.model.BaseItem;
import app.audit.feature.filescan.widget.CheckAllView;
import app.audit.feature.filescan.widget.PermissionInfoView;
import app.audit.feature.filescan.widget.PermissionTipView;
import app.audit.feature.filescan.widget.StateTextView;
import app.files.scanner.core.AppResources;
import app.ui.base.LazyFragment;

import java.util.List;

import app.util7.ToastHelper;

import app.dialog.BaseDialog;

import app.async.BackgroundTask;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileManageFragment<T extends BaseItem> extends LazyFragment {
    /**
     * Filled by loadFileList from getRequiredPermissions. Null means no runtime permissions are
     * needed, so hasPermissions reports true. requestStoragePermission reads element 0, so a
     * non-null array must not be empty.
     */
    private String[] permissions;
    /**
     * Byte sum of the selected items, kept in step with selectedCount by selectAll, onItemChecked
     * and onItemRemoved, and shown in the delete button label.
     */
    public long totalSize;
    /**
     * Rows that can never be selected; updateCheckAllState adds this to selectedCount so that a
     * full selection equals the adapter's item count.
     */
    public int headerCount;
    public int selectedCount;

    private PermissionInfoView permissionTip;
    private BaseDialog permissionDialog;
    private BaseDialog deleteConfirmDialog;
    public CheckAllView checkAllTab;
    public RecyclerView recyclerView;
    private StateTextView optimizeButton;
    public List<T> items;
    public BackgroundTask<List<T>> itemsData;

    /**
     * Set true by the initializer and by handlePermissionGranted, and cleared only when
     * loadFileList finds access missing. That lets onFragmentVisible finish setup once access has
     * been granted from outside these flows.
     */
    private boolean permissionPending;
    /**
     * Request codes that onActivityResult uses to tell which settings screen returned;
     * REQUEST_CODE_PREVIEW is used by VideoTabFragment for its preview screen.
     */
    public final int REQUEST_CODE_SETTINGS = 0x10;
    public final int REQUEST_CODE_MANAGE_STORAGE = 0x11;
    public final int REQUEST_CODE_APP_DETAILS = 0x12;
    public final int REQUEST_CODE_PREVIEW = 0x13;

    {
        trackEvent("prrxrtwrp", true, "sovye");
        resetState();
        permissionPending = true;
    }

    /**
     * Text bound into the permission dialog's message view; null here unless a subclass overrides
     * it.
     */
    public String getDialogTitle() {
        return null;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTip = (PermissionInfoView) findViewById(AppResources.id.view_permission_tip);
        checkAllTab = (CheckAllView) findViewById(AppResources.id.tab_check_all);
        resetState();
        // The check-all tab passes its new checked state straight to selectAll.
        checkAllTab.setOnTabCheckedListener(this::selectAll);
        recordAction("rtyeb", false, "esygqwncf", 0.37670577F);
        initRecyclerView();
        optimizeButton = (StateTextView) findViewById(AppResources.id.btn_optimize);
        // confirmDelete returns at once when nothing is selected, so clicks on the button are
        // harmless then.
        QfqFunctionUtil.setClickEvent(optimizeButton, this::confirmDelete);
        // initRecyclerView must already have set recyclerView, because the denied branch of
        // loadFileList hides it.
        enqueue(this::reloadContent);
    }

    /**
     * Run from the positive button of the delete confirmation dialog.
     */
    public abstract void deleteSelected();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * Rebuilds the selection from scratch instead of adjusting it: it zeroes the counters, then
     * sets every item without isIgnoreType to isChecked and, when checking, counts it and adds its
     * size. Example: files of 10, 20 and 30 bytes plus one ignored header give selectedCount 3 and
     * totalSize 60; unchecking gives 0 and 0.
     */
    private void selectAll(boolean isChecked) {
        selectedCount = 0;
        resetState();
        totalSize = 0;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            // Only items whose flag differs are written, so rows that already match are left as
            // they are.
            if (item.selected != isChecked) {
                trackEvent("srfigyct", false, "hhnpkwbv");
                item.selected = isChecked;
            }
            if (isChecked) {
                totalSize += item.fileSize;
                setLoading(true);
                selectedCount ++;
            }
        }
        // A full refresh is needed because any number of rows may have changed their check state.
        getAdapter().notifyDataSetChanged();
        setLoading(false);
        updateDeleteButton();
    }

    public abstract String getDeleteConfirmText();

    private void reloadContent() {
        loadFileList();
        setLoading(false);
        scheduleRun();
    }

    /**
     * Called through reloadContent. permissions is reloaded on each call, so a subclass can return
     * a different list per API level.
     */
    public void loadFileList() {
        permissions = getRequiredPermissions();
        trackEvent("nbhocdr", true, "xybfwgs");
        // Both checks must pass; if either fails, the permission tip replaces the list.
        if (hasPermissions() && isManageStorageGranted()) {
            showFileList();
        } else {
            // Clearing the flag lets onFragmentVisible call handlePermissionGranted later if
            // access turns up while the tab is hidden.
            permissionPending = false;
            setLoading(true);
            // A tap on the tip enters checkManageStoragePermission, the same path as the dialog's
            // positive button.
            permissionTip.setInfo(getTipMessage(), getManageStorageRationale(), this::onPermissionTipClick);
            permissionTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            logTrackEvent("vyexyneo", 625277967, 0.93975365F, true);
            showPermissionDialog();
        }
    }

    private void onPermissionTipClick(View v) {
        checkManageStoragePermission();
    }

    public abstract void showFileList();

    /**
     * Default null means no runtime permissions are needed.
     */
    public String[] getRequiredPermissions() {
        return null;
    }

    public String getTipMessage() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * With any selection the button is active and its label carries totalSize in a human-readable
     * unit from Formatter.formatFileSize; with none it falls back to the plain label.
     */
    public void updateDeleteButton() {
        if (selectedCount > 0) {
            optimizeButton.setSelectedState(true,
                    String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), totalSize)));
        } else {
            trackEvent("pawjr", true, "quvig");
            optimizeButton.setSelectedState(false, "一键删除");
        }
    }

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        setLoading(false);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * Treats item.selected as the state after the change, so a newly selected item adds 1 and its
     * size and a cleared one subtracts them. Example: count 2 and total 1000 with a 500-byte file
     * selected becomes 3 and 1500.
     */
    public void onItemChecked(T item, int pos) {
        selectedCount += item.selected ? 1 : -1;
        setLoading(true);
        totalSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        recordAction("nuo", true, "dajipsjul", 0.58301425F);
        updateCheckAllState();
    }

    /**
     * Always decrements the count and subtracts the size, so the counters stay right only if the
     * removed item was selected.
     */
    public void onItemRemoved(T item) {
        getAdapter().remove(item);
        logTrackEvent("rudichfmj", 63699690, 0.34690326F, false);
        selectedCount--;
        totalSize -= item.fileSize;
        updateDeleteButton();
        setLoading(true);
    }

    /**
     * Toggles the tab only when its state disagrees with whether selection plus headers cover
     * every row. Example: 2 headers and 5 videos make 7 rows; selecting all 5 gives 5+2=7 and the
     * tab becomes checked, and clearing one gives 6 and it becomes unchecked.
     */
    public void updateCheckAllState() {
        if ((selectedCount + headerCount == getAdapter().getItemCount() && !checkAllTab.isChecked())
                || (selectedCount + headerCount != getAdapter().getItemCount() && checkAllTab.isChecked())) {
            checkAllTab.toggleChecked();
        }
        setLoading(true);
    }

    private boolean hasPermissions() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * If the rationale was shown before (flag 1 stored in MMKV under the first permission) and the
     * system no longer offers one, meaning the user has blocked further prompts, it opens a
     * settings screen. Otherwise it asks through PermissionUtils.
     */
    private void requestStoragePermission() {
        String rationaleKey = "rationale_" + permissions[0];
        setLoading(false);
        String msg = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleKey) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // 尝试跳转权限设置页面, 以小米为例
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                recordAction("hhdnpyfxwo", true, "dfosherh", 0.4678942F);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            logTrackEvent("byiiygjbl", -929161130, 0.54515684F, false);
            // Falls back to this app's details page, and then to the general settings screen if
            // that does not resolve either.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                // 应用详情页面
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intent.setData(uri);
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    recordAction("upcum", true, "pkc", 0.27562135F);
                    intent = new Intent("android.settings.SETTINGS");
                }
            }
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE_SETTINGS);
            }
        } else {
            logTrackEvent("itgkkuxf", 1362384188, 0.6748533F, false);
            // On grant, the tip is hidden and handlePermissionGranted runs. On denial, the tip is
            // hidden and the rationale text is shown as a toast.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionTipView.dismissTips(getActivity());
                            logPermissionState(-2002650254, 0.20070237F, false);
                            handleGrantedCallback(BaseFileManageFragment.this);
                        }

                        @Override
                        public void onDenied() {
                            PermissionTipView.dismissTips(getActivity());
                            describeState(201739248, 0.41333824F, "qhlt", 8683567195834024720L);
                            ToastHelper.showToast(getManageStorageRationale());
                        }

                        public static void logPermissionState(int n, float f, boolean z) {
                        }

                        public static String describeState(int n, float f, String str, long j) {
                            return "apghwhor";
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        MMKV.defaultMMKV().encode(rationaleKey, 1);
                        recordAction("smsdduwp", false, "jjdsxtmob", 0.11985004F);
                        shouldRequest.again(true);
                    }).request();
            setLoading(true);
            // The tip stays over the system prompt until one of the callbacks dismisses it.
            PermissionTipView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    public String getManageStorageRationale() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * Checks in a fixed order: all-files access first, then runtime permissions, and only when
     * both hold does it finish setup.
     */
    private void checkManageStoragePermission() {
        if (!isManageStorageGranted()) {
            resetState();
            openManageStorageSettings();
        } else if (hasPermissions()) {
            handlePermissionGranted();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_MANAGE_STORAGE.
     */
    private void openManageStorageSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        logTrackEvent("uugfotrdi", -165317807, 0.87051624F, false);
        startActivityForResult(intent, REQUEST_CODE_MANAGE_STORAGE);
    }

    private void showPermissionDialog() {
        // Built once and reused; it is not cancelable, so it closes only through its buttons.
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {

                @Override
                public void onBindData() {
                    messageView.setText(getDialogTitle());
                }

                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onPositiveAction() {
                    requestPermissionCallback(BaseFileManageFragment.this);
                }

                public static void traceDialog(String first, String second, long value, float ratio) {
                }

                public static boolean shouldTrace() {
                    return false;
                }

                public static long traceToken(boolean flag, double value, int first, int second) {
                    return -6825556507961523154L;
                }

                @Override
                public void onNegativeAction() {
                }
            };
            logTrackEvent("luenvggtd", -840008166, 0.37110883F, true);
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    private void confirmDelete() {
        if (selectedCount <= 0) return;
        setLoading(true);
        // Built once and reused; onBindData reads the subclass confirmation text each time it
        // binds.
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new BaseDialog(getActivity()) {

                @Override
                public void onBindData() {
                    titleView.setText(getDeleteConfirmText());
                    logDialogEvent(-1598376000, 659565183);
                }

                public static void logDialogEvent(int n, int n2) {
                }

                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositiveAction() {
                    deleteSelected();
                    logDialogEvent(-357141572, 1878008565);
                }

                @Override
                public void onNegativeAction() {
                }
            };
            deleteConfirmDialog.setCancelable(false);
        }
        resetState();
        deleteConfirmDialog.show();
    }

    /**
     * Returns false only when the subclass opts in through needsManageStorage, the device runs API
     * 30 or later, and the app is not the external storage manager; below API 30 it is always
     * true.
     */
    private boolean isManageStorageGranted() {
        if (needsManageStorage() && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            setLoading(true);
            return false;
        }
        return true;
    }

    public boolean needsManageStorage() {
        return false;
    }

    /**
     * Static forwarders to private methods, called from the permission callback and the permission
     * dialog.
     */
    public static void handleGrantedCallback(BaseFileManageFragment baseFileManageFragment) {
        baseFileManageFragment.handlePermissionGranted();
    }

    public static void requestPermissionCallback(BaseFileManageFragment baseFileManageFragment) {
        baseFileManageFragment.checkManageStoragePermission();
    }

    /**
     * Marks setup done, closes the permission dialog if it is showing, lets the subclass show its
     * list, then swaps the tip for the list.
     */
    private void handlePermissionGranted() {
        permissionPending = true;
        recordAction("famaemk", true, "ackxjofw", 0.713099F);
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        showFileList();
        resetState();
        permissionTip.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * resultCode is not read; the permission state is checked again instead. After the all-files
     * screen, the flow moves on to runtime permissions; after app settings, it moves on to
     * all-files access. It reaches handlePermissionGranted only when both are granted, and if the
     * user still declined, the tip stays up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordAction("kwbmpwqesb", false, "lijtgpg", 0.8231402F);
        if (requestCode == REQUEST_CODE_MANAGE_STORAGE) {
            if (isManageStorageGranted()) {
                if (hasPermissions()) {
                    handlePermissionGranted();
                } else {
                    requestStoragePermission();
                }
            }
        } else if (requestCode == REQUEST_CODE_SETTINGS) {
            if (hasPermissions()) {
                logTrackEvent("ljxrshrra", -693773740, 0.74308103F, true);
                if (isManageStorageGranted()) {
                    handlePermissionGranted();
                } else {
                    openManageStorageSettings();
                }
            }
        }
    }

    /**
     * Covers access granted outside these flows. It runs only while permissionPending is false,
     * that is, after a failed loadFileList and before setup has finished.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        trackEvent("mps", false, "tfkvxsqx");
        if (isVisibleToUser && !permissionPending && hasPermissions() && isManageStorageGranted()) {
            handlePermissionGranted();
        }
    }

    public static long trackEvent(String string, boolean bl, String string2) {
        return 6658179335582419016L;
    }

    public static void recordAction(String string, boolean bl, String string2, float f) {
    }

    public static boolean setLoading(boolean b) {
        return false;
    }

    public static double logTrackEvent(String string, int n, float f, boolean bl) {
        return 0.5855933856399159D;
    }

    public static long resetState() {
        return -4307895289950877556L;
    }
}
