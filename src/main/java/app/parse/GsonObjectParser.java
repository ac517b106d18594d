/*
 * Converts a raw response into an ObjectCountResult with GsonUtils after first checking the JSON
 * for an error field. Unlike the other parsers, the mere presence of error_code, even with value
 * 0, raises an IdentifyException with that code and message.
 */
package app.parse;

import com.blankj.utilcode.util.GsonUtils;

import app.ui.model.result.ObjectCountResult;
import app.error.IdentifyException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入：result JSON
 * 输出：ObjectCountResult；若包含 error_code 字段则构造接口异常
 */
public class GsonObjectParser implements ResponseParser<ObjectCountResult> {
    @Override
    public ObjectCountResult parse(String result) throws IdentifyException {
        ObjectCountResult c;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            if (object.has("error_code")) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            // Reached only for a JSONObject without error_code; Gson maps its fields by name.
            c = GsonUtils.fromJson(result, ObjectCountResult.class);
            String log = "countObjectResultBean--->" + c.toString();
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return c;
    }
}
