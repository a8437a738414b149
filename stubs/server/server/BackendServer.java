// Stand-in for the app's own backend (ApiBaseUrl): takes the JSON bodies of api.ApiRequest and
// answers the NewBaseBean envelope {status, msg, data}. Weather comes from data/weather.json
// (hourly there holds 24 entries, one per clock hour 00 to 23); accounts, tokens and orders live
// in memory; goods come from data/goods.json. Orders always stay unpaid, so no user becomes VIP.
// Also serves the pages and avatars the app links to on this machine, and stands in for WeChat's
// sign-in (WxApiBaseUrl): sns/oauth2/access_token trades a code for a token of an openid built from
// the code, and sns/userinfo answers that openid's profile.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static final int PORT = 18082;

    /** The WxAppId string of the app (src/main/res/values/strings.xml). */
    private static final String WX_APP_ID = "wx0000000000000000";

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One account. vipExpireDate is set only by a paid order, and nothing here pays an order. */
    private static final class User {
        int id;
        int userType;
        String openid;
        String mobile;
        String nickname;
        String avatar;
        String createTime;
        String vipExpireDate;
    }

    private static final Map<String, User> usersByOpenid = new HashMap<>();
    private static final Map<String, User> usersByToken = new HashMap<>();
    /** WeChat access tokens given out, with their openids. */
    private static final Map<String, String> wxOpenidsByToken = new HashMap<>();
    private static final List<Map<String, Object>> orders = new ArrayList<>();
    private static int nextUserId = 1;
    private static int nextOrderId = 1;

    private BackendServer() {
    }

    public static void start() {
        Map<String, StubHttp.Route> routes = new LinkedHashMap<>();
        routes.put("/api/weather/forecast", BackendServer::forecast);
        routes.put("/api/user/login", BackendServer::login);
        routes.put("/api/user/info", BackendServer::info);
        routes.put("/api/user/quit", BackendServer::quit);
        routes.put("/api/user/cancel", BackendServer::cancel);
        routes.put("/api/vip/goods", r -> r.json(answer(200, "ok", goods())));
        routes.put("/api/vip/pay/wx", r -> pay(r, true));
        routes.put("/api/vip/pay/ali", r -> pay(r, false));
        routes.put("/sns/oauth2/access_token", BackendServer::wxToken);
        routes.put("/sns/userinfo", BackendServer::wxUserInfo);
        routes.put("/private.html", r -> r.html(page("隐私政策", "本机测试环境的隐私政策页面。应用不会向外部上传任何个人信息。")));
        routes.put("/user.html", r -> r.html(page("用户协议", "本机测试环境的用户协议页面。")));
        routes.put("/contact.html", r -> r.html(page("联系客服", "本机测试环境，没有在线客服。")));
        routes.put("/beian.html", r -> r.html(page("备案信息", "测ICP备00000000号-1A（本机测试用，非真实备案号）")));
        routes.put("/avatar.png", r -> r.send(200, "image/png", png(new Color(0x4A90D9))));
        routes.put("/custom_avatar.png", r -> r.send(200, "image/png", png(new Color(0xF5A623))));
        StubHttp.start(PORT, routes);
    }

    /**
     * The requested city from data/weather.json, dated today, with 24 hourly entries from the
     * current hour on. An unknown city gets the number 0 as data, which Gson cannot read as a
     * WeatherBean; the app treats that parse failure as "no such city".
     */
    private static void forecast(StubHttp.Request r) throws IOException {
        JsonElement city = body(r).get("city");
        JsonObject all = JsonParser.parseString(StubHttp.readData("weather.json")).getAsJsonObject();
        JsonObject bean = city == null || !city.isJsonPrimitive() ? null : (JsonObject) all.get(city.getAsString());
        if (bean == null) {
            r.json(answer(200, "ok", 0));
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        bean.addProperty("date", today.format(DAY));
        bean.addProperty("week", WEEK[today.getDayOfWeek().getValue() - 1]);
        for (int i = 0; i < bean.getAsJsonArray("daily").size(); i++) {
            JsonObject daily = bean.getAsJsonArray("daily").get(i).getAsJsonObject();
            LocalDate day = today.plusDays(i);
            daily.addProperty("date", day.format(DAY));
            daily.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        }
        JsonArray template = bean.getAsJsonArray("hourly");
        JsonArray hourly = new JsonArray();
        for (int i = 0; i < 24; i++) {
            int hour = (now.getHour() + i) % 24;
            JsonObject entry = template.get(hour).getAsJsonObject().deepCopy();
            entry.addProperty("time", String.format("%02d:00", hour));
            hourly.add(entry);
        }
        bean.add("hourly", hourly);
        r.json(answer(200, "ok", bean));
    }

    /** WeChat sign-in: an authorisation code for the app's appid becomes a token of the openid built from it. */
    private static void wxToken(StubHttp.Request r) throws IOException {
        Map<String, String> q = r.query();
        String code = q.getOrDefault("code", "");
        if (!WX_APP_ID.equals(q.get("appid")) || !"authorization_code".equals(q.get("grant_type")) || code.isEmpty()) {
            r.json(wxError(40029, "invalid code"));
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        map.put("expires_in", 7200);
        map.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        map.put("openid", "wx-openid-" + code);
        map.put("scope", "snsapi_userinfo");
        map.put("unionid", "wx-unionid-" + code);
        synchronized (BackendServer.class) {
            wxOpenidsByToken.put((String) map.get("access_token"), (String) map.get("openid"));
        }
        r.json(map);
    }

    /** WeChat sign-in: the profile of the openid a token was given for; any other pair is refused. */
    private static void wxUserInfo(StubHttp.Request r) throws IOException {
        Map<String, String> q = r.query();
        String openid = q.get("openid");
        synchronized (BackendServer.class) {
            if (openid == null || !openid.equals(wxOpenidsByToken.get(q.get("access_token")))) {
                r.json(wxError(40001, "invalid credential, access_token is invalid or not latest"));
                return;
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("openid", openid);
        map.put("nickname", "WX-" + openid);
        map.put("sex", 0);
        map.put("language", "zh_CN");
        map.put("city", "");
        map.put("province", "");
        map.put("country", "CN");
        map.put("headimgurl", "http://127.0.0.1:" + PORT + "/avatar.png?openid=" + openid);
        map.put("unionid", openid.replace("openid", "unionid"));
        map.put("privilege", new ArrayList<>());
        r.json(map);
    }

    private static Map<String, Object> wxError(int errcode, String errmsg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errcode", errcode);
        map.put("errmsg", errmsg);
        return map;
    }

    /** Finds the user by openid or creates it, takes name and avatar from the request, and signs it in. */
    private static void login(StubHttp.Request r) throws IOException {
        JsonObject in = body(r);
        String openid = text(in, "openid");
        if (openid.isEmpty()) {
            r.json(answer(400, "缺少openid", null));
            return;
        }
        synchronized (BackendServer.class) {
            User user = usersByOpenid.get(openid);
            if (user == null) {
                user = new User();
                user.id = nextUserId++;
                user.openid = openid;
                user.userType = in.has("userType") ? in.get("userType").getAsInt() : 0;
                user.mobile = text(in, "mobile");
                user.createTime = LocalDateTime.now().format(TIME);
                usersByOpenid.put(openid, user);
            }
            user.nickname = text(in, "nickname");
            user.avatar = text(in, "avatar");
            String token = UUID.randomUUID().toString();
            usersByToken.put(token, user);
            r.json(answer(200, "ok", loginData(user, token)));
        }
    }

    private static void info(StubHttp.Request r) throws IOException {
        String token = text(body(r), "token");
        synchronized (BackendServer.class) {
            User user = usersByToken.get(token);
            r.json(user == null ? signedOut() : answer(200, "ok", loginData(user, token)));
        }
    }

    /** Ends the token. */
    private static void quit(StubHttp.Request r) throws IOException {
        String token = text(body(r), "token");
        synchronized (BackendServer.class) {
            User user = usersByToken.remove(token);
            r.json(user == null ? signedOut() : answer(200, "ok", loginData(user, token)));
        }
    }

    /** Deletes the token's user and all of its tokens. */
    private static void cancel(StubHttp.Request r) throws IOException {
        String token = text(body(r), "token");
        synchronized (BackendServer.class) {
            User user = usersByToken.get(token);
            if (user == null) {
                r.json(signedOut());
                return;
            }
            usersByOpenid.remove(user.openid);
            usersByToken.values().removeIf(u -> u == user);
            r.json(answer(200, "ok", loginData(user, token)));
        }
    }

    /**
     * Records an unpaid order for a signed-in user and answers what the payment SDK needs: a
     * WxPayInfo for WeChat, an order string for Alipay.
     */
    private static void pay(StubHttp.Request r, boolean wx) throws IOException {
        JsonObject in = body(r);
        JsonObject goods = null;
        for (JsonElement g : goods()) {
            if (in.has("goodsId") && g.getAsJsonObject().get("id").getAsLong() == in.get("goodsId").getAsLong()) {
                goods = g.getAsJsonObject();
            }
        }
        Map<String, Object> order = new LinkedHashMap<>();
        synchronized (BackendServer.class) {
            User user = usersByToken.get(text(in, "token"));
            if (user == null) {
                r.json(signedOut());
                return;
            }
            if (goods == null) {
                r.json(answer(404, "商品不存在", null));
                return;
            }
            LocalDateTime now = LocalDateTime.now();
            order.put("id", "O" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextOrderId++));
            order.put("userId", user.id);
            order.put("goodsId", goods.get("id").getAsLong());
            order.put("amount", String.format(Locale.ROOT, "%.2f", goods.get("disPrice").getAsDouble()));
            order.put("payType", wx ? "wx" : "ali");
            order.put("createTime", now.format(TIME));
            order.put("paid", false);
            orders.add(order);
        }
        String orderId = (String) order.get("id");
        if (wx) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("appId", WX_APP_ID);
            info.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            info.put("partnerId", "local");
            info.put("prepayId", orderId);
            info.put("packageValue", "Sign=WXPay");
            info.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.put("sign", md5("appid=" + info.get("appId") + "&noncestr=" + info.get("nonceStr")
                    + "&package=" + info.get("packageValue") + "&partnerid=" + info.get("partnerId")
                    + "&prepayid=" + info.get("prepayId") + "&timestamp=" + info.get("timeStamp")));
            r.json(answer(200, "ok", info));
        } else {
            r.json(answer(200, "ok", "out_trade_no=" + orderId
                    + "&total_amount=" + order.get("amount")
                    + "&subject=" + URLEncoder.encode(goods.get("title").getAsString(), StandardCharsets.UTF_8)));
        }
    }

    private static JsonArray goods() {
        return JsonParser.parseString(StubHttp.readData("goods.json")).getAsJsonArray();
    }

    /** The fields of data.LoginData. vip is 1 only while a recorded expiry date lies ahead. */
    private static Map<String, Object> loginData(User user, String token) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceType", 1);
        map.put("shareCode", String.format("S%06d", user.id));
        map.put("openid", user.openid);
        map.put("mobile", user.mobile);
        map.put("avatar", user.avatar);
        map.put("deviceId", "");
        map.put("token", token);
        map.put("vipExpireDate", user.vipExpireDate);
        map.put("createTime", user.createTime);
        map.put("nickname", user.nickname);
        map.put("id", user.id);
        map.put("userType", user.userType);
        map.put("vip", user.vipExpireDate != null
                && LocalDateTime.parse(user.vipExpireDate, TIME).isAfter(LocalDateTime.now()) ? 1 : 0);
        return map;
    }

    private static Map<String, Object> signedOut() {
        return answer(401, "登录已失效，请重新登录", null);
    }

    /** The NewBaseBean envelope. A null data is left out of the JSON. */
    private static Map<String, Object> answer(int status, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    /** The JSON body as an object; empty when there is none. */
    private static JsonObject body(StubHttp.Request r) throws IOException {
        JsonElement e = JsonParser.parseString(r.body());
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
                + "<body><h2>" + title + "</h2><p>" + text + "</p></body></html>";
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
