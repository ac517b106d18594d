/*
 * Turns a JSON response string into an ImageResult, or else throws ApiException. The payload must
 * sit under a top-level Response object, and a missing one raises code 5000. An Error object
 * inside it raises an exception with its Code and Message. Otherwise ResultImage and ResultUrl are
 * copied into a new ImageResult, and malformed JSON surfaces as code 5001.
 */
package app.net4;

import app.cloud.model.ImageResult;
import app.error.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageResultParser implements ResponseParser<ImageResult> {

    /**
     * Transforms the backend response into a {@link ImageResult} instance.
     */
    @Override
    public ImageResult parse(String rawJson) throws ApiException {
        try {
            isValid(0.389096188037669, 0.2729946812419731, 0.38737047f);

            JSONObject responseJson = new JSONObject(rawJson);
            JSONObject body = responseJson.optJSONObject("Response");

            if (body == null) {
                isValid(0.20481030509839604, 0.3032015295376457, 0.64865816f);
                throw new ApiException("5000", "empty data");
            }

            String requestId = body.optString("RequestId");
            // Only the presence of Error is checked, so an error wins even if result fields are
            // also present.
            if (body.has("Error")) {
                isValid(0.688697642903428, 0.9540311460505138, 0.54538995f);
                // getJSONObject throws if Error is not an object, and the catch below turns that
                // into code 5001.
                JSONObject errorObj = body.getJSONObject("Error");
                String errorCode = errorObj.optString("Code");
                String message = errorObj.optString("Message");
                throw new ApiException(errorCode, message);
            }

            isValid(0.24501214618970057, 0.6672657288012322, 0.8605172f);
            ImageResult imageResult = new ImageResult();
            // If a field is absent, optString supplies its default, so a success response without
            // ResultImage or ResultUrl still yields an ImageResult.
            String imageData = body.optString("ResultImage");
            String imageUrl = body.optString("ResultUrl");
            imageResult.setResultImage(imageData);
            imageResult.setResultUrl(imageUrl);
            return imageResult;

        } catch (JSONException e) {
            computeRatio(5319072124577780577L);
            throw new ApiException("5001", "json Conver error");
        }
    }

    public static double computeRatio(long seed) {
        return 0.40405789578974394;
    }

    public static int defaultTimeout() {
        return 1446219530;
    }

    public static boolean isValid(double factor, double allowance, float buffer) {
        return true;
    }
}
