// Stands in for the app's server: home/company addresses, cars around a point, airports, ads, open
// cities, config limits, tags and customer-service entries, emergency contacts and alarms.
package stand.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

class CommonCalls {
    static final String[] OPEN_CITIES = {"北京市", "上海市", "广州市"};
    static final Object[][] AIRPORTS = {
            {"北京市", "北京首都国际机场", "首都机场路", "110113", 40.0799, 116.6031},
            {"北京市", "北京大兴国际机场", "大兴机场高速", "110115", 39.5098, 116.4105},
            {"上海市", "上海虹桥国际机场", "虹桥路2550号", "310105", 31.1979, 121.3363},
            {"上海市", "上海浦东国际机场", "启航路900号", "310115", 31.1443, 121.8083},
            {"广州市", "广州白云国际机场", "机场路", "440111", 23.3924, 113.2988}};
    /** Ads per position: 1 home pop-up, 2 home notice, 3 menu banner, 5 splash, 6 map car icon. */
    static final Object[][] ADS = {
            {1, "新人专享", 300, 400, 0xFF8A3D}, {2, "新用户注册即送10元立减券", 0, 0, 0},
            {2, "预约用车，准时出发", 0, 0, 0}, {3, "邀请好友得优惠", 600, 200, 0x3D8AFF},
            {5, "安心出行", 360, 640, 0x2E7D32}, {6, "车辆图标", 48, 48, 0x212121}};
    static final String[][] TAGS = {
            {"1", "行程有变，暂时不需要用车"}, {"1", "司机要求取消"}, {"1", "等待时间过长"}, {"1", "上车点不对"}, {"1", "其他原因"},
            {"2", "我在路边等您"}, {"2", "我有大件行李"}, {"2", "请尽快到达"}, {"2", "车内请勿吸烟"},
            {"3", "司机绕路"}, {"3", "司机态度差"}, {"3", "车内环境差"}, {"3", "多收费用"}};
    static final String[][] CUSTOM = {
            {"如何叫车", "在首页选好上车点和目的地，选择车型后点击呼叫专车。"},
            {"如何取消订单", "司机到达上车点之前可免费取消，之后取消将收取取消费。"},
            {"如何开发票", "在钱包中进入发票，选择已完成的行程或充值记录申请开票。"},
            {"遇到紧急情况", "行程中点击一键报警，平台会通知您的紧急联系人。"}};

    static void register(Map<String, Server.Call> routes) {
        routes.put("address/add", CommonCalls::addAddress);
        routes.put("address/get", r -> {
            List<JSONObject> slot = r.db.list("address" + r.integer("type", 0), r.uid());
            return slot.isEmpty() ? null : slot.get(0);
        });
        routes.put("car/around", CommonCalls::around);
        routes.put("airport/list", CommonCalls::airports);
        routes.put("ad/list", CommonCalls::ads);
        routes.put("ad/count", r -> r.db.adClicks.merge(r.need("uuid"), 1, Integer::sum));
        routes.put("city/open", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int type = 1; type <= 3; type++) {
                List<JSONObject> cities = new ArrayList<>();
                for (String c : OPEN_CITIES) cities.add(OrderCalls.obj("uuid", "city-" + c.hashCode(), "name", c));
                out.add(OrderCalls.obj("type", type, "resources", cities));
            }
            return JSON.toJSONString(out);
        });
        routes.put("config/limit", r -> limit(2));
        routes.put("config/limits", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int type = 1; type <= 3; type++) out.add(limit(type));
            return out;
        });
        routes.put("tag/cancel", r -> tags("1"));
        routes.put("tag/words", r -> tags("2"));
        routes.put("tag/complaint", r -> tags("3"));
        routes.put("tag/custom", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String[] c : CUSTOM) out.add(OrderCalls.obj("title", c[0], "content", c[1]));
            return out;
        });
        routes.put("contact/save", CommonCalls::saveContact);
        routes.put("contact/list", r -> r.db.list("contact", r.uid()));
        routes.put("contact/delete", r -> {
            if (!r.db.list("contact", r.uid()).remove(contact(r))) throw new ApiError(30006, "联系人不存在");
            return "已删除";
        });
        routes.put("contact/alarm", CommonCalls::alarm);
        routes.put("contact/orderAlarm", r -> {
            JSONObject o = OrderCalls.unfinished(r.db, r.uid());
            if (o == null || o.getString("driverUuid") == null) return null;
            JSONObject d = DriverCalls.driver(r.db, o.getString("driverUuid"));
            return OrderCalls.obj("driverName", d.get("name"), "driverMobile", d.get("phone"), "plateNum", d.get("plateNumber"));
        });
    }

    static byte[] png(int w, int h, int rgb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Object addAddress(Req r) {
        int type = r.integer("type", 0);
        if (type != 0 && type != 1) throw new ApiError(400, "地址类型错误");
        JSONObject a = OrderCalls.obj("addressTitle", r.need("addressTitle"), "address", r.str("address"), "adCode", r.str("adCode"),
                "city", r.str("city"), "province", r.str("province"), "lat", r.num("lat", 0), "lng", r.num("lng", 0));
        List<JSONObject> slot = r.db.list("address" + type, r.uid());
        slot.clear();
        slot.add(a);
        return a;
    }

    /** A few cars placed near the point, the same ones for the same point (to about 100 m). */
    private static Object around(Req r) {
        int type = r.integer("carType", 2);
        double lat = r.num("lat", 0), lng = r.num("lng", 0);
        long seed = Math.round(lat * 1000) * 1000003L + Math.round(lng * 1000) * 31 + type;
        Random random = new Random(seed);
        List<JSONObject> cars = new ArrayList<>();
        for (int i = 0; i < 3 + random.nextInt(3); i++) {
            cars.add(OrderCalls.obj("uuid", "car-" + Long.toHexString(seed) + "-" + i, "type", type,
                    "lat", lat + (random.nextDouble() - 0.5) * 0.016, "lng", lng + (random.nextDouble() - 0.5) * 0.016));
        }
        return cars;
    }

    private static Object airports(Req r) {
        String city = r.need("cityName").replace("市", "");
        List<JSONObject> out = new ArrayList<>();
        for (Object[] a : AIRPORTS) {
            if (!a[0].toString().startsWith(city)) continue;
            out.add(OrderCalls.obj("addressTitle", a[1], "address", a[2], "adCode", a[3], "city", a[0],
                    "province", a[0], "lat", a[4], "lng", a[5]));
        }
        return out;
    }

    private static Object ads(Req r) {
        int position = r.integer("position", 0);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < ADS.length; i++) {
            Object[] a = ADS[i];
            if ((Integer) a[0] != position) continue;
            String img = null;
            if ((Integer) a[2] > 0) {
                r.db.files.computeIfAbsent("ad-" + i + ".png", k -> png((Integer) a[2], (Integer) a[3], (Integer) a[4]));
                img = r.base() + "/files/ad-" + i + ".png";
            }
            out.add(OrderCalls.obj("uuid", "ad-" + i, "title", a[1], "link", r.base() + "/h5/activity_center", "img", img));
        }
        return out;
    }

    private static JSONObject limit(int type) {
        double max = 0;
        for (Object[] l : OrderCalls.LEVELS) max = Math.max(max, (Double) l[6]);
        return OrderCalls.obj("type", type, "maxDistance", max, "minDistance", 0.0, "theSameCity", 1);
    }

    private static Object tags(String type) {
        List<JSONObject> out = new ArrayList<>();
        for (String[] t : TAGS) {
            if (t[0].equals(type)) out.add(OrderCalls.obj("star", 0, "tagType", Integer.parseInt(type), "tagName", t[1], "tagCount", 0));
        }
        return out;
    }

    /** The contact that "uuid" names among the passenger's, or null. */
    private static JSONObject contact(Req r) {
        String uuid = r.str("uuid");
        for (JSONObject c : r.db.list("contact", r.uid())) if (c.getString("uuid").equals(uuid)) return c;
        return null;
    }

    private static Object saveContact(Req r) {
        List<JSONObject> contacts = r.db.list("contact", r.uid());
        JSONObject c = contact(r);
        String mobile = r.need("contactMobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(10001, "手机号格式错误");
        if (c == null) {
            if (contacts.size() >= 3) throw new ApiError(30001, "最多添加3位紧急联系人");
            c = OrderCalls.obj("uuid", Db.uuid(), "passengerUuid", r.uid());
            contacts.add(c);
        }
        c.put("contactName", r.need("contactName"));
        c.put("contactMobile", mobile);
        return c;
    }

    private static Object alarm(Req r) {
        String uid = r.uid();
        JSONObject o = OrderCalls.unfinished(r.db, uid);
        JSONObject alarm = OrderCalls.obj("time", System.currentTimeMillis(), "currentAddress", r.str("currentAddress"),
                "passengerMobile", r.str("passengerMobile"), "orderUuid", o == null ? null : o.get("uuid"),
                "contacts", new ArrayList<>(r.db.list("contact", uid)));
        r.db.list("alarm", uid).add(alarm);
        Server.log("ALARM " + alarm);
        return "报警信息已发送";
    }
}
