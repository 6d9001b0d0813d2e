// Stands in for the app's server: starts the HTTP server, routes each path to its call, wraps answers in
// the envelope {"code","msg","data"}, serves uploaded files and the H5 pages.
package stand.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an HTTP server on the loopback address. Each request is checked first against uploaded
 * files, then against fixed HTML pages, then against the call table that the five call classes
 * fill when this class loads. Calls run under one lock on the shared Db. Each result goes into a
 * JSON body with code, msg and data, which is always sent with HTTP status 200: an ApiError
 * supplies its own code, an unknown path gives 404, and any other failure gives 500. start must
 * run first, because handle, lastCode and markPaid read the Db that it creates afresh.
 */
public class Server {

    interface Call {
        Object run(Req r) throws Exception;
    }

    static final Map<String, Call> ROUTES = new HashMap<>();
    static final Map<String, String[]> PAGES = new HashMap<>();

    static {
        UserCalls.register(ROUTES);
        OrderCalls.register(ROUTES);
        DriverCalls.register(ROUTES);
        AccountCalls.register(ROUTES);
        CommonCalls.register(ROUTES);
        page("h5/about_us", "关于我们", "约车乘客端，随时随地安心出行。");
        page("h5/activity_center", "活动中心", "当前没有进行中的活动，敬请期待。");
        page("h5/call_police", "一键报警说明", "遇到危险时点击一键报警，平台会把您的位置和行程信息发给紧急联系人。");
        page("h5/cancel_rule", "取消规则", "司机到达上车点之前取消免费；司机到达之后取消将收取取消费。");
        page("h5/privacy", "隐私政策", "我们只在提供约车服务所需的范围内使用您的手机号和位置信息。");
        page("h5/user_agreement", "用户协议", "使用本应用即表示您同意遵守平台的乘车规则与服务条款。");
        page("h5/wallet_rule", "钱包规则", "余额可用于支付行程费用，充值金额不可提现。");
        page("yue/share_passenger", "邀请好友", "邀请好友下载约车，一起享受出行优惠。");
    }

    private static HttpServer sServer;
    private static ExecutorService sExecutor;
    static Db sDb;

    public static void main(String[] args) {
        int port = start(Integer.parseInt(System.getProperty("server.port", "8090")));
        log("listening on http://localhost:" + port);
    }

    /** Starts the server on localhost with fresh state; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port) {
        try {
            sDb = new Db(System.getProperty("server.forbidden.phones", ""));
            sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            sExecutor = Executors.newCachedThreadPool();
            sServer.setExecutor(sExecutor);
            sServer.createContext("/", Server::handle);
            sServer.start();
            return sServer.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sExecutor.shutdownNow();
            sServer = null;
        }
    }

    /** The code last sent to a phone, as a tester would read it from the log. */
    public static String lastCode(String phone) {
        synchronized (sDb) {
            return sDb.codes.get(phone);
        }
    }

    /**
     * For tests only: marks a trip that is to be paid as paid. No call of the server does this: its pay
     * parameters leave everything unpaid.
     */
    public static void markPaid(String uuid) {
        synchronized (sDb) {
            JSONObject o = sDb.orders.get(uuid);
            if (o != null && o.getIntValue("mainStatus") == 3) {
                for (JSONObject c : sDb.list("coupon", o.getString("passengerUuid"))) {
                    if (c.getString("uuid").equals(o.getString("couponUuid"))) c.put("status", 2);
                }
                OrderCalls.close(o, 4, 600);
            }
        }
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private static void page(String path, String title, String text) {
        PAGES.put(path, new String[]{title, text});
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Db db = sDb;
            if (path.startsWith("files/")) {
                byte[] bytes;
                synchronized (db) {
                    bytes = db.files.get(path.substring(6));
                }
                send(ex, bytes == null ? 404 : 200, path.endsWith(".jpg") ? "image/jpeg" : "image/png", bytes == null ? new byte[0] : bytes);
                return;
            }
            if (PAGES.containsKey(path)) {
                String[] p = PAGES.get(path);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[0] + "</title></head>"
                        + "<body><h1>" + p[0] + "</h1><p>" + p[1] + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = ROUTES.get(path);
            if (call == null) {
                sendJson(ex, 404, "没有这个接口：" + path, null);
                return;
            }
            Req req = new Req(ex, db);
            int code = 200;
            try {
                Object data;
                synchronized (db) {
                    data = call.run(req);
                }
                sendJson(ex, code, "成功", data);
            } catch (ApiError e) {
                sendJson(ex, code = e.code, e.getMessage(), null);
            }
            if (!path.equals("push/poll")) log(path + " " + req.params + " -> " + code);
        } catch (InterruptedException e) {
            ex.close();
        } catch (Exception e) {
            log(path + " failed: " + e);
            sendJson(ex, 500, "服务器错误：" + e, null);
        }
    }

    private static void sendJson(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
        send(ex, 200, "application/json; charset=utf-8",
                JSON.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
