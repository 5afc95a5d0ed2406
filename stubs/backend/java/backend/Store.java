/*
 * Stand-in for the company's backend servers (tests and the start command only): the in-memory
 * state behind every endpoint, and the rules that change it. Reference data that the app only
 * reads comes from the data files beside the server (classpath /backend/).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

final class Store {

    /** A business error: the server answers it in the envelope, never as an HTTP error. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int NOT_LOGGED_IN = 140100, ERROR = 500, REGISTERED = 11000001, CANCELLED_ACCOUNT = 11000002;

    // ---------------------------------------------------------------- reference data (read only)
    static final JSONObject REF = JSON.parseObject(text("reference.json"));
    static final JSONArray PLACES = JSON.parseArray(text("places.json"));
    /** Provinces, cities and counties by id: {regionid, name, parentId, level, code (city), lng/lat (county)}. */
    static final Map<String, JSONObject> REGION = new LinkedHashMap<>();

    static {
        for (Object p : JSON.parseArray(text("regions.json"))) {
            JSONObject prov = (JSONObject) p;
            putRegion(prov, "0", 1);
            for (Object c : prov.getJSONArray("cities")) {
                JSONObject city = (JSONObject) c;
                putRegion(city, prov.getString("id"), 2);
                for (Object d : city.getJSONArray("counties")) putRegion((JSONObject) d, city.getString("id"), 3);
            }
        }
    }

    private static void putRegion(JSONObject n, String parent, int level) {
        JSONObject r = obj("regionid", n.getString("id"), "name", n.getString("name"), "parentId", parent, "level", level);
        for (String k : new String[]{"code", "lng", "lat"}) if (n.containsKey(k)) r.put(k, n.get(k));
        REGION.put(n.getString("id"), r);
    }

    static String text(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IllegalStateException("missing data file backend/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- state
    final Map<String, JSONObject> users = new LinkedHashMap<>();      // by cellphone
    final Map<String, JSONObject> tokens = new HashMap<>();           // tokenId -> session
    final Map<String, JSONObject> sessions = new HashMap<>();         // newSessionId -> session
    final Map<String, String[]> sms = new HashMap<>();                // phone|purpose -> {code, expiry}
    final Map<String, String> lastSms = new HashMap<>();              // phone -> last code sent
    final Map<String, String> captchas = new HashMap<>();             // phone -> picture code
    final Map<String, Object[]> files = new HashMap<>();              // path -> {content type, bytes}
    final Map<String, JSONObject> invoices = new HashMap<>();         // userId -> default invoice
    final Map<String, JSONObject> trucks = new HashMap<>();           // truckNumber -> last position
    final List<JSONObject> addresses = new ArrayList<>(), roads = new ArrayList<>(), orders = new ArrayList<>(),
            photos = new ArrayList<>(), bills = new ArrayList<>(), reconInvoices = new ArrayList<>(),
            trades = new ArrayList<>(), cards = new ArrayList<>(), messages = new ArrayList<>(),
            feedback = new ArrayList<>(), keywords = new ArrayList<>(), cashierTrades = new ArrayList<>(),
            visits = new ArrayList<>();
    JSONObject version;
    private long seq;
    private final Map<String, Integer> daySeq = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    Store() {
        reset();
    }

    synchronized void reset() {
        for (Collection<?> c : Arrays.asList(addresses, roads, orders, photos, bills, reconInvoices, trades, cards,
                messages, feedback, keywords, cashierTrades, visits)) c.clear();
        for (Map<?, ?> m : Arrays.asList(users, tokens, sessions, sms, lastSms, captchas, files, invoices, trucks, daySeq))
            m.clear();
        seq = 1000;
        version = JSON.parseObject(text("version.json"));
        for (Object a : JSON.parseObject(text("seed.json")).getJSONArray("accounts")) {
            JSONObject s = (JSONObject) a, u = newUser(s.getString("phone"), md5(s.getString("password")));
            u.putAll(obj("realName", s.get("realName"), "name", s.get("realName"), "company", s.get("company"),
                    "balance", money(dec(s.get("balance"))), "detailAddress", s.get("detailAddress")));
            setUserRegion(u, s.getString("provinceId"), s.getString("cityId"), s.getString("districtId"));
        }
    }

    // ---------------------------------------------------------------- helpers
    /** An ordered JSON object from key, value, key, value … */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static String s(Object o) {
        return o == null ? "" : String.valueOf(o).trim();
    }

    static boolean empty(Object o) {
        return s(o).isEmpty() || "null".equals(s(o));
    }

    static String first(Object... vals) {
        for (Object v : vals) if (!empty(v)) return s(v);
        return "";
    }

    static BigDecimal dec(Object o) {
        try {
            return new BigDecimal(s(o).replace(",", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    static long time(String date) {
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(date).getTime();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static List<JSONObject> where(List<JSONObject> list, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    static JSONObject byId(List<JSONObject> list, String id, String owner) {
        for (JSONObject o : list)
            if (o.getString("id").equals(id) && (owner == null || owner.equals(o.getString("owner")))) return o;
        return null;
    }

    static Fail fail(String msg) {
        return new Fail(ERROR, msg);
    }

    /** One page of a list: {list, pages, total, pageNum, pageSize}; pages is at least 1. */
    static JSONObject page(List<?> all, String pageNum, String pageSize) {
        int size = Math.max(1, dec(first(pageSize, "20")).intValue()), num = Math.max(1, dec(first(pageNum, "1")).intValue());
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        return obj("list", new JSONArray(new ArrayList<>(all.subList(from, to))), "pages", Math.max(1, (all.size() + size - 1) / size),
                "total", all.size(), "pageNum", num, "pageSize", size);
    }

    // ---------------------------------------------------------------- reference look-ups
    static JSONArray dict(String type) {
        JSONArray out = new JSONArray();
        for (Object o : REF.getJSONObject("dicts").getJSONArray(type)) {
            JSONObject d = (JSONObject) o;
            out.add(obj("dictName", d.get("dictName"), "dictValue", d.get("dictValue"), "dictKey", d.get("dictKey"), "dictValueCalc", d.get("dictValueCalc")));
        }
        return out;
    }

    /** A dictionary entry by its key (dictValue) or its related key (dictKey). */
    static JSONObject dictFind(String type, String key) {
        for (Object o : REF.getJSONObject("dicts").getJSONArray(type)) {
            JSONObject d = (JSONObject) o;
            if (!empty(key) && (key.equals(d.getString("dictValue")) || key.equals(d.getString("dictKey")))) return d;
        }
        return null;
    }

    static JSONArray enumList(String name) {
        return REF.getJSONObject("enums").getJSONArray(name);
    }

    /** An enum entry by its key or related key. */
    static JSONObject enumFind(String name, String key) {
        for (Object o : enumList(name)) {
            JSONObject e = (JSONObject) o;
            if (!empty(key) && (key.equals(e.getString("key")) || key.equals(e.getString("relateKey")))) return e;
        }
        return null;
    }

    static String enumText(String name, String key) {
        JSONObject e = enumFind(name, key);
        return e == null ? "" : e.getString("value");
    }

    static String statusText(String status) {
        return enumText("status", status);
    }

    /** The list status (filter key) of an order status. */
    static String showStatus(String status) {
        JSONObject e = enumFind("status", status);
        return e == null ? status : e.getString("show");
    }

    static JSONObject region(String id) {
        return empty(id) ? null : REGION.get(s(id));
    }

    static String regionName(String id) {
        JSONObject r = region(id);
        return r == null ? "" : r.getString("name");
    }

    static List<JSONObject> children(String parentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : REGION.values()) if (r.getString("parentId").equals(s(parentId))) out.add(r);
        return out;
    }

    static String bare(String name) {
        return s(name).replaceAll("(特别行政区|自治区|省|市|区|县)$", "");
    }

    /** A region under a parent by its name; "北京" matches "北京市". */
    static JSONObject findRegion(String name, String parentId) {
        if (empty(name)) return null;
        for (JSONObject r : children(parentId))
            if (r.getString("name").equals(name) || bare(r.getString("name")).equals(bare(name))) return r;
        return null;
    }

    /** The county of the region data nearest to a point. */
    static JSONObject nearestCounty(double lng, double lat) {
        JSONObject best = null;
        for (JSONObject r : REGION.values())
            if (r.getIntValue("level") == 3 && (best == null || km(lng, lat, r.getDoubleValue("lng"), r.getDoubleValue("lat"))
                    < km(lng, lat, best.getDoubleValue("lng"), best.getDoubleValue("lat")))) best = r;
        return best;
    }

    static double km(double lng1, double lat1, double lng2, double lat2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static double km(JSONObject from, JSONObject to) {
        if (empty(from.get("lng")) || empty(to.get("lng"))) return 0;
        return km(dec(from.get("lng")).doubleValue(), dec(from.get("lat")).doubleValue(), dec(to.get("lng")).doubleValue(), dec(to.get("lat")).doubleValue());
    }

    // ---------------------------------------------------------------- accounts and sessions
    JSONObject newUser(String phone, String passwd) {
        String id = nextId();
        JSONObject u = obj("userId", id, "tokenUserId", "9" + id, "cellphone", phone, "passwd", passwd, "name", phone, "realName", "",
                "company", "", "userFace", "", "balance", "0.00", "autoPay", false, "gmtCreate", now());
        users.put(phone, u);
        return u;
    }

    void setUserRegion(JSONObject u, String provinceId, String cityId, String districtId) {
        u.putAll(obj("provinceId", s(provinceId), "cityId", s(cityId), "districtId", s(districtId), "province", regionName(provinceId),
                "city", regionName(cityId), "district", regionName(districtId)));
    }

    JSONObject user(String phone) {
        JSONObject u = users.get(s(phone));
        if (u == null) throw fail("账号不存在: " + phone);
        return u;
    }

    JSONObject userById(String userId) {
        for (JSONObject u : users.values()) if (u.getString("userId").equals(userId)) return u;
        return null;
    }

    /** Opens a session; the answer is what the login endpoint returns (RzLoginBean). */
    JSONObject login(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", ""), session = UUID.randomUUID().toString().replace("-", "");
        JSONObject ses = obj("tokenId", token, "newSessionId", session, "userId", u.getString("userId"));
        tokens.put(token, ses);
        sessions.put(session, ses);
        return obj("newSessionId", session, "name", first(u.get("realName"), u.get("cellphone")), "tokenUserId", u.get("tokenUserId"),
                "userId", u.get("userId"), "cellphone", u.get("cellphone"), "tokenId", token);
    }

    void logout(JSONObject ses) {
        tokens.remove(ses.getString("tokenId"));
        sessions.remove(ses.getString("newSessionId"));
    }

    /**
     * The session of the header "uid=<tokenUserId>&tid=<tokenId>&rid=..&ts=..&hash=..": the token
     * must be open and belong to uid. rid, ts and hash are not checked.
     */
    JSONObject sessionByAuthorization(String header) {
        Map<String, String> kv = new HashMap<>();
        Http.form(s(header), kv);
        JSONObject ses = tokens.get(s(kv.get("tid"))), u = ses == null ? null : userById(ses.getString("userId"));
        return u != null && u.getString("tokenUserId").equals(kv.get("uid")) ? ses : null;
    }

    JSONObject sessionById(String sessionId) {
        return sessions.get(s(sessionId));
    }

    /** Issues a 4-digit SMS code for a purpose (login, register, reset …), valid 5 minutes. */
    String sendSms(String phone, String purpose) {
        if (!s(phone).matches("1\\d{10}")) throw fail("手机号格式错误");
        String code = digits(4);
        sms.put(phone + "|" + purpose, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        lastSms.put(phone, code);
        return code;
    }

    void checkSms(String phone, String purpose, String code) {
        String[] c = sms.get(phone + "|" + purpose);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw fail("请先获取验证码");
        if (!c[0].equals(s(code))) throw fail("验证码错误");
        sms.remove(phone + "|" + purpose);
    }

    String storeFile(String dir, String fileName, String type, byte[] data) {
        String ext = s(fileName).contains(".") ? s(fileName).substring(s(fileName).lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String path = "/upload/" + dir + "/" + fmt(System.currentTimeMillis(), "yyyyMMdd") + "/" + nextId() + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".bin");
        files.put(path, new Object[]{empty(type) ? Http.typeOf(path) : type, data});
        return path;
    }

    // ---------------------------------------------------------------- addresses
    static final String[] GOODS_FIELDS = {"goodsName", "goodsTypeId", "goodsAmount", "goodsAmountUnit", "goodsAmountUnitText", "goodsWeight", "goodsVolume", "goodsPic"};

    /**
     * An address as the server keeps and returns it, from what the app sent: ids completed from
     * names (and names from ids), lng/lat and longitude/latitude from lon/lng/lat (else the
     * county's centre), and the goods fields of a loading point. lon and the *IdDesc names come
     * first: the app keeps them current and sends them; lng and *Name are what the server answered
     * (a point changed on the map keeps the old ones).
     */
    static JSONObject address(JSONObject in, String tag) {
        String pid = s(in.get("provinceId")), cid = s(in.get("cityId")), did = s(in.get("countyId"));
        String pn = first(in.get("provinceIdDesc"), in.get("provinceName"), regionName(pid));
        String cn = first(in.get("cityIdDesc"), in.get("cityName"), regionName(cid));
        String dn = first(in.get("countyIdDesc"), in.get("countyName"), regionName(did));
        JSONObject p = region(pid) != null ? region(pid) : findRegion(pn, "0");
        JSONObject c = region(cid) != null || p == null ? region(cid) : findRegion(cn, p.getString("regionid"));
        JSONObject d = region(did) != null || c == null ? region(did) : findRegion(dn, c.getString("regionid"));
        String lng = first(in.get("lon"), in.get("lng"), in.get("longitude")), lat = first(in.get("lat"), in.get("latitude"));
        if ((empty(lng) || empty(lat)) && d != null) {
            lng = d.getString("lng");
            lat = d.getString("lat");
        }
        JSONObject a = obj("tag", first(in.get("tag"), tag), "name", s(in.get("name")), "phone", s(in.get("phone")),
                "provinceId", p == null ? pid : p.get("regionid"), "cityId", c == null ? cid : c.get("regionid"), "countyId", d == null ? did : d.get("regionid"),
                "provinceName", pn, "provinceIdDesc", pn, "cityName", cn, "cityIdDesc", cn, "countyName", dn, "countyIdDesc", dn,
                "detailAddress", s(in.get("detailAddress")), "lng", lng, "lat", lat, "longitude", lng, "latitude", lat);
        for (String k : GOODS_FIELDS) if (!empty(in.get(k))) a.put(k, s(in.get(k)));
        return a;
    }

    static String areaText(JSONObject a) {
        return a.getString("provinceName") + "-" + a.getString("cityName") + "-" + a.getString("countyName");
    }

    static void requireArea(JSONObject a, String what) {
        if (empty(a.get("provinceId")) || empty(a.get("cityId")) || empty(a.get("countyId"))) throw fail("请完善" + what + "的省市区");
    }

    // ---------------------------------------------------------------- pricing and time limits
    /** Hours of the two time limits for a distance: {standard start, end, urgent start, end}. */
    static int[] agingHours(double km) {
        int std = Math.max(6, (int) Math.round(km / 50) + 4), urg = Math.max(4, (int) Math.round(km / 70) + 2);
        return new int[]{std, std + 12, urg, urg + 6};
    }

    /** The time-limit choices for a distance (HzTransTimeBean); keys are "<start>-<end>" hours. */
    static JSONObject aging(double km) {
        int[] h = agingHours(km);
        String std = h[0] + "-" + h[1], urg = h[2] + "-" + h[3], stdText = "标准时效(" + std + "小时)", urgText = "加急时效(" + urg + "小时)";
        return obj("id", "1", "standardTime", std, "standardTimeText", stdText, "urgentTime", urg, "urgentTimeText", urgText,
                "commonTime", std, "commonTimeText", stdText,
                "kvObjects", new JSONArray(Arrays.asList(obj("key", std, "value", stdText), obj("key", urg, "value", urgText))));
    }

    static boolean urgent(double km, String agingTime) {
        int[] h = agingHours(km);
        return h[2] != h[0] && (h[2] + "-" + h[3]).equals(agingTime);
    }

    /**
     * The server's price rule, whole yuan: a base, a rate per road kilometre (1.25 × straight
     * line) that grows with the truck length, a rate per tonne, the carriage and goods factors,
     * extra unloading points, the urgent time limit and the invoice tax.
     */
    static long estimate(double km, double tons, String lengthKey, String carriageKey, String goodsTypeId,
                         String handleKey, String invoiceKey, boolean urgent) {
        JSONObject len = dictFind("TRUCK_LENGTH", lengthKey), car = dictFind("TRUCK_CARRIAGE", carriageKey), goods = dictFind("GOODS_TYPE", goodsTypeId);
        JSONObject handle = enumFind("handlingMode", handleKey), invoice = enumFind("invoiceType", invoiceKey);
        double meters = len == null ? 0 : len.getDoubleValue("dictValueCalc");
        if (meters == 0) meters = tons <= 2 ? 4.2 : tons <= 5 ? 6.8 : tons <= 10 ? 9.6 : tons <= 20 ? 13 : 17.5;
        double price = 120 + Math.max(5, km * 1.25) * (1.6 + 0.22 * meters) + tons * 35;
        price *= (car == null ? 1 : car.getDoubleValue("dictValueCalc")) * (goods == null ? 1 : goods.getDoubleValue("dictValueCalc"));
        price += handle == null ? 0 : 80 * (handle.getIntValue("relateKey") - 1);
        if (urgent) price *= 1.2;
        return Math.round(price * (1 + (invoice == null ? 0 : invoice.getDoubleValue("rate"))));
    }

    /** Tonnes of goods at a point: weight, or volume at 0.4 t per cubic metre. */
    static double tons(JSONObject a) {
        if (!empty(a.get("goodsWeight"))) return dec(a.get("goodsWeight")).doubleValue();
        return dec(a.get("goodsVolume")).doubleValue() * 0.4;
    }

    // ---------------------------------------------------------------- orders
    static int tagRank(String tag) {
        return Arrays.asList("GOODS_OWNER_ADDR", "WAY_ONE", "WAY_TWO", "DESTINATION").indexOf(tag);
    }

    /**
     * Creates an order from the form the app posts (RzSendGoodsOrderSubmitObservable's JSON:
     * sendOrRecipientGoodsInfoList, price{customizePrice, goodsValue}, truck, handling, invoice,
     * receipt, extra services, times), or from the same shape built for the quick order.
     */
    JSONObject createOrder(JSONObject u, JSONObject in, String source) {
        JSONArray list = in.getJSONArray("sendOrRecipientGoodsInfoList") != null ? in.getJSONArray("sendOrRecipientGoodsInfoList") : in.getJSONArray("personAddrInfoVOList");
        if (list == null || list.size() < 2) throw fail("请填写装货地和卸货地");
        List<JSONObject> addr = new ArrayList<>();
        for (int i = 0, way = 0; i < list.size(); i++) {
            String tag = i == 0 ? "GOODS_OWNER_ADDR" : i == list.size() - 1 ? "DESTINATION" : way++ == 0 ? "WAY_ONE" : "WAY_TWO";
            JSONObject a = address(list.getJSONObject(i), tag);
            if (tagRank(a.getString("tag")) < 0) a.put("tag", tag);
            requireArea(a, a.getString("tag").equals("GOODS_OWNER_ADDR") ? "装货地" : a.getString("tag").equals("DESTINATION") ? "卸货地" : "途经地");
            addr.add(a);
        }
        addr.sort(Comparator.comparingInt(a -> tagRank(a.getString("tag"))));
        JSONObject from = addr.get(0), to = addr.get(addr.size() - 1);
        if (!from.getString("tag").equals("GOODS_OWNER_ADDR") || !to.getString("tag").equals("DESTINATION")) throw fail("请填写装货地和卸货地");
        if (empty(from.get("goodsName"))) throw fail("请输入货物名称");
        String unit = first(from.get("goodsAmountUnit"), "T"), unitText = enumText("amountUnit", unit);
        BigDecimal amount = dec(first(from.get("goodsAmount"), unit.equals("T") ? from.get("goodsWeight") : from.get("goodsVolume")));
        if (amount.signum() <= 0) throw fail("请填写货物数量");
        String n = amount.stripTrailingZeros().toPlainString();
        from.putAll(obj("goodsAmountUnit", unit, "goodsAmountUnitText", unitText, "goodsWeight", unit.equals("T") ? n : "",
                "goodsVolume", unit.equals("M3") ? n : "", "goodsAmount", unit.equals("T") || unit.equals("M3") ? "" : n));
        if (empty(from.get("goodsTypeId"))) from.put("goodsTypeId", goodsType(from.getString("goodsName")).getString("dictValue"));
        JSONObject len = dictFind("TRUCK_LENGTH", first(in.get("truckLength"), "TRUCK_LENGTH_NO_LIMIT"));
        JSONObject car = dictFind("TRUCK_CARRIAGE", first(in.get("truckCarriage"), "TRUCK_CARRIAGE_NO_LIMIT"));
        JSONObject handle = enumFind("handlingMode", first(in.get("handleMode"), in.get("handlingMode"), in.get("relateHandleMode"), "ONE_LOAD_ONE_UNLOAD"));
        JSONObject invoice = enumFind("invoiceType", first(in.get("invoiceType"), in.get("relatedInvoiceType"), "NOTHING"));
        if (len == null || car == null) throw fail("请选择车型车长");
        if (handle == null || invoice == null) throw fail("装卸方式或发票需求无效");
        if (empty(in.get("startPickTime"))) throw fail("请选择装货时间");
        if (empty(in.get("startNotDelay")) || empty(in.get("endNotDelay"))) throw fail("请选择运输时效");

        String id = newOrderId();
        JSONObject o = obj("id", id, "orderNum", id, "owner", u.get("userId"), "shipperUserId", u.get("tokenUserId"), "source", source, "gmtCreate", now(),
                "truckLength", len.get("dictValue"), "truckLengthText", len.get("dictName"), "truckCarriage", car.get("dictValue"), "truckCarriageText", car.get("dictName"),
                "handlingMode", handle.get("key"), "handlingModeText", handle.get("value"), "invoiceType", invoice.get("key"), "invoiceTypeText", invoice.get("value"),
                "receipt", s(in.get("receipt")), "receiptText", enumText("receipt", s(in.get("receipt"))),
                "extraService", s(in.get("extraService")), "extraServiceText", extraServiceText(s(in.get("extraService"))));
        for (String k : new String[]{"remark", "startPickTime", "endPickTime", "startNotDelay", "endNotDelay", "agingTime", "agingConfigTemplateId", "payMode"})
            o.put(k, s(in.get(k)));
        for (String k : new String[]{"goodsName", "goodsAmountUnit", "goodsAmountUnitText", "goodsWeight", "goodsVolume", "goodsAmount"}) o.put(k, from.get(k));
        double km = km(from, to);
        long est = estimate(km, tons(from), len.getString("dictValue"), car.getString("dictValue"), from.getString("goodsTypeId"),
                handle.getString("key"), invoice.getString("key"), urgent(km, o.getString("agingTime")));
        JSONObject inPrice = in.getJSONObject("price") != null ? in.getJSONObject("price") : new JSONObject();
        String custom = first(inPrice.get("customizePrice"), in.get("customizePrice")), goodsValue = first(inPrice.get("goodsValue"), in.get("goodsValue"));
        o.put("price", obj("id", nextId(), "shippingNoteId", id, "estimatePrice", String.valueOf(est),
                "customizePrice", dec(custom).signum() > 0 ? money(dec(custom)) : "", "goodsValue", empty(goodsValue) ? "" : money(dec(goodsValue)),
                "actualPrice", "", "unitPrice", "", "payPrice", "", "incidentalFee", "", "signGoodsAmount", "",
                "payStatus", false, "payStatusTxt", "未支付", "payMode", s(in.get("payMode"))));
        o.putAll(obj("addresses", new JSONArray(new ArrayList<>(addr)), "trucks", new JSONArray(), "steps", new JSONArray(), "status", "WAIT_RECEIPT"));
        orders.add(o);
        step(o, "WAIT_RECEIPT", "已下单", "委托单已提交，等待司机接单");
        message(u, "shipping_note_message", "委托单已提交", "委托单" + id + "已提交，" + from.getString("cityName") + "→" + to.getString("cityName") + "，等待司机接单", id);
        for (JSONObject a : addr) rememberHistory(u, a);
        return o;
    }

    String newOrderId() {
        String day = fmt(System.currentTimeMillis(), "yyyyMMdd");
        return day + String.format("%04d", daySeq.merge(day, 1, Integer::sum));
    }

    /** Names of the chosen extra services; the app sends their list indexes as a JSON array. */
    static String extraServiceText(String keys) {
        List<String> names = new ArrayList<>();
        JSONArray all = REF.getJSONArray("extraServices");
        for (String k : s(keys).replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            int i = k.matches("\\d+") ? Integer.parseInt(k) : -1;
            if (i >= 0 && i < all.size()) names.add(all.getString(i));
        }
        return String.join("、", names);
    }

    /** The goods type whose name or words occur in a goods name; 普货 otherwise. */
    static JSONObject goodsType(String goodsName) {
        JSONArray types = REF.getJSONObject("dicts").getJSONArray("GOODS_TYPE");
        for (Object o : types) {
            JSONObject t = (JSONObject) o;
            if (s(goodsName).contains(t.getString("dictName"))) return t;
            for (Object word : t.getJSONArray("words")) if (s(goodsName).contains((String) word)) return t;
        }
        return types.getJSONObject(0);
    }

    JSONObject order(String id, JSONObject u) {
        JSONObject o = byId(orders, s(id), u == null ? null : u.getString("userId"));
        if (o == null) throw fail("委托单不存在");
        return o;
    }

    List<JSONObject> ordersOf(JSONObject u) {
        List<JSONObject> list = where(orders, o -> o.getString("owner").equals(u.getString("userId")));
        list.sort((a, b) -> b.getString("id").compareTo(a.getString("id")));
        return list;
    }

    JSONObject ownerOf(JSONObject o) {
        return userById(o.getString("owner"));
    }

    void step(JSONObject o, String tag, String deal, String detail) {
        o.getJSONArray("steps").add(0, obj("tag", tag, "deal", deal, "dealDetail", detail, "time", now()));
    }

    void setStatus(JSONObject o, String status, String deal, String detail) {
        o.put("status", status);
        o.put("gmtModified", now());
        step(o, status, deal, detail);
    }

    void expect(JSONObject o, String... statuses) {
        if (!Arrays.asList(statuses).contains(o.getString("status")))
            throw fail("委托单当前状态为" + statusText(o.getString("status")) + "，不能执行此操作");
    }

    /** The list row of an order (RzAuthorizeOrderItemBean, RzCurTransOrderModel). */
    static JSONObject orderRow(JSONObject o) {
        JSONArray addr = o.getJSONArray("addresses");
        JSONObject from = addr.getJSONObject(0), to = addr.getJSONObject(addr.size() - 1), price = o.getJSONObject("price");
        String status = o.getString("status");
        JSONObject r = obj("id", o.get("id"), "gmtCreate", o.get("gmtCreate"), "gmtCreateStr", o.get("gmtCreate"), "status", status,
                "statusText", statusText(status), "showStatus", showStatus(status), "showStatusText", enumText("showStatus", showStatus(status)),
                "sendAddress", areaText(from), "sendCountyId", from.get("countyId"), "receivedAddress", areaText(to), "receivedCountyId", to.get("countyId"));
        for (String k : new String[]{"goodsName", "goodsWeight", "goodsVolume", "goodsAmount", "goodsAmountUnit", "goodsAmountUnitText",
                "truckLength", "truckLengthText", "truckCarriage", "truckCarriageText", "invoiceType", "reconciliationId"}) r.put(k, o.get(k));
        for (String k : new String[]{"estimatePrice", "customizePrice", "actualPrice", "unitPrice", "payPrice"}) r.put(k, price.get(k));
        r.put("unitPriceStr", empty(price.get("unitPrice")) ? "" : price.get("unitPrice") + "元/" + first(o.get("goodsAmountUnitText"), "吨"));
        r.put("amountStr", first(o.get("goodsWeight"), o.get("goodsVolume"), o.get("goodsAmount")) + o.getString("goodsAmountUnitText"));
        return r;
    }

    /** The detail of an order (RzAuthOrderDetailBeanObservable; RzSendGoodsOrderSubmitObservable for edit). */
    static JSONObject orderDetail(JSONObject o) {
        JSONObject d = orderRow(o);
        for (String k : new String[]{"orderNum", "shipperUserId", "source", "spdlId", "handlingMode", "handlingModeText", "invoiceTypeText",
                "receipt", "receiptText", "extraService", "extraServiceText", "remark", "startPickTime", "endPickTime", "startNotDelay",
                "endNotDelay", "agingTime", "agingConfigTemplateId", "gmtModified", "finishTime", "receiptTime", "invoiceVO"}) d.put(k, o.get(k));
        d.putAll(obj("handleMode", o.get("handlingMode"), "shippingNotePriceVO", o.getJSONObject("price").clone(),
                "shippingNoteTruckVOList", o.getJSONArray("trucks").clone(), "personAddrInfoVOList", o.getJSONArray("addresses").clone()));
        return d;
    }

    // ---------------------------------------------------------------- carrier / platform side
    void takeOrder(String orderId, String price, String truckNumber, String driverName, String driverPhone) {
        JSONObject o = order(orderId, null), p = o.getJSONObject("price"), from = o.getJSONArray("addresses").getJSONObject(0), u = ownerOf(o);
        expect(o, "WAIT_RECEIPT", "WAIT_CONFIRM");
        BigDecimal actual = dec(first(price, p.get("customizePrice"), p.get("estimatePrice")));
        if (actual.signum() <= 0) throw fail("运费必须大于0");
        double t = tons(from);
        p.put("actualPrice", money(actual));
        p.put("unitPrice", t > 0 ? money(actual.divide(BigDecimal.valueOf(t), 2, RoundingMode.HALF_UP)) : "");
        JSONObject truck = obj("truckNumber", first(truckNumber, "京A" + digits(5)), "driverName", first(driverName, "王师傅"),
                "driverPhone", first(driverPhone, "139" + digits(8)), "wayBillId", "W" + o.getString("id"), "truckLengthText", o.get("truckLengthText"),
                "truckCarriageText", o.get("truckCarriageText"), "wayBillReceiptPicList", new JSONArray(), "canCheckReceipt", false);
        o.getJSONArray("trucks").add(truck);
        o.put("receiptTime", now());
        moveTruck(truck.getString("truckNumber"), from.getString("lng"), from.getString("lat"), areaText(from) + from.getString("detailAddress"));
        setStatus(o, "WAIT_PAY", "司机已接单", "车辆" + truck.getString("truckNumber") + "（" + truck.getString("driverName") + "）已接单，运费" + money(actual) + "元，请支付运费");
        message(u, "shipping_note_message", "委托单已接单", "委托单" + orderId + "已被接单，请支付运费" + money(actual) + "元", orderId);
        if (u.getBooleanValue("autoPay") && dec(u.get("balance")).compareTo(actual) >= 0) pay(u, o, "运费自动支付");
    }

    void pay(JSONObject u, JSONObject o, String tradeName) {
        expect(o, "WAIT_PAY");
        JSONObject p = o.getJSONObject("price");
        BigDecimal amount = dec(p.get("actualPrice"));
        debit(u, amount, first(tradeName, "运费支付") + "（" + o.getString("id") + "）");
        p.putAll(obj("payPrice", money(amount), "payStatus", true, "payStatusTxt", "已支付", "payTime", now()));
        setStatus(o, "WAIT_DELIVER_GOODS", "已支付运费", "已支付运费" + money(amount) + "元，等待司机装货");
        message(u, "shipping_note_message", "运费已支付", "委托单" + o.getString("id") + "已支付运费" + money(amount) + "元", o.getString("id"));
    }

    void loadOrder(String orderId) {
        JSONObject o = order(orderId, null);
        expect(o, "WAIT_DELIVER_GOODS");
        setStatus(o, "TRANSPORT", "已装货，运输中", "司机已完成装货，正在运输");
        message(ownerOf(o), "shipping_note_message", "货物运输中", "委托单" + orderId + "已装货，正在运输", orderId);
    }

    /** A truck's last position (HzCarCurrentLocationModel). */
    void moveTruck(String truckNumber, String lng, String lat, String address) {
        trucks.put(truckNumber, obj("truckNumber", truckNumber, "lng", s(lng), "lat", s(lat), "address", s(address), "gmt_gain", System.currentTimeMillis()));
    }

    void deliverOrder(String orderId) {
        JSONObject o = order(orderId, null), to = o.getJSONArray("addresses").getJSONObject(o.getJSONArray("addresses").size() - 1);
        expect(o, "TRANSPORT");
        o.getJSONObject("price").put("signGoodsAmount", first(o.get("goodsWeight"), o.get("goodsVolume"), o.get("goodsAmount")));
        String pic = storeFile("receipt", "receipt.png", "image/png", Http.picture(orderId));
        for (Object t : o.getJSONArray("trucks")) {
            JSONObject truck = (JSONObject) t;
            truck.getJSONArray("wayBillReceiptPicList").add(pic);
            truck.put("canCheckReceipt", true);
            moveTruck(truck.getString("truckNumber"), to.getString("lng"), to.getString("lat"), areaText(to) + to.getString("detailAddress"));
        }
        setStatus(o, "WAIT_GOODS_OWNER_CONFIRM", "已到达，待签收", "车辆已到达" + to.getString("cityName") + to.getString("countyName") + "，请确认收货");
        message(ownerOf(o), "shipping_note_message", "货物已送达", "委托单" + orderId + "已送达，请确认收货", orderId);
    }

    /** A bill (recon detail, BillListModel) over received orders of one shipper; returns its id. */
    String issueBill(List<String> orderIds) {
        if (orderIds.isEmpty()) throw fail("没有委托单");
        List<JSONObject> list = new ArrayList<>();
        for (String id : orderIds) {
            JSONObject o = order(id, null);
            expect(o, "GOODS_OWNER_CONFIRM", "WAIT_SETTLEMENT");
            if (!list.isEmpty() && !list.get(0).getString("owner").equals(o.getString("owner"))) throw fail("委托单不属于同一货主");
            list.add(o);
        }
        String id = nextId(), first = list.get(0).getString("gmtCreate"), last = first;
        BigDecimal actual = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        boolean invoice = false;
        for (JSONObject o : list) {
            actual = actual.add(dec(o.getJSONObject("price").get("actualPrice")));
            paid = paid.add(dec(o.getJSONObject("price").get("payPrice")));
            invoice |= !o.getString("invoiceType").equals("NOTHING");
            if (o.getString("gmtCreate").compareTo(first) < 0) first = o.getString("gmtCreate");
            if (o.getString("gmtCreate").compareTo(last) > 0) last = o.getString("gmtCreate");
            o.put("reconciliationId", "R" + id);
            setStatus(o, "SETTLEMENT", "已生成对账单", "委托单已加入对账单R" + id);
        }
        JSONObject b = obj("id", id, "reconciliationId", "R" + id, "owner", list.get(0).get("owner"), "gmtCreate", now(),
                "reconDesc", first.substring(0, 4) + "年" + first.substring(5, 7) + "月对账单", "reconRange", first.substring(0, 10) + " ~ " + last.substring(0, 10),
                "orderAmount", String.valueOf(list.size()), "actualPrice", money(actual), "carriagePaidPrice", money(paid), "carriageEarlyPrice", money(paid),
                "carriageLaterPrice", money(actual.subtract(paid).max(BigDecimal.ZERO)), "moneyUintText", "元", "isJump", invoice,
                "comfirmStatus", "0", "comfirmStatusText", "待确认", "remake", "");
        bills.add(b);
        message(userById(b.getString("owner")), "goods_owner_biz_message", "新的对账单", b.getString("reconDesc") + "已生成，共" + list.size() + "单，请核对", "");
        return id;
    }

    void confirmBill(JSONObject u, String billId, boolean agree, String reason) {
        JSONObject b = byId(bills, billId, u.getString("userId"));
        if (b == null) throw fail("账单不存在");
        if (b.getString("comfirmStatus").equals("1")) throw fail("账单已确认");
        if (!agree && empty(reason)) throw fail("请填写驳回原因");
        b.putAll(obj("comfirmStatus", agree ? "1" : "2", "comfirmStatusText", agree ? "已确认" : "已驳回", "remake", agree ? "" : reason, "gmtModified", now()));
        if (agree) for (JSONObject o : where(orders, o -> b.getString("reconciliationId").equals(o.getString("reconciliationId")))) {
            o.put("finishTime", now());
            setStatus(o, "COMPLETED", "已完成", "对账单已确认，委托单完成");
        }
    }

    // ---------------------------------------------------------------- wallet, messages, history
    void credit(JSONObject u, BigDecimal amount, String tradeName) {
        if (amount.signum() <= 0) throw fail("金额必须大于0");
        u.put("balance", money(dec(u.get("balance")).add(amount)));
        trade(u, amount, "1", tradeName, "账户入账", "入账");
    }

    void debit(JSONObject u, BigDecimal amount, String tradeName) {
        if (dec(u.get("balance")).compareTo(amount) < 0) throw fail("账户余额不足");
        u.put("balance", money(dec(u.get("balance")).subtract(amount)));
        trade(u, amount, "2", tradeName, "账户支出", "支出");
    }

    /** A wallet record (recordType 1 income, 2 outcome) and its wallet message. */
    private void trade(JSONObject u, BigDecimal amount, String type, String name, String title, String verb) {
        trades.add(obj("id", nextId(), "owner", u.get("userId"), "date", now(), "money", money(amount), "recordType", type,
                "tradeName", name, "balance", u.get("balance")));
        message(u, "goods_owner_wallet_message", title, name + "，" + verb + money(amount) + "元，余额" + u.getString("balance") + "元", "");
    }

    JSONObject message(JSONObject u, String type, String title, String content, String extra) {
        JSONObject m = obj("id", nextId(), "owner", u.get("userId"), "msgType", type, "title", title, "content", content, "gmtCreate", now(),
                "gmtCreateFormat", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "perused", false, "extra", s(extra));
        messages.add(0, m);
        return m;
    }

    /** Addresses used in orders, newest first, one per place and contact (the "history" tab). */
    void rememberHistory(JSONObject u, JSONObject a) {
        String key = a.getString("countyId") + "|" + a.getString("detailAddress") + "|" + a.getString("phone");
        addresses.removeIf(h -> h.getBooleanValue("history") && h.getString("owner").equals(u.getString("userId")) && key.equals(h.getString("key")));
        JSONObject h = a.clone();
        for (String k : GOODS_FIELDS) h.remove(k);
        h.remove("tag");
        h.putAll(obj("id", nextId(), "owner", u.get("userId"), "history", true, "key", key, "useCount", 1, "gmtCreate", now(), "lastUsed", now()));
        addresses.add(0, h);
    }
}
