/*
 * Activity that shows the day list from its "dayWithdraw" extra. On a button tap it calls the pay
 * service's queryStatus with 2, forwards the outcome to DayWithdrawManager as 1 or -1, and then
 * closes.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import app.net2.ServiceManager;
import withdraw.ali.DayWithdrawManager;

/**
 * Shows the seven days of the Alipay withdrawal and, on the current day, withdraws to Alipay
 * through the pay service; the result goes to the callbacks waiting in DayWithdrawManager.
 */
public class DayWithdrawDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        // Without the extra or its list there is nothing to show, so the screen closes at once.
        if (model == null || model.list == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // Days count from 1 while the list is indexed from 0, hence get(day - 1). The row for
        // currentDay is drawn in the accent colour, and a day whose state is 3 gets the
        // withdrawable suffix after its "day N" label.
        for (int day = 1; day <= model.list.size(); day++) {
            TextView row = new TextView(this);
            row.setTextColor(day == model.currentDay ? 0xFFFF5833 : 0xFF222222);
            row.setText("第" + day + "天" + (model.list.get(day - 1).alipayEveryDayWithdrawEnum == 3 ? " 可提现" : ""));
            root.addView(row);
        }
        Button withdraw = new Button(this);
        withdraw.setText("提现到支付宝");
        withdraw.setOnClickListener(v -> ServiceManager.getPayService().queryStatus(this, 2, (success, msg) -> {
            // Success maps to 1 and failure to -1, each with the service's message, and the
            // activity finishes in both cases.
            DayWithdrawManager.getInstance().notifyCallbacks(success ? 1 : -1, msg);
            finish();
        }));
        root.addView(withdraw);
        setContentView(root);
    }
}
