/*
 * Stand-in for the document-convert service and the Tencent Cloud face transforms (part of
 * LocalServer). Neither can be had here. The convert service signs, takes the picture and makes a
 * document of the type asked that tells what the request shows, the picture's size; the face
 * transforms check the signature the backend's SignV3 issued and give the picture back unchanged.
 */
package app.standin.server;

import com.sun.net.httpserver.Headers;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Conversions {

    /** The convert service's code for "ok". */
    private static final int OK = 10000;
    /** This run's signing secret. */
    private static final String SECRET = UUID.randomUUID().toString();
    static final Set<String> signatures = new LinkedHashSet<>();
    /** Finished conversions by token: the address of the document made. */
    static final Map<String, String> documents = new LinkedHashMap<>();

    private Conversions() {
    }

    static JSONObject answer(String path, JSONObject params, Headers headers) throws Exception {
        if (path.endsWith("/ali/api-market-sign")) {
            String toSign = params.optString("method") + "\n" + params.optString("contenttype") + "\n" + params.optString("path");
            String sign = hmac("convert", toSign);
            signatures.add(sign);
            return LocalServer.reply(new JSONObject().put("sign", sign).put("stringToSign", toSign), false);
        }
        if (path.startsWith("/convert/") && path.endsWith("/v1/convert_post")) {
            return convert(params, headers.getFirst("X-Ca-Signature"));
        }
        if (path.startsWith("/convert/") && path.endsWith("/q")) {
            String token = params.has("token") ? params.optString("token") : headers.getFirst("token");
            String url = documents.get(token);
            if (url == null) {
                return new JSONObject().put("code", 404).put("msg", "unknown token");
            }
            JSONObject result = new JSONObject().put("status", "Done").put("progress", 100).put("count", 1)
                    .put("fileurl", url).put("pdfurl", url.endsWith(".pdf") ? url : "");
            return new JSONObject().put("code", OK).put("msg", "").put("token", token).put("result", result);
        }
        if (path.endsWith("/SignV3")) {
            return sign(params);
        }
        if (path.startsWith("/ft.tencentcloudapi.com")) {
            return transform(params, headers);
        }
        return null;
    }

    /** Takes the signed upload and makes the document of the type asked. */
    private static JSONObject convert(JSONObject params, String signature) throws Exception {
        if (signature == null || !signatures.contains(signature)) {
            return new JSONObject().put("code", 403).put("msg", "signature invalid");
        }
        int[] size = LocalServer.imageSize(Base64.getDecoder().decode(params.optString("file")));
        if (size == null) {
            return new JSONObject().put("code", 415).put("msg", "not a picture");
        }
        String text = "Picture " + size[0] + " x " + size[1] + " pixels";
        String token = UUID.randomUUID().toString().replace("-", "");
        String type = params.optString("type");
        byte[] document = type.equals("img") ? pdf(text, size)
                : type.equals("docx") ? ("{\\rtf1\\ansi " + text + "\\par}").getBytes(StandardCharsets.US_ASCII)
                : text.getBytes(StandardCharsets.UTF_8);
        documents.put(token, LocalServer.serve("convert/files/" + token + (type.equals("img") ? ".pdf" : type.equals("docx") ? ".doc" : ".txt"), document));
        return new JSONObject().put("code", OK).put("msg", "").put("result", new JSONObject().put("token", token));
    }

    /** A one-page PDF the size of the picture, with the text on it. */
    private static byte[] pdf(String text, int[] size) {
        String stream = "BT /F1 12 Tf 10 " + (size[1] - 20) + " Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size[0] + " " + size[1] + "] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(java.util.Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The backend's SignV3: the headers a Tencent Cloud call carries, signed for its picture. */
    private static JSONObject sign(JSONObject params) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String image = new JSONObject(params.optString("requestPayload", "{}")).optString("Image");
        String signature = hmac("tc3", params.optString("action") + "\n" + timestamp + "\n" + image);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        return LocalServer.reply(new JSONObject()
                .put("Authorization", "TC3-HMAC-SHA256 Credential=standin/" + day + "/" + params.optString("service")
                        + "/tc3_request, SignedHeaders=content-type;host, Signature=" + signature)
                .put("Host", params.optString("endpoint")).put("Content-Type", "application/json; charset=utf-8")
                .put("X-TC-Timestamp", timestamp).put("X-TC-Version", params.optString("version"))
                .put("X-TC-Action", params.optString("action")).put("X-TC-Region", params.optString("region")), false);
    }

    /** A face transform: the signature checked, the picture given back as the result. */
    private static JSONObject transform(JSONObject params, Headers headers) throws Exception {
        String requestId = UUID.randomUUID().toString();
        JSONObject response = new JSONObject().put("RequestId", requestId);
        String auth = String.valueOf(headers.getFirst("Authorization"));
        String image = params.optString("Image");
        String expected = hmac("tc3", headers.getFirst("X-TC-Action") + "\n" + headers.getFirst("X-TC-Timestamp") + "\n" + image);
        byte[] picture = Base64.getMimeDecoder().decode(image);
        if (!auth.endsWith("Signature=" + expected)) {
            response.put("Error", new JSONObject().put("Code", "AuthFailure.SignatureFailure").put("Message", "signature invalid"));
        } else if (LocalServer.imageSize(picture) == null) {
            response.put("Error", new JSONObject().put("Code", "FailedOperation.ImageDecodeFailed").put("Message", "not a picture"));
        } else {
            response.put("ResultImage", "").put("ResultUrl", LocalServer.serve("ft.tencentcloudapi.com/result/" + requestId + ".jpg", picture));
        }
        return new JSONObject().put("Response", response);
    }

    /** Hex HMAC-SHA256 of the text under this run's secret and a purpose. */
    static String hmac(String purpose, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec((SECRET + purpose).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The fields of a multipart form; the file's bytes, base64, under "file". */
    static JSONObject multipart(InputStream in, String type) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        String body = buf.toString("ISO-8859-1");
        String boundary = "--" + type.substring(type.toLowerCase(java.util.Locale.ROOT).indexOf("boundary=") + 9).trim();
        JSONObject fields = new JSONObject();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes("ISO-8859-1");
            if (head.contains("filename=")) {
                fields.put("file", Base64.getEncoder().encodeToString(bytes));
            } else if (name.find()) {
                fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
