package app.parse;

import app.error.IdentifyException;

/**
 * 解析接口返回的 JSON。
 *
 * <p>输入：原始 JSON 字符串（通常包含 {@code result}、{@code error_code} 等字段）。</p>
 * <p>输出：强类型结果对象（如 {@code IdentifyResult}、{@code WordsResult} 等）。</p>
 */
public interface ResponseParser<T> {
    /**
     * 解析服务器返回的 JSON。
     *
     * @param responseBody 接口返回的完整 JSON
     * @return 解析得到的强类型结果
     * @throws IdentifyException 当 JSON 中包含 error_code，或解析失败时抛出
     */
    T parse(String responseBody) throws IdentifyException;
}
