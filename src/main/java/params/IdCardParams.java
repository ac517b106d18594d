/*
 * Turns the JSON body of an ID card recognition call into an IdCardInfo. Server errors and bodies
 * that are not valid JSON both become an IdentifyException, as in the bank card parser.
 */
package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyException;
import app.parse.ResponseParser;
import app.ui.model.result.IdCardInfo;

/**
 * Reads the ID card recognition answer: each field under words_result by its printed label.
 */
public class IdCardParams implements ResponseParser<IdCardInfo> {

    private final String idCardSide;

    public IdCardParams(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardInfo parse(String responseBody) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(responseBody);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            JSONObject words = object.optJSONObject("words_result");
            // A missing words_result becomes an empty object, so every field comes out null
            // instead of failing.
            if (words == null) {
                words = new JSONObject();
            }
            // The count comes from words_result_num and is 0 when absent. The six labels are the
            // card's printed captions for name, sex, ethnicity, birth date, address and ID number.
            return new IdCardInfo(object.optInt("words_result_num"), word(words, "姓名"),
                    word(words, "性别"), word(words, "民族"), word(words, "出生"),
                    word(words, "住址"), word(words, "公民身份号码"));
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + responseBody);
        }
    }

    /**
     * Each label maps to an object whose words entry holds the text. A missing label gives null,
     * while a label whose object has no words gives an empty string.
     */
    private static String word(JSONObject words, String label) {
        JSONObject field = words.optJSONObject(label);
        return field == null ? null : field.optString("words");
    }
}
