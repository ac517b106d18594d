/*
 * An error panel for a failed page load: it inflates its layout into itself and exposes the image,
 * title and reload button as public fields so that a web view can fill them in and show the panel.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.web.AppResources;

public class NetworkErrorView extends RelativeLayout {

    /**
     * Public so that the owning web view can swap the picture for each kind of failure.
     */
    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    /**
     * The child views exist once this constructor returns, so the fields are never read before
     * they are found.
     */
    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleFactor(0.2629746021266043);
        int layoutId = AppResources.layout.qfq_view_network_err;

        // Because this view is passed as the root, the layout's children are attached to this
        // RelativeLayout and the returned view is this panel itself.
        View view = LayoutInflater.from(context).inflate(layoutId, this);
        reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
        pickWeight(7711969709396651956L);
    }

    public static boolean isRetryable(int i) {
        return false;
    }

    public static String formatErrorText(int i, float f) {
        return "";
    }

    public static double pickWeight(long seed) {
        return 0.38238666217294326;
    }

    public static String scaleFactor(double d) {
        return "";
    }

    public static double textWeight(String text, String extra, float f) {
        return 0.44691793783570033;
    }
}
