// Stands in for the app's server: car levels and their fare rules, valuation, orders and their states,
// cancel with its fee, recall, rental packages, the trip list and complaints.
package stand.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OrderCalls {
    /** Fare rule per car level: uuid, name, base, per km, per minute, min km, max km, cancel fee. */
    static final Object[][] LEVELS = {
            {"level-1", "经济型", 8.0, 2.0, 0.4, 0.0, 50.0, 5.0},
            {"level-2", "舒适型", 12.0, 2.8, 0.5, 0.0, 100.0, 8.0},
            {"level-3", "商务型", 18.0, 3.6, 0.6, 0.0, 200.0, 12.0}};
    /** Rental packages: hours and kilometres included. */
    static final int[][] RENTALS = {{4, 40}, {8, 80}};
    static final int FREE_WAIT_MINUTES = 3;

    static void register(Map<String, Server.Call> routes) {
        routes.put("order/carLevels", OrderCalls::carLevels);
        routes.put("order/valuation", r -> valuation(r, level(r.need("levelUuid")), r.num("planTrip", 0), r.num("planTime", 0)));
        routes.put("order/create", r -> create(r, r.need("levelUuid"), r.num("planTrip", 0), r.num("planTime", 0), null));
        routes.put("order/rentalTimes", OrderCalls::rentalTimes);
        routes.put("order/valuateRental", r -> {
            String[] rule = rental(r.need("fareRuleUuid"));
            return valuation(r, level(rule[0]), Double.parseDouble(rule[2]), Double.parseDouble(rule[1]) * 60);
        });
        routes.put("order/createRental", r -> {
            String[] rule = rental(r.need("fareRuleUuid"));
            return create(r, rule[0], Double.parseDouble(rule[2]), Double.parseDouble(rule[1]) * 60, r.str("fareRuleUuid"));
        });
        routes.put("order/detail", r -> view(r.db, mine(r)));
        routes.put("order/cancel", r -> cancelWaiting(r, r.str("reason") != null ? r.str("reason") : "乘客取消"));
        routes.put("order/autoCancel", r -> cancelWaiting(r, r.str("reason") != null ? r.str("reason") : "无司机应答，系统自动取消"));
        routes.put("order/recall", OrderCalls::recall);
        routes.put("order/cancelDesc", OrderCalls::cancelDesc);
        routes.put("order/cancelConfirm", OrderCalls::cancelConfirm);
        routes.put("order/list", OrderCalls::list);
        routes.put("order/driver", r -> DriverCalls.driver(r.db, r.need("driverUuid")));
        routes.put("order/waitFare", OrderCalls::waitFare);
        routes.put("order/complaint", OrderCalls::complaint);
        routes.put("order/complaintStatus", r -> {
            JSONObject c = mine(r).getJSONObject("complaint");
            return c != null ? c : obj("status", 4, "contents", null, "result", null);
        });
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static Object[] level(String uuid) {
        for (Object[] l : LEVELS) if (l[0].equals(uuid)) return l;
        throw new ApiError(20001, "没有这个车型");
    }

    /** A rental rule uuid is "levelUuid:hours:km"; returns those three parts. */
    static String[] rental(String uuid) {
        String[] rule = uuid.split(":");
        if (rule.length != 3) throw new ApiError(20001, "没有这个套餐");
        level(rule[0]);
        return rule;
    }

    static double fare(Object[] level, double km, double minutes) {
        return round((Double) level[2] + km * (Double) level[3] + minutes * (Double) level[4]);
    }

    private static Object carLevels(Req r) {
        int type = (int) r.num("orderType", 0);
        List<JSONObject> out = new ArrayList<>();
        for (Object[] l : LEVELS) {
            // a rental package (order type 3 or 4) lists only the levels that hold it
            if ((type == 3 || type == 4) && !holds(l, RENTALS[type - 3])) continue;
            out.add(obj("uuid", l[0], "name", l[1], "defaultLevel", out.isEmpty() ? 1 : 0));
        }
        return out;
    }

    /** Whether the level's km limit holds the rental package. */
    private static boolean holds(Object[] level, int[] rental) {
        return rental[1] <= (Double) level[6];
    }

    private static Object rentalTimes(Req r) {
        Object[] level = level(r.need("carLevelUuid"));
        List<JSONObject> out = new ArrayList<>();
        for (int[] p : RENTALS) {
            if (!holds(level, p)) continue;
            out.add(obj("uuid", level[0] + ":" + p[0] + ":" + p[1], "name", level[1] + " " + p[0] + "小时" + p[1] + "公里"));
        }
        return out;
    }

    /** The fare by the level's rule, less the best coupon the passenger holds; 20001 outside its limits. */
    static JSONObject valuation(Req r, Object[] level, double km, double minutes) {
        String uid = r.uid();
        if (km > (Double) level[6]) throw new ApiError(20001, "很抱歉，" + level[1] + "暂不支持大于" + level[6] + "公里的行程");
        if (km < (Double) level[5]) throw new ApiError(20001, "很抱歉，" + level[1] + "暂不支持小于" + level[5] + "公里的行程");
        double total = fare(level, km, minutes);
        JSONObject coupon = AccountCalls.bestCoupon(r.db, uid, total);
        Double couponMoney = coupon == null ? null : AccountCalls.couponValue(coupon, total);
        return obj("carModelsLevelUuid", level[0], "totalFare", total,
                "couponMoney", couponMoney, "couponUuid", coupon == null ? null : coupon.getString("uuid"),
                "actPaid", round(Math.max(0, total - (couponMoney == null ? 0 : couponMoney))), "differFare", null);
    }

    /** The passenger's order that is waiting or in service, if any. */
    static JSONObject unfinished(Db db, String uid) {
        for (JSONObject o : db.orders.values()) {
            int main = o.getIntValue("mainStatus");
            if (uid.equals(o.getString("passengerUuid")) && (main == 1 || main == 2)) return o;
        }
        return null;
    }

    private static Object create(Req r, String levelUuid, double km, double minutes, String rentalRule) {
        JSONObject user = r.user();
        Object[] level = level(levelUuid);
        if (unfinished(r.db, user.getString("uuid")) != null) {
            throw new ApiError(20002, "您有一个未完成的订单，请先完成或取消后再叫车");
        }
        JSONObject cost = valuation(r, level, km, minutes);
        long depart = (long) r.num("departTime", 0);
        JSONObject o = obj("uuid", Db.uuid(), "passengerUuid", user.getString("uuid"),
                "mainStatus", 1, "subStatus", 100, "levelUuid", level[0], "rentalRule", rentalRule,
                "typeTrip", r.integer("carType", 2), "typeTime", r.integer("typeTime", depart > 0 ? 2 : 1), "orderType", r.str("orderType"),
                "deparTime", depart > 0 ? depart : System.currentTimeMillis(), "createTime", System.currentTimeMillis(),
                "originAddress", r.str("originAddress"), "originDetailAddress", r.str("originDetailAddress"),
                "originLat", r.num("originLat", 0), "originLng", r.num("originLng", 0),
                "destAddress", r.str("destAddress"), "destDetailAddress", r.str("destDetailAddress"),
                "destLat", r.num("destLat", 0), "destLng", r.num("destLng", 0),
                "planTrip", km, "planTime", minutes, "totalFare", cost.get("totalFare"),
                "couponFare", cost.get("couponMoney"), "couponUuid", cost.get("couponUuid"),
                "remark", r.str("remark"), "adCode", r.str("adCode"));
        o.put("passenger", obj("uuid", user.getString("uuid"),
                "name", r.str("passengerName") != null ? r.str("passengerName") : user.getString("nickname"),
                "mobile", r.str("passengerMobile") != null ? r.str("passengerMobile") : user.getString("mobile")));
        r.db.orders.put(o.getString("uuid"), o);
        return view(r.db, o);
    }

    /** The order of the calling passenger named by orderUuid. */
    static JSONObject mine(Req r) {
        JSONObject o = r.db.orders.get(r.need("orderUuid"));
        if (o == null || !o.getString("passengerUuid").equals(r.uid())) throw new ApiError(20004, "订单不存在");
        return o;
    }

    /** The order as the app reads it: its driver and how long it has waited, in ms. */
    static JSONObject view(Db db, JSONObject o) {
        o.put("countdown", System.currentTimeMillis() - o.getLongValue("createTime"));
        o.put("driver", o.getString("driverUuid") == null ? null : DriverCalls.driver(db, o.getString("driverUuid")));
        return o;
    }

    static void close(JSONObject o, int main, int sub) {
        o.put("mainStatus", main);
        o.put("subStatus", sub);
    }

    private static Object cancelWaiting(Req r, String reason) {
        JSONObject o = mine(r);
        if (o.getIntValue("mainStatus") != 1) throw new ApiError(20003, "司机已接单，请在订单详情中取消");
        o.put("cancelReason", reason);
        close(o, 5, 710);
        return "订单已取消";
    }

    private static Object recall(Req r) {
        JSONObject old = mine(r);
        if (old.getIntValue("mainStatus") != 1) throw new ApiError(20003, "订单已不在等待应答中");
        old.put("cancelReason", "重新叫车");
        close(old, 5, 710);
        JSONObject o = (JSONObject) old.clone();
        o.put("uuid", Db.uuid());
        o.put("mainStatus", 1);
        o.put("subStatus", 100);
        o.put("cancelReason", null);
        o.put("createTime", System.currentTimeMillis());
        r.db.orders.put(o.getString("uuid"), o);
        return view(r.db, o);
    }

    /** The cancel fee: none before the driver arrives, the level's fee after; no cancel once under way. */
    static Double cancelFee(JSONObject o) {
        int main = o.getIntValue("mainStatus"), sub = o.getIntValue("subStatus");
        if (main == 1 || main == 2 && sub < 220) return null;
        if (main == 2 && sub == 220) return (Double) level(o.getString("levelUuid"))[7];
        throw new ApiError(20003, "行程已开始或已结束，不能取消");
    }

    private static Object cancelDesc(Req r) {
        Double fee = cancelFee(mine(r));
        return obj("totalFare", fee, "details", fee == null ? "司机尚未到达上车点，本次取消免费"
                : "司机已到达上车点并等候您，取消将收取" + fee + "元取消费");
    }

    private static Object cancelConfirm(Req r) {
        JSONObject o = mine(r);
        Double fee = cancelFee(o);
        o.put("cancelReason", r.str("reason"));
        o.put("actualFare", fee);
        // No coupon pays a cancel fee.
        o.put("couponFare", null);
        o.put("couponUuid", null);
        if (fee != null) o.put("totalFare", fee);
        close(o, 5, fee == null ? 710 : 720);
        return fee == null ? "订单已取消" : "订单已取消，需支付取消费" + fee + "元";
    }

    private static Object list(Req r) {
        String uid = r.uid();
        List<JSONObject> doing = new ArrayList<>(), done = new ArrayList<>();
        for (JSONObject o : r.db.orders.values()) {
            if (!uid.equals(o.getString("passengerUuid"))) continue;
            Db.addFirst(o.getIntValue("mainStatus") <= 3 ? doing : done, view(r.db, o));
        }
        return obj("orderDoing", doing, "orderDone", done);
    }

    /** Waiting after the driver arrived: free for a few minutes, then the level's per-minute fare. */
    static int waitMinutes(JSONObject o) {
        if (o.getLong("arriveTime") == null) return 0;
        long to = o.getLong("startTime") != null ? o.getLongValue("startTime") : System.currentTimeMillis();
        return (int) ((to - o.getLongValue("arriveTime")) / 60000);
    }

    static double waitFare(JSONObject o) {
        return round(Math.max(0, waitMinutes(o) - FREE_WAIT_MINUTES) * (Double) level(o.getString("levelUuid"))[4]);
    }

    private static Object waitFare(Req r) {
        JSONObject o = mine(r);
        double wait = waitFare(o);
        return obj("waitTime", waitMinutes(o), "waitFare", wait, "totalFare", round(o.getDoubleValue("totalFare") + wait));
    }

    private static Object complaint(Req r) {
        JSONObject o = mine(r);
        if (o.get("complaint") != null) throw new ApiError(20006, "该订单已投诉，请等待处理");
        String contents = r.need("content");
        o.put("complaint", obj("status", 1, "contents", contents, "result", null));
        r.db.message(r.uid(), "投诉已受理", "您对订单的投诉已提交，客服将尽快处理。", null);
        return contents;
    }
}
