/*
 * Stand-in for the backend's VIP shop (part of LocalServer): the price options and the pay records
 * of each account. Billing can't be had here: a record stays unpaid, WeChat Pay and Alipay
 * themselves are not rebuilt, and only a test's own LocalServer.setVip makes a user VIP.
 */
package app.standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Payments {

    /**
     * The plans on sale: type (2 = 30 days, 3 = 365, 4 = 7), price and list price in yuan, and for
     * the first, a monthly subscription, the days between renewals and the renewal's plan type and price.
     */
    private static final double[][] OPTIONS = {{2, 6.9, 39.9, 7, 2, 25}, {4, 9.9, 19.9}, {2, 19.9, 39.9}, {3, 68, 198}};

    private Payments() {
    }

    static JSONObject answer(String path, JSONObject params) throws Exception {
        if (path.endsWith("/pay/pay-options")) {
            JSONArray options = new JSONArray();
            for (double[] option : OPTIONS) {
                options.put(new JSONObject().put("type", (int) option[0]).put("amount", option[1])
                        .put("originalAmount", option[2]).put("tag", option[0] == 3 ? "超值" : "")
                        .put("channels", new JSONArray().put("WECHAT").put("ALIPAY"))
                        .put("subscribe", option.length < 4 ? null : new JSONObject().put("subscribeInterval", (int) option[3])
                                .put("option", new JSONObject().put("type", (int) option[4]).put("amount", (int) option[5]))));
            }
            return LocalServer.reply(new JSONObject().put("options", options), false);
        }
        if (path.endsWith("/pay/pay-record")) {
            return record(params);
        }
        return null;
    }

    /** Keeps an unpaid record for the signed-in account and answers the order its channel's pay takes. */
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
        if (params.optString("channel").equals("alipay")) {
            return LocalServer.reply(new JSONObject().put("addPayRecordResult", new JSONObject()
                    .put("data", new JSONObject().put("orderInfo", alipayOrder(orderId, amount)))), false);
        }
        JSONObject order = new JSONObject().put("appid", LocalServer.WECHAT_APP_ID).put("partnerid", "standin")
                .put("prepayid", "wx" + orderId).put("package", "Sign=WXPay")
                .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("sign", Conversions.hmac("pay", order.toString()).toUpperCase(java.util.Locale.ROOT));
        return LocalServer.reply(new JSONObject().put("addPayRecordResult", new JSONObject().put("data", order)), false);
    }

    /** Alipay's app pay order: its sorted parameters, signed (RSA2) with the server's Alipay key. */
    private static String alipayOrder(String orderId, double amount) throws Exception {
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", LocalServer.ALIPAY_APP_ID);
        fields.put("biz_content", new JSONObject().put("out_trade_no", orderId).put("total_amount", String.format(Locale.ROOT, "%.2f", amount))
                .put("subject", "VIP").put("product_code", "QUICK_MSECURITY_PAY").toString());
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        fields.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            content.append(content.length() > 0 ? "&" : "").append(field.getKey()).append('=').append(field.getValue());
            encoded.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8")).append('&');
        }
        return encoded + "sign=" + URLEncoder.encode(LocalServer.alipaySign(content.toString()), "UTF-8");
    }
}
