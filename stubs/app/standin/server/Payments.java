/*
 * Stand-in for the backend's VIP shop (part of LocalServer): the price options and the pay records
 * of each account. Billing can't be had here: a record stays unpaid, WeChat Pay itself is not
 * rebuilt, and only a test's own LocalServer.setVip makes a user VIP.
 */
package app.standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

final class Payments {

    /** The plans on sale: type (2 = 30 days, 3 = 365, 4 = 7), price and list price in yuan. */
    private static final double[][] OPTIONS = {{4, 9.9, 19.9}, {2, 19.9, 39.9}, {3, 68, 198}};

    private Payments() {
    }

    static JSONObject answer(String path, JSONObject params) throws Exception {
        if (path.endsWith("/pay/pay-options")) {
            JSONArray options = new JSONArray();
            for (double[] option : OPTIONS) {
                options.put(new JSONObject().put("type", (int) option[0]).put("amount", option[1])
                        .put("originalAmount", option[2]).put("tag", option[0] == 3 ? "超值" : "")
                        .put("channels", new JSONArray().put("WECHAT").put("ALIPAY")));
            }
            return LocalServer.reply(new JSONObject().put("options", options), false);
        }
        if (path.endsWith("/pay/pay-record")) {
            return record(params);
        }
        return null;
    }

    /** Keeps an unpaid record for the signed-in account and answers the order WeChat Pay takes. */
    private static JSONObject record(JSONObject params) throws Exception {
        LocalServer.Account account = LocalServer.current;
        if (account == null) {
            return LocalServer.error("not logged in");
        }
        double amount;
        try {
            amount = Double.parseDouble(params.optString("amount"));
        } catch (NumberFormatException e) {
            return LocalServer.error("amount missing");
        }
        if (amount <= 0 || params.optString("channel").isEmpty()) {
            return LocalServer.error("amount or channel missing");
        }
        String orderId = String.valueOf(System.currentTimeMillis()) + (account.payRecords.size() + 1);
        account.payRecords.add(new JSONObject().put("orderId", orderId).put("amount", amount)
                .put("channel", params.optString("channel")).put("paysource", params.optString("paysource"))
                .put("paid", false));
        JSONObject order = new JSONObject().put("appid", LocalServer.WECHAT_APP_ID).put("partnerid", "standin")
                .put("prepayid", "wx" + orderId).put("package", "Sign=WXPay")
                .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("sign", Conversions.hmac("pay", order.toString()).toUpperCase(java.util.Locale.ROOT));
        return LocalServer.reply(new JSONObject().put("addPayRecordResult", new JSONObject().put("data", order)), false);
    }
}
