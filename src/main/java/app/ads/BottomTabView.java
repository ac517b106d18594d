/*
 * Builds one equal-width text tab per module and keeps the selected index in curPageIndex. Both
 * setData and setCurPosition end in highlight and showPage, so the tab colours and the visible
 * page always follow that index. addedPages remembers which fragments were already added, so later
 * switches only show and hide them. Pages switch only when the parent view holds
 * fragment_container and the context is a FragmentActivity; otherwise only the colours change.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.home.AppResources;
import vch.qqf.common.module.IQfqModule;

/**
 * The bottom tab bar: one tab per module, the selected one highlighted and its page shown in the
 * pager's fragment container.
 */
public class BottomTabView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#FF757575");

    private final List<IQfqModule> modules = new ArrayList<>();
    /**
     * Set.add on this set decides between adding and showing a page. setData does not clear it, so
     * a fragment instance that comes back in a new list is shown, not added again.
     */
    private final Set<Fragment> addedPages = new HashSet<>();
    private OnTabSelectedListener listener;
    /**
     * Starts at 0 and is kept across setData while it still fits the new list.
     */
    private int curPageIndex;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<IQfqModule> list) {
        modules.clear();
        removeAllViews();
        // A null list leaves the bar empty and skips highlight and showPage, so curPageIndex stays
        // unchanged.
        if (list == null) return;
        modules.addAll(list);
        for (int i = 0; i < modules.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            IQfqModule module = modules.get(i);
            tab.setText(module.getConfig() == null ? "" : module.getConfig().getName());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setCurPosition(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Example: tab 3 selected and a new list of two modules, so the selection falls back to
        // tab 0. An empty list also resets it, and showPage then returns early.
        if (curPageIndex >= modules.size()) curPageIndex = 0;
        highlight();
        // A list change is never passed to modules as a repeat tap.
        showPage(false);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPosition(int position) {
        if (position < 0 || position >= modules.size()) return;
        // A tap on the tab already selected makes that module's onModuleSelected get true as its
        // third argument.
        boolean reclick = position == curPageIndex;
        curPageIndex = position;
        highlight();
        showPage(reclick);
        if (listener != null) listener.onTabSelected(position);
    }

    /** Adds each page once, shows the selected one, hides the others and tells each module. */
    private void showPage(boolean reclick) {
        View container = getParent() instanceof View ? ((View) getParent()).findViewById(AppResources.id.fragment_container) : null;
        // With no container, no FragmentActivity or no modules, nothing is committed and the
        // modules are not told of the selection.
        if (container == null || !(getContext() instanceof FragmentActivity) || modules.isEmpty()) return;
        FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < modules.size(); i++) {
            Fragment page = modules.get(i).getFragment();
            if (page == null) continue;
            // The selected page is added on its first visit and shown on later visits. Other pages
            // are hidden only if they were added before. Modules with no fragment are skipped.
            if (i == curPageIndex && addedPages.add(page)) {
                transaction.add(container.getId(), page);
            } else if (i == curPageIndex) {
                transaction.show(page);
            } else if (addedPages.contains(page)) {
                transaction.hide(page);
            }
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < modules.size(); i++) {
            // Runs after the commit. With tabs 0 to 2 and a repeat tap on tab 1, module 1 gets
            // (true, true) and the others get (false, false).
            modules.get(i).onModuleSelected(getContext(), i == curPageIndex, reclick && i == curPageIndex);
        }
    }

    private void highlight() {
        // Each child is cast to TextView, which holds because setData adds only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == curPageIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        listener = l;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules.size();
    }

    public IQfqModule getModule(int position) {
        return position >= 0 && position < modules.size() ? modules.get(position) : null;
    }

    public IQfqModule findModule(String name) {
        for (IQfqModule module : modules) {
            // Returns the first module whose config name equals the given name; a null name or no
            // match gives null.
            if (module.getConfig() != null && name != null && name.equals(module.getConfig().getName())) return module;
        }
        return null;
    }
}
