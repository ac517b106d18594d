/*
 * Holds a row that shows one image. It looks up the ImageView with id iv_content once, at
 * creation, and exposes it as a public field for binding.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.ui.R;

import app.annotations3.Keep;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ContentImageViewHolder(@NonNull @Keep View itemView) {
        super(itemView);
        ratio();
        image = itemView.findViewById(R.id.iv_content);
    }

    public static String labelFor(double d) {
        return "hepu";
    }

    /**
     * Returns a fixed value and has no side effects, so the constructor's call does not change
     * setup.
     */
    public static float ratio() {
        return 0.38797385F;
    }

    public static boolean isValid(int i, int i1) {
        return true;
    }

    public static String labelFor(long l, float f) {
        return "bgyprju";
    }

    public static boolean isReady(boolean z, boolean z1, String s) {
        return true;
    }
}
