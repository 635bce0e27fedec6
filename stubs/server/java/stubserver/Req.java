package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: the parameters of the JSON body (@Body), of a form body (@Field) and of the query
 * string (@Query/@QueryMap), merged into one object (the body wins), and the parts of a multipart
 * upload.
 */
final class Req {

    final String method;
    final String path;
    final Headers headers;
    final byte[] body;
    final JsonObject params = new JsonObject();
    /** Multipart parts by field name (file contents included), empty for other bodies. */
    final Map<String, byte[]> parts = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    /** An upload answers with this HTTP status (200, 401...) instead of an envelope; 0 otherwise. */
    int uploadStatus;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(headers.getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0 && !type.startsWith("application/octet-stream")
                && !type.startsWith("image/")) {
            JsonObject json = StubServer.parseObject(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
        if (rawQuery != null) {
            JsonObject q = new JsonObject();
            parseForm(rawQuery, q);
            for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                if (!params.has(e.getKey())) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** The parameter as text, "" when absent or null. */
    String str(String key) {
        return J.str(params, key).trim();
    }

    /** The parameter, or ApiError(msg) when it is absent or blank. */
    String need(String key, String msg) {
        String v = str(key);
        if (v.isEmpty()) {
            throw ApiError.fail(msg);
        }
        return v;
    }

    int num(String key, int def) {
        return J.num(params, key, def);
    }

    /** A positive amount, or ApiError. */
    BigDecimal amount(String key, String what) {
        String v = str(key);
        if (v.isEmpty()) {
            throw ApiError.fail("请输入" + what);
        }
        BigDecimal d;
        try {
            d = new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail(what + "格式不正确");
        }
        if (d.signum() <= 0) {
            throw ApiError.fail(what + "必须大于0");
        }
        return d;
    }

    JsonArray arr(String key) {
        JsonElement e = params.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v.trim();
    }

    String describe() {
        StringBuilder sb = new StringBuilder(params.toString());
        for (Map.Entry<String, byte[]> p : parts.entrySet()) {
            if (fileNames.containsKey(p.getKey())) {
                sb.append(" [").append(p.getKey()).append(": ").append(p.getValue().length).append(" bytes]");
            }
        }
        if (parts.isEmpty() && params.size() == 0 && body.length > 0 && body[0] != '{') {
            sb.append(" [").append(body.length).append(" bytes]");
        }
        return sb.toString();
    }

    private static void parseForm(String text, JsonObject into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.addProperty(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next boundary
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name != null) {
                parts.put(name, content);
                if (file != null) {
                    fileNames.put(name, file);
                } else {
                    params.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        String lower = head.toLowerCase();
        int i = lower.indexOf("; " + name + "=\"");
        if (i < 0) i = lower.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
