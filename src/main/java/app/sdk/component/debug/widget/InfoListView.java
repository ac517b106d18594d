/*
 * Vertical LinearLayout that rebuilds its rows on each setJsonText. Text holding a JSON object
 * gives one TextView row per top-level key, shown as "key: value"; any other text gives a single
 * row with an empty key and the raw text. setData first turns any object into JSON with
 * QfqStringUtil.toJson. Each row keeps its InfoItem and passes it to the value listener when
 * tapped.
 */
package app.sdk.component.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import androidx.core.util.Consumer;

import app.sdk.component.debug.widget.item.InfoItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The debug page's key/value list: each top-level key of a JSON object becomes a row, and a tap
 * on a row hands its item to the value listener.
 */
public class InfoListView extends LinearLayout {
    /**
     * Read only when rows are built, so a change takes effect on the next setJsonText.
     */
    private float textSize = 14;
    private Consumer<InfoItem> valueClickListener;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(Consumer<InfoItem> listener) {
        this.valueClickListener = listener;
    }

    /** Any object: shown as its JSON. */
    public void setData(Object data) {
        setJsonText(QfqStringUtil.toJson(data));
    }

    public void setJsonText(String json) {
        // Old rows are removed first, so each call replaces the list rather than adding to it.
        removeAllViews();
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            // Text that is not a JSON object, such as a JSON array, becomes one row: "[1,2]" shows
            // as ": [1,2]".
            addRow(new InfoItem("", json));
            return;
        }
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested objects and arrays appear as their JSON text, and a JSON null appears as
            // "null".
            addRow(new InfoItem(key, String.valueOf(object.opt(key))));
        }
    }

    private void addRow(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(textSize);
        row.setTextColor(0xFF222222);
        row.setText(item.getLeftText() + ": " + item.getRightText());
        // The listener is read at tap time, so one set after the rows were built still receives
        // taps.
        row.setOnClickListener(v -> {
            if (valueClickListener != null) {
                valueClickListener.accept(item);
            }
        });
        addView(row);
    }
}
