/*
 * Adds its own TextView in the centre of the Toolbar instead of using the built-in title. Helpers
 * set or remove the navigation icon together with its click listener, and replace the menu.
 */
package com.demo.app.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the app's pages: a centred title, a back icon and an optional menu.
 */
public class CustomToolbar extends Toolbar {
    private final TextView titleTv;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        titleTv = new TextView(context);
        // setTextSize(float) reads 17 as sp, so the title scales with the user's font size
        // setting.
        titleTv.setTextSize(17);
        titleTv.setTextColor(0xFF222222);
        // Gravity.CENTER in Toolbar.LayoutParams asks the Toolbar to place the title in the middle
        // of the bar.
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setBackIcon(int iconRes, View.OnClickListener listener) {
        setNavigationIcon(iconRes);
        setNavigationOnClickListener(listener);
    }

    public void clearBackIcon() {
        // Passing null for both the icon and the listener removes the back arrow and its click
        // handling.
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
    }

    public void setMenuItemClickListener(OnMenuItemClickListener listener, int menuId) {
        // Clearing first stops inflateMenu from adding the new items after ones already there, so
        // calling this twice does not duplicate entries.
        getMenu().clear();
        inflateMenu(menuId);
        setOnMenuItemClickListener(listener);
    }
}
