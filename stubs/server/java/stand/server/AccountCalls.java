// Stands in for the app's server: wallet, account flows, coupons and their exchange codes, recharge orders
// (their pay parameters leave them unpaid), invoices (billable trips and recharges, history) and messages.
package stand.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each entry in register maps a request path to a handler that takes a Req. Wallet totals, coupon
 * choices and invoices all read the per-user lists in Db ("flow", "coupon", "recharge", "invoice")
 * and the shared order map. Coupon status changes and the invoiced flag written here therefore
 * change what later calls return, so the order of calls matters.
 */
class AccountCalls {
    static final int[] DENOMINATIONS = {50, 100, 200, 500};
    static final long DAY = 24 * 3600 * 1000L;

    static void register(Map<String, Server.Call> routes) {
        routes.put("passenger/wallet", AccountCalls::wallet);
        routes.put("passenger/account", r -> Db.page(r.db.list("flow", r.uid()), r.integer("nowPage", 1)));
        routes.put("passenger/messages", r -> Db.page(r.db.list("message", r.uid()), r.integer("nowPage", 1)));
        routes.put("passenger/coupons", AccountCalls::coupons);
        routes.put("passenger/couponPay", AccountCalls::couponPay);
        routes.put("passenger/couponExchange", AccountCalls::exchange);
        routes.put("passenger/denominations", AccountCalls::denominations);
        routes.put("passenger/wxPay", AccountCalls::wxPay);
        routes.put("passenger/aliPay", AccountCalls::aliPay);
        routes.put("passenger/billing", r -> Db.page(billable(r.db, r.uid(), r.integer("billingType", 1)), r.integer("nowPage", 1)));
        routes.put("passenger/invoice", AccountCalls::invoice);
        routes.put("passenger/invoiceHistory", r -> Db.page(r.db.list("invoice", r.uid()), r.integer("nowPage", 1)));
        routes.put("admin/coupon", r -> {
            String uid = UserCalls.user(r).getString("uuid");
            for (int i = r.integer("count", 1); i > 0; i--) addCoupon(r.db, uid, "平台赠券", r.num("money", 5), 30);
            return couponCount(r.db, uid);
        });
    }

    static void flow(Db db, String uid, String remark, double money) {
        Db.addFirst(db.list("flow", uid), OrderCalls.obj("createTime", System.currentTimeMillis(), "remark", remark, "flowMoney", money));
    }

    static JSONObject addCoupon(Db db, String uid, String name, double money, int days) {
        long now = System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        return Db.addFirst(db.list("coupon", uid), OrderCalls.obj("uuid", Db.uuid(), "type", 1, "money", money, "discount", null,
                "name", name, "aliveTime", f.format(new Date(now)) + "-" + f.format(new Date(now + days * DAY)),
                "astrict", null, "highestMoney", null, "cityNames", "", "status", 1, "expireTime", now + days * DAY));
    }

    static boolean usable(JSONObject c, double total) {
        return c.getIntValue("status") == 1 && c.getLongValue("expireTime") > System.currentTimeMillis()
                && (c.getDouble("astrict") == null || total >= c.getDouble("astrict"));
    }

    /** What a coupon takes off a fare: its amount, or the discount up to its cap; never more than the fare. */
    static double couponValue(JSONObject c, double total) {
        double off = c.getIntValue("type") == 1 ? c.getDoubleValue("money") : total * (1 - c.getDoubleValue("discount") / 10);
        if (c.getDouble("highestMoney") != null) off = Math.min(off, c.getDouble("highestMoney"));
        return OrderCalls.round(Math.min(off, total));
    }

    /** The named coupon if it still applies to the fare, else the one worth most. */
    static JSONObject coupon(Db db, String uid, String uuid, double total) {
        JSONObject best = null;
        for (JSONObject c : db.list("coupon", uid)) {
            if (!usable(c, total)) continue;
            if (c.getString("uuid").equals(uuid)) return c;
            if (best == null || couponValue(c, total) > couponValue(best, total)) best = c;
        }
        return best;
    }

    static JSONObject bestCoupon(Db db, String uid, double total) {
        return coupon(db, uid, null, total);
    }

    static int couponCount(Db db, String uid) {
        int n = 0;
        for (JSONObject c : db.list("coupon", uid)) if (usable(c, Double.MAX_VALUE)) n++;
        return n;
    }

    /** Done trips and paid recharges not yet invoiced, newest first. */
    static List<JSONObject> billable(Db db, String uid, int billingType) {
        List<JSONObject> out = new ArrayList<>();
        if (billingType == 1) {
            for (JSONObject o : db.orders.values()) {
                if (!uid.equals(o.getString("passengerUuid")) || o.getIntValue("mainStatus") != 4 || o.getBooleanValue("invoiced")) continue;
                Db.addFirst(out, OrderCalls.obj("uuid", o.get("uuid"), "deparTime", o.get("deparTime"), "originAddress", o.get("originAddress"),
                        "destAddress", o.get("destAddress"), "typeTime", o.get("typeTime"), "typeTrip", o.get("typeTrip"),
                        "actualFare", o.get("actualFare"), "remark", o.get("remark"), "money", o.get("actualFare")));
            }
        } else {
            for (JSONObject c : db.list("recharge", uid)) {
                if (c.getIntValue("status") != 1 || c.getBooleanValue("invoiced")) continue;
                out.add(OrderCalls.obj("uuid", c.get("uuid"), "deparTime", c.get("createTime"), "remark", "钱包充值", "money", c.get("money")));
            }
        }
        return out;
    }

    private static Object wallet(Req r) {
        JSONObject user = r.user();
        String uid = user.getString("uuid");
        double bill = 0;
        for (int type = 1; type <= 2; type++) for (JSONObject b : billable(r.db, uid, type)) bill += b.getDoubleValue("money");
        return OrderCalls.obj("balance", user.getDoubleValue("balance"), "couponCount", couponCount(r.db, uid),
                "canBillFare", String.format("%.2f", bill));
    }

    private static Object coupons(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : r.db.list("coupon", r.uid())) {
            if (c.getLongValue("expireTime") <= System.currentTimeMillis() && c.getIntValue("status") == 1) c.put("status", 3);
            if (r.str("status") == null || c.getIntValue("status") == r.integer("status", 0)) out.add(c);
        }
        return Db.page(out, r.integer("nowPage", 1));
    }

    private static Object couponPay(Req r) {
        double total = r.num("totalFare", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : r.db.list("coupon", r.uid())) if (usable(c, total)) out.add(c);
        return out;
    }

    private static Object exchange(Req r) {
        String uid = r.uid(), code = r.need("code");
        Double money = r.db.exchangeCodes.get(code);
        if (money == null) throw new ApiError(30002, "兑换码无效");
        if (!r.db.usedCodes.add(code + "|" + uid)) throw new ApiError(30003, "该兑换码已兑换过");
        return addCoupon(r.db, uid, "兑换券", money, 30);
    }

    private static Object denominations(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (int m : DENOMINATIONS) out.add(OrderCalls.obj("passengerRechargeUuid", "recharge-" + m, "money", (double) m));
        return out;
    }

    /** A new unpaid recharge order for the chosen amount; nothing here ever marks it paid. */
    private static JSONObject recharge(Req r, String payType) {
        String rule = r.need("passengerRechargeUuid");
        double money = 0;
        for (int m : DENOMINATIONS) if (rule.equals("recharge-" + m)) money = m;
        if (money == 0) throw new ApiError(30004, "没有这个充值金额");
        return Db.addFirst(r.db.list("recharge", r.uid()), OrderCalls.obj("uuid", Db.uuid(), "money", money,
                "payType", payType, "status", 0, "createTime", System.currentTimeMillis()));
    }

    private static Object wxPay(Req r) {
        JSONObject c = recharge(r, "wechat");
        // The app id and partner id are fixed values, and the sign is only the hex of a Java
        // string hash of the order uuid, nonce and time. No pay service would accept these
        // parameters, so the recharge order made above keeps status 0.
        String nonce = Db.uuid().substring(0, 16), time = String.valueOf(System.currentTimeMillis() / 1000);
        return OrderCalls.obj("appId", "wx0000000000000000", "partnerId", "1000000000", "prepayId", "wx" + c.getString("uuid"),
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", time,
                "sign", Integer.toHexString((c.getString("uuid") + nonce + time).hashCode()).toUpperCase());
    }

    private static Object aliPay(Req r) {
        JSONObject c = recharge(r, "alipay");
        // As in wxPay, the app_id is a fixed value and the sign is only the hex of the order
        // uuid's Java string hash, so these parameters cannot complete a payment either.
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + c.getString("uuid") + "\",\"total_amount\":\"" + c.getDoubleValue("money")
                + "\",\"subject\":\"钱包充值\"}&sign_type=RSA2&sign=" + Integer.toHexString(c.getString("uuid").hashCode());
    }

    private static Object invoice(Req r) {
        String uid = r.uid();
        int billingType = r.integer("billingType", 1);
        List<JSONObject> items = new ArrayList<>();
        for (String uuid : r.need("uuids").split(",")) {
            JSONObject item = billingType == 1 ? r.db.orders.get(uuid) : find(r.db.list("recharge", uid), uuid);
            boolean ok = false;
            for (JSONObject b : billable(r.db, uid, billingType)) ok |= b.getString("uuid").equals(uuid);
            if (!ok) throw new ApiError(30005, "所选行程或充值不可开票");
            items.add(item);
        }
        double money = 0;
        for (JSONObject item : items) {
            item.put("invoiced", true);
            money += billingType == 1 ? item.getDoubleValue("actualFare") : item.getDoubleValue("money");
        }
        return Db.addFirst(r.db.list("invoice", uid), OrderCalls.obj("uuid", Db.uuid(), "createTime", System.currentTimeMillis(),
                "header", r.need("header"), "money", OrderCalls.round(money), "status", 1,
                "taxNumber", r.str("taxNumber"), "recipient", r.str("recipient"), "mobile", r.str("mobile"), "address", r.str("address")));
    }

    private static JSONObject find(List<JSONObject> list, String uuid) {
        for (JSONObject o : list) if (uuid.equals(o.getString("uuid"))) return o;
        return null;
    }
}
