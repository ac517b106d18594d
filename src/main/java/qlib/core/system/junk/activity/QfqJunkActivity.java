/*
 * Activity that starts a junk scan through JunkManager.loadAd and collects each reported file
 * path. It enables the clean button once the total is known and at least one path was found. A tap
 * passes a copy of the paths to JunkManager.loadAds, with this activity as DeleteListener. When
 * deletion ends, the list is emptied and the total is written into the activity's intent under
 * ExtraKeys.totalJunkFileSize.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.junk.JunkManager;
import app.junk.ServerConfig.ExtraKeys;
import app.junk.scan.AppJunkInfo;
import app.junk.scan.DeleteListener;
import app.junk.scan.ScanListener;

/**
 * Junk cleaning screen opened by JunkManager.startJunkActivity: scans the app caches, then deletes
 * what was found.
 */
public class QfqJunkActivity extends Activity implements ScanListener, DeleteListener {

    /**
     * Paths in the order the scan reports them; duplicates are kept as reported.
     */
    final List<String> junkPaths = new ArrayList<>();
    TextView statusView;
    Button cleanButton;
    long totalSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        cleanButton = new Button(this);
        cleanButton.setText("一键清理");
        // Stays disabled until onTotalSize confirms there is something to delete.
        cleanButton.setEnabled(false);
        // The list passed on is a new copy, independent of junkPaths, which onDeleteFinish clears.
        cleanButton.setOnClickListener(v -> JunkManager.getInstance().loadAds(new ArrayList<>(junkPaths), this));
        root.addView(statusView);
        root.addView(cleanButton);
        setContentView(root);
        statusView.setText("正在扫描…");
        JunkManager.getInstance().loadAd(this, this);
    }

    @Override
    public void onFileProgress(int progress, String filePath, long totalSize) {
        junkPaths.add(filePath);
        // The progress value is shown as a percentage next to the current path.
        statusView.setText(progress + "%  " + filePath);
    }

    @Override
    public void onTotalSize(long totalSize) {
        this.totalSize = totalSize;
        statusView.setText("发现垃圾 " + Formatter.formatFileSize(this, totalSize));
        cleanButton.setEnabled(!junkPaths.isEmpty());
    }

    @Override
    public void onAppScanned(AppJunkInfo info) {
    }

    @Override
    public void onDeleteStart() {
        // Disabled while deleting, so the same paths cannot be sent a second time.
        cleanButton.setEnabled(false);
    }

    @Override
    public void onDeleteFinish() {
        junkPaths.clear();
        statusView.setText("已清理 " + Formatter.formatFileSize(this, totalSize));
        // The figure shown and stored is the scan total, not a count taken from the deletion.
        getIntent().putExtra(ExtraKeys.totalJunkFileSize, totalSize);
    }
}
