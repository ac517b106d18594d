/*
 * Activity whose only view is a status line fed by MemoryBooster's CleanListener callbacks. The
 * boost starts on JunkManager's executor in onCreate and is cancelled in onDestroy.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.boost.BaseProcessCleaner;
import app.boost.MemoryBooster;
import app.junk.JunkManager;

/**
 * Phone boost screen opened by JunkManager.startScanRamActivity: runs MemoryBooster and shows its
 * progress and the memory it freed (reported with the result, its last callback).
 */
public class QfqScanRamActivity extends Activity implements BaseProcessCleaner.CleanListener {

    /**
     * One booster per screen; its freed byte count is read once onResult arrives.
     */
    final MemoryBooster booster = new MemoryBooster();
    TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        setContentView(statusView);
        booster.start(this, JunkManager.getInstance().getExecutor(), this);
    }

    @Override
    protected void onDestroy() {
        // The boost is cancelled whenever the screen is destroyed, before the superclass teardown
        // runs.
        booster.cancel();
        super.onDestroy();
    }

    @Override
    public void onBegin() {
        statusView.setText("正在加速…");
    }

    @Override
    public void onProgress(String description, long cleanSize, long totalCleanSize) {
        // Only the description is shown; the two size arguments are not displayed.
        statusView.setText(description);
    }

    @Override
    public void onResult() {
        // Formatter turns the freed byte count into a locale-formatted size with a unit.
        statusView.setText("已释放 " + Formatter.formatFileSize(this, booster.getFreedBytes()));
    }

    @Override
    public void onFinish() {
    }
}
