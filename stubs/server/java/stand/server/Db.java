// Stands in for the app's server: all of its state, in memory, for one run.
package stand.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Db {
    static final int PAGE_SIZE = 10;

    final Random random = new Random();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> forbidden = new HashSet<>();
    final Map<String, JSONObject> usersByPhone = new HashMap<>();
    final Map<String, JSONObject> tokens = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<String, JSONObject> drivers = DriverCalls.fleet();
    final Map<String, List<JSONObject>> lists = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Double> exchangeCodes = new LinkedHashMap<>();
    final Set<String> usedCodes = new HashSet<>();
    final Map<String, Integer> adClicks = new HashMap<>();

    Db(String forbiddenPhones) {
        for (String p : forbiddenPhones.split(",")) if (!p.trim().isEmpty()) forbidden.add(p.trim());
        for (int i = 0; i < 3; i++) {
            String code = String.format("%06d", random.nextInt(1000000));
            exchangeCodes.put(code, 5.0 * (i + 1));
            Server.log("coupon exchange code " + code + " worth " + 5 * (i + 1) + " yuan");
        }
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JSONObject userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The list of one kind (coupons, messages, ...) that belongs to one passenger. */
    List<JSONObject> list(String kind, String userUuid) {
        return lists.computeIfAbsent(kind + "|" + userUuid, k -> new ArrayList<>());
    }

    static List<JSONObject> page(List<JSONObject> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        if (from >= all.size()) return Collections.emptyList();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** Adds to the front, so lists read newest first. */
    static JSONObject addFirst(List<JSONObject> list, JSONObject item) {
        list.add(0, item);
        return item;
    }

    void message(String userUuid, String title, String content, String link) {
        JSONObject m = new JSONObject(true);
        m.put("uuid", uuid());
        m.put("title", title);
        m.put("content", content);
        m.put("linkUrl", link);
        m.put("pic", null);
        m.put("createTime", System.currentTimeMillis());
        addFirst(list("message", userUuid), m);
    }

    /** Queues an event for the passenger's push channel and wakes its waiting poll. */
    void push(String userUuid, int type, String orderUuid, String title, String message) {
        JSONObject e = new JSONObject(true);
        e.put("type", type);
        e.put("orderUuid", orderUuid);
        e.put("title", title);
        e.put("message", message);
        list("push", userUuid).add(e);
        Server.log("push to " + userUuid + ": " + e);
        notifyAll();
    }
}
