/*
 * Deserializes a response into GeneralResult with GsonUtils once the JSON shows no nonzero
 * error_code, then reorders its result list by score, highest first. JSON read failures become
 * IdentifyException 283505 with the raw text.
 */
package app.parse;

import com.blankj.utilcode.util.GsonUtils;

import app.ui.model.result.GeneralData;
import app.ui.model.result.GeneralResult;
import app.error.IdentifyException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入：result JSON
 * 输出：GeneralResult，并对 result.result[] 按 score 降序排序
 */
public class ScoreSortedParser implements ResponseParser<GeneralResult> {
    @Override
    public GeneralResult parse(String result) throws IdentifyException {
        GeneralResult gResult;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            gResult = GsonUtils.fromJson(result, GeneralResult.class);
            // A null result, or a list of 0 or 1 entries, needs no sorting and is returned as
            // deserialized.
            if (gResult != null && gResult.getResult() != null && gResult.getResult().size() > 1) {
                Collections.sort(gResult.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        if (o1 != null && o2 != null) {
                            // Subtracting o1 from o2 makes the order descending: scores 0.3 and
                            // 0.8 give 0.5, compareTo returns 1, so o1 moves after o2; a null
                            // entry compares as equal to anything.
                            return new BigDecimal(o2.getScore()).subtract(new BigDecimal(o1.getScore())).compareTo(BigDecimal.ZERO);
                        }
                        return 0;
                    }
                });
            }
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return gResult;
    }
}
