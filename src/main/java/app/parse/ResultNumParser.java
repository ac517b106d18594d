/*
 * Builds a FruitResult from a response string. After rejecting a nonzero error_code, it copies
 * log_id and result_num, then maps up to seven result entries to IdentifyItem objects holding only
 * name and score. JSON read failures become IdentifyException 283505 with the raw response.
 */
package app.parse;

import app.ui.model.result.FruitResult;
import app.ui.model.IdentifyItem;
import app.error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入：result JSON（含 log_id、result_num、result[]）
 * 输出：FruitResult；result[] 映射为 List<IdentifyItem>，并截取前 7 条
 */
public class ResultNumParser implements ResponseParser<FruitResult> {
    @Override
    public FruitResult parse(String result) throws IdentifyException {
        FruitResult fResult;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            fResult = new FruitResult();
            fResult.setLog_id(object.optLong("log_id"));
            // result_num is copied as sent, so it can differ from the list size; for example, 10
            // may be reported while only 7 items are kept.
            fResult.setResult_num(object.optInt("result_num"));
            JSONArray array = object.optJSONArray("result");
            int size = array == null ? 0 : array.length();
            List<IdentifyItem> categories = new ArrayList<>();
            if (size > 7) {
                size = 7;
            }
            for (int i = 0; i < size; ++i) {
                JSONObject categoryObj = array.optJSONObject(i);
                IdentifyItem category = new IdentifyItem();
                category.setName(categoryObj.optString("name"));
                // optDouble gives NaN when score is missing, and optString gives an empty name.
                category.setScore(categoryObj.optDouble("score"));
                categories.add(category);
            }
            fResult.setResult(categories);
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return fResult;
    }
}
