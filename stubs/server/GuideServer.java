/*
 * 应用后端的替身（stand-in for the app's backend）。
 * The real servers (*.example hosts and a fixed IP) cannot be reached; this small HTTP server
 * (plain JDK, 127.0.0.1) answers the paths the app calls from the data file stubs/server/data.json,
 * computing each answer from the request: searches filter the goods by keyword, lists are paged,
 * login checks the code issued through send-code, favourites/footprints/sign-in are kept in memory.
 * Routes are looked up by the parameter r (the "/" and "index.php" routes) or else by the path.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GuideServer {

    /** 一个接口的处理：由请求算出完整的应答 */
    interface Route {
        JsonObject handle(Req q);
    }

    /** 请求：路径与全部参数（查询串、表单或 JSON 请求体） */
    static final class Req {
        final String path;
        final Map<String, String> p = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        String get(String... keys) {
            for (String k : keys) {
                String v = p.get(k);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            return "";
        }

        int num(int def, String... keys) {
            try {
                return Integer.parseInt(get(keys));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, num(1, "page", "pageNo", "currentPage", "pageIndex", "pageNum", "page_no"));
        }

        int size() {
            return Math.max(1, num(20, "pageSize", "page_size", "size", "limit"));
        }

        String keyword() {
            return get("key_word", "keyword", "keyWords", "keywords", "kw", "word", "searchWord");
        }

        /** 用户标识：登录令牌，否则设备号 */
        String user() {
            String token = get("authToken", "token");
            String phone = TOKENS.get(token);
            return phone != null ? phone : "guest:" + get("deviceId", "requestId");
        }
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();      // 手机号 -> 验证码
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();     // 令牌 -> 手机号
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();  // 手机号 -> 重设的密码
    private static final Map<String, Set<String>> FAVOURITES = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> SIGNS = new ConcurrentHashMap<>();  // 用户 -> 签到日期
    private static final Map<String, Integer> POINTS = new ConcurrentHashMap<>();     // 用户 -> 积分
    private static final Map<String, String[]> ALIPAY = new ConcurrentHashMap<>();    // 用户 -> 支付宝账号、姓名
    private static final Map<String, Set<String>> READ = new ConcurrentHashMap<>();   // 用户 -> 已读消息
    private static final Map<String, List<JsonObject>> CLOUD_ORDERS = new ConcurrentHashMap<>(); // 用户 -> 云发单订单
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();    // 上传的文件名 -> 内容
    private static final Set<String> ASKED = ConcurrentHashMap.newKeySet();          // 问过的接口
    private static final Map<String, List<JsonObject>> WITHDRAWS = new ConcurrentHashMap<>(); // 记录种类+用户 -> 提交的提现
    /** 七牛形式的上传凭证（AK:签名:Base64(策略)），上传时核对 */
    private static final String UPLOAD_TOKEN = "local:sign:" + Base64.getUrlEncoder().encodeToString(
            "{\"scope\":\"guide\",\"deadline\":4102444800}".getBytes(StandardCharsets.UTF_8));
    private static final String[] IMG_KEYS = {"pic", "img", "icon", "img_url", "banner_img", "imageText_img",
            "address", "brandLogo", "index_img", "head_url_small", "avatar", "banner"};

    private static HttpServer server;
    private static JsonObject db;
    private static String base;
    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int bound = start(port, args.length > 1 ? args[1] : null);
        System.out.println("http://127.0.0.1:" + bound + "/");
        System.out.flush();
    }

    /** 在本进程内启动（0 = 任一空闲端口），返回端口 */
    public static synchronized int start(int port) throws Exception {
        return start(port, null);
    }

    public static synchronized int start(int port, String dataFile) throws Exception {
        if (server != null) {
            return server.getAddress().getPort();
        }
        File file = new File(dataFile != null ? dataFile : System.getProperty("guide.server.data", "stubs/server/data.json"));
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + s.getAddress().getPort();
        images(db);
        for (JsonElement g : db.getAsJsonArray("goods")) {
            JsonObject o = g.getAsJsonObject();
            if (!o.has("pic")) {
                o.addProperty("pic", base + "/img/g" + o.get("id").getAsString() + ".png");
            }
        }
        if (ROUTES.isEmpty()) {
            routes();
        }
        for (Map<?, ?> state : Arrays.asList(CODES, TOKENS, PASSWORDS, FAVOURITES, SIGNS, POINTS, ALIPAY, READ, CLOUD_ORDERS, UPLOADS, WITHDRAWS)) {
            state.clear();
        }
        ASKED.clear();
        s.createContext("/", GuideServer::serve);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "guide-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    /** 发给这个手机号、尚未用过的验证码（测试里代替收短信） */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** 启动以来是否有人问过这个接口 */
    public static boolean asked(String route) {
        return ASKED.contains(route);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] out;
            int code = 200;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/img/")) {
                out = png(path);
                type = "image/png";
            } else if (path.startsWith("/upload")) {
                JsonObject answer = upload(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
                code = answer.has("error") ? 401 : 200;
                ex.getResponseHeaders().set("X-Reqid", "guide" + System.nanoTime());
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/apk/")) {
                JsonObject u = obj("app_update");
                code = path.equals("/apk/" + s(u, "apk_name") + ".apk") ? 200 : 404;
                out = apk(u);
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/web/")) {
                out = ("<html><head><title>" + path.substring(5) + "</title></head><body></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Req q = new Req(path);
                parse(ex.getRequestURI().getRawQuery(), q.p);
                byte[] body = readAll(ex.getRequestBody());
                if (body.length > 0) {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{")) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                            q.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    } else {
                        parse(text, q.p);
                    }
                }
                String key = routeKey(q);
                ASKED.add(key);
                Route route = ROUTES.get(key);
                JsonObject answer;
                if (route == null) {
                    code = 404;
                    answer = env(404, 404, "未知接口 " + key, JsonNull.INSTANCE);
                } else {
                    answer = route.handle(q);
                }
                if (Boolean.getBoolean("guide.server.log")) {
                    System.err.println("[server] " + ex.getRequestMethod() + " " + key + " -> " + code);
                }
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] out = env(500, 500, String.valueOf(t), JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, out.length);
                ex.getResponseBody().write(out);
            } catch (Exception ignored) {
                // 连接已断开
            }
        } finally {
            ex.close();
        }
    }

    /** 路由名：参数 r（已编码过的值再解一次），否则无名参数里的路由，否则按路径；路径按最长后缀匹配 */
    private static String routeKey(Req q) {
        String r = q.get("r");
        if (r.isEmpty() && ROUTES.containsKey(decode(q.get("")).replaceAll("^/+", ""))) {
            r = q.get("");
        }
        if (!r.isEmpty()) {
            return decode(r).replaceAll("^/+", "");
        }
        String path = decode(q.path);
        if (path.endsWith("index.php") || path.equals("/")) {
            if (!q.get("terminalId").isEmpty()) {
                return "1".equals(q.get("updateTime")) ? "home/template" : "center/page-config";
            }
            if (!q.get("customId").isEmpty()) {
                return "custom/album-goods";
            }
            if (!q.get("updateTime").isEmpty()) {
                return q.get("id").isEmpty() ? "custom/page" : "custom/album";
            }
            if (!q.get("keyWords").isEmpty()) {
                return "home/search-goods";
            }
            return path;
        }
        String best = path;
        int len = 0;
        for (String k : ROUTES.keySet()) {
            if (k.startsWith("/") && path.endsWith(k) && k.length() > len) {
                best = k;
                len = k.length();
            }
        }
        return best;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** 解码；值被编码过两次（调用方先 urlEncode 过）时再解一次 */
    private static String decode(String s) {
        try {
            String d = URLDecoder.decode(s, "UTF-8");
            return d.matches("(?s).*%[0-9A-Fa-f]{2}.*") ? URLDecoder.decode(d, "UTF-8") : d;
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** /img/NAME.png：按名字取色的 64x64 纯色 PNG（手写编码，不用 AWT） */
    private static byte[] png(String path) throws Exception {
        int size = 64;
        int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zip)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", zip.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** 新版本的安装包（数据文件的 app_update）：zip，内含版本号与版本名；安装由系统做，替身不签名 */
    private static byte[] apk(JsonObject u) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((s(u, "latest_version_code") + " " + s(u, "latest_version_name")).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** 数据文件里图片字段的短名字改成本服务的图片地址 */
    private static void images(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                images(c);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                JsonElement v = c.getValue();
                if (v.isJsonPrimitive() && Arrays.asList(IMG_KEYS).contains(c.getKey())) {
                    String name = v.getAsString();
                    if (!name.isEmpty() && !name.contains("/")) {
                        c.setValue(new JsonPrimitive(img(name)));
                    }
                } else if (v.isJsonPrimitive() && v.getAsString().matches("/(web|apk)/.*")) {
                    c.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    images(v);
                }
            }
        }
    }

    private static String img(String name) {
        return base + "/img/" + name + ".png";
    }

    // ------------------------------------------------------------------ 应答与公用

    /** 公共外壳：status / code / msg / data（status 0 为成功；部分接口以 code 1 为成功） */
    static JsonObject env(int status, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return env(0, 0, "成功", data);
    }

    /** 以 code 1 为成功的接口（京东/拼多多搜索、发圈、美团、红包、云发单登录码等） */
    static JsonObject ok1(JsonElement data) {
        return env(0, 1, "成功", data);
    }

    static JsonObject fail(String msg) {
        return env(1, 40001, msg, JsonNull.INSTANCE);
    }

    /** 分页应答：data 为当前页，total 为总数 */
    static JsonObject paged(List<JsonObject> all, Req q) {
        JsonObject o = ok(page(all, q));
        o.addProperty("total", all.size());
        o.addProperty("page", q.page());
        o.addProperty("size", q.size());
        return o;
    }

    static JsonArray page(List<JsonObject> all, Req q) {
        JsonArray a = new JsonArray();
        int from = (q.page() - 1) * q.size();
        for (int i = from; i < Math.min(all.size(), from + q.size()); i++) {
            a.add(all.get(i));
        }
        return a;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = db.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                l.add(c.getAsJsonObject().deepCopy());
            }
        }
        return l;
    }

    static JsonObject obj(String key) {
        JsonElement e = db.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ------------------------------------------------------------------ 商品

    /** 按平台、分类、品牌、关键字筛选并排序 */
    static List<JsonObject> goods(Req q, String platform) {
        String kw = q.keyword().toLowerCase();
        String cid = q.get("cid", "cac_id", "one_category_id", "category_id");
        String brand = q.get("brandId", "brand_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list("goods")) {
            if (platform != null && !platform.equals(s(g, "platform"))) {
                continue;
            }
            if (!cid.isEmpty() && !cid.startsWith("-") && !"0".equals(cid) && !cid.equals(s(g, "cid"))) {
                continue;
            }
            if (!brand.isEmpty() && !brand.equals(s(g, "brandId"))) {
                continue;
            }
            if (!matches(g, kw)) {
                continue;
            }
            out.add(g);
        }
        // 排序：销量（sale/sell/count、拼多多 sort_type 6）、价格（price 或 sort_type 3 升 / 4 降，带 desc 为降）、最新（new/time）
        String sort = (q.get("sortName") + " " + q.get("sort", "order", "orderBy") + " " + q.get("sort_type")).toLowerCase();
        if (sort.matches(".*(sale|sell|count|xiaoliang).*") || sort.endsWith(" 6")) {
            out.sort(Comparator.comparingDouble((JsonObject g) -> -d(g, "sales")));
        } else if (sort.contains("price") || sort.endsWith(" 3") || sort.endsWith(" 4")) {
            boolean desc = sort.contains("desc") || sort.contains("down") || sort.endsWith(" 4");
            out.sort(Comparator.comparingDouble((JsonObject g) -> desc ? -d(g, "price") : d(g, "price")));
        } else if (sort.matches(".*(new|time).*")) {
            out.sort(Comparator.comparingDouble((JsonObject g) -> -d(g, "id")));
        }
        return out;
    }

    static boolean matches(JsonObject g, String kw) {
        if (kw.isEmpty()) {
            return true;
        }
        String text = (s(g, "title") + s(g, "dtitle") + s(g, "shop") + brandName(g) + category(g)).toLowerCase();
        for (String term : kw.split("\\s+")) {
            if (!text.contains(term)) {
                return false;
            }
        }
        return true;
    }

    static JsonObject find(String id) {
        for (JsonObject g : list("goods")) {
            if (id.equals(s(g, "id")) || id.equals(s(g, "goodsId"))) {
                return g;
            }
        }
        return null;
    }

    static String brandName(JsonObject g) {
        for (JsonObject b : list("brands")) {
            if (s(b, "brandId").equals(s(g, "brandId"))) {
                return s(b, "brandName");
            }
        }
        return "";
    }

    static String category(JsonObject g) {
        for (JsonObject c : list("categories")) {
            if (s(c, "cid").equals(s(g, "cid"))) {
                return s(c, "name");
            }
        }
        return "";
    }

    /** 通用商品：同一商品按各列表 bean 的字段名给出（名字不同、类型相容） */
    static JsonObject std(JsonObject g) {
        JsonObject o = new JsonObject();
        long id = g.get("id").getAsLong();
        String gid = s(g, "goodsId");
        double price = d(g, "price");
        double original = d(g, "original");
        double coupon = d(g, "coupon");
        long sales = g.get("sales").getAsLong();
        String pic = s(g, "pic");
        o.addProperty("id", id);
        for (String k : new String[]{"goodsId", "goodsid", "goods_id", "relation_id"}) {
            o.addProperty(k, gid);
        }
        o.addProperty("title", s(g, "title"));
        o.addProperty("dtitle", s(g, "dtitle"));
        o.addProperty("d_title", s(g, "dtitle"));
        for (String k : new String[]{"pic", "image", "mainPic", "goodsImgUrl"}) {
            o.addProperty(k, pic);
        }
        for (String k : new String[]{"price", "jiage", "actualPrice"}) {
            o.addProperty(k, price);
        }
        for (String k : new String[]{"original_price", "originalPrice", "yuanjia"}) {
            o.addProperty(k, original);
        }
        for (String k : new String[]{"coupon_value", "quanJine", "quan_jine", "couponPrice", "couponValue", "quan_price"}) {
            o.addProperty(k, coupon);
        }
        for (String k : new String[]{"sell_num", "xiaoliang", "salesNum", "saleNum", "monthSales"}) {
            o.addProperty(k, sales);
        }
        o.addProperty("shop_name", s(g, "shop"));
        o.addProperty("shopName", s(g, "shop"));
        o.addProperty("is_tmall", g.get("tmall").getAsInt());
        o.addProperty("istmall", s(g, "tmall"));
        o.addProperty("yongjin", d(g, "commission"));
        o.addProperty("origin", s(g, "platform"));
        o.addProperty("cid", s(g, "cid"));
        o.addProperty("label", "");
        o.addProperty("progress", (int) (sales % 100));
        o.addProperty("quan_time", today() + " 23:59:59");
        o.add("jump", obj("jump_type", 1, "jump_value", gid, "jump_title", s(g, "dtitle")));
        return o;
    }

    static List<JsonObject> std(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) {
            out.add(std(g));
        }
        return out;
    }

    /** 京东联盟商品结构 */
    static JsonObject jd(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("skuId", s(g, "goodsId"));
        o.addProperty("skuName", s(g, "title"));
        JsonArray images = new JsonArray();
        images.add(obj("url", s(g, "pic")));
        o.add("imageInfo", obj("imageList", images));
        o.add("priceInfo", obj("price", d(g, "original"), "lowestPrice", d(g, "original"), "lowestCouponPrice", d(g, "price")));
        JsonArray coupons = new JsonArray();
        coupons.add(obj("discount", s(g, "coupon"), "quota", s(g, "original"), "link", "",
                "getStartTime", today(), "getEndTime", today()));
        o.add("couponInfo", obj("couponList", coupons));
        o.add("commissionInfo", obj("commissionShare", d(g, "commission"), "commission", d(g, "price") * d(g, "commission") / 100));
        o.addProperty("inOrderCount30Days", s(g, "sales"));
        o.add("shopInfo", obj("shopName", s(g, "shop")));
        o.addProperty("isJdSale", g.has("jdSale") ? g.get("jdSale").getAsInt() : 0);
        o.addProperty("owner", g.has("jdSale") && g.get("jdSale").getAsInt() == 1 ? "g" : "p");
        return o;
    }

    /** 拼多多商品结构（金额以分计） */
    static JsonObject pdd(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", s(g, "goodsId"));
        o.addProperty("goods_name", s(g, "title"));
        o.addProperty("goods_image_url", s(g, "pic"));
        JsonArray gallery = new JsonArray();
        gallery.add(s(g, "pic"));
        o.add("goods_gallery_urls", gallery);
        o.addProperty("min_group_price", Math.round(d(g, "original") * 100));
        o.addProperty("coupon_discount", Math.round(d(g, "coupon") * 100));
        o.addProperty("promotion_rate", Math.round(d(g, "commission") * 10));
        o.addProperty("sales_tip", "已拼" + s(g, "sales") + "件");
        o.addProperty("mall_name", s(g, "shop"));
        o.addProperty("search_id", "s" + s(g, "id"));
        o.addProperty("desc_txt", "高");
        o.addProperty("serv_txt", "高");
        o.addProperty("lgst_txt", "高");
        o.addProperty("coupon_remain_quantity", 1000);
        o.addProperty("coupon_start_time", System.currentTimeMillis() / 1000);
        o.addProperty("coupon_end_time", System.currentTimeMillis() / 1000 + 86400);
        return o;
    }

    // ------------------------------------------------------------------ 路由表

    static void route(Route r, String... keys) {
        for (String k : keys) {
            ROUTES.put(k, r);
        }
    }

    private static void routes() {
        // (1) 启动与首页
        route(q -> ok(arr(list("launcher_ads"))), "home/flash-screen");
        route(q -> ok(obj("modelIds", arr(list("models")))), "product/list-model-new");
        route(GuideServer::moduleDetail, "product/model-detail-by-model-id-new");
        route(q -> ok(arr(list("home_template"))), "home/template", "/dtkindextemplate/getTemplate");
        route(q -> ok(arr(list("mine_template"))), "center/page-config");
        route(q -> {
            JsonObject album = obj("custom_album");
            JsonArray banners = new JsonArray();
            for (JsonElement b : album.getAsJsonArray("banner")) {
                banners.add(img(b.getAsString()));
            }
            album.add("banner", banners);
            album.addProperty("id", q.get("id"));
            return ok(obj("dtkCustomTemplate", album));
        }, "custom/album");
        route(q -> {
            q.p.put("cid", s(obj("custom_album"), "cid"));
            return paged(std(goods(q, null)), q);
        }, "custom/album-goods");
        route(q -> ok(arr(list("custom_page"))), "custom/page");
        route(q -> ok(obj("app_config")), "home/app-config");
        route(q -> ok(obj("index_init")), "home/index-init");
        route(q -> ok(arr(Collections.singletonList(obj("msg", "设备信息已记录")))), "center/count");
        route(GuideServer::categories, "home/classify");
        route(q -> {
            JsonObject o = categories(q);
            for (JsonObject c : list("home_columns")) {
                o.getAsJsonArray("data").add(c);
            }
            return o;
        }, "home/agg-class");
        route(q -> ok(obj("total", list("goods").size())), "home/today-new");
        route(GuideServer::moduleGoods, "product/lingquan-live", "/api/goods/guess-you-like");
        route(q -> ok(page(std(goods(q, null)), q)), "home/search-goods");
        route(q -> ok(arr(list("banners"))), "category/get-advertisement");
        // (2) 分类、咚咚抢、九块九、榜单
        route(q -> {
            // 九块九分类 Tab：与一级分类同名时只列该分类
            for (JsonObject t : list("nine_tabs")) {
                for (JsonObject c : list("categories")) {
                    if (s(t, "id").equals(q.get("id")) && s(t, "title").equals(s(c, "name"))) {
                        q.p.put("cid", s(c, "cid"));
                    }
                }
            }
            return paged(std(cheap(goods(q, null), q)), q);
        }, "home/nine-cate-goods");
        route(q -> paged(std(cheap(goods(q, null), q)), q), "home/nine-sublist",
                "goods/api-goods-list", "goods/gather-goods-list", "goods/forecast-goods-list", "list/reduce-twice");
        route(q -> {
            // 每日半价：数据文件的商品按场次轮流分配，第 i 场是第 i、i+场次数……件
            JsonArray rounds = rounds();
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> goods = goods(q, null);
            for (int i = 0; i < goods.size(); i++) {
                if (s(rounds.get(i % rounds.size()).getAsJsonObject(), "round").equals(q.get("round"))) {
                    all.add(goods.get(i));
                }
            }
            return paged(std(all), q);
        }, "half/half-goods");
        route(q -> paged(std(similar(q)), q), "goods/similar-goods");
        route(q -> {
            List<JsonObject> tabs = list("nine_tabs");
            for (JsonObject t : tabs) {
                t.addProperty("cid", s(t, "id"));
                t.addProperty("pageType", 1);
            }
            return ok(arr(tabs));
        }, "home/nine-classify");
        route(q -> ok(rounds()), "ddq/ddq-rounds", "half/half-rounds");
        route(GuideServer::ddqList, "ddq/ddq-list-new");
        route(q -> ok(obj("data", page(std(ranked(q)), q))), "home/rushing-ranking", "/api/rank/rushing");
        route(q -> ok(arr(list("categories"))), "/api/rank/categories");
        route(q -> {
            q.p.put("cid", q.get("id"));
            return paged(std(goods(q, null)), q);
        }, "home/category-goods");
        // (3) 搜索
        route(q -> ok(arr(hotWords())), "home/new-search-words");
        route(GuideServer::suggest, "list/associate-words");
        route(q -> ok(obj("words", suggestWords(q.keyword()))), "list/filter-words");
        route(GuideServer::searchTb, "list/search-new");
        route(q -> {
            List<JsonObject> all = goods(q, "jd");
            all.removeIf(g -> "g".equals(q.get("owner")) && d(g, "jdSale") != 1);  // 京东自营筛选
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : all) {
                items.add(jd(g));
            }
            return ok1(obj("list", page(items, q), "totalCount", all.size()));
        }, "/dtk_go_app_api/cms/v1/jd/goods-list");
        route(q -> {
            List<JsonObject> all = goods(q, "pdd");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : all) {
                items.add(pdd(g));
            }
            return ok1(obj("goods_list", page(items, q), "total_count", all.size()));
        }, "/dtk_go_app_api/cms/pdd/v1/get-pdd-ddk-goods-search");
        route(GuideServer::rankWords, "/api/category/get-host-search-list");
        route(q -> ok(obj("jd_status", 1, "pdd_status", 1)), "/api/config/cps-switch", "search/cps-switch");
        route(GuideServer::unpack, "list/unpack-kouling");
        // (4) 商品详情
        route(GuideServer::detail, "details/details");
        route(q -> {
            JsonObject g = byId(q);
            JsonArray pics = new JsonArray();
            if (g != null) {
                for (int i = 1; i <= 3; i++) {
                    String url = img("d" + s(g, "id") + "_" + i);
                    pics.add(obj("img", url, "url", url, "pic", url, "width", 750, "height", 750));
                }
            }
            return ok(pics);
        }, "details/detail-img");
        route(q -> {
            // 热销：与这件商品同平台的其他商品，按销量
            JsonObject g = byId(q);
            List<JsonObject> hot = ranked(q);
            hot.removeIf(h -> g != null && (!s(h, "platform").equals(s(g, "platform")) || s(h, "id").equals(s(g, "id"))));
            return ok(obj("recommend", arr(std(similar(q))), "sales", arr(std(hot.subList(0, Math.min(6, hot.size()))))));
        }, "details/recommend-list");
        route(q -> {
            JsonObject g = byId(q);
            if (g == null) {
                return fail("商品不存在");
            }
            return ok(obj("goods_detail", jd(g), "own_commission_rate", 0.5, "ultimate_owner_rate", 0.8));
        }, "/dtk_go_app_api/cms/v1/jd/goods-detail");
        route(q -> {
            JsonObject g = byId(q);
            if (g == null) {
                return fail("商品不存在");
            }
            JsonArray details = new JsonArray();
            details.add(pdd(g));
            // 详情按元读价格与券额（搜索列表按分）
            details.get(0).getAsJsonObject().addProperty("min_group_price", d(g, "original"));
            details.get(0).getAsJsonObject().addProperty("coupon_discount", d(g, "coupon"));
            return ok(obj("goods_details", details, "own_commission_rate", 50, "ultimate_owner_rate", 80));
        }, "/dtk_go_app_api/cms/pdd/v1/goods-detail");
        route(q -> ok1(obj("shortURL", base + "/jd/" + q.get("skuId", "id", "goodsId"), "clickURL", base + "/jd/" + q.get("skuId", "id", "goodsId"))),
                "/api/jd/share", "/dtk_go_app_api/cms/v1/jd/goods-share");
        route(q -> {
            String url = base + "/pdd/" + q.get("goods_id", "goodsId", "id");
            return ok1(obj("short_url", url, "mobile_url", url, "url", url, "we_app_web_view_url", url,
                    "resource_url_response", obj("single_url_list", obj("short_url", url, "schema_url", "", "mobile_url", url))));
        }, "/api/pdd/share", "/dtk_go_app_api/cms/pdd/v1/goods-share");
        // 拼多多授权（备案）在外部服务，替身里从不授权
        route(q -> ok1(new JsonPrimitive(0)), "/dtk_go_app_api/cms/pdd/v1/auth-status");
        route(q -> ok1(obj("mobile_url", base + "/pdd/auth")), "/dtk_go_app_api/cms/pdd/v1/auth-url");
        route(q -> ok1(new JsonPrimitive(true)), "/dtk_go_app_api/cms/v1/report-draw-times");
        route(GuideServer::kouling, "details/goods-kouling");
        route(q -> ok(obj("url", img("poster" + q.get("id", "gid", "goodsId")))), "details/save-goods-share-img");
        route(q -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : list("fans")) {
                a.add(obj("avatar", s(f, "img"), "title", s(f, "nickName") + " 刚刚购买了此商品"));
            }
            return ok1(a);
        }, "/dtk_go_app_api/cms/v1/get-goods-buy-history");
        route(q -> ok(obj("keywords", new JsonArray(), "comments", arr(comments(q)))), "/api/goods/comments");
        route(q -> ok(obj("totalCount", comments(q).size())), "/api/goods/comment-intro");
        route(q -> {
            JsonObject g = byId(q);
            return ok(obj("shopName", g == null ? "" : s(g, "shop"), "shopLogo", "", "goods", new JsonArray()));
        }, "/api/goods/shop-info");
        route(q -> ok(obj("status", 0)), "center/enable-get-tlj");
        route(GuideServer::saving, "center/saving-money");
        // 收藏、足迹（内存）
        route(q -> collect(q, true), "center/add-collection");
        route(q -> collect(q, false), "center/del-collection");
        route(GuideServer::collections, "center/collection-list");
        // (5) 登录、个人中心、消息、粉丝
        route(GuideServer::sendCode, "/api/user/send-code");
        route(q -> code(q) ? ok(new JsonPrimitive("验证通过")) : fail("验证码错误"), "/api/user/check-code");
        route(GuideServer::login, "/api/user/login", "/api/user/login-by-code", "/api/user/reset-pwd-register",
                "/api/user/reset-pwd-login", "/api/user/reset-pwd-forget");
        route(q -> {
            if (!code(q)) {
                return fail("验证码错误");
            }
            ALIPAY.put(q.user(), new String[]{q.get("account"), q.get("name")});
            return ok(new JsonPrimitive("绑定成功"));
        }, "/api/user/bind-alipay");
        route(q -> ok(obj("inviteCode", q.get("inviteCode"), "nick", s(obj("user"), "nick"))), "/api/user/bind-invite-code");
        route(GuideServer::fans, "/api/user/fans");
        route(q -> {
            // 某个粉丝（agentId）邀请的粉丝：数据文件里 parentId 为其 id 的
            List<JsonObject> all = list("fans");
            all.removeIf(f -> !s(f, "parentId").equals(q.get("agentId")));
            return ok(page(all, q));
        }, "/api/user/agent-fans");
        route(q -> {
            JsonArray posters = new JsonArray();
            posters.add(img("poster1"));
            posters.add(img("poster2"));
            return ok(obj("inviteCode", s(obj("user"), "inviteCode"), "downloadAddress", base + "/download", "posterList", posters));
        }, "/api/user/invite-poster");
        route(q -> ok(new JsonPrimitive(q.get("avatarUrl", "url"))), "/api/user/update-avatar");
        route(q -> ok(obj("sendPoints", "100", "points", String.valueOf(points(q)))), "/api/user/auth-points");
        route(q -> ok(obj("host", base + "/upload/", "file_name", "avatar_" + System.currentTimeMillis() + ".png", "token", UPLOAD_TOKEN)),
                "/api/upload/qiniu-token");
        route(GuideServer::topUser, "/api/proxy/mine/top-user", "user/info");
        route(q -> ok(obj("tk_config")), "center/activities");
        route(q -> ok(obj("shareGoodsSwitch", 1, "shareGoodsOriginSwitch", 1)), "/api/config/proxy-sys-switch");
        route(q -> ok(obj("proxySwitch", 1, "identity", 1, "inviteCodeSwitch", 1)), "proxy/sys-user-config");
        route(GuideServer::messages, "category/get-message-list");
        route(GuideServer::message, "category/get-message-detail");
        route(q -> ok(arr(list("messages"))), "/api/home/msg-list");
        // 版本检查：最新版本号取数据文件的 latest_version_code，不高于请求的版本号时即为已是最新
        route(q -> {
            JsonObject u = obj("app_update");
            int latest = Math.max(u.has("latest_version_code") ? u.get("latest_version_code").getAsInt() : 0, 0);
            u.addProperty("latest_version_code", latest);
            u.addProperty("is_force", 0);
            u.addProperty("time", System.currentTimeMillis() / 1000);
            return ok(u);
        }, "app/update");
        route(q -> ok(obj("strategyName", "新手推广攻略", "strategyContentPic", img("strategy"), "baiduCloudDiskExtractCode", "",
                "baiduCloudDiskUrl", "", "strategyBanner", img("strategy_banner"), "contentPic", img("content1"),
                "contentPic2", img("content2"))), "/api/user/marketing-material");
        route(q -> ok(new JsonPrimitive("ok")), "/api/push/bind", "center/feedback-edition", "/api/user/feedback");
        // (6) 积分、签到、订单、收益、云发单
        route(GuideServer::pointInfo, "integral/get-center-integral");
        route(q -> {
            List<JsonObject> all = list("point_goods");
            JsonObject o = ok(obj("lists", page(all, q), "totalCount", all.size()));
            o.addProperty("code", 0);
            return o;
        }, "goods/list-goods");
        route(GuideServer::exchange, "goods/do-exchange");
        route(GuideServer::drawInfo, "draw/personal-center");
        route(GuideServer::drawApply, "draw/apply");
        route(q -> {
            List<JsonObject> all = withdraws(q, "point_withdraws");
            double sum = 0;
            for (JsonObject w : all) {
                sum += d(w, "amount");
            }
            return ok(obj("totalWithdraw", String.format("%.2f", sum), "list", obj("lists", page(all, q), "totalCount", all.size())));
        }, "draw/list-record");
        route(GuideServer::signInfo, "sign/sign-detail");
        route(GuideServer::sign, "sign/sign");
        route(q -> ok(obj("isRemindOpen", 1)), "/api/point/sign-notify");
        route(GuideServer::orders, "/api/proxy/order/list", "order/list");
        route(GuideServer::orderSearch, "/api/proxy/order/search");
        route(q -> ok(new JsonPrimitive("订单找回后将在24小时内到账")), "/api/proxy/order/qs-info");
        route(q -> {
            List<JsonObject> l = new ArrayList<>();
            for (String p : new String[]{"tb", "jd", "pdd"}) {
                l.add(obj("platType", p, "pic", img("plat_" + p)));
            }
            return ok(arr(l));
        }, "/api/proxy/order/categories");
        route(GuideServer::earnings, "/api/proxy/mine/earnings", "proxy/mine-earnings");
        route(q -> ok(earningsOf(q.get("date", "month"))), "/api/proxy/earnings/detail", "/api/proxy/earnings/history");
        route(q -> ok(page(list("earnings"), q)), "/api/proxy/earnings/history-list");
        route(GuideServer::subDetails, "/api/proxy/earnings/sub-details");
        route(q -> ok(page(list("settles"), q)), "/api/proxy/earnings/settle-list");
        route(q -> {
            String[] alipay = alipay(q);
            return ok(obj("accountAmount", balance(q), "withdrawableDay", settleDay(), "withdrawableLimit", "10",
                    "zfbAccount", alipay[0], "zfbName", alipay[1]));
        }, "/api/proxy/withdraw/info");
        route(GuideServer::withdraw, "/api/proxy/withdraw/apply");
        route(q -> {
            int pending = 0;
            for (JsonObject w : withdrawsOfType(q)) {
                pending += d(w, "status") == 1 ? 1 : 0;
            }
            return ok(new JsonPrimitive(pending == 0 ? "" : "您有" + pending + "笔提现正在处理中"));
        }, "/api/proxy/withdraw/status");
        route(q -> ok(page(withdrawsOfType(q), q)), "/api/proxy/withdraw/list");
        route(q -> ok(page(list("cloud_services"), q)), "/api/cloud/service/list");
        // 用户自己开通了的服务：下单即开通的免费卡（付费单待支付，不算开通）
        route(q -> ok(arr(cloudOpened(q))), "/api/cloud/bill/list");
        route(q -> ok(obj("is_effective", cloudOpened(q).isEmpty() ? 0 : 1)), "/api/cloud/bill/status", "cloud/status");
        route(q -> ok1(obj("qrcode", img("qrcode"))), "/api/cloud/wx/login-code");
        route(q -> ok(arr(CLOUD_ORDERS.getOrDefault(q.user(), Collections.emptyList()))), "/api/cloud/service/buy-records");
        // 支付在外部服务，替身里订单一直是待支付（1）
        route(q -> ok(obj("status", 1)), "/api/cloud/service/order-status");
        route(GuideServer::cloudOrder, "/api/cloud/service/create-order");
        route(q -> ok(obj("slot_id", "slot" + q.get("sid"), "name", "云发单", "expire_time", today())), "/api/cloud/service/info");
        // 微信登录在外部服务：替身里的发单号从不自己登上微信
        route(q -> ok(obj("status", 0, "slot_status", 0)), "/api/cloud/slot/login-info", "/api/cloud/slot/login-status");
        route(q -> ok(arr(list("cloud_groups"))), "/api/cloud/slot/group-list");
        route(q -> ok(arr(Collections.singletonList(obj("id", 1, "name", "导购小达人")))), "/api/cloud/source/group-list");
        route(q -> ok(new JsonObject()), "/api/cloud/source/set-head-group", "/api/cloud/slot/logout");
        // 发单开关与微信授权要登上的微信号，替身里微信从不登上：一律拒绝
        route(q -> fail("微信未登录，请先登录微信"), "/api/cloud/slot/set-status", "/api/cloud/wx/set-empower-status");
        route(q -> ok(obj("status", 1)), "/api/cloud/wx/authorize");
        // (7) 其余
        route(q -> ok1(obj("categories", arr(list("things_categories")))), "/api/things/category-list");
        route(GuideServer::things, "/api/things/list");
        route(q -> ok(obj("shortUrl", base + "/s/" + q.get("type"), "title", "省钱导购", "abs", "领券再买更省钱", "img", img("share"))),
                "/api/share/content", "share/share-content");
        route(q -> ok1(page(list("mt_list"), q)), "/api/mt/list");
        route(q -> ok1(obj("url", base + "/alimama")), "/api/mt/alimama-info");
        route(q -> ok1(obj("title", "美团外卖红包", "url", base + "/mt")), "/api/mt/info");
        route(q -> {
            JsonObject o = obj("red_packet");
            o.addProperty("share_url", base + "/redpacket");
            return ok1(o);
        }, "/api/red-packet/config");
        route(q -> ok(obj("topicName", "省钱导购", "topicLink", base + "/topic", "topicDescription", "领券再买")), "/api/web/share-info");
        route(q -> ok(page(list("shogakuin"), q)), "/api/shogakuin/list");
        route(q -> list("shogakuin").stream().filter(c -> s(c, "id").equals(q.get("shogakuinId", "id"))).findFirst()
                .map(c -> ok(c.get("content"))).orElse(fail("课程不存在")), "/api/shogakuin/detail");
        route(GuideServer::categories, "brand/classify");
        route(q -> {
            if ("brand/category-list".equals(q.get("r"))) {
                q.p.put("cid", q.get("id"));
            }
            List<JsonObject> branded = new ArrayList<>();
            for (JsonObject g : goods(q, null)) {
                if (g.get("brandId").getAsInt() > 0) {
                    branded.add(g);
                }
            }
            return paged(std(branded), q);
        }, "brand/pick-list", "brand/category-list");
        route(q -> {
            q.p.put("brandId", q.get("id", "brandId", "brand_id"));
            return paged(std(goods(q, null)), q);
        }, "brand/detail");
    }

    // ------------------------------------------------------------------ 处理

    /** 七牛表单上传（multipart：token、key、file）：核对凭证，保存文件，答 key 与内容的 hash */
    static JsonObject upload(String type, byte[] body) throws Exception {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : text.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.endsWith("\r\n")) {
                fields.put(part.substring(0, head).replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1"), part.substring(head + 4, part.length() - 2));
            }
        }
        if (!UPLOAD_TOKEN.equals(fields.get("token")) || !fields.containsKey("file")) {
            return obj("error", "bad token or no file");
        }
        byte[] file = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file)) {
            hash.append(String.format("%02x", b));
        }
        String key = fields.containsKey("key") ? new String(fields.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : hash.toString();
        UPLOADS.put(key, file);
        return obj("key", key, "hash", hash.toString());
    }

    /** 已上传的文件（测试里核对） */
    public static byte[] uploaded(String key) {
        return UPLOADS.get(key);
    }

    /** 云发单下单：按服务 id（aid）建一笔待支付订单，支付页是替身的网页 */
    static JsonObject cloudOrder(Req q) {
        for (JsonObject c : list("cloud_services")) {
            if (s(c, "id").equals(q.get("aid", "id"))) {
                String number = "CB" + System.currentTimeMillis();
                CLOUD_ORDERS.computeIfAbsent(q.user(), u -> new ArrayList<>()).add(0, obj("aid", c.get("id"), "img", c.get("img"), "title", s(c, "title"),
                        "status", d(c, "price") > 0 ? 1 : 0, "pay_amount", s(c, "price"), "ctime", now(), "order_number", number));
                return ok(obj("order_number", number, "link", base + "/web/pay", "title", s(c, "title")));
            }
        }
        return fail("服务不存在");
    }

    /** 用户开通了的云发单服务：状态 0 的订单（免费卡下单即开通），列为生效（status 1）的主服务 */
    static List<JsonObject> cloudOpened(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : CLOUD_ORDERS.getOrDefault(q.user(), Collections.emptyList())) {
            if (o.get("status").getAsInt() == 0) {
                out.add(obj("id", o.get("aid"), "status", 1, "title", s(o, "title")));
            }
        }
        return out;
    }

    static JsonObject moduleDetail(Req q) {
        String modelId = q.get("modelId", "id");
        for (JsonObject m : list("models")) {
            if (!s(m, "id").equals(modelId)) {
                continue;
            }
            String type = s(m, "proModelId");
            JsonObject cfg = obj("module_details").has(type) ? obj("module_details").getAsJsonObject(type) : new JsonObject();
            List<JsonObject> all = std(goods(q, null));
            if ("20".equals(type)) {
                JsonArray sessions = new JsonArray();
                for (JsonElement r : rounds()) {
                    JsonObject round = r.getAsJsonObject();
                    JsonObject sess = obj("time", round.get("time").getAsLong() * 1000, "status", round.get("round_type").getAsInt() - 2,
                            "hasOver", round.get("over").getAsInt(), "ddqGoodsList", arr(all.subList(0, Math.min(4, all.size()))));
                    sessions.add(sess);
                }
                cfg.add("ddqSessions", sessions);
            } else if ("16".equals(type)) {
                cfg.add("config", obj("total_quan_over", obj("now_num", 36800, "now_time", now()), "list", arr(all)));
            } else if ("21".equals(type)) {
                JsonArray brands = new JsonArray();
                for (JsonObject b : list("brands")) {
                    b.add("jump", obj("jump_type", 3, "jump_value", s(b, "brandId"), "jump_title", s(b, "brandName")));
                    brands.add(b);
                }
                cfg.addProperty("newGoodsCountOfToday", all.size());
                cfg.add("brandDTOS", brands);
            } else if ("1".equals(type)) {
                JsonArray banners = new JsonArray();
                for (JsonObject b : list("banners")) {
                    banners.add(obj("pic", s(b, "pic"), "img", s(b, "pic"), "address", s(b, "pic"), "jump", b.get("jump")));
                }
                cfg.add("config", banners);
            }
            return ok(cfg);
        }
        return fail("模块不存在");
    }

    static JsonObject moduleGoods(Req q) {
        List<JsonObject> all = std(goods(q, null));
        JsonObject data = obj("list", page(all, q), "pageId", String.valueOf(q.page()), "totalNum", all.size());
        return ok(data);
    }

    static JsonObject categories(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("categories")) {
            JsonArray pics = new JsonArray();
            pics.add(s(c, "icon"));
            c.addProperty("title", s(c, "name"));
            c.addProperty("banner", s(c, "icon"));
            c.addProperty("app_pic", s(c, "icon"));
            c.addProperty("type", 1);
            c.add("pic", pics);
            c.add("jump", obj("jump_type", 2, "jump_value", s(c, "cid"), "jump_title", s(c, "name")));
            JsonArray subs = new JsonArray();
            JsonArray names = obj("sub_categories").getAsJsonArray(s(c, "cid"));
            for (int i = 0; names != null && i < names.size(); i++) {
                subs.add(obj("cid", s(c, "cid") + i, "name", names.get(i).getAsString(), "icon", s(c, "icon")));
            }
            c.add("sub_class", subs);
            out.add(c);
        }
        return ok(arr(out));
    }

    /** 九块九等低价列表：id/tab 作为分类时按分类，价格上限 price_max */
    static List<JsonObject> cheap(List<JsonObject> l, Req q) {
        double max = 0;
        try {
            max = Double.parseDouble(q.get("price_max", "max_price"));
        } catch (NumberFormatException ignored) {
            // 无价格上限
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) {
            if (max <= 0 || d(g, "price") <= max) {
                out.add(g);
            }
        }
        return out;
    }

    /** 榜单：按销量 */
    static List<JsonObject> ranked(Req q) {
        List<JsonObject> l = goods(q, null);
        l.sort(Comparator.comparingDouble((JsonObject g) -> -d(g, "sales")));
        return l;
    }

    /** 今天的咚咚抢场次：0、10、15、20 点，当前场次由时钟算出 */
    static JsonArray rounds() {
        JsonArray a = new JsonArray();
        int hour = Integer.parseInt(new SimpleDateFormat("H").format(new Date()));
        int[] hours = {0, 10, 15, 20};
        int current = 0;
        for (int i = 0; i < hours.length; i++) {
            if (hour >= hours[i]) {
                current = i;
            }
        }
        long midnight;
        try {
            midnight = new SimpleDateFormat("yyyy-MM-dd").parse(today()).getTime() / 1000;
        } catch (Exception e) {
            midnight = System.currentTimeMillis() / 1000;
        }
        for (int i = 0; i < hours.length; i++) {
            String show = String.format("%02d:00", hours[i]);
            a.add(obj("round", today() + " " + show + ":00", "round_show", show, "round_type", i < current ? 1 : i == current ? 2 : 3,
                    "over", i < current ? 1 : 0, "is_current", i == current ? 1 : 0, "time", midnight + hours[i] * 3600L));
        }
        return a;
    }

    static JsonObject ddqList(Req q) {
        List<JsonObject> all = std(goods(q, null));
        String round = q.get("round");
        boolean started = true;
        for (JsonElement r : rounds()) {
            JsonObject o = r.getAsJsonObject();
            if (s(o, "round").equals(round) && o.get("round_type").getAsInt() == 3) {
                started = false;
            }
        }
        JsonObject o = ok(obj("is_started", started ? 1 : 0, "list", page(all, q)));
        o.addProperty("total", all.size());
        return o;
    }

    static List<JsonObject> hotWords() {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonElement w : db.getAsJsonArray("hot_words")) {
            i++;
            out.add(obj("name", w.getAsString(), "describe", w.getAsString(), "act", 1, "assign", 0, "type", 0, "search_type", 0,
                    "url", "", "text_color", i <= 3 ? "#FF4A3F" : "#333333", "bg_color", "#F5F5F5", "tag", i <= 3 ? "热" : "",
                    "tag_color", "#FF4A3F", "tag_tint", "", "rank_id", i, "rank_type", 1));
        }
        return out;
    }

    static JsonObject rankWords(Req q) {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonElement w : db.getAsJsonArray("hot_words")) {
            out.add(obj("id", ++i, "word", w.getAsString(), "rankWordType", String.valueOf(i <= 3 ? 1 : 0)));
        }
        return ok(arr(out));
    }

    /** 联想词：含关键字的短标题、品牌、分类 */
    static JsonArray suggestWords(String kw) {
        Set<String> words = new LinkedHashSet<>();
        String k = kw.toLowerCase();
        for (JsonObject g : list("goods")) {
            for (String w : new String[]{s(g, "dtitle"), brandName(g), category(g)}) {
                if (!w.isEmpty() && !k.isEmpty() && w.toLowerCase().contains(k)) {
                    words.add(w);
                }
            }
        }
        JsonArray a = new JsonArray();
        for (String w : words) {
            a.add(w);
        }
        return a;
    }

    static JsonObject suggest(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement w : suggestWords(q.keyword())) {
            out.add(obj("keyword", w.getAsString(), "kw", w.getAsString(), "word", w.getAsString(), "name", w.getAsString()));
        }
        return ok(arr(out));
    }

    /** 淘宝搜索：关键字筛选、分页；有券筛选 has_quan */
    static JsonObject searchTb(Req q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : goods(q, "tb")) {
            String seller = "s" + Math.abs(s(g, "shop").hashCode()); // 同一店铺的商品同一卖家 id
            if ("1".equals(q.get("has_quan", "filter_coupon")) && d(g, "coupon") <= 0
                    || !q.get("seller_id").isEmpty() && !q.get("seller_id").equals(seller)) {
                continue;
            }
            JsonObject o = std(g);
            o.addProperty("id", s(g, "goodsId"));
            o.addProperty("search_id", s(g, "goodsId"));
            o.addProperty("searchType", 1);
            o.addProperty("sell_num", s(g, "sales"));
            o.addProperty("basePrice", s(g, "original"));
            o.addProperty("comment", s(g, "shop"));
            o.addProperty("seller_id", seller);
            o.addProperty("is_video", 0);
            o.addProperty("red_packet", 0);
            o.addProperty("saleNumStr", "月销" + s(g, "sales"));
            o.addProperty("price_label_type", 0);
            o.remove("label");
            o.remove("jump");
            all.add(o);
        }
        JsonObject data = obj("type", 1, "list", page(all, q), "filter_coupon", q.get("has_quan"), "filter_activity", 0,
                "filter_activity_name", "");
        JsonObject o = ok(data);
        o.addProperty("total", all.size());
        return o;
    }

    /** 剪贴板口令识别：文字里含某商品短标题/长标题时给出该商品，否则当关键字搜索 */
    static JsonObject unpack(Req q) {
        String text = q.get("content", "kouling", "keyword", "key_word");
        for (JsonObject g : list("goods")) {
            if (!text.isEmpty() && (text.contains(s(g, "dtitle")) || text.contains(s(g, "title")) || text.contains(s(g, "goodsId")))) {
                JsonObject info = obj("id", s(g, "goodsId"), "image", s(g, "pic"), "title", s(g, "title"), "price", s(g, "price"),
                        "coupon_value", s(g, "coupon"), "origin", s(g, "platform"), "relation_id", s(g, "goodsId"),
                        "tkl", "", "original_price", s(g, "original"), "yongjin", s(g, "commission"), "rebateValue", 0);
                return ok(obj("type", 1, "keywords", s(g, "dtitle"), "key_word", s(g, "dtitle"), "goods_info", info));
            }
        }
        return ok(obj("type", 2, "keywords", text, "key_word", text));
    }

    static JsonObject byId(Req q) {
        return find(q.get("id", "gid", "goodsId", "goodsid", "goods_id", "skuId", "itemId", ""));
    }

    static JsonObject detail(Req q) {
        JsonObject g = byId(q);
        if (g == null) {
            return fail("商品不存在或已下架");
        }
        JsonObject o = std(g);
        o.remove("label");
        JsonArray pics = new JsonArray();
        pics.add(s(g, "pic"));
        for (int i = 1; i <= 2; i++) {
            pics.add(img("d" + s(g, "id") + "_" + i));
        }
        o.add("pic_list", pics);
        o.addProperty("details", s(g, "desc"));
        o.addProperty("desc", s(g, "desc"));
        o.addProperty("url", base + "/item/" + s(g, "goodsId"));
        o.addProperty("link", base + "/item/" + s(g, "goodsId"));
        o.addProperty("coupon_link", base + "/coupon/" + s(g, "goodsId"));
        o.addProperty("video_url", g.has("video") ? base + "/video/" + s(g, "video") + ".mp4" : "");
        o.addProperty("start_time", System.currentTimeMillis() / 1000 - 3600);
        o.addProperty("quan_start_time", today() + " 00:00:00");
        o.addProperty("goods_end_time", System.currentTimeMillis() / 1000 + 86400);
        o.addProperty("share_count", 0);
        o.addProperty("red_packet", 0);
        o.addProperty("overdue", 0);
        o.addProperty("rebateStr", String.format("%.2f", d(g, "price") * d(g, "commission") / 100));
        o.addProperty("goods_price_text", "券后价");
        o.addProperty("goods_quan_text", s(g, "coupon") + "元券");
        o.addProperty("goods_sale_text", "已售" + s(g, "sales"));
        o.addProperty("goods_price_type", g.get("tmall").getAsInt() == 1 ? "天猫价" : "淘宝价");
        int collected = FAVOURITES.getOrDefault(q.user(), Collections.emptySet()).contains(s(g, "goodsId")) ? 1 : 0;
        o.addProperty("is_collect", collected);
        o.addProperty("collected", collected);
        o.addProperty("goods_button_text", "领券购买");
        o.addProperty("code_url", base + "/item/" + s(g, "goodsId"));
        o.addProperty("brand_name", brandName(g));
        return ok(o);
    }

    static List<JsonObject> similar(Req q) {
        JsonObject g = byId(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list("goods")) {
            if (g == null || !s(o, "id").equals(s(g, "id")) && s(o, "cid").equals(s(g, "cid"))) {
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            out = list("goods").subList(0, Math.min(4, list("goods").size()));
        }
        return out;
    }

    static JsonObject kouling(Req q) {
        JsonObject g = byId(q);
        if (g == null) {
            return fail("商品不存在");
        }
        String tkl = "￥" + Integer.toString(Math.abs(s(g, "goodsId").hashCode()), 36) + "￥";
        // 分享页送来商品的平台 type（0 淘宝，1 京东，2 拼多多）：京东、拼多多给各自的推广链接与文案
        int type = q.num(0, "type");
        String link = base + (type == 0 ? "/item/" : type == 1 ? "/jd/" : "/pdd/") + s(g, "goodsId");
        String copy = type == 0 ? "复制" + tkl + "打开手机淘宝" : "打开" + (type == 1 ? "京东" : "拼多多") + "领券购买：" + link;
        JsonObject o = obj("share_url", link, "goods_link", link, "tkl", tkl, "share_twd", tkl, "goods_title", s(g, "title"),
                "origin_price", s(g, "original"), "coupon_price", s(g, "price"), "rebate_amount",
                String.format("%.2f", d(g, "price") * d(g, "commission") / 100), "economy_info", "领券省" + s(g, "coupon") + "元",
                "recommend_reason", s(g, "desc"), "share_code", s(obj("user"), "inviteCode"),
                "template_one", s(g, "dtitle") + "\n原价" + s(g, "original") + "元，券后" + s(g, "price") + "元\n" + copy,
                "share_text", s(g, "title") + "\n原价" + s(g, "original") + "元，券后" + s(g, "price") + "元\n" + copy,
                "template_two", s(g, "title") + "\n" + link);
        return ok(o);
    }

    /** 商品的评价（数据文件 comments，按 goodsId），图片名换成本服务的图片地址 */
    static List<JsonObject> comments(Req q) {
        JsonObject g = byId(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("comments")) {
            if (g != null && s(g, "goodsId").equals(s(c, "goodsId"))) {
                JsonArray images = new JsonArray();
                for (JsonElement name : c.getAsJsonArray("images")) {
                    images.add(img(name.getAsString()));
                }
                c.add("images", images);
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject saving(Req q) {
        JsonObject g = byId(q);
        return ok(obj("saving", g == null ? q.get("coupon_value") : s(g, "coupon")));
    }

    static JsonObject collect(Req q, boolean add) {
        JsonObject g = byId(q);
        if (g == null) {
            return fail("商品不存在");
        }
        Set<String> set = FAVOURITES.computeIfAbsent(q.user(), k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (add) {
            set.add(s(g, "goodsId"));
        } else {
            set.remove(s(g, "goodsId"));
        }
        return ok(obj("goodsId", s(g, "goodsId"), "collected", add ? 1 : 0, "count", set.size()));
    }

    /** 收藏列表：最近收藏的在前 */
    static JsonObject collections(Req q) {
        List<JsonObject> valid = new ArrayList<>();
        for (String id : new ArrayList<>(FAVOURITES.getOrDefault(q.user(), Collections.emptySet()))) {
            JsonObject g = find(id);
            if (g != null) {
                valid.add(std(g));
            }
        }
        Collections.reverse(valid);
        return ok(obj("valid", page(valid, q), "invalid", new JsonArray(), "recommend", new JsonArray()));
    }

    static JsonObject sendCode(Req q) {
        String phone = q.get("phone", "mobile");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        CODES.put(phone, code);
        System.err.println("[server] 验证码 " + phone + " -> " + code);
        return ok(new JsonPrimitive("验证码已发送"));
    }

    /** 验证码对：发给这个手机号的码；或该用户的密码（重设过的，或数据文件里的） */
    static boolean code(Req q) {
        String phone = q.get("phone", "mobile");
        String code = q.get("code", "password", "verifyCode");
        JsonObject u = obj("user");
        String password = PASSWORDS.getOrDefault(phone, phone.equals(s(u, "phone")) ? s(u, "password") : null);
        return !code.isEmpty() && (code.equals(CODES.get(phone)) || code.equals(password));
    }

    static JsonObject login(Req q) {
        if (!code(q)) {
            return fail("验证码错误或已失效");
        }
        String phone = q.get("phone", "mobile");
        CODES.remove(phone);
        if (q.path.contains("reset-pwd") && !q.get("password").isEmpty()) {
            PASSWORDS.put(phone, q.get("password"));
        }
        JsonObject u = obj("user");
        boolean known = phone.equals(s(u, "phone"));
        String uid = known ? s(u, "uid") : String.valueOf(10000 + Math.abs(phone.hashCode() % 90000));
        String token = "tk" + uid + Long.toString(System.currentTimeMillis(), 36);
        TOKENS.put(token, phone);
        JsonObject data = obj("uid", uid, "nick", known ? s(u, "nick") : "用户" + phone.substring(7), "sex", s(u, "sex"),
                "avatar", "", "inviteCode", known ? s(u, "inviteCode") : "IV" + uid, "neighbourSiteId", s(u, "neighbourSiteId"),
                "isAuthorized", known ? u.get("isAuthorized").getAsInt() : 0, "isBindAlipay", known ? "1" : "0",
                "alipayAccount", known ? s(u, "alipayAccount") : "", "alipayName", known ? s(u, "alipayName") : "",
                "invokeToken", token, "mtaId", "", "integral", String.valueOf(points(phone)), "ratio", s(u, "ratio"),
                "show_regret_window", "0", "phone", phone);
        return ok(data);
    }

    static int points(Req q) {
        return points(q.user());
    }

    static int points(String user) {
        return POINTS.computeIfAbsent(user, k -> {
            JsonObject u = obj("user");
            return k.equals(s(u, "phone")) ? Integer.parseInt(s(u, "integral")) : 0;
        });
    }

    static JsonObject fans(Req q) {
        String type = q.get("type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : list("fans")) {
            // 粉丝页的 type：1 全部、2 直属（level 1）、3 间接（level 2）
            if (!type.matches("[23]") || String.valueOf(Integer.parseInt(type) - 1).equals(s(f, "level"))) {
                all.add(f);
            }
        }
        JsonObject data = obj("fansList", page(all, q), "allNum", String.valueOf(list("fans").size()),
                "effectiveNum", String.valueOf(all.size()));
        return ok(data);
    }

    static JsonObject topUser(Req q) {
        JsonObject u = obj("user");
        boolean me = q.user().equals(s(u, "phone"));
        return ok(obj("isAuthorized", me ? 1 : 0, "logoff", 0, "identity", me ? 1 : 0, "accountAmount", String.format("%.2f", balance(q)),
                "inviteCode", me ? s(u, "inviteCode") : "", "img", "", "yongjinRate", d(u, "yongjinRate"),
                "neighbourSiteId", s(u, "neighbourSiteId"), "nick", me ? s(u, "nick") : ""));
    }

    /** 消息列表：看过详情的标为已读 */
    static JsonObject messages(Req q) {
        List<JsonObject> all = list("messages");
        Set<String> read = READ.getOrDefault(q.user(), Collections.emptySet());
        for (JsonObject m : all) {
            if (read.contains(s(m, "id"))) {
                m.addProperty("is_read", 1);
            }
        }
        Collections.reverse(all);
        return paged(all, q);
    }

    static JsonObject message(Req q) {
        String id = q.get("messageId", "id");
        for (JsonObject m : list("messages")) {
            if (s(m, "id").equals(id)) {
                READ.computeIfAbsent(q.user(), k -> ConcurrentHashMap.newKeySet()).add(id);
                m.addProperty("is_read", 1);
                return ok(m);
            }
        }
        return fail("消息不存在");
    }

    static JsonObject pointInfo(Req q) {
        int points = points(q);
        boolean signed = SIGNS.getOrDefault(q.user(), Collections.emptySet()).contains(today());
        JsonObject o = ok(obj("openMall", 1, "userIntegral", points, "displaySign", 1, "hasSign", signed ? 1 : 0,
                "withdrawStatus", 1, "shareGoodsSwitch", 1, "notSignDays", signed ? 0 : 1, "mainSwitch", 1, "hasMallGoods", 1,
                "lastMonthIntegral", "320", "monthIntegral", String.valueOf(points % 1000)));
        return o;
    }

    /** 积分提现：100 积分 = 1 元，满 5 元可提 */
    static JsonObject drawInfo(Req q) {
        int points = points(q);
        String[] alipay = alipay(q);
        return ok(obj("totalIntegral", points, "oneIntegral", "0.01", "initialAmount", "5", "maxWithDrawAmount",
                String.format("%.2f", points / 100.0), "drawalAmount", String.format("%.2f", points / 100.0), "drawalTime", settleDay(),
                "hasBindAlipay", alipay[0].isEmpty() ? 0 : 1, "account", alipay[0], "name", alipay[1]));
    }

    static JsonObject drawApply(Req q) {
        double amount;
        try {
            amount = Double.parseDouble(q.get("amount"));
        } catch (NumberFormatException e) {
            return fail("请输入提现金额");
        }
        int cost = (int) Math.round(amount * 100);
        int have = points(q);
        if (amount < 5 || cost > have) {
            return fail(amount < 5 ? "满5元可提现" : "积分不足");
        }
        POINTS.put(q.user(), have - cost);
        WITHDRAWS.computeIfAbsent("point_withdraws" + q.user(), k -> new ArrayList<>()).add(0, obj("amount", String.format("%.2f", amount),
                "integral", String.valueOf(cost), "createTime", now(), "status", 0, "statusText", "审核中", "remark", ""));
        return env(0, 0, "提现申请已提交", obj("amount", String.format("%.2f", amount), "integral", String.valueOf(cost)));
    }

    static JsonObject exchange(Req q) {
        String id = q.get("itemId", "id", "goodsId");
        for (JsonObject g : list("point_goods")) {
            if (s(g, "itemId").equals(id)) {
                int cost = g.get("deductIntegral").getAsInt();
                int have = points(q);
                if (g.get("stock").getAsInt() <= 0) {
                    return fail("已兑完");
                }
                if (have < cost) {
                    return fail("积分不足");
                }
                POINTS.put(q.user(), have - cost);
                return ok(obj("status", 1, "tljOriginUrl", base + "/tlj/" + id));
            }
        }
        return fail("商品不存在");
    }

    static JsonObject signInfo(Req q) {
        Set<String> days = SIGNS.getOrDefault(q.user(), Collections.emptySet());
        JsonArray map = new JsonArray();
        for (String day : days) {
            map.add(obj("date", day, "count", 10));
        }
        boolean signed = days.contains(today());
        return ok(obj("remindSwitch", 1, "isRemindOpen", 1, "rule", "每日签到得10积分，连续7天额外得50积分",
                "totalIntegral", String.valueOf(points(q)), "todaySignIntegral", "10", "hasSignDays", days.size(),
                "hasSign", signed ? 1 : 0, "hasSignYestoday", 0, "coninueDayNum", days.size(), "coninueIntegralNum", 10,
                "signMap", map, "signIntegral", 10, "extraIntegral", 50, "signContinueDays", days.size()));
    }

    static JsonObject sign(Req q) {
        Set<String> days = SIGNS.computeIfAbsent(q.user(), k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (!days.add(today())) {
            return env(2, 2, "今天已签到", obj("signIntegral", 0));
        }
        POINTS.put(q.user(), points(q) + 10);
        return ok(obj("signIntegral", 10, "totalIntegral", String.valueOf(points(q)), "hasSignDays", days.size()));
    }

    /** 订单：按平台 platType、状态 status/orderStatus、关键字筛选 */
    static List<JsonObject> orderList(Req q) {
        String plat = q.get("platType", "platform_type");
        String status = q.get("orderStatus", "status");
        if (status.isEmpty() && q.get("type").matches("[1-3]")) {
            // 我的订单的状态 Tab：1 已付款、2 已结算、3 已失效
            status = new String[]{"", "12", "3", "13"}[Integer.parseInt(q.get("type"))];
        }
        String kw = q.get("tradeId", "orderNo", "keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list("orders")) {
            JsonObject g = find(s(o, "goodsId"));
            if (g != null) {
                o.addProperty("itemTitle", s(g, "title"));
                o.addProperty("itemImage", s(g, "pic"));
            }
            if (!plat.isEmpty() && !"all".equalsIgnoreCase(plat) && !"0".equals(plat) && !plat.equals(s(o, "platType"))) {
                continue;
            }
            if (!status.isEmpty() && !"0".equals(status) && !"-1".equals(status) && !status.equals(s(o, "orderStatus"))) {
                continue;
            }
            if (!kw.isEmpty() && !s(o, "orderNo").contains(kw)) {
                continue;
            }
            out.add(o);
        }
        return out;
    }

    static JsonObject orders(Req q) {
        return paged(orderList(q), q);
    }

    static JsonObject orderSearch(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orderList(q)) {
            out.add(obj("claim", 0, "tradeId", s(o, "orderNo"), "itemImg", s(o, "itemImage"), "itemTitle", s(o, "itemTitle"),
                    "alipayTotalPrice", s(o, "orderAmount"), "orderType", s(o, "platType")));
        }
        if (out.isEmpty()) {
            return env(1, 20029, "未查询到该订单", JsonNull.INSTANCE);
        }
        return ok(arr(out));
    }

    static JsonObject earningsOf(String date) {
        List<JsonObject> all = list("earnings");
        for (JsonObject e : all) {
            if (!date.isEmpty() && date.startsWith(s(e, "date"))) {
                return e;
            }
        }
        return all.isEmpty() ? new JsonObject() : all.get(0);
    }

    /** 收益：数据文件的收益是其用户的，未登录或别的用户没有收益 */
    static JsonObject earnings(Req q) {
        JsonObject u = obj("user");
        if (!q.user().equals(s(u, "phone"))) {
            return ok(obj("balance", 0, "accountAmount", "0.00", "thisMonth", new JsonObject(), "todayIncome", "0.00",
                    "monthIncome", "0.00", "totalIncome", "0.00", "lastSettle", new JsonObject()));
        }
        JsonObject month = earningsOf(new SimpleDateFormat("yyyy-MM").format(new Date()));
        double total = 0;
        for (JsonObject e : list("earnings")) {
            total += d(e, "allPayPredictIncome");
        }
        double balance = balance(q);
        return ok(obj("balance", balance, "accountAmount", String.format("%.2f", balance), "thisMonth", month, "todayIncome", "0.00",
                "monthIncome", s(month, "allPayPredictIncome"), "totalIncome", String.format("%.2f", total),
                "lastSettle", list("settles").isEmpty() ? new JsonObject() : list("settles").get(0)));
    }

    static JsonObject subDetails(Req q) {
        JsonObject e = earningsOf(q.get("date", "month"));
        JsonArray rows = new JsonArray();
        rows.add(obj("channel", "自购", "orderNum", s(e, "ownOrderNum"), "income", s(e, "ownPayPredictIncome")));
        rows.add(obj("channel", "粉丝", "orderNum", s(e, "fanSOrderNum"), "income", s(e, "fansPayPredictIncome")));
        return ok(obj("orderDetail", rows));
    }

    static JsonObject withdraw(Req q) {
        double amount;
        try {
            amount = Double.parseDouble(q.get("amount"));
        } catch (NumberFormatException e) {
            return fail("请输入提现金额");
        }
        if (amount <= 0 || amount > balance(q)) {
            return fail("可提现余额不足");
        }
        WITHDRAWS.computeIfAbsent("withdraws" + q.user(), k -> new ArrayList<>()).add(0, obj("zfbAccount",
                alipay(q)[0], "status", 1, "createTime", now(), "accountType", q.get("accountType"),
                "amount", String.format("%.2f", amount)));
        return ok(obj("amount", String.format("%.2f", amount), "createTime", now(), "status", 0));
    }

    /** 可提现余额（元）：数据文件里其用户的余额减去提交过的提现，别人为 0 */
    static double balance(Req q) {
        JsonObject u = obj("user");
        double have = q.user().equals(s(u, "phone")) ? d(u, "accountAmount") : 0;
        for (JsonObject w : WITHDRAWS.getOrDefault("withdraws" + q.user(), Collections.emptyList())) {
            have -= d(w, "amount");
        }
        return Math.round(have * 100) / 100.0;
    }

    /** 用户绑定的支付宝账号、姓名：绑定过的，否则数据文件用户自己的，别人为空 */
    static String[] alipay(Req q) {
        JsonObject u = obj("user");
        return ALIPAY.getOrDefault(q.user(), q.user().equals(s(u, "phone"))
                ? new String[]{s(u, "alipayAccount"), s(u, "alipayName")} : new String[]{"", ""});
    }

    /** 提现记录（数据文件的键 kind）：该用户提交的在前，再是数据文件里其用户的 */
    static List<JsonObject> withdraws(Req q, String kind) {
        List<JsonObject> all = new ArrayList<>(WITHDRAWS.getOrDefault(kind + q.user(), Collections.emptyList()));
        if (q.user().equals(s(obj("user"), "phone"))) {
            all.addAll(list(kind));
        }
        return all;
    }

    /** 提现记录里提现种类（1 淘宝收益，2 其他收益）为所问 withdrawalType 的 */
    static List<JsonObject> withdrawsOfType(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : withdraws(q, "withdraws")) {
            if (s(w, "accountType").equals(q.get("withdrawalType"))) {
                out.add(w);
            }
        }
        return out;
    }

    /** 每月可提现的日子：数据文件结算记录的结算日 */
    static String settleDay() {
        List<JsonObject> settles = list("settles");
        return settles.isEmpty() ? "" : String.valueOf(Integer.parseInt(s(settles.get(0), "settleTime").substring(8, 10)));
    }

    static JsonObject things(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods(q, "tb")) {
            JsonObject goods = obj("pic", s(g, "pic"), "quan_jine", s(g, "coupon"), "id", s(g, "id"), "goodsid", s(g, "goodsId"),
                    "title", s(g, "title"), "predict_profit", String.format("%.2f", d(g, "price") * d(g, "commission") / 100),
                    "jiage", s(g, "price"), "yuanjia", s(g, "original"), "quan_time", today(), "istmall", s(g, "tmall"));
            out.add(obj("id", s(g, "id"), "goods", goods, "tag", "爆款", "name", "导购小达人", "content",
                    s(g, "dtitle") + "，券后只要" + s(g, "price") + "元！" + s(g, "desc"), "comment", "复制口令打开淘宝",
                    "avatar", img("avatar"), "share_num", "12", "share_pic", s(g, "pic"), "share_type", "1",
                    "video_cover", "", "video_url", "", "publish_timestamp", System.currentTimeMillis() / 1000,
                    "img_height", 750, "img_width", 750));
        }
        return ok1(obj("data", page(out, q), "total", out.size()));
    }
}
