/*
 * Tab module that picks which tool page to show from the name in its module config. Five names map
 * to their own fragments, and any other name falls back to DailyToolFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import com.obmeren.identify.ui.identify.fragment.audit.IdentifyHistoryFragment;

import app.identify.ScanAuditFragment;
import app.measuretool.DailyToolFragment;
import app.measuretool.DailyToolFragment2;
import app.measuretool.IdentifyToolFragment;
import app.measuretool.MeasureToolFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tool tabs: each tool key has its own page.
 */
public class DailyToolsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // config is inherited from QfqFragmentModule. A switch on a String compares with equals,
        // so a name must match exactly, case included, and a null name would throw a
        // NullPointerException.
        switch (config.getName()) {
            case "QFQ_DAILY_TOOL_2":
                return IdentifyToolFragment.newInstance();
            case "QFQ_DAILY_TOOL_3":
                return DailyToolFragment2.newInstance();
            case "QFQ_MEASURE_TOOL":
                return MeasureToolFragment.newInstance();
            case "QFQ_IDENTIFY_AUDIT":
                return IdentifyHistoryFragment.newInstance();
            case "QFQ_SCAN_AUDIT":
                return ScanAuditFragment.newInstance();
            default:
                return DailyToolFragment.newInstance();
        }
    }
}
