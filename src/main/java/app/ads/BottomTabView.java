package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.module.IQfqModule;

/**
 * The bottom tab bar: one tab per module, the selected one highlighted.
 */
public class BottomTabView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#FF757575");

    private final List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener listener;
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
        highlight();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPosition(int position) {
        if (position < 0 || position >= modules.size()) return;
        curPageIndex = position;
        highlight();
        if (listener != null) listener.onTabSelected(position);
    }

    private void highlight() {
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
            if (module.getConfig() != null && name != null && name.equals(module.getConfig().getName())) return module;
        }
        return null;
    }
}
