/*
 * Turns a raw response string into a GenericResult. The JSON is first checked for a nonzero
 * error_code, then log_id and up to seven entries of the result array are copied into IdentifyItem
 * objects, each with its baike_info when present. Service errors surface with the service's own
 * code and message, while any JSONException raised while reading becomes an IdentifyException with
 * code 283505 carrying the raw response.
 */
package app.parse;

import app.ui.model.result.GenericResult;
import app.ui.model.IdentifyItem;
import app.error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入：result JSON（含 log_id + result[]）
 * 输出：GenericResult（仅保留前 7 条）
 */
public class BaikeListParser implements ResponseParser<GenericResult> {
    @Override
    public GenericResult parse(String result) throws IdentifyException {
        GenericResult tResult;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            // A missing or zero error_code counts as success; an error_code that is not numeric
            // makes getInt throw JSONException, which the catch below reports as an illegal
            // response.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            tResult = new GenericResult();
            tResult.setLog_id(object.optLong("log_id"));
            JSONArray array = object.optJSONArray("result");
            // A missing or non-array result yields size 0, so the loop is skipped and an empty
            // list is stored rather than null; with 10 entries, the cap below keeps only the first
            // 7.
            int size = array == null ? 0 : array.length();
            List<IdentifyItem> categories = new ArrayList<>();
            if (size > 7) {
                size = 7;
            }
            for (int i = 0; i < size; i++) {
                JSONObject categoryObj = array.optJSONObject(i);
                IdentifyItem category = new IdentifyItem();
                category.setName(categoryObj.optString("name"));
                category.setScore(categoryObj.optDouble("score"));
                JSONObject baikeObj = categoryObj.optJSONObject("baike_info");
                if (baikeObj != null) {
                    IdentifyItem.BaikeInfoBean baikeInfo = new IdentifyItem.BaikeInfoBean();
                    String baike_url = baikeObj.optString("baike_url");
                    String image_url = baikeObj.optString("image_url");
                    String description = baikeObj.optString("description");
                    baikeInfo.setBaike_url(baike_url);
                    baikeInfo.setImage_url(image_url);
                    baikeInfo.setDescription(description);
                    category.setBaike_info(baikeInfo);
                }
                categories.add(category);
            }
            tResult.setResult(categories);
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return tResult;
    }
}
