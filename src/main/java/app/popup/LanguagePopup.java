/*
 * Wraps a PopupWindow around a RecyclerView of LanguageAdapter rows. A row tap calls onSelected
 * and then closes the window. Every close, whether from a tap, an outside touch or dismiss(),
 * reaches Listener.dismiss through the window's dismiss listener. show swaps in the items and the
 * width before each display, so one instance can be reused.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.adapter.LanguageAdapter;
import app.ui.model.CategoryItem;

/**
 * The OCR language list shown under the language button of the camera identify screen. A tap on
 * a language reports it and closes the list; any close is reported through dismiss.
 */
public class LanguagePopup {

    public interface Listener {
        void onSelected(CategoryItem item);

        void dismiss();
    }

    private final PopupWindow popupWindow;
    private final LanguageAdapter adapter;
    private Listener listener;

    public LanguagePopup(Context context) {
        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setBackgroundColor(Color.WHITE);
        adapter = new LanguageAdapter(context);
        // onSelected runs before the close, so the listener sees the choice before its dismiss
        // callback.
        adapter.setListener(item -> {
            if (listener != null) {
                listener.onSelected(item);
            }
            dismiss();
        });
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches close the window; on older platform
        // versions, setOutsideTouchable has no effect without one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    /**
     * Both lambdas read this field at call time, so a listener set after construction still gets
     * every event.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(View anchor, List<CategoryItem> items, int width) {
        adapter.setItems(items);
        popupWindow.setWidth(width);
        // Opens below the anchor's bottom-left corner, with the given width and the height of its
        // content.
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
