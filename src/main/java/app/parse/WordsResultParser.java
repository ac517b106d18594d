/*
 * Builds a WordsResult from a response string. After rejecting a nonzero error_code, it copies
 * log_id and words_result_num and turns every words_result entry into a WordSimple holding its
 * words text. Unlike the list parsers, it applies no cap. Read failures become IdentifyException
 * 283505.
 */
package app.parse;

import app.ui.model.result.WordsResult;
import app.error.IdentifyException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入：result JSON（含 log_id、words_result_num、words_result[]）
 * 输出：WordsResult
 */
public class WordsResultParser implements ResponseParser<WordsResult> {
    @Override
    public WordsResult parse(String result) throws IdentifyException {
        WordsResult w;
        try {
            // 判断接口错误
            JSONObject object = new JSONObject(result);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            w = new WordsResult();
            w.setLog_id(object.optLong("log_id"));
            w.setWords_result_num(object.optInt("words_result_num"));
            JSONArray array = object.optJSONArray("words_result");
            // A missing words_result array gives an empty list; every entry is kept, so 20 lines
            // yield 20 WordSimple objects, and words_result_num is not checked against that count.
            int size = array == null ? 0 : array.length();
            ArrayList<WordsResult.WordSimple> list = new ArrayList<>();
            for (int i = 0; i < size; ++i) {
                JSONObject object1 = array.optJSONObject(i);
                WordsResult.WordSimple word = new WordsResult.WordSimple();
                word.setWords(object1.optString("words"));
                list.add(word);
            }
            w.setWords_result(list);
        } catch (JSONException e) {
            // 解析错误
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
        return w;
    }
}
