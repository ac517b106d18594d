/*
 * Adds a full-width red "删除同意政策" button beneath the web page of WebPageActivity, and hands the
 * page the remaining height. Tapping it opens the permission settings. When a result with request
 * code 70 comes back as RESULT_CANCELED, the activity handles the permission result, kills the app
 * processes and finishes.
 */
package app.web.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PermissionUtil;

import app.util10.ScreenUtils2;

import app.ads5.SignatureUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RevokeConsentActivity extends WebPageActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup refreshLayout = getRefreshLayout();
        // Without a refresh layout there is no parent to attach the button to, so the plain page
        // is shown.
        if (refreshLayout == null) {
            return;
        }
        // The refresh layout's parent must be a LinearLayout for this cast and for the layout
        // params below.
        final LinearLayout decorView = (LinearLayout) refreshLayout.getParent();
        decorView.setBackgroundColor(Color.WHITE);
        // Fixed at 180 by 45 dp, with 15 dp above and below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180.0F)
                , ScreenUtils2.dpToPx(this, 45.0F));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenUtils2.dpToPx(this, 15.0F);
        params.bottomMargin = ScreenUtils2.dpToPx(this, 15.0F);

        TextView revockBtn = new TextView(this);
        revockBtn.setText("删除同意政策");
        revockBtn.setTextSize(18);
        revockBtn.setTextColor(Color.WHITE);
        revockBtn.setBackgroundColor(Color.parseColor("#ee4235"));
        revockBtn.setGravity(Gravity.CENTER);
        decorView.addView(revockBtn, params);
        QfqFunctionUtil.setClickEvent(revockBtn, () -> revokeConsent());

        // A zero height with weight 1 makes the web area take whatever height the button leaves.
        LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        webParams.weight = 1;
        webParams.height = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results fall through to the base handling only.
        if (requestCode == 70 && resultCode == Activity.RESULT_CANCELED) {
            PermissionUtil.handlePermissionResult(this);
            SignatureUtil.killAppProcesses(this);
            finish();
        }
    }

    private void revokeConsent() {
        PermissionUtil.openPermissionSettings(this);
    }
}
