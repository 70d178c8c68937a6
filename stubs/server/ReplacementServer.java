/*
 * Stands in for the app's backend (the server behind http/api/ServiceApi.kt), which can't be had.
 * An okhttp MockWebServer on 127.0.0.1 whose dispatcher computes every answer from state kept in
 * memory, seeded at start from seed.json beside this file, and from the request. Answers use the
 * BaseApiResult envelope {code, msg, data} with the field names of the app's beans; pages are
 * BaseRow {records, current, pages, total}. The login token travels in the "token" header; a call
 * that needs a login and has no valid token gets code 403. Only test code and the start command
 * use this class: start()/url()/shutdown(), or main to run it alone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ReplacementServer {

    /** A failed call: the envelope carries this code and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    final class Call {
        final String verb;
        final String path;
        final HttpUrl url;
        final JsonObject body;
        final String token;

        Call(RecordedRequest request) {
            verb = request.getMethod();
            url = request.getRequestUrl();
            String p = url.encodedPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            String text = request.getBody().readUtf8();
            JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            token = request.getHeader("token");
        }

        String query(String name) {
            String v = url.queryParameter(name);
            return v == null ? "" : v;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int num(String name, int fallback) {
            String v = body.has(name) ? str(name) : query(name);
            try {
                return v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user, or null. */
        JsonObject user() {
            String id = token == null ? null : tokens.get(token);
            return id == null ? null : find("users", "userId", id);
        }

        /** The logged-in user; without one the call answers 403. */
        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) {
                throw new ApiError(403, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private final MockWebServer web = new MockWebServer();
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> thirdIds = new HashMap<>();
    private final JsonArray spm = new JsonArray();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    public ReplacementServer() throws IOException {
        this(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
    }

    public ReplacementServer(Path seed) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Listens on 127.0.0.1 on a free port. */
    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** The base URL the app's setting app.base.url takes, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return web.url("/").toString();
    }

    public void shutdown() throws IOException {
        web.shutdown();
    }

    public static void main(String[] args) throws Exception {
        ReplacementServer server = new ReplacementServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[server] listening on " + server.url());
    }

    synchronized MockResponse answer(RecordedRequest request) {
        Call call = new Call(request);
        try {
            return envelope(200, 0, "success", route(call));
        } catch (ApiError e) {
            return envelope(e.code == 404 ? 404 : 200, e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, 500, "服务器错误", JsonNull.INSTANCE);
        }
    }

    private MockResponse envelope(int status, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=utf-8").setBody(o.toString());
    }

    private JsonElement route(Call c) {
        switch (c.verb + " " + c.path) {
            // ---- login ----
            case "GET consumer/login/getMessageCaptcha": return sendSms(c);
            case "POST consumer/login/messageVerfiyLogin": return loginBySms(c);
            case "POST consumer/login/localPhoneLogin": throw new ApiError(1, "一键登录不可用，请使用验证码登录");
            case "POST consumer/login/appWechatLogin": return loginByWx(c);
            case "POST consumer/login/thirdLogin": return bindThird(c);
            case "POST detail": return mineUserInfo(c.needUser());
            case "GET userCenterNum": return userBaseInfo(c.needUser());
            case "POST completeUserClient": c.needUser().addProperty("clientId", c.str("clientId")); return JsonNull.INSTANCE;
            // ---- main screen ----
            case "GET home/get_menu": return object("homeBottom", db.get("homeBottom"));
            case "GET consumer/version/detail": return db.get("version");
            case "GET consumer/ad/list": return page(where(array("ads"), "pid", c.query("pid")), 1, 100);
            case "GET consumer/order/car/count": return cartCount(c.needUser());
            case "GET consumer/mallcomment/trade-user-message/count": return unread(c.needUser());
            case "POST consumer/spm/add": spm.add(c.body); return JsonNull.INSTANCE;
            // ---- home tab ----
            case "POST home/user_home": return homeData();
            case "POST goods/searchGoodsForMainPage": return object("searchResult", goodsPage(c).getAsJsonObject().get("records"));
            case "GET home/harvest": return db.get("harvest");
            case "GET consumer/tradeLiveActivityFrontController/live_status": return liveStatus(c);
            case "GET consumer/coupon/rain/next/remain": return rain();
            // ---- nblog and farmer-say tabs ----
            case "POST home/around_farmers": return db.get("nblog");
            case "POST consumer/farmer/talk/read/list": return posts(c);
            case "POST consumer/farmer/talk/topic/list": return topics(c);
            case "GET consumer/farmer/talk/user/recommend/list": return recommendUsers(c);
            // ---- cart tab ----
            case "GET consumer/order/car/list": return cartList(c.needUser());
            default: throw new ApiError(404, "no such path: " + c.verb + " /" + c.path);
        }
    }

    // ---------------------------------------------------------------- login

    private JsonElement sendSms(Call c) {
        String mobile = c.query("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(1, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[server] SMS code for " + mobile + ": " + code);
        return new JsonPrimitive("发送成功");
    }

    private void checkSms(Call c) {
        String mobile = c.str("mobile");
        if (mobile.isEmpty() || !c.str("smsCode").equals(smsCodes.get(mobile))) {
            throw new ApiError(1, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private JsonElement loginBySms(Call c) {
        checkSms(c);
        return login(userByMobile(c.str("mobile")));
    }

    private JsonElement loginByWx(Call c) {
        String code = c.str("code");
        if (code.isEmpty()) {
            throw new ApiError(1, "微信授权失败");
        }
        JsonObject user = find("users", "unionid", code);
        if (user != null) {
            return login(user);
        }
        String thirdId = "third-" + UUID.randomUUID();
        thirdIds.put(thirdId, code);
        JsonObject answer = new JsonObject();
        answer.addProperty("isBindMobile", 0);
        answer.addProperty("userThirdId", thirdId);
        return answer;
    }

    private JsonElement bindThird(Call c) {
        String unionid = thirdIds.get(c.str("thirdContentId"));
        if (unionid == null) {
            throw new ApiError(1, "授权已失效，请重新授权");
        }
        checkSms(c);
        JsonObject user = userByMobile(c.str("mobile"));
        user.addProperty("unionid", unionid);
        thirdIds.remove(c.str("thirdContentId"));
        return login(user);
    }

    /** The user with this phone number; a new number makes a new user who still has to set up a profile. */
    private JsonObject userByMobile(String mobile) {
        JsonObject user = find("users", "mobile", mobile);
        if (user == null) {
            int id = array("users").size() + 1;
            user = gson.fromJson("{\"follows\":[],\"likedPosts\":[],\"likedStores\":[],\"collects\":[],\"visits\":[],"
                    + "\"coupons\":[],\"cart\":[],\"orders\":[],\"messages\":[],\"balance\":\"0.00\",\"sex\":0,\"isRegister\":1}", JsonObject.class);
            user.addProperty("userId", id);
            user.addProperty("mobile", mobile);
            user.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
            array("users").add(user);
        }
        return user;
    }

    /** A new token for the user, answered as the app's UserInfo. */
    private JsonElement login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsString());
        JsonObject info = new JsonObject();
        for (String k : new String[]{"userId", "mobile", "nickname", "headPic", "sex", "birthday", "province",
                "provinceName", "city", "cityName", "unionid", "isRegister"}) {
            if (user.has(k)) {
                info.add(k, user.get(k));
            }
        }
        info.addProperty("total_amount", user.get("balance").getAsString());
        // Only the login that created the user reports isRegister 1.
        user.remove("isRegister");
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("isBindMobile", 1);
        answer.add("userInfo", info);
        return answer;
    }

    private JsonElement mineUserInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"nickname", "headPic", "sex", "birthday", "province", "city", "provinceName", "cityName"}) {
            if (user.has(k)) {
                o.add(k, user.get(k));
            }
        }
        o.add("tagList", user.has("tagList") ? user.get("tagList") : new JsonArray());
        return o;
    }

    private JsonElement userBaseInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("likeStoreCount", String.valueOf(user.getAsJsonArray("likedStores").size()));
        o.addProperty("visitCount", String.valueOf(user.getAsJsonArray("visits").size()));
        o.addProperty("collectGoodsCount", String.valueOf(user.getAsJsonArray("collects").size()));
        o.addProperty("couponCount", String.valueOf(user.getAsJsonArray("coupons").size()));
        o.addProperty("userBalance", user.get("balance").getAsString());
        String[] names = {"waitPayNum", "waitDeliveryNum", "waitUseNum", "waitCommentNum", "refundNum"};
        for (int status = 0; status < names.length; status++) {
            o.addProperty(names[status], where(user.getAsJsonArray("orders"), "status", String.valueOf(status)).size());
        }
        return o;
    }

    // ---------------------------------------------------------------- main screen and tabs

    private JsonElement cartCount(JsonObject user) {
        int n = 0;
        for (JsonElement e : user.getAsJsonArray("cart")) {
            n += e.getAsJsonObject().get("sellCount").getAsInt();
        }
        return new JsonPrimitive(n);
    }

    private JsonElement unread(JsonObject user) {
        JsonObject o = new JsonObject();
        String[][] kinds = {{"shippingNoticeNum", "shipping"}, {"couponNoticeNum", "coupon"},
                {"platformNoticeNum", "platform"}, {"groupNoticeNum", "group"}};
        for (String[] k : kinds) {
            int n = 0;
            for (JsonElement e : where(user.getAsJsonArray("messages"), "type", k[1])) {
                n += e.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
            }
            o.addProperty(k[0], n);
        }
        return o;
    }

    private JsonElement homeData() {
        JsonObject o = new JsonObject();
        o.add("configFieldList", db.get("kingKong"));
        for (Map.Entry<String, JsonElement> slot : db.getAsJsonObject("homeSlots").entrySet()) {
            o.add(slot.getKey(), where(array("ads"), "pid", slot.getValue().getAsString()));
        }
        return o;
    }

    /** Goods as the app's GoodsInfoModel, paged by startPage/currentPage and pageSize. */
    private JsonElement goodsPage(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "ancestryCategoryId", "price", "imageUrls", "name", "salesSum", "attr", "trait"}) {
                o.add(k, g.get(k));
            }
            list.add(o);
        }
        return page(list, c.num("startPage", c.num("currentPage", 1)), c.num("pageSize", 10));
    }

    private JsonElement liveStatus(Call c) {
        JsonObject room = find("liveRooms", "id", c.query("id"));
        if (room == null) {
            throw new ApiError(1, "直播不存在");
        }
        JsonObject o = room.deepCopy();
        JsonObject user = c.user();
        boolean remind = user != null && user.has("reminds") && user.getAsJsonArray("reminds").contains(room.get("id"));
        o.addProperty("isRemind", remind ? 1 : 0);
        return o;
    }

    /** The next red-package rain, with the milliseconds left until it starts; null when none is planned. */
    private JsonElement rain() {
        JsonElement rain = db.get("rain");
        if (rain == null || rain.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = rain.getAsJsonObject().deepCopy();
        o.addProperty("remainMis", Math.max(0L, o.get("startTime").getAsLong() - System.currentTimeMillis()));
        return o;
    }

    private JsonElement posts(Call c) {
        JsonObject user = c.user();
        String topicId = c.str("topicId");
        JsonArray list = new JsonArray();
        for (JsonElement e : array("posts")) {
            JsonObject p = e.getAsJsonObject();
            boolean liked = user != null && user.getAsJsonArray("likedPosts").contains(p.get("id"));
            if (!topicId.isEmpty() && !topicId.equals(p.get("topicId").getAsString())
                    || c.num("isSelectLike", 0) == 1 && !liked) {
                continue;
            }
            JsonObject o = p.deepCopy();
            JsonObject author = find("users", "userId", p.get("userId").getAsString());
            o.addProperty("userName", author.get("nickname").getAsString());
            o.addProperty("userImage", author.get("headPic").getAsString());
            o.addProperty("likeNum", likes(p.get("id")));
            o.addProperty("isLike", liked ? 1 : 0);
            o.addProperty("likeStatus", liked ? 1 : 0);
            JsonObject topic = find("topics", "topicId", p.get("topicId").getAsString());
            if (topic != null) {
                o.add("tradeTopicDto", topic);
            }
            list.add(o);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    private int likes(JsonElement postId) {
        int n = 0;
        for (JsonElement u : array("users")) {
            n += u.getAsJsonObject().getAsJsonArray("likedPosts").contains(postId) ? 1 : 0;
        }
        return n;
    }

    private JsonElement topics(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("topics")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("contentCount", where(array("posts"), "topicId", t.get("topicId").getAsString()).size());
            list.add(t);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    private JsonElement recommendUsers(Call c) {
        JsonObject me = c.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.has("farmer") || u == me) {
                continue;
            }
            int fans = 0;
            for (JsonElement f : array("users")) {
                fans += f.getAsJsonObject().getAsJsonArray("follows").contains(u.get("userId")) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.add("userId", u.get("userId"));
            o.add("userName", u.get("nickname"));
            o.add("userImage", u.get("headPic"));
            o.addProperty("likeStatus", me != null && me.getAsJsonArray("follows").contains(u.get("userId")) ? 1 : 0);
            o.add("liveStatus", u.get("liveStatus"));
            o.addProperty("fansNum", fans);
            o.addProperty("likeNum", fans);
            list.add(o);
        }
        return list;
    }

    /** The user's cart grouped by store, as the app's ShoppingCarListBean list. */
    private JsonElement cartList(JsonObject user) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonElement e : user.getAsJsonArray("cart")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = find("goods", "id", item.get("goodsId").getAsString());
            JsonObject store = find("stores", "storeId", goods.get("storeId").getAsString());
            JsonObject sku = find(goods.getAsJsonArray("skus"), "skuId", item.get("skuId").getAsString());
            JsonObject group = stores.computeIfAbsent(store.get("storeId").getAsString(), k -> {
                JsonObject s = new JsonObject();
                s.addProperty("storeId", k);
                s.add("storeName", store.get("storeName"));
                s.add("goodsInfoList", new JsonArray());
                return s;
            });
            JsonObject o = new JsonObject();
            o.add("carId", item.get("carId"));
            o.addProperty("goodsId", goods.get("id").getAsString());
            o.add("goodsName", goods.get("name"));
            o.addProperty("imageUrl", goods.get("imageUrls").getAsString().split(",")[0]);
            o.addProperty("storeId", store.get("storeId").getAsString());
            o.add("storeName", store.get("storeName"));
            o.add("skuId", sku.get("skuId"));
            o.add("skuName", sku.get("skuName"));
            o.add("sellPrice", sku.get("price"));
            o.add("stockQuantity", sku.get("stock"));
            o.add("sellCount", item.get("sellCount"));
            o.addProperty("isOnSale", 1);
            group.getAsJsonArray("goodsInfoList").add(o);
        }
        JsonArray list = new JsonArray();
        stores.values().forEach(list::add);
        return list;
    }

    // ---------------------------------------------------------------- state helpers

    private JsonArray array(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String table, String key, String value) {
        return find(array(table), key, value);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        JsonArray hits = where(list, key, value);
        return hits.size() == 0 ? null : hits.get(0).getAsJsonObject();
    }

    /** The entries whose key, read as text, equals value. */
    private static JsonArray where(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** One page as the app's BaseRow; page numbers start at 1. */
    private static JsonElement page(JsonArray all, int current, int size) {
        current = Math.max(1, current);
        size = Math.max(1, size);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("total", all.size());
        return o;
    }
}
