/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom tab of the home page.
 */
public interface IQfqModule {

    /** Module classes by tab name, registered by the app. */
    Map<String, Class> moduleMap = Collections.synchronizedMap(new HashMap<>());

    /** Activities on which no splash ad is shown when the app comes back to the front. */
    Set<String> splashWhiteList = Collections.synchronizedSet(new HashSet<>());

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Creates the tab's page ahead of its first selection. */
    void attachFragment(Context context, boolean hidden);

    boolean isValid();

    void onModuleSelected(Context context, boolean isSelected, boolean reclick);
}
