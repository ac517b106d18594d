/*
 * Builds a GenericResult from a response string in three steps: reject service errors, copy
 * log_id, then map result entries to IdentifyItem objects with name, score and, when present,
 * baike_info. Errors reported by the service are rethrown with their own code and message, while
 * any JSONException raised while reading becomes IdentifyException 283505 with the full response
 * text attached.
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
 * 输出：GenericResult；result[] 映射为 List<IdentifyItem>，并截取前 7 条
 */
public class LogIdListParser implements ResponseParser<GenericResult> {
    /**
     * Maps log_id and result[] field by field into GenericResult, capping the list at seven
     * items.
     */
    @Override
    public GenericResult parse(String result) throws IdentifyException {
        GenericResult identifyResult;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            // An absent error_code, or one equal to 0, means success; the IdentifyException thrown
            // here is not a JSONException, so it passes through the catch unchanged.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            identifyResult = new GenericResult();
            identifyResult.setLog_id(object.optLong("log_id"));
            JSONArray array = object.optJSONArray("result");
            // A missing result array gives size 0 and an empty list; with 9 entries, the cap below
            // lowers size to 7, and entries 7 and 8 are dropped.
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
                // Entries without a baike_info object get no BaikeInfoBean; inside one, a missing
                // url or description field reads as an empty string.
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
            identifyResult.setResult(categories);
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return identifyResult;
    }
}
