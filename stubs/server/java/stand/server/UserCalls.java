// Stands in for the app's server: verification codes, login, logout, the passenger's profile and avatar.
package stand.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Registers the passenger calls. Login needs the four-digit code last sent to a mobile of eleven
 * digits starting with 1, and is refused for forbidden numbers. The first login creates the user
 * with a ten-yuan coupon, and each login replaces the previous token. Avatar uploads are stored in
 * the Db's file map.
 */
class UserCalls {

    static void register(Map<String, Server.Call> routes) {
        routes.put("user/code", UserCalls::code);
        routes.put("user/login", UserCalls::login);
        routes.put("user/info", r -> r.user());
        routes.put("user/update", UserCalls::update);
        routes.put("user/upload", UserCalls::upload);
        routes.put("user/logout", r -> r.db.tokens.remove(r.token()) != null ? "已退出" : "未登录");
        routes.put("admin/forbid", r -> {
            r.db.forbidden.add(mobile(r));
            return "已禁用";
        });
    }

    static String mobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(10001, "手机号格式错误");
        return mobile;
    }

    /** The passenger an operator's call names by mobile. */
    static JSONObject user(Req r) {
        JSONObject user = r.db.usersByPhone.get(mobile(r));
        if (user == null) throw new ApiError(10002, "该手机号尚未注册");
        return user;
    }

    private static Object code(Req r) {
        String mobile = mobile(r);
        String code = String.format("%04d", r.db.random.nextInt(10000));
        r.db.codes.put(mobile, code);
        Server.log("verification code for " + mobile + ": " + code);
        return "验证码已发送";
    }

    private static Object login(Req r) {
        Db db = r.db;
        String mobile = mobile(r);
        String code = db.codes.get(mobile);
        if (code == null || !code.equals(r.str("code"))) throw new ApiError(10011, "验证码错误");
        if (db.forbidden.contains(mobile)) throw new ApiError(10012, "您的账号已被禁用，如有疑问请联系客服");
        db.codes.remove(mobile);
        JSONObject user = db.usersByPhone.get(mobile);
        if (user == null) {
            user = new JSONObject(true);
            user.put("uuid", Db.uuid());
            user.put("mobile", mobile);
            user.put("nickname", "乘客" + mobile.substring(7));
            user.put("sex", "1");
            user.put("face", "");
            user.put("balance", 0.0);
            db.usersByPhone.put(mobile, user);
            db.message(user.getString("uuid"), "欢迎使用约车", "注册成功，已送您一张10元新人立减券。", null);
            AccountCalls.addCoupon(db, user.getString("uuid"), "新人立减券", 10, 30);
        } else {
            db.tokens.remove(user.getString("token"));
        }
        user.put("lng", r.num("lng", 0));
        user.put("lat", r.num("lat", 0));
        String token = Db.uuid();
        user.put("token", token);
        db.tokens.put(token, user);
        return user;
    }

    private static Object update(Req r) {
        JSONObject user = r.user();
        if (r.str("nickName") != null) user.put("nickname", r.str("nickName"));
        if (r.str("sex") != null) user.put("sex", r.str("sex"));
        if (r.str("face") != null) user.put("face", r.str("face"));
        return user;
    }

    private static Object upload(Req r) {
        r.user();
        if (r.body.length == 0) throw new ApiError(400, "没有图片");
        String name = Db.uuid() + (r.type.contains("jpeg") || r.type.contains("jpg") ? ".jpg" : ".png");
        r.db.files.put(name, r.body);
        return r.base() + "/files/" + name;
    }
}
