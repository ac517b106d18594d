/*
 * Checks the withdraw tip dialog, opened for the alipay withdraw type with privacy consent already
 * stored. It refuses the positive button until the agreement box is ticked: the click only raises
 * the please-tick toast and leaves the dialog open.
 */
package app.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.scan.trumpmeasure.R;

import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {

    /** With privacy consent on record, withdrawing needs the agreement box ticked first. */
    @Test
    public void withdrawWaitsForTheAgreementBox() {
        // The consent flag is written through the app's preferences helper before the activity is
        // built, so it is already set when the dialog starts.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "clickedPrivacyPolicy", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawTipDialog.class)
                .putExtra("withdrawType", "alipay");
        Activity dialog = Robolectric.buildActivity(WithdrawTipDialog.class, intent).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        // The box starts unticked, so the click must not finish the dialog.
        assertFalse(dialog.isFinishing());
    }
}
