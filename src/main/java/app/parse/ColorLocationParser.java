/*
 * Turns a raw response string into a CarResult. After rejecting a nonzero error_code, it copies
 * log_id and color_result and builds a location box from location_result when that object exists.
 * It then maps at most the first seven result entries to IdentifyItem objects with name, score,
 * year and optional baike_info. Parse failures are reported as IdentifyException 283505 with the
 * raw text, and service errors keep the service's code and message.
 */
package app.parse;

import app.ui.model.result.CarResult;
import app.ui.model.IdentifyItem;
import app.error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入：result JSON（含 log_id、color_result、result[]、location_result{}）
 * 输出：CarResult；result[] 映射为 List<IdentifyItem>，最多取前 7 条
 */
public class ColorLocationParser implements ResponseParser<CarResult> {
    @Override
    public CarResult parse(String result) throws IdentifyException {
        CarResult r;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            r = new CarResult();
            r.setLog_id(object.optLong("log_id"));
            // optString yields an empty string when color_result is absent, so this step never
            // stores null.
            r.setColor_result(object.optString("color_result"));
            JSONArray array = object.optJSONArray("result");
            int size = array == null ? 0 : array.length();
            List<IdentifyItem> categories = new ArrayList<>();
            // The location box is set only when location_result is an object; otherwise CarResult
            // keeps its default, and a missing width, height, left or top inside it reads as 0.
            JSONObject locationObj = object.optJSONObject("location_result");
            if (locationObj != null) {
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();
                int width = locationObj.optInt("width");
                int itemHeight = locationObj.optInt("height");
                int left = locationObj.optInt("left");
                int top = locationObj.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(itemHeight);
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);
                r.setLocation_result(locationResultBean);
            }
            // Caps the mapped list, so a response with 12 candidates produces items for indices 0
            // to 6 only; each item also reads year as a string.
            if (size > 7) {
                size = 7;
            }
            for (int i = 0; i < size; i++) {
                JSONObject categoryObj = array.optJSONObject(i);
                IdentifyItem category = new IdentifyItem();
                category.setName(categoryObj.optString("name"));
                category.setScore(categoryObj.optDouble("score"));
                category.setYear(categoryObj.optString("year"));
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
            r.setResult(categories);
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return r;
    }
}
