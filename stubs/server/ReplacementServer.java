/*
 * Stands in for the app's backend (the server behind http/api/ServiceApi.kt), which can't be had.
 * An okhttp MockWebServer on 127.0.0.1 whose dispatcher computes every answer from state kept in
 * memory, seeded at start from seed.json beside this file, and from the request. Answers use the
 * BaseApiResult envelope {code, msg, data} with the field names of the app's beans; pages are
 * BaseRow {records, current, pages, total}. The login token travels in the "token" header; a call
 * that needs a login and has no valid token gets code 403. The seed names pictures by file name
 * and web pages by path (h5/...): at start they become addresses on this server, and every picture
 * name answers the one plain placeholder.png beside the seed; qr/<text> answers a QR picture of the
 * text (an order's pick-up code). Only test code and the start command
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

/**
 * answer first serves the raw routes (uploads to and reads from oss/, img/ placeholders, qr/
 * codes) and the h5 pages, then wraps the request in a Call and lets route pick a handler by verb
 * and path. Handlers read and change the seeded JSON tree and the token, SMS-code, third-login and
 * upload maps in place, and throw ApiError to fail. An ApiError answers HTTP 200 with its code,
 * except 404, and any other runtime error answers 500. answer and the test-facing methods that
 * touch state are synchronized on the server, so they run one at a time. start rewrites the seed's
 * names into addresses only after the server listens, because the addresses need its port.
 */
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
    private final byte[] placeholder;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> thirdIds = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final JsonArray spm = new JsonArray();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    public ReplacementServer() throws IOException {
        this(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
    }

    public ReplacementServer(Path seed) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        placeholder = Files.readAllBytes(seed.resolveSibling("placeholder.png"));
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
        located(db);
    }

    /** Turns the seed's picture names (g1.png, or a comma list of them) and web paths (h5/...) into addresses on this server. */
    private JsonElement located(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(located(field.getValue()));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, located(e.getAsJsonArray().get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("[\\w-]+\\.(png|jpg)(,[\\w-]+\\.(png|jpg))*")) {
                return new JsonPrimitive(img(s));
            }
            if (s.startsWith("h5/")) {
                return new JsonPrimitive(url() + s);
            }
        }
        return e;
    }

    /** The addresses of the named pictures (a comma list) on this server. */
    private String img(String names) {
        StringBuilder out = new StringBuilder();
        for (String name : names.split(",")) {
            out.append(out.length() == 0 ? "" : ",").append(url()).append("img/").append(name);
        }
        return out.toString();
    }

    /** The base URL the app's setting app.base.url takes, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return web.url("/").toString();
    }

    /** The SMS code the server last sent to this number (what its log prints), or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The keys ("bucket/key") of the stored uploads, as the storage's console lists them. */
    public synchronized java.util.Set<String> objectKeys() {
        return new java.util.TreeSet<>(objects.keySet());
    }

    /** Sets a top-level entry of the state (e.g. "rain"), as an operator would; null JSON removes it. */
    public synchronized void put(String key, String json) {
        db.add(key, json == null ? JsonNull.INSTANCE : located(JsonParser.parseString(json)));
    }

    /** The stored user with this phone number as JSON text (what the server's data shows), or null. */
    public synchronized String userJson(String mobile) {
        JsonObject user = find("users", "mobile", mobile);
        return user == null ? null : user.toString();
    }

    /** Ends the logins of this phone number, as when its token expires: calls with it then get 403. */
    public synchronized void expireLogins(String mobile) {
        tokens.values().removeIf(find("users", "mobile", mobile).get("userId").getAsString()::equals);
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
        if ("PUT".equals(request.getMethod()) && request.getPath().startsWith("/oss/")) {
            // The object storage the app uploads pictures to (its OSS client stand-in puts them here).
            if (tokens.get(request.getHeader("token")) == null) {
                return new MockResponse().setResponseCode(403);
            }
            objects.put(request.getPath().substring(5), request.getBody().readByteArray());
            return new MockResponse();
        }
        if ("GET".equals(request.getMethod()) && request.getPath().startsWith("/img/")) {
            // The pictures the seed names: one plain placeholder for every name.
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(placeholder));
        }
        if ("GET".equals(request.getMethod()) && request.getPath().startsWith("/qr/")) {
            // A QR picture of the text after qr/ (an order's pick-up code).
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(qrPng(request.getRequestUrl().pathSegments().get(1))));
        }
        if ("GET".equals(request.getMethod()) && request.getPath().startsWith("/oss/")) {
            // The storage's public read of an uploaded object (a picture's URL; a resize query is ignored).
            byte[] object = objects.get(request.getRequestUrl().encodedPath().substring(5));
            return object == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new okio.Buffer().write(object));
        }
        Call call = new Call(request);
        if (call.path.startsWith("h5")) {
            // The app's web pages can't be had: each path answers a plain page that names it.
            String name = call.path.length() > 2 ? call.path.substring(2) : "/";
            return new MockResponse().setHeader("Content-Type", "text/html;charset=utf-8")
                    .setBody("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
        }
        try {
            return envelope(200, 0, "success", route(call));
        } catch (ApiError e) {
            return envelope(e.code == 404 ? 404 : 200, e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, 500, "服务器错误", JsonNull.INSTANCE);
        }
    }

    private static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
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
            // ---- profile and addresses ----
            case "POST consumer/tags/SearchTagList": return array("tags");
            case "POST completeUserInfo": return updateUser(c);
            case "GET common/getChildRegion": return childRegions(c);
            case "POST consumer/userAddress/add": return saveAddress(c, null);
            case "POST consumer/userAddress/edit": return saveAddress(c, address(c, c.str("id")));
            case "GET consumer/userAddress/edit": return deleteAddress(c);
            case "POST cancelUser": return destroyUser(c);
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
            case "GET consumer/farmer/talk/type/list": return TALK_TYPES;
            case "POST consumer/farmer/talk/topic/list": return topics(c);
            case "GET consumer/farmer/talk/user/recommend/list": return recommendUsers(c);
            case "GET consumer/farmer/talk/home/page": return authorPage(c);
            case "POST consumer/farmer/talk/attention/list": return followedUsers(c);
            case "GET consumer/farmer/talk/topic/detail": return topic(c.query("topicId"));
            case "POST consumer/order/goods/buy": return boughtGoods(c);
            // ---- cart tab ----
            // a guest's cart is empty: the app reloads it right after logging out
            case "GET consumer/order/car/list": return c.user() == null ? new JsonArray() : cartList(c.user());
            // ---- stores ----
            case "GET consumer/store_home/home": return storeInfo(c);
            case "GET consumer/store_home/store_goods_page": return storeGoods(c);
            case "GET consumer/userLikeStore/likeStore": return likeStore(c, true);
            case "GET consumer/userLikeStore/remove": return likeStore(c, false);
            case "GET consumer/userLikeStore/list": return likedStores(c);
            // ---- goods detail and cart ----
            case "GET consumer/trade-goods-detail/detail": return goodsDetail(c);
            case "GET consumer/trade-goods-detail/selectSpecInfo": return goodsSpec(c);
            case "GET consumer/trade-goods-detail/getCouponList": return goodsCoupons(c);
            case "GET consumer/trade-goods-detail/getEvaluateInfo": return goodsEvaluate(c);
            case "GET consumer/trade-goods-detail/getStoreInfo": return goodsStore(c);
            case "GET consumer/trade-goods-detail/guessPage": return guessGoods(c);
            // the app reads a null answer as a failure
            case "GET consumer/goods/collectGoods": collect(c); return new JsonPrimitive(true);
            case "POST trade/business/route/add": return page(new JsonArray(), 1, 10);
            case "POST consumer/order/car/add": return addCart(c);
            case "GET consumer/order/car/update/goodscount": return cartCountChange(c);
            case "POST consumer/order/car/update/goodssku": return cartSpecChange(c);
            case "POST consumer/order/car/delete": return cartDelete(c);
            // ---- search, categories, web pages ----
            case "GET backplat/config_center/detail": return object("value", db.get(c.query("name").equals("search_hots") ? "searchHots" : c.query("name")));
            case "GET CouponController/searchCouponCommand": return couponCommand(c);
            case "GET consumer/userCoupon/getCoupon": return claimPackage(c);
            case "POST goods/searchGoodsByKey": return object("searchResult", searchGoods(c));
            case "POST store/searchStoreByKey": return searchStores(c);
            case "GET consumer/front_category/agricultural_category_list": return where(array("categories"), "pid", c.query("pid"));
            case "POST consumer/front_category/agricultural_category_goods": return categoryGoods(c);
            // ---- farmer-say: likes, follows, comments, posting, search ----
            case "GET consumer/farmer/talk/like": return likePost(c);
            case "POST consumer/farmer/talk/user/like": return followUser(c);
            case "POST consumer/farmer/talk/comment/list": return comments(c);
            case "POST consumer/farmer/talk/comment/add": return addComment(c);
            case "GET consumer/farmer/talk/comment/like": return likeComment(c);
            case "POST consumer/farmer/talk/add": return addPost(c);
            case "POST consumer/farmer/talk/search": return searchFarmerSay(c);
            // ---- place an order and pay ----
            case "GET consumer/userAddress/list": return addresses(c);
            case "POST consumer/order/confirm": return priceOrder(c, c.needUser(), false);
            case "POST consumer/order/submit": return priceOrder(c, c.needUser(), true);
            case "POST consumer/order/coupon/list": return enableCoupons(c);
            case "POST consumer/order/shipping/type": return shippingTypes(c);
            case "GET consumer/goods/self/template/list": return pickUps(store(c.query("storeId")));
            case "GET consumer/order/pay/list": return gson.fromJson("[{\"payCode\":\"wechatpay\",\"payName\":\"微信支付\",\"isDefault\":1,\"isRecommend\":1},"
                    + "{\"payCode\":\"alipay\",\"payName\":\"支付宝\",\"isDefault\":0,\"isRecommend\":0},{\"payCode\":\"cloudflash\",\"payName\":\"云闪付\",\"isDefault\":0,\"isRecommend\":0}]", JsonArray.class);
            case "GET consumer/order/cancel/remain": return new JsonPrimitive(String.valueOf(Math.max(0L, commit(c.needUser(), c.query("orderId")).get("deadline").getAsLong() - System.currentTimeMillis())));
            case "GET mallorder/wechat/pay/app": return wxPrepay(c);
            case "GET mallorder/alipay/pay": case "GET mallorder/cloudflash/pay": commit(c.needUser(), c.query("orderCommitId")); return new JsonPrimitive("unpaid-" + c.query("orderCommitId"));
            case "POST consumer/order/list": return orderList(c);
            case "GET consumer/order/detail": return orderRecord(c.needUser(), order(c.needUser(), c.query("orderId")));
            case "GET consumer/order/cancel": return cancelOrder(c);
            case "GET consumer/order/delete": return changeOrder(c, "78", null, "删除成功");
            case "GET consumer/order/notice/delivery": return changeOrder(c, "4", "4", "已提醒商家尽快发货");
            case "GET consumer/order/comfirm/goods": return changeOrder(c, "6", "7", "确认收货成功");
            case "GET consumer/order/verification": return verification(c);
            // ---- live streams ----
            case "GET consumer/tradeLiveActivityFrontController/selectLiveActivity": return lives(c, "");
            case "GET consumer/tradeLiveActivityFrontController/home/liveList": return lives(c, c.query("actorId")).getAsJsonObject().get("records");
            case "GET consumer/tradeLiveActivityFrontController/selectLiveChatInfo": return liveRoomInfo(c);
            case "GET consumer/tradeLiveActivityFrontController/getLiveGoods": return liveGoods(c);
            case "GET consumer/tradeLiveActivityFrontController/getThumbs": return liveThumbs(liveRoom(c.query("activityId")));
            case "GET consumer/tradeLiveActivityFrontController/addThumbs": return praiseLive(c);
            case "GET consumer/tradeLiveActivityFrontController/remind": return remindLive(c);
            case "POST consumer/tradeLiveActivityFrontController/watchActor": return followUser(c);
            case "GET consumer/tradeLiveActivityFrontController/home": return liveCenter(c);
            case "POST tradeLiveActivity/addStatisticsData": return JsonNull.INSTANCE;
            case "GET getVisitorInfo": return visitor();
            // ---- homestay ----
            case "POST consumer/goods/searchHotel": return searchHotel(c);
            case "GET consumer/intention/goods-detail": return intentionGoods(c.query("goodsId"));
            case "POST consumer/intention/add": return addIntention(c);
            case "POST consumer/intention/list": return intentionList(c);
            case "GET consumer/intention/detail": return intention(c);
            case "GET consumer/intention/cancel": return cancelIntention(c);
            // the deposit may be paid for 30 minutes after placing
            case "GET consumer/intention/cancel/remain": return new JsonPrimitive(String.valueOf(Math.max(0L, intention(c).get("createTime").getAsLong() + 30 * 60 * 1000L - System.currentTimeMillis())));
            case "GET consumer/intention/app/wechatPay": return intentionPrepay(c, true);
            case "GET consumer/intention/app/aliPay": case "GET consumer/intention/app/cloudFlashPay": return intentionPrepay(c, false);
            case "POST consumer/trade-goods-detail/receiveCoupons": return receiveCoupon(c);
            // ---- message centre ----
            case "GET consumer/mallcomment/trade-user-message/shippingMessageList": return messages(c, "shipping");
            case "GET consumer/mallcomment/trade-user-message/couponMessageList": return messages(c, "coupon");
            case "GET consumer/mallcomment/trade-user-message/platformMessageList": return messages(c, "platform");
            case "GET consumer/mallcomment/trade-user-message/groupMessageList": return messages(c, "group");
            // ---- mine: coupons, collections, history, wallet, share, uploads ----
            case "POST consumer/userCoupon/list": return mineCoupons(c);
            case "POST consumer/CouponController/selectCouponJumpGoodsPage": return couponGoods(c);
            case "GET consumer/goods/collectGoodsList": return collection(c);
            case "GET consumer/goods/deleteCollectGoods": return removeAll(c.needUser().getAsJsonArray("collects"), null, c.query("goodsList"));
            case "GET consumer/userVisit/userVisitList": return visits(c);
            case "GET consumer/userVisit/remove": return removeAll(c.needUser().getAsJsonArray("visits"), "visitId", c.query("idList"));
            case "GET selectUserBalance": return balance(c.needUser());
            case "POST selectUserIncomeExpenditureRecord": return walletRecords(c, "balanceRecords");
            case "POST selectUserWithdraw": return walletRecords(c, "withdrawals");
            case "POST selectUserWechatInfo": return wxBinding(c.needUser());
            case "GET bindWechatApp": return bindWx(c);
            case "POST userWithdraw": return withdraw(c);
            case "POST consumer/share/share": return share(c);
            case "GET file/assume/role": c.needUser(); return object("credentials", gson.fromJson("{\"accessKeyId\":\"local\",\"accessKeySecret\":\"local\",\"securityToken\":\"" + c.token + "\"}", JsonObject.class)); // the upload token is the login
            default: throw new ApiError(404, "no such path: " + c.verb + " /" + c.path);
        }
    }

    // ---------------------------------------------------------------- login

    private JsonElement sendSms(Call c) {
        String mobile = c.query("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(1, "手机号格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000)); // the app's code box has four fields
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
            int id = 1; // one more than the largest id: deleted accounts leave gaps
            for (JsonElement u : array("users")) {
                id = Math.max(id, u.getAsJsonObject().get("userId").getAsInt() + 1);
            }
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
        // The IM identity the local IM stand-in logs in with (chat and live rooms).
        info.addProperty("identify", "user_" + user.get("userId").getAsString());
        info.addProperty("userSig", "local");
        // Only the login that created the user reports isRegister 1.
        user.remove("isRegister");
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("isBindMobile", 1);
        answer.add("userInfo", info);
        JsonObject im = new JsonObject();
        im.add("identifier", info.get("identify"));
        im.add("nickname", info.get("nickname"));
        im.add("head_pic", info.get("headPic"));
        im.addProperty("usersig", "local");
        answer.add("identifier_info", im);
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

    /**
     * The posts as FarmerSayData, filtered as the app asks: a topic; the posts of the authors the
     * user follows (isSelectLike 1, the 关注 tab); an author's posts (likeUserId), or the posts that
     * author liked (with isSelectSupport 1); a keyword. likeStatus tells whether the user follows
     * the post's author, isLike whether the user liked the post.
     */
    private JsonElement posts(Call c) {
        JsonObject user = c.user();
        String topicId = c.str("topicId");
        String of = c.str("likeUserId");
        JsonObject liker = of.isEmpty() ? null : find("users", "userId", of);
        JsonArray list = new JsonArray();
        for (JsonElement e : array("posts")) {
            JsonObject p = e.getAsJsonObject();
            boolean liked = user != null && user.getAsJsonArray("likedPosts").contains(p.get("id"));
            boolean followed = user != null && has(user.getAsJsonArray("follows"), p.get("userId").getAsString());
            if (!topicId.isEmpty() && !topicId.equals(p.get("topicId").getAsString())
                    || c.num("isSelectLike", 0) == 1 && !followed
                    || !of.isEmpty() && ("1".equals(c.str("isSelectSupport"))
                        ? liker == null || !liker.getAsJsonArray("likedPosts").contains(p.get("id")) : !of.equals(p.get("userId").getAsString()))
                    || !p.get("content").getAsString().contains(c.str("keyWords"))) {
                continue;
            }
            JsonObject o = p.deepCopy();
            JsonObject author = find("users", "userId", p.get("userId").getAsString());
            o.addProperty("userName", author.get("nickname").getAsString());
            o.addProperty("userType", "2"); // the app's type for a user (its own page is opened with 2)
            o.add("userImage", author.get("headPic")); // a new user has no picture yet
            o.addProperty("likeNum", likes(p.get("id")));
            o.addProperty("isLike", liked ? 1 : 0);
            o.addProperty("likeStatus", followed ? 1 : 0);
            o.addProperty("commentCount", where(array("comments"), "talkId", p.get("talkId").getAsString()).size());
            JsonObject topic = find("topics", "topicId", p.get("topicId").getAsString());
            if (topic != null) {
                o.add("tradeTopicDto", topic);
            }
            JsonObject goods = p.has("goodsId") ? find("goods", "id", p.get("goodsId").getAsString()) : null;
            if (goods != null) {
                JsonObject dto = new JsonObject();
                for (String k : new String[]{"id", "name", "imageUrls", "ancestryCategoryId", "storeId", "trait"}) {
                    dto.add(k, goods.get(k));
                }
                dto.add("minPrice", goods.get("price"));
                o.add("tradeGoodsDto", dto);
                o.add("goodsName", goods.get("name"));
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
            if (u.has("farmer") && u != me) {
                list.add(farmer(u, me));
            }
        }
        return list;
    }

    /** A user as the app's UserRecommendData, seen by me (likeStatus: whether me follows them). */
    private JsonObject farmer(JsonObject u, JsonObject me) {
        int fans = 0;
        for (JsonElement f : array("users")) {
            fans += has(f.getAsJsonObject().getAsJsonArray("follows"), u.get("userId").getAsString()) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.get("userId").getAsString());
        o.add("userName", u.get("nickname"));
        o.addProperty("userType", "2");
        o.add("userImage", u.get("headPic"));
        o.addProperty("likeStatus", me != null && has(me.getAsJsonArray("follows"), u.get("userId").getAsString()) ? 1 : 0);
        o.add("liveStatus", u.get("liveStatus"));
        o.addProperty("fansNum", fans);
        o.addProperty("likeNum", fans);
        return o;
    }

    /** The users the logged-in user follows (the 关注 tab's header), as UserRecommendData. */
    private JsonElement followedUsers(Call c) {
        JsonObject me = c.needUser();
        JsonArray list = new JsonArray();
        for (JsonElement id : me.getAsJsonArray("follows")) {
            JsonObject u = find("users", "userId", id.getAsString());
            if (u != null) {
                list.add(farmer(u, me));
            }
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 50)).getAsJsonObject().get("records");
    }

    /** An author's page header as FarmerStoreData: fans, the likes their posts got, whom they follow, and whether the user follows them. */
    private JsonElement authorPage(Call c) {
        JsonObject u = find("users", "userId", c.query("userId"));
        if (u == null) {
            throw new ApiError(1, "用户不存在");
        }
        JsonObject o = farmer(u, c.user());
        int likes = 0;
        for (JsonElement p : where(array("posts"), "userId", u.get("userId").getAsString())) {
            likes += likes(p.getAsJsonObject().get("id"));
        }
        o.addProperty("likeNum", likes);
        o.addProperty("verbNum", u.getAsJsonArray("follows").size());
        o.add("tradeStoreDtoList", new JsonArray());
        return o;
    }

    /** A topic with its post count, as FarmerTopicData. */
    private JsonElement topic(String topicId) {
        JsonObject t = find("topics", "topicId", topicId);
        if (t == null) {
            throw new ApiError(1, "话题不存在");
        }
        JsonObject o = t.deepCopy();
        o.addProperty("contentCount", where(array("posts"), "topicId", topicId).size());
        return o;
    }

    /** The goods of the user's orders (not closed) whose name holds goodsName, as a page of GoodsInfoModel: what a post can link. */
    private JsonElement boughtGoods(Call c) {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonElement e : c.needUser().getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("store") && !"8".equals(order.get("orderStatus").getAsString())) {
                for (JsonElement g : order.getAsJsonObject("store").getAsJsonArray("goodsInfoList")) {
                    ids.add(g.getAsJsonObject().get("goodsId").getAsString());
                }
            }
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject g = goods(id);
            if (g.get("name").getAsString().contains(c.str("goodsName"))) {
                JsonObject o = new JsonObject();
                o.add("goodsId", g.get("id"));
                o.add("goodsName", g.get("name"));
                o.add("goodsImage", g.get("imageUrls"));
                o.add("sellPrice", g.get("price"));
                list.add(o);
            }
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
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

    // ---------------------------------------------------------------- stores

    private JsonObject store(String id) {
        JsonObject store = find("stores", "storeId", id);
        if (store == null) {
            throw new ApiError(1, "店铺不存在");
        }
        return store;
    }

    private JsonElement storeInfo(Call c) {
        JsonObject o = store(c.query("store_id")).deepCopy();
        JsonObject user = c.user();
        o.addProperty("isAttente", user != null && user.getAsJsonArray("likedStores").contains(o.get("storeId")) ? 1 : 0);
        o.addProperty("imIdentifier", "store_" + o.get("storeId").getAsString());
        return o;
    }

    private JsonElement storeGoods(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : where(array("goods"), "storeId", store(c.query("store_id")).get("storeId").getAsString())) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "ancestryCategoryId", "imageUrls", "name", "attr"}) {
                o.add(k, g.get(k));
            }
            o.addProperty("minPrice", g.get("price").getAsString());
            list.add(o);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10)).getAsJsonObject().get("records");
    }

    private JsonElement likeStore(Call c, boolean like) {
        JsonArray liked = c.needUser().getAsJsonArray("likedStores");
        JsonElement id = store(c.query("storeId")).get("storeId");
        liked.remove(id);
        if (like) {
            liked.add(id);
        }
        return like ? JsonNull.INSTANCE : likedStores(c);
    }

    private JsonElement likedStores(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement id : c.needUser().getAsJsonArray("likedStores")) {
            JsonObject s = store(id.getAsString());
            JsonObject o = new JsonObject();
            for (String k : new String[]{"storeId", "storeName", "storeStar", "headPic"}) {
                o.addProperty(k, s.get(k).getAsString());
            }
            list.add(o);
        }
        return object("records", page(list, c.num("currentPage", 1), c.num("pageSize", 30)).getAsJsonObject().get("records"));
    }

    // ---------------------------------------------------------------- goods detail and cart

    private JsonObject goods(String id) {
        JsonObject g = find("goods", "id", id);
        if (g == null) {
            throw new ApiError(1, "商品不存在");
        }
        return g;
    }

    private static boolean has(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The goods as the app's GoodsData. */
    private JsonElement goodsDetail(Call c) {
        JsonObject g = goods(c.query("id"));
        JsonObject user = c.user();
        if (user != null) {
            visit(user, g.get("id").getAsString());
        }
        JsonObject base = new JsonObject();
        JsonArray images = new JsonArray();
        for (String url : g.get("imageUrls").getAsString().split(",")) {
            images.add(url);
        }
        base.add("name", g.get("name"));
        base.add("trait", g.get("trait"));
        base.add("address", g.get("address"));
        base.addProperty("storeId", g.get("storeId").getAsString());
        base.add("imageUrl", images);
        base.add("image", images.get(0));
        base.add("price", g.get("price"));
        base.add("marketPrice", g.get("price"));
        base.add("wholesalePrice", g.get("wholesalePrice"));
        base.addProperty("isCollect", user != null && has(user.getAsJsonArray("collects"), g.get("id").getAsString()) ? 1 : 0);
        base.addProperty("isOnSale", 1);
        base.addProperty("isWholesale", g.has("wholesalePrice") ? 1 : 0);
        base.addProperty("promType", 0);
        base.add("type", g.get("ancestryCategoryId"));
        JsonObject o = new JsonObject();
        o.add("tradeCommonGoodsDetailDto", base);
        o.add("tradeServiceTagDtos", new JsonArray());
        o.add("tradeGoodsDetailDtos", new JsonArray());
        o.add("tradeGoodsAttributeRelationDtos", g.has("attrs") ? g.get("attrs") : new JsonArray());
        JsonArray skus = goodsSpec(c).getAsJsonObject().getAsJsonArray("tradeGoodsSkuDtos");
        // A homestay books tonight's room unless other dates are chosen.
        o.add("tradeGoodsDetailWithSkuDtos", "2".equals(g.get("ancestryCategoryId").getAsString()) ? where(skus, "id", nights(g, 1).get(0).getAsJsonObject().get("skuId").getAsString()) : skus);
        return o;
    }

    /** The one spec group of a goods as the app's GoodsSpecBean: each value is one SKU, keyed by the SKU id. */
    private JsonElement goodsSpec(Call c) {
        JsonObject g = goods(c.query("id"));
        String goodsId = g.get("id").getAsString();
        JsonArray values = new JsonArray();
        JsonArray skus = new JsonArray();
        for (JsonElement e : "2".equals(g.get("ancestryCategoryId").getAsString()) ? nights(g, 60) : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.add("id", sku.get("skuId"));
            v.add("name", sku.get("skuName"));
            v.addProperty("specId", "sp" + goodsId);
            v.addProperty("goodsId", goodsId);
            values.add(v);
            JsonObject s = new JsonObject();
            s.addProperty("goodsId", goodsId);
            s.add("id", sku.get("skuId"));
            s.add("specKey", sku.get("skuId"));
            s.add("specValue", sku.get("skuName"));
            s.add("stockQuantity", sku.get("stock"));
            s.add("sellPrice", sku.get("price"));
            s.addProperty("imageIds", g.get("imageUrls").getAsString().split(",")[0]);
            s.addProperty("minBuy", 1);
            skus.add(s);
        }
        JsonObject spec = new JsonObject();
        spec.addProperty("goodsId", goodsId);
        spec.addProperty("id", "sp" + goodsId);
        spec.add("name", g.getAsJsonArray("specs").get(0).getAsJsonObject().get("specName"));
        spec.add("tradeSpecValueDtos", values);
        JsonArray specs = new JsonArray();
        specs.add(spec);
        JsonObject o = new JsonObject();
        o.add("tradeSpecDtos", specs);
        o.add("tradeGoodsSkuDtos", skus);
        return o;
    }

    /** The store coupons of the goods as the app's CouponBean list. */
    private JsonElement goodsCoupons(Call c) {
        JsonObject g = goods(c.query("id"));
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : where(array("coupons"), "storeId", g.get("storeId").getAsString())) {
            JsonObject k = e.getAsJsonObject();
            boolean got = user != null && has(user.getAsJsonArray("coupons"), k.get("couponId").getAsString());
            list.add(coupon(k, got));
        }
        return list;
    }

    private static JsonObject coupon(JsonObject k, boolean got) {
        JsonObject o = new JsonObject();
        o.addProperty("couponId", k.get("couponId").getAsString());
        o.add("couponName", k.get("name"));
        o.addProperty("couponType", 2);
        o.add("discountsCondition", k.get("minSpend"));
        o.addProperty("discountsConditionType", 1);
        o.addProperty("discountsType", 1);
        o.add("discountsValue", k.get("amount"));
        o.addProperty("validStartTime", 1704067200000L);
        o.addProperty("validEndTime", 1893456000000L);
        o.addProperty("personGetCount", 1);
        o.addProperty("personLeftCount", got ? 0 : 1);
        o.addProperty("isCanReceive", got ? 0 : 1);
        o.addProperty("itemType", 2);
        o.addProperty("itemId", k.get("storeId").getAsString());
        o.addProperty("userCouponId", k.get("couponId").getAsString());
        return o;
    }

    /** The latest review of the goods with the counts, as the app's EvaluationBean; null when none. */
    private JsonElement goodsEvaluate(Call c) {
        JsonArray reviews = where(array("reviews"), "goodsId", goods(c.query("id")).get("id").getAsString());
        if (reviews.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("totalCommentNum", 0);
            return none;
        }
        int good = 0;
        for (JsonElement e : reviews) {
            good += e.getAsJsonObject().get("star").getAsInt() >= 4 ? 1 : 0;
        }
        JsonObject r = reviews.get(reviews.size() - 1).getAsJsonObject();
        JsonObject author = find("users", "userId", r.get("userId").getAsString());
        JsonObject o = new JsonObject();
        o.add("comment", r.get("comment"));
        o.add("goodsStar", r.get("star"));
        o.add("nickname", author.get("nickname"));
        o.add("headPic", author.get("headPic"));
        o.add("imageUrl", new JsonArray());
        o.addProperty("totalCommentNum", reviews.size());
        o.addProperty("goodCommentNum", good);
        return o;
    }

    /** The store of the goods with a few of its goods, as the app's GoodsStoreInfoBean. */
    private JsonElement goodsStore(Call c) {
        JsonObject store = find("stores", "storeId", goods(c.query("id")).get("storeId").getAsString()).deepCopy();
        store.addProperty("storeId", store.get("storeId").getAsString());
        store.add("score", store.get("storeStar"));
        store.addProperty("imIdentifier", "store_" + store.get("storeId").getAsString());
        store.add("tradeGoods", storeGoods(store.get("storeId").getAsString()));
        return store;
    }

    private JsonArray storeGoods(String storeId) {
        return storeGoodsOf(where(array("goods"), "storeId", storeId));
    }

    private static JsonArray storeGoodsOf(JsonArray goods) {
        JsonArray list = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "ancestryCategoryId", "name", "imageUrls", "attr"}) {
                o.add(k, g.get(k));
            }
            o.addProperty("sellPrice", g.get("price").getAsString());
            o.addProperty("minPrice", g.get("price").getAsString());
            list.add(o);
        }
        return list;
    }

    /** Other goods than the given one, as the app's GoodsListBean page. */
    private JsonElement guessGoods(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : storeGoodsOf(array("goods"))) {
            if (!e.getAsJsonObject().get("id").getAsString().equals(c.query("id"))) {
                list.add(e);
            }
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    /** Toggles the goods in the user's collection. */
    private JsonElement collect(Call c) {
        JsonArray collects = c.needUser().getAsJsonArray("collects");
        String id = goods(c.query("goodsId")).get("id").getAsString();
        for (int i = 0; i < collects.size(); i++) {
            if (collects.get(i).getAsString().equals(id)) {
                collects.remove(i);
                return JsonNull.INSTANCE;
            }
        }
        collects.add(id);
        return JsonNull.INSTANCE;
    }

    private JsonObject sku(JsonObject goods, String skuId) {
        JsonObject sku = find(skuId.contains("@") ? nights(goods, 60) : goods.getAsJsonArray("skus"), "skuId", skuId);
        if (sku == null) {
            throw new ApiError(1, "请选择规格");
        }
        return sku;
    }

    private static void checkStock(JsonObject sku, int count) {
        if (count < 1 || count > sku.get("stock").getAsInt()) {
            throw new ApiError(1, "库存不足");
        }
    }

    /** Adds the SKU to the user's cart; the same SKU again raises its count. */
    private JsonElement addCart(Call c) {
        JsonArray cart = c.needUser().getAsJsonArray("cart");
        JsonObject goods = goods(c.str("goodsId"));
        JsonObject sku = sku(goods, c.str("skuId"));
        JsonObject item = find(cart, "skuId", c.str("skuId"));
        int count = c.num("sellCount", 1) + (item == null ? 0 : item.get("sellCount").getAsInt());
        checkStock(sku, count);
        if (item == null) {
            item = new JsonObject();
            item.addProperty("carId", "c" + UUID.randomUUID().toString().substring(0, 8));
            item.add("goodsId", goods.get("id"));
            item.add("skuId", sku.get("skuId"));
            cart.add(item);
        }
        item.addProperty("sellCount", count);
        return new JsonPrimitive("添加成功");
    }

    private JsonObject cartItem(JsonObject user, String carId) {
        JsonObject item = find(user.getAsJsonArray("cart"), "carId", carId);
        if (item == null) {
            throw new ApiError(1, "购物车中没有该商品");
        }
        return item;
    }

    private JsonElement cartCountChange(Call c) {
        JsonObject item = cartItem(c.needUser(), c.query("carId"));
        checkStock(sku(goods(item.get("goodsId").getAsString()), item.get("skuId").getAsString()), c.num("count", 0));
        item.addProperty("sellCount", c.num("count", 0));
        return new JsonPrimitive("修改成功");
    }

    private JsonElement cartSpecChange(Call c) {
        JsonObject item = cartItem(c.needUser(), c.str("carId"));
        JsonObject sku = sku(goods(item.get("goodsId").getAsString()), c.str("skuId"));
        checkStock(sku, c.num("sellCount", 1));
        item.add("skuId", sku.get("skuId"));
        item.addProperty("sellCount", c.num("sellCount", 1));
        return new JsonPrimitive("修改成功");
    }

    private JsonElement cartDelete(Call c) {
        JsonArray cart = c.needUser().getAsJsonArray("cart");
        JsonArray ids = c.body.has("carIds") ? c.body.getAsJsonArray("carIds") : new JsonArray();
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (has(ids, cart.get(i).getAsJsonObject().get("carId").getAsString())) {
                cart.remove(i);
            }
        }
        return new JsonPrimitive("删除成功");
    }

    // ---------------------------------------------------------------- search and categories

    /** A coupon command as the app's SearchCommandModel; isExist 0 when no package has this command. */
    private JsonElement couponCommand(Call c) {
        JsonObject cmd = find("couponCommands", "command", c.query("command"));
        JsonObject o = new JsonObject();
        o.addProperty("isExist", cmd == null ? 0 : 1);
        if (cmd == null) {
            return o;
        }
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        boolean got = true;
        for (JsonElement id : cmd.getAsJsonArray("couponIds")) {
            boolean has = user != null && has(user.getAsJsonArray("coupons"), id.getAsString());
            got &= has;
            list.add(coupon(find("coupons", "couponId", id.getAsString()), has));
        }
        o.add("couponList", list);
        o.add("couponPackageId", cmd.get("couponPackageId"));
        o.addProperty("isCanReceive", got ? 0 : 1);
        o.addProperty("isReceive", got ? 1 : 0);
        return o;
    }

    private JsonElement claimPackage(Call c) {
        JsonObject user = c.needUser();
        JsonObject cmd = find("couponCommands", "couponPackageId", c.query("couponPackageId"));
        if (cmd == null) {
            throw new ApiError(1, "优惠券不存在");
        }
        for (JsonElement id : cmd.getAsJsonArray("couponIds")) {
            if (!has(user.getAsJsonArray("coupons"), id.getAsString())) {
                user.getAsJsonArray("coupons").add(id);
            }
        }
        return JsonNull.INSTANCE;
    }

    /** Goods whose name or trait holds searchKey, sorted by sortType (soldASC/DESC, priceASC/DESC), as GoodsInfoModel. */
    private JsonArray searchGoods(Call c) {
        String key = c.str("searchKey");
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonElement e : array("goods")) {
            JsonObject g = e.getAsJsonObject();
            String trait = g.get("trait").isJsonNull() ? "" : g.get("trait").getAsString();
            if (!key.isEmpty() && (g.get("name").getAsString().contains(key) || trait.contains(key))) {
                hits.add(g);
            }
        }
        String sort = c.str("sortType");
        java.util.Comparator<JsonObject> by = java.util.Comparator.comparingDouble(
                g -> g.get(sort.startsWith("sold") ? "salesSum" : "price").getAsDouble());
        if (!sort.isEmpty()) {
            hits.sort(sort.endsWith("DESC") ? by.reversed() : by);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : hits) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "ancestryCategoryId", "price", "imageUrls", "name", "salesSum", "attr", "trait"}) {
                o.add(k, g.get(k));
            }
            list.add(o);
        }
        return page(list, c.num("startPage", 1), c.num("pageSize", 10)).getAsJsonObject().getAsJsonArray("records");
    }

    /** Stores whose name, or one of whose goods, holds searchKey, with their first goods, as SearchStoresInfo. */
    private JsonElement searchStores(Call c) {
        String key = c.str("searchKey");
        JsonArray list = new JsonArray();
        for (JsonElement e : array("stores")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray goods = where(array("goods"), "storeId", s.get("storeId").getAsString());
            boolean hit = s.get("storeName").getAsString().contains(key);
            JsonArray shown = new JsonArray();
            for (JsonElement ge : goods) {
                JsonObject g = ge.getAsJsonObject();
                hit |= g.get("name").getAsString().contains(key);
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "ancestryCategoryId", "imageUrls", "price"}) {
                    o.add(k, g.get(k));
                }
                shown.add(o);
            }
            if (key.isEmpty() || !hit) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.add("signPic", s.get("headPic"));
            info.add("storeName", s.get("storeName"));
            info.addProperty("storeId", s.get("storeId").getAsString());
            info.add("storeStar", s.get("storeStar"));
            JsonObject o = new JsonObject();
            o.add("storeInfo", info);
            o.add("goodsDOList", shown);
            list.add(o);
        }
        return page(list, c.num("startPage", 1), c.num("pageSize", 10)).getAsJsonObject().getAsJsonArray("records");
    }

    /** Goods of an ancestry category and front category ("0" = all), sorted by sortKey/sortValue, as CategoryGoodsInfoModel. */
    private JsonElement categoryGoods(Call c) {
        String cate = c.str("frontendCateId");
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonElement e : where(array("goods"), "ancestryCategoryId", c.str("ancestryCategoryId"))) {
            JsonObject g = e.getAsJsonObject();
            if (cate.isEmpty() || cate.equals("0") || g.has("cateId") && g.get("cateId").getAsString().equals(cate)) {
                hits.add(g);
            }
        }
        String sortKey = c.str("sortKey");
        if (sortKey.equals("sales_sum_true") || sortKey.equals("sell_price")) {
            java.util.Comparator<JsonObject> by = java.util.Comparator.comparingDouble(
                    g -> g.get(sortKey.equals("sell_price") ? "price" : "salesSum").getAsDouble());
            hits.sort(c.str("sortValue").equals("desc") ? by.reversed() : by);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : hits) {
            JsonObject o = new JsonObject();
            o.addProperty("goodsId", g.get("id").getAsString());
            o.add("goodsName", g.get("name"));
            o.add("imageUrls", g.get("imageUrls"));
            o.add("goodsAttr", g.get("attr"));
            o.addProperty("salesSumTrue", g.get("salesSum").getAsString());
            o.add("sellPrice", g.get("price"));
            list.add(o);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10)).getAsJsonObject().getAsJsonArray("records");
    }

    // ---------------------------------------------------------------- farmer-say

    private JsonObject post(String talkId) {
        JsonObject p = find("posts", "talkId", talkId);
        if (p == null) {
            throw new ApiError(1, "内容不存在");
        }
        return p;
    }

    /** The kinds a new post can take (FarmerTagModel); a post's talkType is one of their ids. */
    private static final JsonArray TALK_TYPES = new Gson().fromJson(
            "[{\"id\":1,\"name\":\"农事\"},{\"id\":2,\"name\":\"美食\"},{\"id\":3,\"name\":\"风景\"}]", JsonArray.class);

    private JsonElement likePost(Call c) {
        JsonArray liked = c.needUser().getAsJsonArray("likedPosts");
        JsonElement id = post(c.query("talkId")).get("id");
        if (!liked.remove(id)) {
            liked.add(id);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement followUser(Call c) {
        JsonArray follows = c.needUser().getAsJsonArray("follows");
        JsonPrimitive id = new JsonPrimitive(c.num("likeUserId", 0));
        follows.remove(id);
        if (c.num("likeStatus", 0) == 1) {
            follows.add(id);
        }
        return JsonNull.INSTANCE;
    }

    /** A post's comments of one level (1: on the post; 2: replies under parentCommentId), as CommentBean. */
    private JsonElement comments(Call c) {
        JsonObject user = c.user();
        int level = c.num("level", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : where(array("comments"), "talkId", c.str("talkId"))) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("level").getAsInt() != level || level == 2 && !m.get("parentCommentId").getAsString().equals(c.str("parentCommentId"))) {
                continue;
            }
            JsonObject o = m.deepCopy();
            JsonArray likers = m.getAsJsonArray("likers");
            o.remove("likers");
            o.addProperty("likeNum", likers.size());
            o.addProperty("isLike", user != null && likers.contains(user.get("userId")) ? 1 : 0);
            o.addProperty("subCommentCount", where(where(array("comments"), "parentCommentId", m.get("commentId").getAsString()), "level", "2").size());
            list.add(o);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    private JsonElement addComment(Call c) {
        JsonObject user = c.needUser();
        JsonObject p = post(c.str("talkId"));
        if (c.str("content").trim().isEmpty()) {
            throw new ApiError(1, "评论内容不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("commentId", "c" + (array("comments").size() + 1));
        m.addProperty("talkId", p.get("talkId").getAsString());
        m.addProperty("parentCommentId", c.str("parentCommentId"));
        m.addProperty("level", c.str("parentCommentId").isEmpty() ? 1 : 2);
        m.addProperty("userId", user.get("userId").getAsString());
        m.add("userName", user.get("nickname"));
        m.add("userImage", user.get("headPic"));
        m.addProperty("content", c.str("content"));
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("targetUserId", c.str("targetUserId"));
        JsonObject target = find("users", "userId", c.str("targetUserId"));
        m.add("targetUserName", target == null ? JsonNull.INSTANCE : target.get("nickname"));
        m.addProperty("landlordUserId", p.get("userId").getAsString());
        m.add("likers", new JsonArray());
        array("comments").add(m);
        JsonObject o = m.deepCopy();
        o.remove("likers");
        o.addProperty("likeNum", 0);
        o.addProperty("isLike", 0);
        o.addProperty("subCommentCount", 0);
        return o;
    }

    private JsonElement likeComment(Call c) {
        JsonObject m = find("comments", "commentId", c.query("commentId"));
        if (m == null) {
            throw new ApiError(1, "评论不存在");
        }
        JsonArray likers = m.getAsJsonArray("likers");
        if (!likers.remove(c.needUser().get("userId"))) {
            likers.add(c.needUser().get("userId"));
        }
        return JsonNull.INSTANCE;
    }

    /** A new post by the user, put at the top of the feed. */
    private JsonElement addPost(Call c) {
        JsonObject user = c.needUser();
        if (c.str("content").trim().isEmpty() && c.str("imageUrls").isEmpty() && c.str("videoUrl").isEmpty()) {
            throw new ApiError(1, "请输入内容");
        }
        int id = array("posts").size() + 1;
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("talkId", "p" + id + "-" + UUID.randomUUID().toString().substring(0, 6));
        p.addProperty("userId", user.get("userId").getAsString());
        for (String k : new String[]{"content", "imageUrls", "videoUrl", "videoImageUrl", "topicId"}) {
            p.addProperty(k, c.str(k));
        }
        p.addProperty("talkType", c.num("talkType", 1));
        JsonObject type = find(TALK_TYPES, "id", String.valueOf(c.num("talkType", 1)));
        p.add("talkTypeName", type == null ? JsonNull.INSTANCE : type.get("name"));
        if (!c.str("goodsId").isEmpty()) {
            p.addProperty("goodsId", c.num("goodsId", 0));
        }
        p.addProperty("pubTime", System.currentTimeMillis());
        p.addProperty("readNum", 0);
        p.addProperty("shareNum", 0);
        p.addProperty("pubStatus", 1);
        p.addProperty("isDelete", 0);
        p.addProperty("topSort", 0);
        JsonArray posts = new JsonArray();
        posts.add(p);
        posts.addAll(array("posts"));
        db.add("posts", posts);
        return JsonNull.INSTANCE;
    }

    /** Posts whose text, users whose name and topics whose name hold the keyword. */
    private JsonElement searchFarmerSay(Call c) {
        String word = c.str("keyWords");
        JsonArray posts = new JsonArray();
        for (JsonElement e : posts(c).getAsJsonObject().getAsJsonArray("records")) {
            if (e.getAsJsonObject().get("content").getAsString().contains(word)) {
                posts.add(e);
            }
        }
        JsonArray users = new JsonArray();
        for (JsonElement e : recommendUsers(c).getAsJsonArray()) {
            if (e.getAsJsonObject().get("userName").getAsString().contains(word)) {
                users.add(e);
            }
        }
        JsonArray topics = new JsonArray();
        for (JsonElement e : topics(c).getAsJsonObject().getAsJsonArray("records")) {
            if (e.getAsJsonObject().get("topicName").getAsString().contains(word)) {
                topics.add(e);
            }
        }
        JsonObject o = new JsonObject();
        o.add("tradeFarmerTalkVoList", page(posts, 1, 100));
        o.add("tradeFarmerTalkRecommendDtoList", page(users, 1, 100));
        o.add("tradeTopicDtoList", page(topics, 1, 100));
        return o;
    }

    // ---------------------------------------------------------------- place an order and pay

    /** The shipping types (CheckAddressBean's goods): 1 express always, 3 pick-up where its store has pick-up points. */
    private JsonElement shippingTypes(Call c) {
        JsonArray types = new JsonArray();
        types.add(1);
        if (pickUps(store(goods(c.str("goodsId")).get("storeId").getAsString())).size() > 0) {
            types.add(3);
        }
        return types;
    }

    /** The store's pick-up points as the app's PickUpBean list. */
    private static JsonArray pickUps(JsonObject store) {
        return store.has("pickUps") ? store.getAsJsonArray("pickUps") : new JsonArray();
    }

    private static String shippingType(JsonObject line) {
        return line.has("shippingType") && !line.get("shippingType").isJsonNull() ? line.get("shippingType").getAsString() : "1";
    }

    /**
     * Prices the app's OrderBase: each store's goods at their SKU price, less the store coupon
     * chosen (or the best one the user holds), plus the store's postage when its goods sent by
     * express (shipping type 1) stay below its free-postage amount; goods picked up (3) need one of
     * the store's pick-up points (pickTemplateId) when submitted. With submit it also creates one
     * unpaid order per store, removes the bought lines from the cart and answers the OrderSubmitBean.
     */
    private JsonElement priceOrder(Call c, JsonObject user, boolean submit) {
        JsonArray stores = new JsonArray();
        double total = 0;
        double discount = 0;
        double postage = 0;
        String commitId = "oc" + UUID.randomUUID().toString().substring(0, 8);
        JsonArray orderIds = new JsonArray();
        JsonArray lists = c.body.has("orderList") ? c.body.getAsJsonArray("orderList") : new JsonArray();
        if (lists.size() == 0) {
            throw new ApiError(1, "请选择商品");
        }
        JsonObject hotel = lists.size() == 0 ? null : lists.get(0).getAsJsonObject().getAsJsonObject("tradeOrderHotelDto");
        boolean delivered = false;
        for (JsonElement e : lists) {
            for (JsonElement ge : e.getAsJsonObject().getAsJsonArray("goodsInfoList")) {
                delivered |= !"3".equals(shippingType(ge.getAsJsonObject()));
            }
        }
        if (submit && hotel == null && delivered && (!c.body.has("tradeUserAddressDto") || c.body.get("tradeUserAddressDto").isJsonNull())) {
            throw new ApiError(1, "请选择收货地址");
        }
        for (JsonElement e : lists) {
            JsonObject in = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            JsonArray goodsOut = new JsonArray();
            double amount = 0;
            double expressAmount = 0;
            boolean pickUp = false;
            int count = 0;
            String storeId = null;
            for (JsonElement ge : in.getAsJsonArray("goodsInfoList")) {
                JsonObject line = ge.getAsJsonObject();
                JsonObject g = goods(line.get("goodsId").getAsString());
                JsonObject sku = sku(g, line.has("skuId") ? line.get("skuId").getAsString()
                        : g.getAsJsonArray("skus").get(0).getAsJsonObject().get("skuId").getAsString() + "@" + line.get("skuName").getAsString());
                int n = line.get("sellCount").getAsInt();
                checkStock(sku, n);
                storeId = g.get("storeId").getAsString();
                JsonObject o = new JsonObject();
                o.add("carId", line.get("carId"));
                o.add("goodsId", g.get("id"));
                o.add("goodsName", g.get("name"));
                o.add("goodsAttr", g.get("attr"));
                o.addProperty("goodsImage", g.get("imageUrls").getAsString().split(",")[0]);
                o.add("skuId", sku.get("skuId"));
                o.add("skuName", sku.get("skuName"));
                o.addProperty("sellCount", n);
                o.add("sellPrice", sku.get("price"));
                o.addProperty("storeId", storeId);
                o.addProperty("shippingType", shippingType(line));
                goodsOut.add(o);
                amount += sku.get("price").getAsDouble() * n;
                count += n;
                if ("3".equals(shippingType(line))) {
                    pickUp = true;
                } else {
                    expressAmount += sku.get("price").getAsDouble() * n;
                }
            }
            JsonObject store = find("stores", "storeId", storeId);
            String template = in.has("pickTemplateId") && !in.get("pickTemplateId").isJsonNull() ? in.get("pickTemplateId").getAsString() : "";
            JsonObject point = pickUp ? find(pickUps(store), "id", template) : null;
            if (pickUp && pickUps(store).size() == 0) {
                throw new ApiError(1, "该店铺不支持自提");
            }
            if (pickUp && point == null && (submit || !template.isEmpty())) {
                throw new ApiError(1, "请选择自提地址");
            }
            double post = hotel == null && expressAmount > 0 && store.has("freePostAmount")
                    && expressAmount < store.get("freePostAmount").getAsDouble() ? store.get("postFee").getAsDouble() : 0;
            JsonObject coupon = storeCoupon(user, storeId, amount, in.has("storeCouponId") && !in.get("storeCouponId").isJsonNull() ? in.get("storeCouponId").getAsString() : null);
            double off = coupon == null ? 0 : coupon.get("amount").getAsDouble();
            out.addProperty("storeId", storeId);
            out.add("storeName", store.get("storeName"));
            out.add("goodsInfoList", goodsOut);
            if (coupon != null) {
                out.addProperty("storeCouponId", coupon.get("couponId").getAsString());
            }
            out.addProperty("totalSellCount", count);
            out.addProperty("promFee", 0);
            out.addProperty("discountFee", off);
            out.addProperty("postFee", post);
            out.addProperty("totalPayment", round(amount - off + post));
            stores.add(out);
            total += amount;
            discount += off;
            postage += post;
            if (submit) {
                JsonObject order = new JsonObject();
                String orderId = "o" + UUID.randomUUID().toString().substring(0, 8);
                order.addProperty("orderId", orderId);
                order.addProperty("orderCommitId", commitId);
                order.addProperty("status", 0);
                order.addProperty("orderStatus", "1");
                order.addProperty("deadline", System.currentTimeMillis() + 30 * 60 * 1000L);
                order.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                order.add("store", out);
                order.add("address", c.body.get("tradeUserAddressDto"));
                order.add("hotel", hotel);
                order.addProperty("shippingType", pickUp && expressAmount == 0 ? 3 : 1);
                if (point != null) {
                    order.add("pickUp", point);
                }
                user.getAsJsonArray("orders").add(order);
                orderIds.add(orderId);
                for (JsonElement o : goodsOut) {
                    JsonElement carId = o.getAsJsonObject().get("carId");
                    JsonObject item = carId == null || carId.isJsonNull() ? null : find(user.getAsJsonArray("cart"), "carId", carId.getAsString());
                    if (item != null) {
                        user.getAsJsonArray("cart").remove(item);
                    }
                }
            }
        }
        if (submit) {
            JsonObject answer = new JsonObject();
            answer.addProperty("orderCommitId", commitId);
            answer.add("orderIdList", orderIds);
            answer.add("subOrderId", orderIds.get(0));
            return answer;
        }
        JsonObject o = new JsonObject();
        o.add("orderList", stores);
        o.add("tradeUserAddressDto", c.body.get("tradeUserAddressDto"));
        o.addProperty("mergeTotalAmount", round(total));
        o.addProperty("mergeDiscountFee", round(discount));
        o.addProperty("mergePayment", round(total - discount + postage));
        o.addProperty("platCouponFee", 0);
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The store coupon the user holds that the amount reaches: the chosen one, the largest when none is named (null), none for "" or "0" (the app's "no coupon"). */
    private JsonObject storeCoupon(JsonObject user, String storeId, double amount, String chosen) {
        JsonObject best = null;
        for (JsonElement e : where(array("coupons"), "storeId", storeId)) {
            JsonObject k = e.getAsJsonObject();
            String id = k.get("couponId").getAsString();
            if (!has(user.getAsJsonArray("coupons"), id) || amount < k.get("minSpend").getAsDouble()) {
                continue;
            }
            if (id.equals(chosen)) {
                return k;
            }
            if (best == null || k.get("amount").getAsDouble() > best.get("amount").getAsDouble()) {
                best = k;
            }
        }
        return chosen == null ? best : null;
    }

    /** The user's coupons of the stores in the order (couponType 2) as CouponBean; platform coupons are none. */
    private JsonElement enableCoupons(Call c) {
        JsonObject user = c.needUser();
        JsonArray list = new JsonArray();
        if (c.num("couponType", 2) != 2) {
            return list;
        }
        for (JsonElement e : c.body.getAsJsonArray("orderList")) {
            String storeId = e.getAsJsonObject().get("storeId").getAsString();
            for (JsonElement k : where(array("coupons"), "storeId", storeId)) {
                if (has(user.getAsJsonArray("coupons"), k.getAsJsonObject().get("couponId").getAsString())) {
                    list.add(coupon(k.getAsJsonObject(), true));
                }
            }
        }
        return list;
    }

    /** The user's addresses, default first, as the app's RecordBean of MineAddressBean. */
    private JsonElement addresses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : where(array("addresses"), "userId", c.needUser().get("userId").getAsString())) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", a.get("id").getAsString());
            o.add("receiverName", a.get("consignee"));
            o.add("receiverMobile", a.get("mobile"));
            for (String k : new String[]{"province", "city", "district"}) {
                o.add(k + "Code", a.get(k));
                o.add(k + "Name", find("regions", "regionCode", a.get(k).getAsString()).get("regionName"));
            }
            o.add("address", a.get("address"));
            JsonObject town = a.has("town") ? find("regions", "regionCode", a.get("town").getAsString()) : null;
            o.addProperty("townCode", town == null ? "" : town.get("regionCode").getAsString());
            o.addProperty("townName", town == null ? "" : town.get("regionName").getAsString());
            o.addProperty("isDefault", a.get("isDefault").getAsString());
            list.add(o);
        }
        JsonArray sorted = where(list, "isDefault", "1");
        sorted.addAll(where(list, "isDefault", "0"));
        return page(sorted, c.num("currentPage", 1), c.num("pageSize", 30));
    }

    /** The user's order of the commit (or order) id. */
    private JsonObject commit(JsonObject user, String id) {
        for (JsonElement e : user.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(o.has("orderCommitId") ? o.get("orderCommitId").getAsString() : "") || id.equals(o.get("orderId").getAsString())) {
                return o;
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    /** A WeChat prepay for an unpaid order; it is never paid, as WeChat is not reachable. */
    private JsonElement wxPrepay(Call c) {
        JsonObject order = commit(c.needUser(), c.query("orderCommitId"));
        if (!"1".equals(order.get("orderStatus").getAsString())) {
            throw new ApiError(1, "订单状态已变更");
        }
        JsonObject o = new JsonObject();
        o.addProperty("appId", "wx-replacement");
        o.addProperty("partnerId", "replacement");
        o.addProperty("prepayId", "prepay-" + order.get("orderId").getAsString());
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("signType", "unsigned");
        return o;
    }

    // ---------------------------------------------------------------- manage orders

    /** The buttons the app shows for an order status (OrderListBean.Records.BottomBtns codes), by orderStatus. */
    private static final Map<String, String> ORDER_BUTTONS = new HashMap<>();

    static {
        ORDER_BUTTONS.put("1", "cancel:取消订单,pay:去支付");
        ORDER_BUTTONS.put("4", "remind:提醒发货");
        ORDER_BUTTONS.put("5", "code:核销码");
        ORDER_BUTTONS.put("6", "logistics:查看物流,confirm:确认收货");
        ORDER_BUTTONS.put("7", "evaluate:评价,delete:删除订单,order_repeat:再来一单");
        ORDER_BUTTONS.put("8", "delete:删除订单,order_repeat:再来一单");
    }

    /** Sets the order status and the Mine counter it falls under (0 to pay, 1 to deliver, 2 to use, 3 to review). */
    private static void orderStatus(JsonObject order, String status) {
        order.addProperty("orderStatus", status);
        order.addProperty("status", "1".equals(status) ? 0 : "4".equals(status) || "6".equals(status) ? 1 : "5".equals(status) ? 2 : "7".equals(status) ? 3 : -1);
    }

    /** The user's placed order of this id. */
    private static JsonObject order(JsonObject user, String orderId) {
        JsonObject o = find(user.getAsJsonArray("orders"), "orderId", orderId);
        if (o == null || !o.has("store")) {
            throw new ApiError(1, "订单不存在");
        }
        return o;
    }

    /** The order as the app's OrderListBean.Records (also the fields of OrderDetailBean). */
    private JsonObject orderRecord(JsonObject user, JsonObject order) {
        JsonObject store = order.getAsJsonObject("store");
        String status = order.get("orderStatus").getAsString();
        double payment = store.get("totalPayment").getAsDouble();
        double merge = 0;
        for (JsonElement e : where(user.getAsJsonArray("orders"), "orderCommitId", order.get("orderCommitId").getAsString())) {
            if (status.equals(e.getAsJsonObject().get("orderStatus").getAsString())) {
                merge += e.getAsJsonObject().getAsJsonObject("store").get("totalPayment").getAsDouble();
            }
        }
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"orderId", "orderCommitId"}) {
            vo.add(k, order.get(k));
        }
        for (String k : new String[]{"storeId", "storeName", "discountFee", "postFee"}) {
            vo.add(k, store.get(k));
        }
        vo.add("supplierId", find("stores", "storeId", store.get("storeId").getAsString()).get("supplierId"));
        vo.addProperty("orderNo", "NB" + order.get("orderId").getAsString().toUpperCase());
        vo.addProperty("orderStatus", status);
        vo.addProperty("orderType", order.has("hotel") && !order.get("hotel").isJsonNull() ? 2 : 1);
        vo.addProperty("shippingType", order.has("shippingType") ? order.get("shippingType").getAsInt() : 1);
        vo.add("goodsPickInfo", order.get("pickUp"));
        vo.add("goodsNum", store.get("totalSellCount"));
        vo.addProperty("totalAmount", round(payment + store.get("discountFee").getAsDouble() - store.get("postFee").getAsDouble()));
        vo.add("discountTotal", store.get("discountFee"));
        vo.addProperty("paymet", payment);
        vo.addProperty("mergePayment", round(merge));
        try {
            vo.addProperty("createTime", String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.get("createTime").getAsString()).getTime()));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        JsonElement a = order.get("address");
        if (a != null && a.isJsonObject()) {
            vo.add("receiverName", a.getAsJsonObject().get("receiverName"));
            vo.add("mobile", a.getAsJsonObject().get("receiverMobile"));
            vo.add("address", a.getAsJsonObject().get("address"));
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("goodsInfoList")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("payment", round(g.get("sellPrice").getAsDouble() * g.get("sellCount").getAsInt()));
            g.addProperty("subOrderId", order.get("orderId").getAsString() + "-" + goods.size());
            goods.add(g);
        }
        JsonArray buttons = new JsonArray();
        for (String b : ORDER_BUTTONS.getOrDefault(status, "").split(",")) {
            if (!b.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("code", b.split(":")[0]);
                o.addProperty("name", b.split(":")[1]);
                buttons.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("tradeOrderVo", vo);
        r.add("tradeOrderGoodsVoList", goods);
        r.add("frontButtonList", buttons);
        r.add("tradeOrderMemoDtoList", new JsonArray());
        r.add("tradeOrderHotelVo", order.get("hotel"));
        return r;
    }

    /** The user's orders, newest first, filtered as OrderListPostBean asks: a status, a status list, or received and not reviewed. */
    private JsonElement orderList(Call c) {
        JsonObject user = c.needUser();
        JsonArray orders = user.getAsJsonArray("orders");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            String status = o.has("store") ? o.get("orderStatus").getAsString() : null;
            boolean keep = status != null && (c.body.has("orderStatusList") && !c.body.get("orderStatusList").isJsonNull()
                    ? has(c.body.getAsJsonArray("orderStatusList"), status)
                    : c.num("orderStatus", 0) == 0 || status.equals(c.str("orderStatus")));
            if (keep && (c.num("isSelectEvaluate", 0) == 0 || "7".equals(status) && !o.has("evaluated"))) {
                list.add(orderRecord(user, o));
            }
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    /** Moves the user's order from one status to the next; any other status is refused. */
    private JsonElement changeOrder(Call c, String from, String to, String done) {
        JsonObject order = order(c.needUser(), c.query("orderId"));
        if (!from.contains(order.get("orderStatus").getAsString())) {
            throw new ApiError(1, "订单状态已变更，请刷新");
        }
        if (to == null) {
            c.needUser().getAsJsonArray("orders").remove(order);
        } else if (!to.equals(order.get("orderStatus").getAsString())) {
            orderStatus(order, to);
        }
        return new JsonPrimitive(done);
    }

    /** Closes the unpaid orders of the commit (or the order). */
    private JsonElement cancelOrder(Call c) {
        int n = 0;
        for (JsonElement e : c.needUser().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("store") && "1".equals(o.get("orderStatus").getAsString())
                    && (c.query("orderCommitId").equals(o.get("orderCommitId").getAsString()) || c.query("orderCommitId").equals(o.get("orderId").getAsString()))) {
                orderStatus(o, "8");
                n++;
            }
        }
        if (n == 0) {
            throw new ApiError(1, "订单状态已变更，请刷新");
        }
        return new JsonPrimitive("取消成功");
    }

    /** The pick-up code (OrderBase verCode) of an order waiting to be used. */
    private JsonElement verification(Call c) {
        JsonObject order = order(c.needUser(), c.query("orderId"));
        if (!"5".equals(order.get("orderStatus").getAsString())) {
            throw new ApiError(1, "订单状态已变更，请刷新");
        }
        JsonObject o = new JsonObject();
        o.addProperty("verCode", "VC" + order.get("orderId").getAsString().toUpperCase());
        o.addProperty("verCodeUrl", url() + "qr/" + o.get("verCode").getAsString());
        return o;
    }

    // ---------------------------------------------------------------- live streams

    private JsonObject liveRoom(String id) {
        JsonObject room = find("liveRooms", "id", id);
        if (room == null) {
            throw new ApiError(1, "直播不存在");
        }
        return room;
    }

    /** A live as the app's LiveInfoModel / TradeLiveActivityDto. */
    private JsonObject live(JsonObject room, JsonObject user) {
        JsonObject o = room.deepCopy();
        o.remove("goodsIds");
        o.remove("praises");
        JsonObject actor = find("users", "userId", room.get("actorId").getAsString());
        o.add("actorName", actor.get("nickname"));
        o.add("avatarImagePath", actor.get("headPic"));
        o.add("coverImageUrl", room.get("coverImageId"));
        o.addProperty("isRemind", user != null && user.has("reminds") && user.getAsJsonArray("reminds").contains(room.get("id")) ? 1 : 0);
        return o;
    }

    /** Lives, paged; status 1 (the 关注 tab) keeps the anchors the user follows. */
    private JsonElement lives(Call c, String actorId) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : array("liveRooms")) {
            JsonObject room = e.getAsJsonObject();
            boolean followed = user != null && user.getAsJsonArray("follows").contains(new JsonPrimitive(room.get("actorId").getAsInt()));
            if (c.num("status", 0) == 1 && !followed || !actorId.isEmpty() && !actorId.equals(room.get("actorId").getAsString())
                    // the anchor page's tabs: liveStatus 1 its plan (upcoming and on air), 2 its ended lives
                    || c.query("liveStatus").length() > 0 && "2".equals(c.query("liveStatus")) != (room.get("liveStatus").getAsInt() == 2)) {
                continue;
            }
            list.add(live(room, user));
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    private JsonElement liveRoomInfo(Call c) {
        JsonObject user = c.user();
        JsonObject room = liveRoom(c.query("activityId"));
        JsonObject actor = find("users", "userId", room.get("actorId").getAsString());
        JsonObject o = new JsonObject();
        o.add("tradeLiveActivityDto", live(room, user));
        o.add("headPic", actor.get("headPic"));
        o.add("roomIdentifier", room.get("roomId"));
        o.addProperty("pullUrl", "rtmp://127.0.0.1/live/" + room.get("roomId").getAsString());
        o.addProperty("likeUserId", actor.get("userId").getAsString());
        o.addProperty("isLike", user != null && user.getAsJsonArray("follows").contains(actor.get("userId")) ? 1 : 0);
        o.addProperty("identifier", user == null ? "visitor" : "user_" + user.get("userId").getAsString());
        o.add("userId", user == null ? JsonNull.INSTANCE : user.get("userId"));
        o.addProperty("userSig", "local");
        o.addProperty("viewNum", 1);
        o.addProperty("likeNum", room.get("praises").getAsInt());
        return o;
    }

    private JsonElement liveGoods(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement id : liveRoom(c.query("liveActivityId")).getAsJsonArray("goodsIds")) {
            JsonObject g = find("goods", "id", id.getAsString());
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "imageUrls", "name", "storeId"}) {
                o.addProperty(k, g.get(k).getAsString());
            }
            o.add("sellPrice", g.get("price"));
            list.add(o);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    private JsonElement liveThumbs(JsonObject room) {
        JsonObject o = new JsonObject();
        o.add("likeNum", room.get("praises"));
        o.addProperty("viewNum", 1);
        return o;
    }

    private JsonElement praiseLive(Call c) {
        JsonObject room = liveRoom(c.query("activityId"));
        room.addProperty("praises", room.get("praises").getAsInt() + 1);
        return JsonNull.INSTANCE;
    }

    private JsonElement remindLive(Call c) {
        JsonObject user = c.needUser();
        JsonObject room = liveRoom(c.query("activityId"));
        if (!user.has("reminds")) {
            user.add("reminds", new JsonArray());
        }
        user.getAsJsonArray("reminds").remove(room.get("id"));
        if ("1".equals(c.query("status"))) {
            user.getAsJsonArray("reminds").add(room.get("id"));
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement liveCenter(Call c) {
        JsonObject user = c.user();
        JsonObject actor = find("users", "userId", c.query("actorId"));
        if (actor == null) {
            throw new ApiError(1, "主播不存在");
        }
        int fans = 0;
        for (JsonElement f : array("users")) {
            fans += f.getAsJsonObject().getAsJsonArray("follows").contains(actor.get("userId")) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("actorId", actor.get("userId").getAsString());
        o.addProperty("suppliersUserId", actor.get("userId").getAsString());
        o.add("avatarImageUrl", actor.get("headPic"));
        o.add("nickname", actor.get("nickname"));
        JsonObject room = find("liveRooms", "actorId", actor.get("userId").getAsString());
        o.add("roomId", room == null ? JsonNull.INSTANCE : room.get("roomId"));
        o.addProperty("fansCount", fans);
        o.addProperty("isLike", user != null && user.getAsJsonArray("follows").contains(actor.get("userId")) ? 1 : 0);
        return o;
    }

    private JsonElement visitor() {
        JsonObject o = new JsonObject();
        o.addProperty("identify", "visitor_" + UUID.randomUUID().toString().substring(0, 8));
        o.addProperty("nickname", "游客");
        o.addProperty("userSig", "local");
        return o;
    }

    // ---------------------------------------------------------------- homestay

    /** The nights from today on as SKUs of a homestay's room: id room@yyyy-MM-dd, the date as name. */
    private static JsonArray nights(JsonObject homestay, int days) {
        JsonObject room = homestay.getAsJsonArray("skus").get(0).getAsJsonObject();
        JsonArray list = new JsonArray();
        java.util.Calendar day = java.util.Calendar.getInstance();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < days; i++) {
            JsonObject n = room.deepCopy();
            n.addProperty("skuId", room.get("skuId").getAsString() + "@" + f.format(day.getTime()));
            n.addProperty("skuName", f.format(day.getTime()));
            list.add(n);
            day.add(java.util.Calendar.DATE, 1);
        }
        return list;
    }

    private static final double[][] PRICE_LEVELS = {{0, 1e9}, {0, 100}, {100, 200}, {200, 300}, {300, 500}, {500, 1e9}};

    /** Homestays whose name holds the key word, in the city and district asked, within the price level, of the star level asked. */
    private JsonElement searchHotel(Call c) {
        double[] band = PRICE_LEVELS[Math.min(Math.max(c.num("priceLevel", 0), 0), PRICE_LEVELS.length - 1)];
        String city = c.str("cityCode");
        int stars = c.num("starLevel", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : where(array("goods"), "ancestryCategoryId", "2")) {
            JsonObject g = e.getAsJsonObject();
            double price = g.get("price").getAsDouble();
            if (g.get("name").getAsString().contains(c.str("name")) && (city.isEmpty() || city.equals(g.get("city").getAsString()))
                    && (c.str("areaCode").isEmpty() || c.str("areaCode").equals(g.get("area").getAsString()))
                    && price >= band[0] && price < band[1] && (stars == 0 || stars == g.get("star").getAsInt())) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "ancestryCategoryId", "imageUrls", "name", "price"}) {
                    o.add(k, g.get(k));
                }
                list.add(o);
            }
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    // ---------------------------------------------------------------- wholesale intentions, goods coupons

    private JsonArray intentions(JsonObject user) {
        if (!user.has("intentions")) {
            user.add("intentions", new JsonArray());
        }
        return user.getAsJsonArray("intentions");
    }

    private JsonObject intention(Call c) {
        JsonObject i = find(intentions(c.needUser()), "id", c.query("intentionId"));
        if (i == null) {
            throw new ApiError(1, "意向单不存在");
        }
        return i;
    }

    /** A wholesale goods as the app's IntentionInfoModel: its SKUs at the wholesale price, from minBuy pieces. */
    private JsonObject intentionGoods(String goodsId) {
        JsonObject g = goods(goodsId);
        if (!g.has("wholesalePrice")) {
            throw new ApiError(1, "该商品不支持批发");
        }
        JsonObject store = find("stores", "storeId", g.get("storeId").getAsString());
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("goodsName", g.get("name"));
        o.addProperty("goodsPic", g.get("imageUrls").getAsString().split(",")[0]);
        o.add("goodsPrice", g.get("wholesalePrice"));
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = new JsonObject();
            s.add("id", e.getAsJsonObject().get("skuId"));
            s.add("specValue", e.getAsJsonObject().get("skuName"));
            s.add("minBuy", g.get("minBuy"));
            s.addProperty("sellPrice", g.get("wholesalePrice").getAsString());
            skus.add(s);
        }
        o.add("skuList", skus);
        o.add("deposit", g.get("deposit"));
        o.addProperty("depositDescription", "定金在商家确认后抵扣货款，未确认可全额退回");
        o.add("storeName", store.get("storeName"));
        o.add("storeHeadPic", store.get("headPic"));
        o.addProperty("state", 0);
        o.addProperty("createTime", 0);
        return o;
    }

    /** Places an intention: each SKU's quantity (at least minBuy) at the wholesale price, waiting for its deposit. */
    private JsonElement addIntention(Call c) {
        JsonObject user = c.needUser();
        JsonObject i = intentionGoods(c.str("goodsId"));
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement e : c.body.getAsJsonArray("detailList")) {
            JsonObject sku = find(i.getAsJsonArray("skuList"), "id", e.getAsJsonObject().get("skuId").getAsString());
            int n = e.getAsJsonObject().get("quantity").getAsInt();
            if (sku == null || n < sku.get("minBuy").getAsInt()) {
                throw new ApiError(1, "采购数量不足起购量");
            }
            JsonObject line = new JsonObject();
            line.add("name", sku.get("specValue"));
            line.addProperty("quantity", String.valueOf(n));
            line.add("price", sku.get("sellPrice"));
            lines.add(line);
            total += sku.get("sellPrice").getAsDouble() * n;
        }
        String id = String.valueOf(intentions(user).size() + 1);
        i.addProperty("id", id);
        i.addProperty("intentionNo", "YX" + System.currentTimeMillis() + id);
        i.add("detailList", lines);
        i.addProperty("purchasePrice", String.format("%.2f", total));
        i.addProperty("description", c.str("description"));
        i.addProperty("createTime", System.currentTimeMillis());
        i.remove("skuList");
        intentions(user).add(i);
        JsonObject o = new JsonObject();
        o.add("id", i.get("id"));
        o.add("intentionNo", i.get("intentionNo"));
        return o;
    }

    /** The user's intentions, newest first. */
    private JsonElement intentionList(Call c) {
        JsonArray list = new JsonArray();
        JsonArray all = intentions(c.needUser());
        for (int k = all.size() - 1; k >= 0; k--) {
            list.add(all.get(k));
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    /** Only an intention still waiting for its deposit can be cancelled. */
    private JsonElement cancelIntention(Call c) {
        JsonObject i = intention(c);
        if (i.get("state").getAsInt() != 0) {
            throw new ApiError(1, "意向单状态已变更");
        }
        i.addProperty("state", 2);
        return JsonNull.INSTANCE;
    }

    /** A WeChat prepay (or another channel's token) for an intention's unpaid deposit; it stays unpaid. */
    private JsonElement intentionPrepay(Call c, boolean wechat) {
        JsonObject i = find(intentions(c.needUser()), "intentionNo", c.query("intentionNo"));
        if (i == null || i.get("state").getAsInt() != 0) {
            throw new ApiError(1, "意向单状态已变更");
        }
        return wechat ? gson.fromJson("{\"appId\":\"wx-replacement\",\"partnerId\":\"replacement\",\"prepayId\":\"prepay-" + i.get("intentionNo").getAsString()
                + "\",\"package\":\"Sign=WXPay\",\"nonceStr\":\"n\",\"timeStamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"signType\":\"unsigned\"}", JsonObject.class)
                : new JsonPrimitive("unpaid-" + i.get("intentionNo").getAsString());
    }

    /** The user takes a store coupon of a goods page once (ReceiveCouponVo); answers CouponReceiveResultBean. */
    private JsonElement receiveCoupon(Call c) {
        JsonArray held = c.needUser().getAsJsonArray("coupons");
        if (find("coupons", "couponId", c.str("couponId")) == null || has(held, c.str("couponId"))) {
            throw new ApiError(1, "优惠券已领取");
        }
        held.add(c.body.get("couponId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("isCanReceive", 0);
        return o;
    }

    // ---------------------------------------------------------------- message centre

    /** One page of the user's messages of a kind, newest first; the page read is marked read. */
    private JsonElement messages(Call c, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : where(c.needUser().getAsJsonArray("messages"), "type", type)) {
            list.add(e);
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newest.add(list.get(i));
        }
        JsonElement page = page(newest, c.num("currentPage", 1), c.num("pageSize", 10));
        JsonArray records = new JsonArray();
        for (JsonElement e : page.getAsJsonObject().getAsJsonArray("records")) {
            records.add(e.deepCopy());
            e.getAsJsonObject().addProperty("read", true);
        }
        page.getAsJsonObject().add("records", records);
        return page;
    }

    // ---------------------------------------------------------------- profile and addresses

    /**
     * Copies the sent profile fields (MineUserInfo) onto the user; absent fields stay. The app sends
     * the birthday as a date text (yyyy-MM-dd) and reads it back in epoch milliseconds: it is kept so.
     */
    private JsonElement updateUser(Call c) {
        JsonObject user = c.needUser();
        for (String k : new String[]{"nickname", "headPic", "sex", "birthday", "province", "city", "provinceName", "cityName", "tagList"}) {
            if (c.body.has(k) && !c.body.get(k).isJsonNull()) {
                user.add(k, c.body.get(k));
            }
        }
        // The app may send a region's code alone: the region's name goes with it, as addresses keep theirs.
        for (String k : new String[]{"province", "city"}) {
            JsonObject region = c.str(k).isEmpty() ? null : find("regions", "regionCode", c.str(k));
            if (region != null) {
                user.add(k + "Name", region.get("regionName"));
            }
        }
        if (c.str("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
            try {
                user.addProperty("birthday", String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(c.str("birthday")).getTime()));
            } catch (java.text.ParseException e) {
                throw new ApiError(1, "生日格式不正确");
            }
        }
        return mineUserInfo(user);
    }

    /** The regions under the code ("0": provinces), as the app's AddressBean list. */
    private JsonElement childRegions(Call c) {
        JsonArray list = new JsonArray();
        // a four-digit code is a province's short form (3300: 330000)
        for (JsonElement e : where(array("regions"), "pid", c.query("regionCode").replaceAll("^(\\d{4})$", "$100"))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("shortName", o.get("regionName"));
            list.add(o);
        }
        return list;
    }

    private JsonObject address(Call c, String id) {
        for (JsonElement e : where(array("addresses"), "userId", c.needUser().get("userId").getAsString())) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "地址不存在");
    }

    /** Adds (a == null) or edits an address from the sent MineAddressBean; a new default unsets the others. */
    private JsonElement saveAddress(Call c, JsonObject a) {
        JsonObject user = c.needUser();
        if (c.str("receiverName").isEmpty() || c.str("receiverMobile").isEmpty() || c.str("provinceCode").isEmpty()) {
            throw new ApiError(1, "请填写完整的收货信息");
        }
        boolean added = a == null;
        if (added) {
            a = new JsonObject();
            int id = 0;
            for (JsonElement e : array("addresses")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            a.addProperty("id", id + 1);
            a.add("userId", user.get("userId"));
            array("addresses").add(a);
        }
        if ("1".equals(c.str("isDefault"))) {
            for (JsonElement e : where(array("addresses"), "userId", user.get("userId").getAsString())) {
                e.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
        a.addProperty("consignee", c.str("receiverName"));
        a.addProperty("mobile", c.str("receiverMobile"));
        a.addProperty("province", c.str("provinceCode"));
        a.addProperty("city", c.str("cityCode"));
        a.addProperty("district", c.str("districtCode"));
        a.addProperty("town", c.str("townCode"));
        a.addProperty("address", c.str("address"));
        a.addProperty("isDefault", "1".equals(c.str("isDefault")) ? 1 : 0);
        if (!added) {
            // an edit answers the address's region (AddressBean); an add answers a list of them
            JsonObject region = find("regions", "regionCode", c.str("districtCode"));
            JsonObject o = region == null ? new JsonObject() : region.deepCopy();
            o.addProperty("regionCode", c.str("districtCode"));
            o.add("shortName", o.get("regionName"));
            return o;
        }
        return new JsonArray();
    }

    /** Deletes the account: the user, their addresses and every token of theirs. */
    private JsonElement destroyUser(Call c) {
        JsonObject user = c.needUser();
        String id = user.get("userId").getAsString();
        array("users").remove(user);
        for (JsonElement a : where(array("addresses"), "userId", id)) {
            array("addresses").remove(a);
        }
        tokens.values().removeIf(id::equals);
        return JsonNull.INSTANCE;
    }

    /** type 1 deletes the address. */
    private JsonElement deleteAddress(Call c) {
        JsonObject a = address(c, c.query("id"));
        if (!"1".equals(c.query("type"))) {
            throw new ApiError(1, "不支持的操作");
        }
        array("addresses").remove(a);
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- mine

    /** The coupon ids the user's submitted orders took. */
    private static java.util.Set<String> usedCoupons(JsonObject user) {
        java.util.Set<String> used = new java.util.HashSet<>();
        for (JsonElement e : user.getAsJsonArray("orders")) {
            JsonObject store = e.getAsJsonObject().getAsJsonObject("store");
            if (store != null && store.has("storeCouponId")) {
                used.add(store.get("storeCouponId").getAsString());
            }
        }
        return used;
    }

    /** The user's coupons by status (2 unused, 4 used, 3 expired), grouped by store as CouponGroupInfoModel. */
    private JsonElement mineCoupons(Call c) {
        JsonObject user = c.needUser();
        java.util.Set<String> used = usedCoupons(user);
        int status = c.num("status", 2);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement id : user.getAsJsonArray("coupons")) {
            JsonObject k = find("coupons", "couponId", id.getAsString());
            JsonObject o = coupon(k, true);
            boolean expired = o.get("validEndTime").getAsLong() < System.currentTimeMillis();
            boolean isUsed = used.contains(id.getAsString());
            if (status != (isUsed ? 4 : expired ? 3 : 2)) {
                continue;
            }
            o.addProperty("isUsed", isUsed ? 1 : 0);
            o.addProperty("jumpType", 1);
            o.add("itemName", store(k.get("storeId").getAsString()).get("storeName"));
            groups.computeIfAbsent(k.get("storeId").getAsString(), s -> {
                JsonObject g = new JsonObject();
                g.addProperty("storeId", Long.parseLong(s));
                g.add("storeName", store(s).get("storeName"));
                g.add("storeHeadPic", store(s).get("headPic"));
                g.add("couponList", new JsonArray());
                return g;
            }).getAsJsonArray("couponList").add(o);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    /** The goods a coupon can be used on (its store's goods reaching the threshold) as CouponGoodsInfoModel. */
    private JsonElement couponGoods(Call c) {
        JsonObject k = find("coupons", "couponId", c.str("couponId"));
        if (k == null) {
            throw new ApiError(1, "优惠券不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : where(array("goods"), "storeId", k.get("storeId").getAsString())) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("price").getAsDouble() < k.get("minSpend").getAsDouble()) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "ancestryCategoryId", "imageUrls", "name"}) {
                o.add(f, g.get(f));
            }
            o.add("minSellPrice", g.get("price"));
            o.add("salesSumTrue", g.get("salesSum"));
            list.add(o);
        }
        return page(list, c.num("currentPage", 1), c.num("pageSize", 10));
    }

    private JsonObject goodsRow(String id) {
        JsonObject g = goods(id);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "imageUrls", "price", "ancestryCategoryId"}) {
            o.add(f, g.get(f));
        }
        return o;
    }

    /** The collected goods, latest first, as MineCollection. */
    private JsonElement collection(Call c) {
        JsonArray list = new JsonArray();
        JsonArray ids = c.needUser().getAsJsonArray("collects");
        for (int i = ids.size() - 1; i >= 0; i--) {
            list.add(goodsRow(ids.get(i).getAsString()));
        }
        return object("records", page(list, c.num("currentPage", 1), c.num("pageSize", 30)).getAsJsonObject().get("records"));
    }

    /** Removes the entries (by their key, or the entries themselves when key is null) named in the comma list. */
    private static JsonElement removeAll(JsonArray list, String key, String ids) {
        java.util.List<String> names = java.util.Arrays.asList(ids.split(","));
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement e = key == null ? list.get(i) : list.get(i).getAsJsonObject().get(key);
            if (names.contains(e.getAsString())) {
                list.remove(i);
            }
        }
        return new JsonPrimitive("删除成功");
    }

    /** Records a visit of the goods: the latest visit of each goods, dated by its day. */
    private static void visit(JsonObject user, String goodsId) {
        JsonArray visits = user.getAsJsonArray("visits");
        for (JsonElement e : where(visits, "goodsId", goodsId)) {
            visits.remove(e);
        }
        JsonObject v = new JsonObject();
        v.addProperty("visitId", "v" + UUID.randomUUID().toString().substring(0, 8));
        v.addProperty("goodsId", goodsId);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        v.addProperty("visitDate", String.valueOf(day.getTimeInMillis())); // the day, in epoch milliseconds
        visits.add(v);
    }

    /** The visited goods, latest first, grouped by date as MineRecentlyViewBean. */
    private JsonElement visits(Call c) {
        JsonArray all = c.needUser().getAsJsonArray("visits");
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject v = all.get(i).getAsJsonObject();
            JsonObject row = goodsRow(v.get("goodsId").getAsString());
            row.add("visitId", v.get("visitId"));
            days.computeIfAbsent(v.get("visitDate").getAsString(), d -> {
                JsonObject day = new JsonObject();
                day.addProperty("visitDate", d);
                day.add("goodsList", new JsonArray());
                return day;
            }).getAsJsonArray("goodsList").add(row);
        }
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        return object("records", page(list, c.num("currentPage", 1), c.num("pageSize", 30)).getAsJsonObject().get("records"));
    }

    private static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    private static long cents(JsonObject user, String key) {
        return user.has(key) ? Math.round(user.get(key).getAsDouble() * 100) : 0;
    }

    /** As BalanceBean; the whole balance can be withdrawn. */
    private JsonElement balance(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("myBalance", user.get("balance").getAsString());
        o.addProperty("canWithDrawValue", user.get("balance").getAsString());
        long total = 0;
        for (JsonElement e : list(user, "withdrawals")) {
            total += Math.round(e.getAsJsonObject().get("amount").getAsDouble() * 100);
        }
        o.addProperty("totalWithDrawValue", yuan(total));
        return o;
    }

    /** A page of the user's wallet records (latest first) as BalanceListBean; type filters 0 income / 1 expenditure. */
    private JsonElement walletRecords(Call c, String name) {
        JsonArray all = list(c.needUser(), name);
        String type = c.str("type");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (type.isEmpty() || type.equals(r.get("type").getAsString())) {
                out.add(r);
            }
        }
        return object("records", page(out, c.num("currentPage", 1), c.num("pageSize", 30)).getAsJsonObject().get("records"));
    }

    /** The WeChat account withdrawals go to as BindWxBean; null while none is bound. */
    private JsonElement wxBinding(JsonObject user) {
        if (!user.has("unionid")) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        o.addProperty("nickName", user.has("wxNickName") ? user.get("wxNickName").getAsString() : user.get("nickname").getAsString());
        return o;
    }

    /** Binds the WeChat account of the sign-in code (the code stands for the account, as at WeChat login). */
    private JsonElement bindWx(Call c) {
        JsonObject user = c.needUser();
        String code = c.query("code");
        if (code.isEmpty()) {
            throw new ApiError(1, "微信授权失败");
        }
        JsonObject other = find("users", "unionid", code);
        if (other != null && other != user) {
            throw new ApiError(1, "该微信已绑定其他账号");
        }
        user.addProperty("unionid", code);
        user.addProperty("wxNickName", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
        return wxBinding(user);
    }

    /** Withdraws amount (cents) to the bound WeChat after the SMS code check; refuses more than the balance. */
    private JsonElement withdraw(Call c) {
        JsonObject user = c.needUser();
        if (!user.has("unionid")) {
            throw new ApiError(1, "请先绑定微信账号");
        }
        if (c.str("code").isEmpty() || !c.str("code").equals(smsCodes.get(user.get("mobile").getAsString()))) {
            throw new ApiError(1, "验证码错误");
        }
        long amount = c.num("amount", 0);
        long balance = cents(user, "balance");
        if (amount <= 0) {
            throw new ApiError(1, "请选择提现金额");
        }
        if (amount > balance) {
            throw new ApiError(1, "可提现余额不足");
        }
        smsCodes.remove(user.get("mobile").getAsString());
        user.addProperty("balance", yuan(balance - amount));
        long now = System.currentTimeMillis();
        JsonObject w = new JsonObject();
        w.addProperty("type", 1);
        w.addProperty("rankName", "提现到微信");
        w.addProperty("applyTime", now);
        w.addProperty("createTime", String.valueOf(now));
        w.addProperty("amount", yuan(amount));
        w.addProperty("withdrawStatus", "0");
        list(user, "withdrawals").add(w);
        JsonObject r = new JsonObject();
        r.addProperty("type", 1);
        r.addProperty("behavior", "提现");
        r.addProperty("createTime", String.valueOf(now));
        r.addProperty("amount", yuan(amount));
        list(user, "balanceRecords").add(r);
        return JsonNull.INSTANCE;
    }

    /** What a share of goods (1), a store (8) or a live stream (10) carries, as ShareBean. */
    private JsonElement share(Call c) {
        String id = c.str("itemId");
        JsonObject o = new JsonObject();
        switch (c.num("itemType", 0)) {
            case 1: {
                JsonObject g = goods(id);
                String image = g.get("imageUrls").getAsString().split(",")[0];
                JsonObject info = new JsonObject();
                info.add("name", g.get("name"));
                info.addProperty("imagePathp", image);
                info.add("sell_price", g.get("price"));
                info.addProperty("distribute", false);
                o.add("goodsInfo", info);
                o.addProperty("shareType", "1,2,4,6");
                o.add("shareTitle", g.get("name"));
                o.addProperty("imagePath", image);
                o.addProperty("shareUrl", url() + "h5/goods/detail?id=" + id);
                break;
            }
            case 8: {
                JsonObject s = store(id);
                o.addProperty("shareType", "1,3,4");
                o.add("shareTitle", s.get("storeName"));
                o.add("imagePath", s.get("headPic"));
                o.addProperty("shareUrl", url() + "h5/store?id=" + id);
                break;
            }
            case 10: {
                JsonObject room = find("liveRooms", "id", id);
                if (room == null) {
                    throw new ApiError(1, "直播不存在");
                }
                JsonObject actor = find("users", "userId", room.get("actorId").getAsString());
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.add("title", room.get("title"));
                info.add("liveActorName", actor.get("nickname"));
                info.add("avatarImagePath", actor.get("headPic"));
                o.add("liveShareInfo", info);
                o.addProperty("shareType", "1,2,4,6");
                o.add("shareTitle", room.get("title"));
                o.add("imagePath", room.get("coverImageId"));
                o.addProperty("shareUrl", url() + "h5/live?id=" + id);
                break;
            }
            default:
                throw new ApiError(1, "暂不支持分享");
        }
        o.addProperty("description", "农博汇");
        o.add("wechatLinkImage", o.get("imagePath"));
        o.addProperty("wxminiPath", "pages/index/index?shareId=" + id);
        o.addProperty("wxminiImage", img("wxmini-" + id + ".png"));
        o.addProperty("appACodeImage", img("acode-" + id + ".png"));
        return o;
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
