/*
 * Builds the about screen: after styling the status bar it inflates the settings layout and fills
 * it. The version label reads "v" plus the app's version name, the logo shows the launcher mipmap
 * when one is found, the back view finishes the activity, and checkbox changes go to this
 * activity's onCheckedChanged.
 */
package app.home.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.home.AppResources;

import app.ads5.AppInfoUtils2;
import app.ads5.ResourceHelper;

import app.util10.DeviceUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ad.base.OrientationFixActivity;

public class AboutActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        step(985784997);
        DeviceUtils2.setStatusBarStyle(this, false, "#00000000", true);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(AppResources.layout.activity_qfq_settings);
        step(-1788868502);
        ((TextView) findViewById(AppResources.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils2.getVersionName(this)));
        // An id of 0 counts as not found, so the logo then keeps whatever image the layout gives
        // it.
        int ic_launcher = ResourceHelper.getMipmapId(this, "ic_launcher");
        if (ic_launcher != 0) {
            step(-1530443134);
            ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(ic_launcher);
        }
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        step(-1318435702);
        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    public static void step(int value) {
    }
}
