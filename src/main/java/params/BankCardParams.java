/*
 * Turns the JSON body of a bank card recognition call into a BankCardInfo. A nonzero error_code
 * becomes an IdentifyException carrying the server's code and message. A body that is not valid
 * JSON becomes one with code 283505 and the raw body.
 */
package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyException;
import app.parse.ResponseParser;
import app.ui.model.result.BankCardInfo;

/**
 * Reads the bank card recognition answer; bank_card_type 1 is a debit card, 2 a credit card.
 */
public class BankCardParams implements ResponseParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String responseBody) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(responseBody);
            // has() is checked first, so a body without error_code counts as success. getInt
            // throws JSONException on a non-numeric code, which ends in the catch below.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            JSONObject result = object.optJSONObject("result");
            // A missing result object is replaced by an empty one. Every text field then reads as
            // an empty string, and the type reads as 0, which maps to Unknown.
            if (result == null) {
                result = new JSONObject();
            }
            int type = result.optInt("bank_card_type");
            BankCardInfo.BankCardType cardType = type == 1 ? BankCardInfo.BankCardType.Debit
                    : type == 2 ? BankCardInfo.BankCardType.Credit : BankCardInfo.BankCardType.Unknown;
            return new BankCardInfo(result.optString("bank_card_number"), result.optString("valid_date"),
                    result.optString("bank_name"), cardType, result.optString("holder_name"));
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + responseBody);
        }
    }
}
