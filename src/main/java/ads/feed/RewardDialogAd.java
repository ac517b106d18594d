/*
 * Parses the content as JSON and builds an AlertDialog from it: a title, a message joined from the
 * reward, the description and three text fields, and up to three buttons. Malformed content falls
 * back to an empty object, so a dialog still shows, with an empty title and no buttons. The shown
 * dialog is kept so that dismiss can close it later.
 */
package ads.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import org.json.JSONObject;

import ads.core.DialogAd;

/**
 * The reward dialog: title, reward line and texts from the JSON, with its top (e.g. double the
 * reward), bottom and extra buttons; each button reports its own data.
 */
public class RewardDialogAd implements DialogAd {
    private AlertDialog dialog;

    @Override
    public void show(Activity activity, int dialogType, String content, DialogAdListener listener) {
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (Exception e) {
            json = new JSONObject();
        }
        StringBuilder message = new StringBuilder();
        // Count and unit are joined with no space, so 100 and coins give 100coins; if both are
        // missing, the line is empty and is dropped.
        append(message, json.optString("rewardCount") + json.optString("rewardUnit"));
        append(message, json.optString("desc"));
        append(message, json.optString("text1"));
        append(message, json.optString("text2"));
        append(message, json.optString("text3"));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(json.optString("title"))
                .setMessage(message.toString())
                .setOnCancelListener(d -> listener.onDialogClose());
        // Top, bottom and extra map to the positive, negative and neutral buttons; a missing info
        // object leaves that button out.
        button(json.optJSONObject("topButtonInfo"), "top", listener, (text, l) -> builder.setPositiveButton(text, l));
        button(json.optJSONObject("bottomButtonInfo"), "bottom", listener, (text, l) -> builder.setNegativeButton(text, l));
        button(json.optJSONObject("extraButton"), "extra", listener, (text, l) -> builder.setNeutralButton(text, l));
        dialog = builder.show();
    }

    private interface Slot {
        void set(String text, android.content.DialogInterface.OnClickListener listener);
    }

    private static void button(JSONObject info, String name, DialogAdListener listener, Slot slot) {
        if (info == null) return;
        String data = info.optString("data");
        // The button's data is read once, when the dialog is built, and is reported with the fixed
        // name, such as top.
        slot.set(info.optString("text"), (d, which) -> listener.onDialogButtonClick(name, data));
    }

    private static void append(StringBuilder sb, String line) {
        if (TextUtils.isEmpty(line)) return;
        // Empty lines are skipped and a newline goes only between kept lines, so the message has
        // no leading or trailing break.
        if (sb.length() > 0) sb.append('\n');
        sb.append(line);
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Cleared even when the dialog was already hidden, so a second dismiss does nothing.
        dialog = null;
    }
}
