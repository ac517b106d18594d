/*
 * Tab module that builds the identify grid page from its config's name and ext map.
 */
package modules;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.main.module.feature.module.identify.IdentifyFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The identify tab (QFQ_IDENTIFY, and QFQ_AI as the AI module). The tab's config ext carries the
 * grid's style ("indexStyleType", 2 when unset) and its tiles ("typeIds", a comma list).
 */
public class IdentifyModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        // A missing ext map and a non-numeric style both give style 2, while a numeric style such
        // as 3.0 is cut to 3 by intValue.
        Object style = ext == null ? null : ext.get("indexStyleType");
        Object typeIds = ext == null ? null : ext.get("typeIds");
        // typeIds is passed in its string form, such as "1,4,7", or as null when absent. The last
        // argument is true only for the QFQ_AI config.
        return IdentifyFragment.newInstance(style instanceof Number ? ((Number) style).intValue() : 2,
                typeIds == null ? null : String.valueOf(typeIds), "QFQ_AI".equals(config.getName()));
    }
}
