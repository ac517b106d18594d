/*
 * Activity whose whole content is one centred TextView built in code, showing the int "coin" extra
 * in fixed colours; a missing extra shows 0.
 */
package app.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The red packet just opened: shows the coins it held (the "coin" extra); a tap closes it.
 */
public class RedPacketDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView amount = new TextView(this);
        amount.setGravity(Gravity.CENTER);
        amount.setTextSize(28);
        amount.setTextColor(0xFFFFEB3B);
        amount.setBackgroundColor(0xFFE53935);
        amount.setText(String.valueOf(getIntent().getIntExtra("coin", 0)));
        // The text view fills the window, so a tap anywhere finishes the activity.
        amount.setOnClickListener(v -> finish());
        setContentView(amount);
    }
}
