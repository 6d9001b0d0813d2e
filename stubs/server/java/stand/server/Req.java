// Stands in for the app's server: one request, its parameters (query or form), raw body and caller.
package stand.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    final HttpExchange ex;
    final Db db;
    final Map<String, String> params = new HashMap<>();
    final byte[] body;
    final String type;

    Req(HttpExchange ex, Db db) throws IOException {
        this.ex = ex;
        this.db = db;
        parseForm(ex.getRequestURI().getRawQuery());
        String t = ex.getRequestHeaders().getFirst("Content-Type");
        type = t == null ? "" : t;
        body = readAll(ex.getRequestBody());
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    String str(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    String need(String name) {
        String v = str(name);
        if (v == null) throw new ApiError(400, "缺少参数" + name);
        return v;
    }

    double num(String name, double def) {
        String v = str(name);
        try {
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数" + name + "格式错误");
        }
    }

    int integer(String name, int def) {
        return (int) num(name, def);
    }

    String token() {
        return ex.getRequestHeaders().getFirst("token");
    }

    /** The logged-in passenger that the header token names; 401 when none. */
    JSONObject user() {
        JSONObject u = db.userByToken(token());
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    String uid() {
        return user().getString("uuid");
    }

    /** The address this server was reached at, for URLs it hands out. */
    String base() {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
    }

    private void parseForm(String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
