/*
 * Shows a vertical list of five scan categories built from parallel title and icon resource
 * arrays. A tap on an entry first asks HistoryManager whether a record limit is reached and shows
 * a toast if so; otherwise it checks camera permission and opens IdentifyCameraActivity. Permanent
 * denials lead to the permission settings screen under request code 30001, and onActivityResult
 * checks the permission again on return before opening the camera. Token 2 is fetched when expired
 * while the list is set up.
 */
package app.identify;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.model.ScanItem;
import app.ui.spacing.LinearSpacingDecoration;
import app.identify.audit.ui.AuditScanAdapter;
import app.audit.identify.IdentifyCameraActivity;
import app.scanner.module.R;
import app.ui.base.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.aifeature.TokenManager;
import app.aifeature.PermissionSettingsHelper;
import app.aifeature.HistoryManager;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

/**
 * 扫描页面
 */
public class ScanAuditFragment extends LazyFragment {

    /**
     * Parallel arrays: index i pairs a title with an icon. loadItems loops over the title length
     * and indexes the icons with it, so both must stay the same length.
     */
    private int[] titleResIds;
    private int[] iconResIds;

    private RecyclerView recyclerView;
    private List<ScanItem> scanItems;
    private AuditScanAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    /**
     * Element order here sets the row order in the list.
     */
    public ScanAuditFragment() {
        titleResIds = new int[]{
                R.string.pub_identify_identify_goods,
                R.string.pub_identify_identify_flowers_and_plants,
                R.string.pub_identify_identify_building,
                R.string.pub_identify_identify_landmark,
                R.string.pub_identify_identify_dishes
        };
        iconResIds = new int[]{
                R.drawable.pub_identify_4_goods_icon,
                R.drawable.pub_identify_4_flowers_plants_icon,
                R.drawable.pub_identify_4_building_icon,
                R.drawable.pub_identify_4_landmark_icon,
                R.drawable.pub_identify_4_dishes_icon
        };
    }

    public static ScanAuditFragment newInstance() {
        Bundle bundle = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run first because setupList uses recyclerView.
        findViews();
        initPlaceholder();
        setupList();
    }

    private void initPlaceholder() {
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupList() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.AuditScanListener() {
            @Override
            public void onClick() {
                // Passes 2 and 15 to HistoryManager. A true result blocks the camera and shows
                // only the limit toast.
                boolean reachedLimit = HistoryManager.getInstance().hasEnoughRecords(2, 15);
                if (reachedLimit) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    checkPermissionAndOpen(ScanAuditFragment.this);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by 13dp of vertical spacing.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadItems();
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }
    }

    private void loadItems() {
        // The list is created once and cleared on each call, so repeated loads rebuild five rows
        // rather than appending duplicates.
        if (scanItems == null) {
            scanItems = new ArrayList<>();
        }

        scanItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            // Every item gets id -1. The title is resolved to text here, while the icon stays a
            // resource id.
            ScanItem scanItem = new ScanItem(-1, getString(titleResIds[i]), iconResIds[i]);
            scanItems.add(scanItem);
        }
        if (adapter != null) {
            adapter.setItems(scanItems);
        }
    }

    public static void checkPermissionAndOpen(ScanAuditFragment fragment) {
        fragment.checkCameraPermission();
    }

    private void checkCameraPermission() {
        // With the permission already granted, the camera opens at once and no request is made.
        if (PermissionUtils.isGranted("CAMERA")) {
            openCameraScreen();
            return;
        }

        // Read before request(), so onDenied sees the state from before this attempt. Settings
        // open only when no rationale was due beforehand and the denial is permanent.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @Keep List<String> granted) {
                // The static helper forwards to openCameraScreen, the same path as the
                // already-granted case.
                launchCameraPage(ScanAuditFragment.this);
            }

            @Override
            public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {
                if (!shouldShowRequestPermissionRationale && deniedForever.size() > 0) {
                    PermissionSettingsHelper.getInstance().openPermissionSettings(ScanAuditFragment.this, 30001);
                }
            }
        }).request();
    }

    private void openCameraScreen() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    public static void launchCameraPage(ScanAuditFragment fragment) {
        fragment.openCameraScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the permission settings screen
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                openCameraScreen();
            }
        }
    }

}
