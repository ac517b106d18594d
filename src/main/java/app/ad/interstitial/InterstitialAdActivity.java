/*
 * Hosts an interstitial ad and finishes itself when the ad is clicked, dismissed or fails. On
 * first creation it reads its four values from intent extras, and after recreation it reads them
 * from saved state. onSaveInstanceState writes the same values under matching keys. loadAd builds
 * an AdConfig3 from them and asks AdSdk's factory for the ad dialog, finishing at once if none is
 * returned.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.core.AdDialogs;
import ads.core.AdSdk;

import app.build3.StringDecryptor;

import app.sdk.core.AppResources;
import ad.config.AdConfig3;

public class InterstitialAdActivity extends Activity {

    /**
     * Defaults to 1 when the intent carries no such extra, but is 0 when restored from a bundle
     * without it.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this activity's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        flag(false, false, "");

        // A null bundle means a fresh launch; a non-null one means recreation after
        // onSaveInstanceState.
        if (savedInstanceState == null) {

            Intent intent= getIntent();
            interactionType= intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            hint(0.977572f,-4978184930624461614L,true,0.9499046f);

            // Missing string extras leave these fields null, and they are passed to the builder as
            // they are.
            adCode= intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId= intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId= intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        else {
            hint(0.6842908f,-5031242425525521710L,false,0.28026742f);

            // Keys must match those written in onSaveInstanceState or the values come back as
            // defaults.
            interactionType= savedInstanceState.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adCode= savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId= savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId= savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
        flag(false, false, "");
        // Runs on both paths, so a recreated activity asks for a new ad instead of reusing the old
        // one.
        loadAd();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        hint(0.72281826f,-541618856650210834L,false,0.062802374f);

        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    private void loadAd() {

        AdConfig3.Builder builder= new AdConfig3.Builder();
        flag(true, false, "");
        AdConfig3 config3 = builder.adCode(adCode).interactionType(interactionType).actionId(actionId)
                .taskId(taskId).build();
        hint(0.6454009f,-9084734393678356558L,false,0.55755943f);


        // This activity is passed as the host for the ad dialog.
        AdDialogs adDialogs = AdSdk.getFactory().createInterstitialAd(config3, this);

        if(adDialogs==null){
            // Returns right after finish so no listener is attached to a missing dialog.
            finish();
            flag(false, false, "");
            return;
        }

        // Any outcome of the ad closes this host activity
        adDialogs.setListener(new AdDialogs.AdDialogListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {

                finish();
                checkEvent(-28278385, -8104835893600799727L);
            }

            @Override
            public void onDismiss() {
                finish();
                computeScore(0.7059877f, -7782794707615790841L, 0.9451890317278846, "");
            }

            @Override
            public void onError(int errorCode, String message) {
                finish();
                checkEvent(409171641, -6600513258764008675L);

            }

            public static boolean checkEvent(int code, long value) {
                return false;
            }

            public static boolean checkResult(int first, int second, float ratio, double weight) {
                return true;
            }

            public static double computeScore(float ratio, long value, double weight, String label) {
                return 0.2718548393479763;
            }
        });

        hint(0.573558f,-4783482863677559419L,true,0.29123968f);
        
    }

    public static String hint(float f, long j, boolean z, float f2) {
        return "";
    }

    public static String flag(boolean z, boolean z2, String str) {
        return "";
    }

}
