// Stands in for the app's server: the driver's side of an order (accept, arrive, start, end), the push
// channel the app polls, and the operator's calls (forbid a phone, send a notice, credit a balance).
package stand.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DriverCalls {
    static final String[][] FLEET = {
            {"王师傅", "13900000001", "京A·D1234", "丰田", "白色", "level-1"},
            {"李师傅", "13900000002", "京A·D5678", "大众", "黑色", "level-1"},
            {"赵师傅", "13900000003", "京B·E2468", "别克", "银色", "level-2"},
            {"孙师傅", "13900000004", "京B·E1357", "本田", "白色", "level-2"},
            {"周师傅", "13900000005", "京C·F8888", "奔驰", "黑色", "level-3"},
            {"吴师傅", "13900000006", "京C·F6666", "宝马", "黑色", "level-3"}};

    static void register(Map<String, Server.Call> routes) {
        routes.put("driver/orders", DriverCalls::orders);
        routes.put("driver/accept", DriverCalls::accept);
        routes.put("driver/arrive", r -> move(r, "arriveTime", 220, 200, 210));
        routes.put("driver/start", r -> move(r, "startTime", 300, 220));
        routes.put("driver/end", DriverCalls::end);
        routes.put("push/poll", DriverCalls::poll);
        routes.put("admin/notice", r -> {
            String uid = UserCalls.user(r).getString("uuid");
            r.db.message(uid, r.need("title"), r.need("message"), r.str("link"));
            r.db.push(uid, 103, null, r.need("title"), r.need("message"));
            return "已推送";
        });
        routes.put("admin/balance", DriverCalls::credit);
    }

    static Map<String, JSONObject> fleet() {
        Map<String, JSONObject> drivers = new LinkedHashMap<>();
        for (int i = 0; i < FLEET.length; i++) {
            String[] d = FLEET[i];
            drivers.put("driver-" + (i + 1), OrderCalls.obj("uuid", "driver-" + (i + 1), "face", "", "name", d[0],
                    "score", 4.8 + i % 3 * 0.1, "orderCount", 500 + i * 137, "type", 1, "plateNumber", d[2],
                    "shortName", d[3], "carBrandColor", d[4], "phone", d[1], "levelUuid", d[5]));
        }
        return drivers;
    }

    static JSONObject driver(Db db, String uuid) {
        JSONObject d = db.drivers.get(uuid);
        if (d == null) throw new ApiError(20004, "司机不存在");
        return d;
    }

    private static Object orders(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : r.db.orders.values()) {
            if (o.getIntValue("mainStatus") > 2) continue;
            out.add(OrderCalls.obj("orderUuid", o.get("uuid"), "mainStatus", o.get("mainStatus"), "subStatus", o.get("subStatus"),
                    "levelUuid", o.get("levelUuid"), "origin", o.get("originAddress"), "dest", o.get("destAddress"),
                    "passengerMobile", o.getJSONObject("passenger").get("mobile"), "driverUuid", o.get("driverUuid")));
        }
        return out;
    }

    /** The order named by orderUuid, or else the oldest order in one of the given sub states. */
    private static JSONObject order(Req r, int... subs) {
        String uuid = r.str("orderUuid");
        for (JSONObject o : r.db.orders.values()) {
            if (uuid != null && !uuid.equals(o.getString("uuid"))) continue;
            for (int s : subs) if (o.getIntValue("subStatus") == s && o.getIntValue("mainStatus") <= 2) return o;
            if (uuid != null) throw new ApiError(20003, "订单当前状态不能进行此操作");
        }
        throw new ApiError(20004, "没有可操作的订单");
    }

    private static Object accept(Req r) {
        Db db = r.db;
        JSONObject o = order(r, 100);
        JSONObject pick = null;
        for (JSONObject d : db.drivers.values()) {
            boolean busy = false;
            for (JSONObject other : db.orders.values()) {
                busy |= d.getString("uuid").equals(other.getString("driverUuid")) && other.getIntValue("mainStatus") == 2;
            }
            if (!busy && (pick == null || d.get("levelUuid").equals(o.get("levelUuid")) && !pick.get("levelUuid").equals(o.get("levelUuid")))) {
                pick = d;
            }
        }
        if (pick == null) throw new ApiError(20007, "暂无空闲司机");
        o.put("driverUuid", pick.getString("uuid"));
        o.put("mainStatus", 2);
        o.put("subStatus", o.getIntValue("typeTime") == 2 ? 200 : 210);
        String uid = o.getString("passengerUuid");
        db.message(uid, "司机已接单", pick.getString("name") + "（" + pick.getString("plateNumber") + "）已接单，正在赶来。", null);
        db.push(uid, 101, o.getString("uuid"), "司机已接单", null);
        return OrderCalls.view(db, o);
    }

    private static Object move(Req r, String timeField, int to, int... from) {
        JSONObject o = order(r, from);
        o.put("subStatus", to);
        o.put(timeField, System.currentTimeMillis());
        return OrderCalls.view(r.db, o);
    }

    /** Ends the trip: the fare by the level's rule from the distance and minutes driven, plus waiting. */
    private static Object end(Req r) {
        Db db = r.db;
        JSONObject o = order(r, 300, 400);
        Object[] level = OrderCalls.level(o.getString("levelUuid"));
        double km = r.num("distance", o.getDoubleValue("planTrip"));
        double minutes = r.num("minutes", o.getDoubleValue("planTime"));
        double total = OrderCalls.fare(level, km, minutes);
        if (o.getString("rentalRule") != null) {
            String[] rule = OrderCalls.rental(o.getString("rentalRule"));
            double hours = Double.parseDouble(rule[1]), incKm = Double.parseDouble(rule[2]);
            total = OrderCalls.round(OrderCalls.fare(level, incKm, hours * 60) + Math.max(0, km - incKm) * (Double) level[3]
                    + Math.max(0, minutes - hours * 60) * (Double) level[4]);
        }
        total = OrderCalls.round(total + OrderCalls.waitFare(o));
        String uid = o.getString("passengerUuid");
        JSONObject coupon = AccountCalls.coupon(db, uid, o.getString("couponUuid"), total);
        double couponFare = coupon == null ? 0 : AccountCalls.couponValue(coupon, total);
        o.put("couponUuid", coupon == null ? null : coupon.getString("uuid"));
        o.put("totalFare", total);
        o.put("couponFare", coupon == null ? null : couponFare);
        o.put("actualFare", OrderCalls.round(Math.max(0, total - couponFare)));
        o.put("serviceFare", total);
        o.put("waitDuration", OrderCalls.waitMinutes(o));
        OrderCalls.close(o, 3, 500);
        db.message(uid, "行程已结束", "本次行程费用" + o.get("actualFare") + "元，请尽快支付。", null);
        return OrderCalls.view(db, o);
    }

    /** Long poll: answers the passenger's pending events at once, or waits up to "wait" seconds for one. */
    private static Object poll(Req r) throws InterruptedException {
        List<JSONObject> queue = r.db.list("push", r.uid());
        long until = System.currentTimeMillis() + (long) (r.num("wait", 25) * 1000);
        for (long left; queue.isEmpty() && (left = until - System.currentTimeMillis()) > 0; ) r.db.wait(left);
        List<JSONObject> out = new ArrayList<>(queue);
        queue.clear();
        return out;
    }

    private static Object credit(Req r) {
        JSONObject user = UserCalls.user(r);
        double money = r.num("money", 0);
        if (money <= 0) throw new ApiError(400, "金额须大于0");
        user.put("balance", OrderCalls.round(user.getDoubleValue("balance") + money));
        AccountCalls.flow(r.db, user.getString("uuid"), "平台赠送", money);
        return user.get("balance");
    }
}
