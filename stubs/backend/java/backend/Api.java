/*
 * Stand-in for the company's backend servers (tests and the start command only): the endpoints
 * the app calls, by path (every host of the app shares one path space here), each answering in
 * the envelope its caller reads: {status, data, message} for the /wl API, {success, body, errMsg,
 * errCode, errSerious} for the old /gwhz, /gwhyz and cashier API.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import backend.Http.Reply;
import backend.Http.Req;
import backend.Store.Fail;

import java.math.BigDecimal;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.*;

final class Api {

    enum Env {NEW, OLD, RAW}

    interface H {
        Object call(Req r);
    }

    private final Store st;
    private final Amap amap = new Amap();
    private final Map<String, Object[]> routes = new HashMap<>();

    Api(Store st) {
        this.st = st;
        account();
        sendGoods();
        addressesAndRoads();
        orders();
        billsAndInvoices();
        wallet();
        mineAndMessages();
    }

    private void add(Env env, H h, String... paths) {
        for (String p : paths) routes.put(p, new Object[]{env, h});
    }

    Reply handle(Req r) {
        Object[] route = routes.get(r.path);
        if (route == null) {
            Reply other = other(r);
            if (other != null) return other;
            System.err.println("[backend] unknown path: " + r.method + " " + r.host + r.path);
            String msg = "接口不存在: " + r.path;
            return Reply.json(obj("status", 404, "data", null, "message", msg, "success", false, "body", null, "errMsg", msg, "errCode", "404", "errSerious", false));
        }
        Env env = (Env) route[0];
        try {
            Object out;
            synchronized (st) {
                out = ((H) route[1]).call(r);
            }
            if (env == Env.RAW) return (Reply) out;
            return Reply.json(env == Env.NEW ? obj("status", 200, "data", out, "message", "success")
                    : obj("success", true, "body", out, "errMsg", "", "errCode", "", "errSerious", false));
        } catch (Fail f) {
            if (env == Env.RAW) return Reply.text(404, "text/plain;charset=UTF-8", f.getMessage());
            return Reply.json(env == Env.NEW ? obj("status", f.code, "data", null, "message", f.getMessage())
                    : obj("success", false, "body", null, "errMsg", f.getMessage(), "errCode", String.valueOf(f.code), "errSerious", false));
        }
    }

    /** Uploaded files, the update package, web pages and the map web service. */
    private Reply other(Req r) {
        synchronized (st) {
            Object[] f = st.files.get(r.path);
            if (f != null) return new Reply(200, (String) f[0], (byte[]) f[1]);
            if (r.path.startsWith("/apk/") && r.path.endsWith(".apk")) return new Reply(200, Http.typeOf(r.path), Http.apk(st.version));
        }
        JSONArray page = REF.getJSONObject("pages").getJSONArray(r.path.replaceFirst("^/gwhyz", ""));
        if (page != null)
            return Reply.text(200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.getString(0)
                    + "</title></head><body><h3>" + page.getString(0) + "</h3><p>" + page.getString(1) + "</p></body></html>");
        if (r.path.startsWith("/upload/")) return Reply.text(404, "text/plain", "not found");
        return amap.handle(r);
    }

    // ---------------------------------------------------------------- who is calling
    /** The user of the Authorization header of the /wl API. */
    private JSONObject me(Req r) {
        JSONObject ses = st.sessionByAuthorization(r.header("Authorization"));
        if (ses == null) throw new Fail(NOT_LOGGED_IN, "未登录或登录已失效，请重新登录");
        return st.userById(ses.getString("userId"));
    }

    /** The user of the old API: header sessionId, or the cashier's form field sessionId. */
    private JSONObject meOld(Req r) {
        JSONObject ses = st.sessionById(first(r.header("sessionId"), r.p("sessionId")));
        if (ses == null) throw new Fail(NOT_LOGGED_IN, "未登录或登录已失效，请重新登录");
        return st.userById(ses.getString("userId"));
    }

    private static String uid(JSONObject u) {
        return u.getString("userId");
    }

    private static List<JSONObject> mine(List<JSONObject> list, JSONObject u) {
        return where(list, o -> o.getString("owner").equals(uid(u)));
    }

    /** A copy without the server's own bookkeeping fields. */
    private static JSONObject out(JSONObject o) {
        JSONObject c = o.clone();
        for (String k : new String[]{"owner", "history", "key", "passwd", "balance", "smsCode", "smsPhone"}) c.remove(k);
        return c;
    }

    private static JSONArray outAll(List<?> list) {
        JSONArray a = new JSONArray();
        for (Object o : list) a.add(out((JSONObject) o));
        return a;
    }

    /** A page of stored records, with pages/total as text when asked. */
    private static JSONObject pageOut(List<JSONObject> list, String num, String size, boolean textCounts) {
        JSONObject p = page(outAll(list), num, size);
        if (textCounts) p.putAll(obj("pages", p.getString("pages"), "total", p.getString("total")));
        return p;
    }

    private static String need(Req r, String name, String what) {
        String v = r.p(name);
        if (v.isEmpty()) throw fail(what);
        return v;
    }

    /** "2024-05", "2024年5月", "2024-5" → "2024-05"; "" when the text names no month. */
    static String month(String text) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(s(text));
        return m.find() ? m.group(1) + "-" + String.format("%02d", Integer.parseInt(m.group(2))) : "";
    }

    private static Comparator<JSONObject> byUse() {
        return (a, b) -> a.getIntValue("useCount") != b.getIntValue("useCount") ? b.getIntValue("useCount") - a.getIntValue("useCount")
                : b.getString("lastUsed").compareTo(a.getString("lastUsed"));
    }

    private static final Comparator<JSONObject> NEWEST = (a, b) -> Long.compare(dec(b.get("id")).longValue(), dec(a.get("id")).longValue());

    // ---------------------------------------------------------------- account, launch, version
    private void account() {
        add(Env.NEW, r -> {
            st.visits.add(r.body());
            return null;
        }, "/wl/usercenter/user/visitInfo/addVisitInfo", "/wl/usercenter/app/loginInfo/addLoginInfo");
        add(Env.NEW, r -> obj("applicationCode", first(r.p("applicationCode"), "WL-hz"), "latestVersion", st.version.get("versionName"),
                "versionCode", st.version.get("versionCode"), "downloadLink", apkUrl(), "updateInfo", st.version.get("comment"),
                "forceUpdate", st.version.getBooleanValue("force") ? 1 : 0), "/api/release/releaseRecord/userCheckUpdate");
        add(Env.OLD, r -> obj("androidVcode", st.version.getIntValue("versionCode"), "androidVersion", st.version.get("versionName"),
                "androidComment", st.version.get("comment"), "androidPackageUrl", apkUrl(), "androidUpdateMadatory", st.version.getBooleanValue("force")),
                "/gwhyz/freightstation/app/owner/basic/featchFreightstationInfo.do");
        add(Env.RAW, r -> {
            String code = st.digits(4);
            st.captchas.put(need(r, "cellPhone", "请填写手机号"), code);
            return new Reply(200, "image/png", Http.picture(code));
        }, "/gwhz/goodsowner/app/userRegister/pic/code.do");
        add(Env.NEW, r -> sms(r, "login", true), "/wl/usercenter/common/sms/sendLoginSmsCode");
        add(Env.NEW, r -> sms(r, "reset", true), "/wl/usercenter/common/sms/sendResetPasswordSmsCode");
        add(Env.NEW, r -> {
            String pic = st.captchas.remove(need(r, "cellphone", "请填写手机号"));
            if (pic == null || !pic.equals(r.p("vcode"))) throw fail("图形验证码错误");
            return sms(r, "register", false);
        }, "/wl/usercenter/common/sms/sendRegisterSmsCode");
        add(Env.NEW, r -> {
            JSONObject u = st.users.get(need(r, "account", "请填写手机号"));
            if (u == null) throw fail("该手机号未注册");
            if (u.getBooleanValue("cancelled")) throw new Fail(CANCELLED_ACCOUNT, "该账号已注销");
            if (!r.p("passwd").isEmpty()) {
                if (!r.p("passwd").equalsIgnoreCase(u.getString("passwd"))) throw fail("账号或密码错误");
            } else st.checkSms(r.p("account"), "login", r.p("verificationCode"));
            return st.login(u);
        }, "/wl/usercenter/common/login/login");
        add(Env.NEW, r -> {
            JSONObject u = st.users.get(need(r, "account", "请填写手机号"));
            if (u != null && u.getBooleanValue("cancelled")) throw new Fail(CANCELLED_ACCOUNT, "该账号已注销");
            if (u != null) throw new Fail(REGISTERED, "该手机号已注册，请直接登录");
            String pwd = need(r, "passwd", "请设置密码");
            st.checkSms(r.p("account"), "register", r.p("verificationCode"));
            return obj("userId", uid(st.newUser(r.p("account"), pwd)), "cellphone", r.p("account"));
        }, "/wl/usercenter/common/login/register");
        add(Env.NEW, r -> {
            JSONObject u = st.user(need(r, "account", "请填写手机号"));
            String pwd = need(r, "passwd", "请设置新密码");
            st.checkSms(r.p("account"), "reset", r.p("verificationCode"));
            u.put("passwd", pwd);
            return null;
        }, "/wl/usercenter/common/login/resetPassword");
        add(Env.NEW, r -> {
            JSONObject ses = st.sessionByAuthorization(r.header("Authorization"));
            if (ses == null) throw new Fail(NOT_LOGGED_IN, "未登录");
            st.logout(ses);
            return null;
        }, "/wl/usercenter/common/login/loginOut");
        // The push token sent after login (empty here: nothing in the app obtains one).
        add(Env.NEW, r -> {
            me(r).put("deviceToken", s(r.body().get("deviceToken")));
            return null;
        }, "/wl/user/msg/userDeviceToken/insertUserDeviceToken");
        add(Env.NEW, r -> null, "/wl/user/msg/userDeviceToken/deleteUserDeviceToken");
    }

    private Object sms(Req r, String purpose, boolean registered) {
        String phone = need(r, "cellphone", "请填写手机号");
        if (registered && !st.users.containsKey(phone)) throw fail("该手机号未注册");
        st.sendSms(phone, purpose);
        return null;
    }

    private String apkUrl() {
        return "http://update.example/apk/huoyunzhan-" + st.version.getString("versionName") + ".apk";
    }

    // ---------------------------------------------------------------- send goods, reference lists
    private void sendGoods() {
        add(Env.OLD, r -> REF.getJSONArray("vehiclePayTypes"), "/gwhz/goodsowner/app/stationOrder/getVehiclePayType.do");
        add(Env.OLD, r -> {
            double[] a = point(r.p("origin"), "", ""), b = point(r.p("destination"), "", "");
            if (a == null || b == null) throw fail("请先选择装货地和卸货地");
            return aging(km(a[0], a[1], b[0], b[1]));
        }, "/gwhz/goodsowner/app/stationOrder/getAgingConfigInfo.do");
        add(Env.OLD, this::estimateByGoods, "/gwhz/goodsowner/app/stationOrder/getEstimateByGoodsInfo.do");
        add(Env.OLD, r -> {
            JSONObject t = goodsType(need(r, "goodsName", "请输入货物名称")), car = dictFind("TRUCK_CARRIAGE", t.getString("carriage"));
            return obj("goodsTypeId", t.get("dictValue"), "goodsTypeName", t.get("dictName"), "key", car.get("dictValue"),
                    "value", car.get("dictName"), "relateKey", car.get("dictKey"));
        }, "/gwhz/goodsowner/app/stationOrder/queryByGoodsNameLike.do");
        add(Env.NEW, r -> {
            String type = need(r, "dictType", "缺少字典类型");
            if (!REF.getJSONObject("dicts").containsKey(type)) throw fail("字典类型不存在: " + type);
            return dict(type);
        }, "/wl/common-service/dict/queryDictByDictType");
        String[][] enums = {{"handlingMode", "HandlingMode"}, {"invoiceType", "InvoiceType"}, {"receipt", "Receipt"}, {"amountUnit", "AmountUnit"}, {"showStatus", "Status"}};
        for (String[] e : enums) add(Env.NEW, r -> choices(e[0]), "/wl/bill/goodsowner/enum/queryOrder" + e[1] + "Enum");
        add(Env.NEW, r -> REF.getJSONArray("extraServices"), "/wl/bill/goodsowner/app/getExtraServiceList");
        add(Env.NEW, r -> upload(r, me(r), "pic"), "/wl/common-service/pic/picUpload");
        add(Env.NEW, r -> upload(r, me(r), "photo"), "/wl/bill/simpleDelivery/app/photoUpload");
        add(Env.NEW, r -> {
            st.createOrder(me(r), r.body(), "APP");
            return null;
        }, "/wl/bill/goodsowner/app/order");
        add(Env.NEW, r -> orderDetail(st.order(need(r, "id", "委托单id为空"), me(r))), "/wl/bill/goodsowner/app/queryOrderById");
        add(Env.NEW, r -> st.createOrder(me(r), quickOrder(me(r), r.body()), "QUICK").getString("id"), "/wl/bill/simpleDelivery/app/create");
        add(Env.NEW, r -> {
            List<String> current = Arrays.asList("WAIT_RECEIPT", "WAIT_PAY", "WAIT_DELIVER_GOODS", "TRANSPORT");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.ordersOf(me(r))) if (current.contains(showStatus(o.getString("status")))) rows.add(orderRow(o));
            return page(rows, r.p("pageNum"), r.p("pageSize"));
        }, "/wl/bill/goodsowner/app/queryCurrentOrder");
        add(Env.NEW, r -> {
            JSONObject u = me(r);
            if (r.p("remark").length() > 100) throw fail("备注最多100字");
            JSONObject ph = obj("id", st.nextId(), "owner", uid(u), "spdlPicUrl", need(r, "spdlPicUrl", "请先上传照片"), "remark", r.p("remark"),
                    "status", "1", "statusText", "待处理", "gmtCreate", now());
            st.photos.add(ph);
            st.message(u, "shipping_note_message", "拍照发货已提交", "您的拍照发货已提交，客服将尽快为您生成委托单", "");
            return ph.getString("id");
        }, "/wl/bill/simpleDelivery/app/photoDelivery");
    }

    private static JSONArray choices(String name) {
        JSONArray out = new JSONArray();
        for (Object o : enumList(name)) {
            JSONObject e = (JSONObject) o, c = obj("key", e.get("key"), "value", e.get("value"));
            if (e.containsKey("relateKey")) c.put("relateKey", e.get("relateKey"));
            out.add(c);
        }
        return out;
    }

    /** A point from "lng,lat", or from lng and lat, or else the centre of a county. */
    private static double[] point(String lngLat, String lat, String regionId) {
        String[] p = lat.isEmpty() ? s(lngLat).split(",") : new String[]{lngLat, lat};
        if (p.length == 2 && dec(p[0]).signum() != 0 && dec(p[1]).signum() != 0) return new double[]{dec(p[0]).doubleValue(), dec(p[1]).doubleValue()};
        JSONObject reg = region(regionId);
        return reg == null || !reg.containsKey("lng") ? null : new double[]{reg.getDoubleValue("lng"), reg.getDoubleValue("lat")};
    }

    private Object estimateByGoods(Req r) {
        double[] a = point(r.p("senderLng"), first(r.p("senderLat"), "0"), r.p("senderRegionId"));
        double[] b = point(r.p("recipientLng"), first(r.p("recipientLat"), "0"), r.p("recipientRegionId"));
        if (a == null || b == null) throw fail("请先选择装货地和卸货地");
        double tons = 0;
        String name = "";
        try {
            for (Object g : JSON.parseArray(first(r.p("goodsInfo"), "[]"))) {
                JSONObject goods = (JSONObject) g;
                tons += !empty(goods.get("weight")) ? dec(goods.get("weight")).doubleValue() / 1000 : dec(goods.get("volume")).doubleValue() * 0.4;
                name = first(goods.get("name"), name);
            }
        } catch (RuntimeException e) {
            throw fail("货物信息格式错误");
        }
        if (tons <= 0) throw fail("请填写货物重量或体积");
        double km = km(a[0], a[1], b[0], b[1]);
        long cost = estimate(km, tons, r.p("TruckLengthAndTon"), r.p("truckCarriage"), first(r.p("goodsTypeId"), goodsType(name).get("dictValue")),
                r.p("unloadType"), r.p("invoiceType"), urgent(km, r.p("agingTime")));
        return obj("totalCost", String.valueOf(cost), "distance", String.valueOf(Math.round(km * 1.25)));
    }

    /** The quick order form (RzQuickOrderSubmitModel, weight in kg) in the shape of the full order form. */
    private static JSONObject quickOrder(JSONObject u, JSONObject q) {
        JSONArray list = new JSONArray();
        for (String side : new String[]{"sender", "receiver"})
            list.add(obj("tag", side.equals("sender") ? "GOODS_OWNER_ADDR" : "DESTINATION", "name", first(u.get("realName"), u.get("cellphone")),
                    "phone", u.get("cellphone"), "provinceId", q.get(side + "ProvinceId"), "cityId", q.get(side + "CityId"),
                    "countyId", q.get(side + "DistrictId"), "detailAddress", q.get(side + "DetailAddress")));
        boolean weight = !empty(q.get("goodsWeight"));
        list.getJSONObject(0).putAll(obj("goodsName", q.get("goodsName"), "goodsTypeId", q.get("goodsTypeId"), "goodsAmountUnit", weight ? "T" : "M3",
                "goodsAmount", weight ? dec(q.get("goodsWeight")).divide(BigDecimal.valueOf(1000)).toPlainString() : q.get("goodsVolume")));
        JSONObject o = obj("sendOrRecipientGoodsInfoList", list, "truckLength", q.get("truckLength"), "truckCarriage", q.get("truckType"),
                "handleMode", first(q.get("handlingMode"), q.get("oldHandlingMode")), "invoiceType", first(q.get("invoiceType"), q.get("oldInvoiceType")),
                "remark", first(q.get("remark"), q.get("paymodeStr")), "payMode", q.get("payMode"), "price", obj("goodsValue", q.get("goodsValue")));
        for (String k : new String[]{"startPickTime", "endPickTime", "startNotDelay", "endNotDelay", "agingTime", "agingConfigTemplateId"}) o.put(k, q.get(k));
        return o;
    }

    private Object upload(Req r, JSONObject u, String dir) {
        Http.Part f = r.file();
        if (f == null || f.data.length == 0) throw fail("上传的文件为空");
        return st.storeFile(dir, f.fileName, f.type, f.data);
    }

    // ---------------------------------------------------------------- addresses, regions, roads
    private void addressesAndRoads() {
        add(Env.NEW, r -> regions("0"), "/wl/common-service/region/queryAllProvince");
        add(Env.NEW, r -> regions(need(r, "parentId", "缺少上级地区")), "/wl/common-service/region/queryByParentId");
        add(Env.NEW, r -> {
            JSONObject p = findRegion(r.p("province"), "0");
            JSONObject c = p == null ? null : findRegion(r.p("city"), p.getString("regionid"));
            if (c == null && p != null && children(p.getString("regionid")).size() == 1) c = children(p.getString("regionid")).get(0);
            JSONObject d = c == null ? null : findRegion(r.p("county"), c.getString("regionid"));
            if (d == null) throw fail("地址校验失败：" + r.p("province") + r.p("city") + r.p("county") + "不在服务范围内");
            return obj("provinceId", p.get("regionid"), "provinceName", p.get("name"), "cityId", c.get("regionid"), "cityName", c.get("name"),
                    "countyId", d.get("regionid"), "countyName", d.get("name"));
        }, "/wl/common-service/address/check/query/commonAddressByCheck");
        add(Env.NEW, r -> {
            JSONObject a = checkedAddress(r.body());
            a.putAll(obj("id", st.nextId(), "owner", uid(me(r)), "useCount", 0, "gmtCreate", now(), "lastUsed", now()));
            st.addresses.add(a);
            return null;
        }, "/wl/user/app/address/add/commonAddress");
        add(Env.NEW, r -> {
            JSONObject old = commonAddress(me(r), r.body().getString("id")), a = checkedAddress(r.body());
            for (String k : new String[]{"id", "owner", "useCount", "gmtCreate", "lastUsed"}) a.put(k, old.get(k));
            st.addresses.set(st.addresses.indexOf(old), a);
            return null;
        }, "/wl/user/app/address/updateComAddress");
        add(Env.NEW, r -> {
            st.addresses.remove(commonAddress(me(r), need(r, "commonAddressId", "地址id为空")));
            return null;
        }, "/wl/user/app/address/update/commonAddress");
        add(Env.NEW, r -> {
            List<JSONObject> list = where(mine(st.addresses, me(r)), a -> !a.getBooleanValue("history"));
            list.sort(byUse());
            return pageOut(list, r.p("pageNum"), r.p("pageSize"), false);
        }, "/wl/user/app/address/query/commonAddress");
        add(Env.NEW, r -> pageOut(where(mine(st.addresses, me(r)), a -> a.getBooleanValue("history")), r.p("pageNum"), r.p("pageSize"), false),
                "/wl/user/app/address/query/commonAddressByHistory");
        add(Env.NEW, r -> {
            List<JSONObject> list = where(mine(st.addresses, me(r)), a -> !a.getBooleanValue("history"));
            list.sort(NEWEST);
            return pageOut(list, r.p("pageNum"), r.p("pageSize"), false);
        }, "/wl/user/app/address/query/commonAddressList");
        add(Env.NEW, r -> used(byId(st.addresses, need(r, "commonAddressId", "地址id为空"), uid(me(r)))), "/wl/user/app/address/updateComAddressSort");

        add(Env.NEW, r -> {
            List<JSONObject> list = mine(st.roads, me(r));
            list.sort(byUse());
            return outAll(list);
        }, "/wl/user/app/transport/query/commonLineByUserId");
        add(Env.NEW, r -> {
            List<JSONObject> list = mine(st.roads, me(r));
            list.sort(NEWEST);
            return outAll(list);
        }, "/wl/user/app/transport/query/commonLineList");
        add(Env.NEW, r -> used(road(me(r), need(r, "commonLineId", "线路id为空"))), "/wl/user/app/transport/updateSort");
        add(Env.NEW, r -> {
            JSONArray points = roadPoints(r.body());
            st.roads.add(obj("id", st.nextId(), "owner", uid(me(r)), "useCount", 0, "gmtCreate", now(), "lastUsed", now(), "sendOrRecipientCommonLineVOList", points));
            return null;
        }, "/wl/user/app/transport/create/commonLine");
        add(Env.NEW, r -> {
            road(me(r), r.body().getString("id")).putAll(obj("sendOrRecipientCommonLineVOList", roadPoints(r.body()), "gmtModified", now()));
            return null;
        }, "/wl/user/app/transport/updateCommLine");
        add(Env.NEW, r -> {
            st.roads.remove(road(me(r), need(r, "commonLineId", "线路id为空")));
            return null;
        }, "/wl/user/app/transport/updateDeleted");
    }

    private static Object used(JSONObject o) {
        if (o == null) throw fail("记录不存在");
        o.putAll(obj("useCount", o.getIntValue("useCount") + 1, "lastUsed", now()));
        return null;
    }

    private static JSONArray regions(String parentId) {
        JSONArray out = new JSONArray();
        for (JSONObject reg : children(parentId))
            out.add(obj("regionid", reg.get("regionid"), "name", reg.get("name"), "parentId", reg.get("parentId"), "level", reg.get("level")));
        return out;
    }

    private static JSONObject checkedAddress(JSONObject in) {
        JSONObject a = address(in, "");
        if (empty(a.get("name"))) throw fail("请填写联系人");
        if (!a.getString("phone").matches("[0-9\\-]{7,20}")) throw fail("请填写正确的联系电话");
        requireArea(a, "地址");
        if (empty(a.get("detailAddress"))) throw fail("请填写详细地址");
        a.remove("tag");
        for (String k : GOODS_FIELDS) a.remove(k);
        return a;
    }

    private JSONObject commonAddress(JSONObject u, String id) {
        JSONObject a = byId(st.addresses, s(id), uid(u));
        if (a == null || a.getBooleanValue("history")) throw fail("地址不存在");
        return a;
    }

    private JSONObject road(JSONObject u, String id) {
        JSONObject road = byId(st.roads, s(id), uid(u));
        if (road == null) throw fail("线路不存在");
        return road;
    }

    /** The two points of a road from the road form, whatever its shape: a tagged list or two address objects. */
    private static JSONArray roadPoints(JSONObject body) {
        List<JSONObject> found = new ArrayList<>();
        collectAddresses(body, found);
        JSONObject send = null, recv = null;
        for (JSONObject a : found) {
            if ("SENDER".equals(a.getString("tag")) && send == null) send = a;
            else if ("RECIPIENT".equals(a.getString("tag")) && recv == null) recv = a;
        }
        for (JSONObject a : found) {
            if (send == null && a != recv) send = a;
            else if (recv == null && a != send) recv = a;
        }
        if (send == null || recv == null) throw fail("请填写提货地点和收货地点");
        JSONArray out = new JSONArray();
        for (Object[] p : new Object[][]{{send, "SENDER", "提货地点"}, {recv, "RECIPIENT", "收货地点"}}) {
            JSONObject a = address((JSONObject) p[0], "");
            requireArea(a, (String) p[2]);
            for (String k : GOODS_FIELDS) a.remove(k);
            a.putAll(obj("tag", p[1], "useCount", 0));
            out.add(a);
        }
        return out;
    }

    private static void collectAddresses(Object o, List<JSONObject> into) {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            if (j.containsKey("provinceId") || j.containsKey("countyId") || j.containsKey("detailAddress")) into.add(j);
            else for (Object v : j.values()) collectAddresses(v, into);
        } else if (o instanceof JSONArray) for (Object v : (JSONArray) o) collectAddresses(v, into);
    }

    // ---------------------------------------------------------------- orders
    private void orders() {
        add(Env.NEW, this::orderPage, "/wl/bill/goodsowner/app/queryOrderPage");
        add(Env.NEW, r -> {
            String status = r.p("status");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.ordersOf(me(r)))
                if (status.isEmpty() ? Arrays.asList("COMPLETED", "CANCEL").contains(o.getString("status")) : status.equals(o.getString("status")))
                    rows.add(orderRow(o));
            return page(rows, r.p("pageNum"), r.p("pageSize"));
        }, "/wl/bill/goodsowner/app/queryHistoryOrder");
        add(Env.NEW, this::searchOrders, "/wl/bill/goodsowner/app/searchOrder");
        add(Env.NEW, r -> outAll(mine(st.keywords, me(r))), "/wl/user/goodsowner/app/searchKeywords/querySearchKeywords");
        add(Env.NEW, r -> {
            st.keywords.removeAll(mine(st.keywords, me(r)));
            return null;
        }, "/wl/user/goodsowner/app/searchKeywords/delete");
        add(Env.NEW, r -> {
            List<JSONObject> list = mine(st.photos, me(r));
            list.sort(NEWEST);
            return pageOut(list, r.p("currentPage"), r.p("pageNum"), false);
        }, "/wl/bill/simpleDelivery/app/queryPhoto");
        add(Env.NEW, r -> out(photo(me(r), need(r, "id", "照片委托单id为空"))), "/wl/bill/simpleDelivery/app/queryPhotoQuickById");
        add(Env.NEW, r -> {
            JSONObject ph = photo(me(r), need(r, "id", "照片委托单id为空"));
            if (!"3".equals(r.p("status"))) throw fail("不支持的操作");
            if (!"1".equals(ph.getString("status"))) throw fail("该拍照发货已处理，不能取消");
            ph.putAll(obj("status", "3", "statusText", "已取消", "optReason", r.p("optReason"), "gmtModified", now()));
            return null;
        }, "/wl/bill/simpleDelivery/app/update");
        add(Env.NEW, r -> {
            JSONObject u = me(r), o = st.order(need(r, "id", "委托单id为空"), u);
            st.expect(o, "WAIT_GOODS_OWNER_CONFIRM");
            o.put("finishTime", now());
            st.setStatus(o, "GOODS_OWNER_CONFIRM", "货主已签收", "货主已确认收货");
            st.message(u, "shipping_note_message", "已确认收货", "委托单" + o.getString("id") + "已确认收货", o.getString("id"));
            return null;
        }, "/wl/bill/goodsowner/app/confirmArrivalGoods");
        add(Env.NEW, r -> {
            JSONObject u = me(r);
            if (!r.p("id").isEmpty()) return orderDetail(st.order(r.p("id"), u));
            JSONObject ph = photo(u, need(r, "spdlId", "委托单id为空"));
            for (JSONObject o : st.ordersOf(u)) if (ph.getString("id").equals(o.getString("spdlId"))) return orderDetail(o);
            throw fail("该拍照发货尚未生成委托单");
        }, "/wl/bill/goodsowner/app/queryOrderBySpdlId");
        add(Env.OLD, r -> {
            meOld(r);
            JSONObject t = st.trucks.get(need(r, "truckNumber", "车牌号为空"));
            if (t == null) throw fail("暂无该车辆的定位信息");
            return t.clone();
        }, "/gwhz/commonservice/carMap/queryLocationsByTruckNumber.do");
        add(Env.OLD, r -> {
            BigDecimal balance = dec(meOld(r).get("balance"));
            return obj("remainingSum", money(balance), "canPayed", r.p("payAmount").isEmpty() ? balance.signum() > 0 : balance.compareTo(dec(r.p("payAmount"))) >= 0);
        }, "/gwhz/app/userBasicInfo/getAccInfo.do");
        add(Env.NEW, r -> {
            JSONObject u = me(r);
            st.pay(u, st.order(need(r, "shippingNoteId", "运单id为空"), u), r.p("tradeName"));
            return null;
        }, "/wl/bill/goodsowner/app/pay");
        add(Env.NEW, r -> {
            JSONObject u = me(r), o = st.order(need(r, "billId", "委托单id为空"), u);
            st.expect(o, "WAIT_RECEIPT", "WAIT_CONFIRM", "WAIT_PAY");
            st.setStatus(o, "CANCEL", "已取消", "货主已取消委托单");
            st.message(u, "shipping_note_message", "委托单已取消", "委托单" + o.getString("id") + "已取消", o.getString("id"));
            return null;
        }, "/wl/bill/goodsowner/app/cancelOrder");
        add(Env.NEW, r -> {
            JSONObject o = st.order(need(r, "id", "委托单号为空"), me(r));
            JSONArray addr = o.getJSONArray("addresses");
            JSONObject from = addr.getJSONObject(0), to = addr.getJSONObject(addr.size() - 1);
            return obj("id", o.get("id"), "address", from.getString("cityName") + from.getString("countyName") + " → " + to.getString("cityName") + to.getString("countyName"),
                    "goods", o.getString("goodsName") + " " + first(o.get("goodsWeight"), o.get("goodsVolume"), o.get("goodsAmount")) + o.getString("goodsAmountUnitText"),
                    "status", o.get("status"), "statusText", statusText(o.getString("status")), "stepList", o.getJSONArray("steps").clone());
        }, "/wl/bill/web/shipping/queryTimeAxisForApp");
    }

    private JSONObject photo(JSONObject u, String id) {
        JSONObject ph = byId(st.photos, id, uid(u));
        if (ph == null) throw fail("照片委托单不存在");
        return ph;
    }

    /** The group of an order under a filter of the order list (近三天 …, a month, or "" = by month); null when it does not match. */
    private static String group(JSONObject o, String filter) {
        long created = time(o.getString("gmtCreate"));
        Map<String, Integer> quick = Map.of("近三天", 3, "近一周", 7, "近半月", 15, "近一月", 30);
        if (filter.isEmpty()) return fmt(created, "yyyy年MM月");
        if (quick.containsKey(filter)) return System.currentTimeMillis() - created <= quick.get(filter) * 86_400_000L ? filter : null;
        String m = month(filter);
        Matcher mm = Pattern.compile("(\\d{1,2})月").matcher(filter);
        if (m.isEmpty() && mm.find()) m = fmt(System.currentTimeMillis(), "yyyy") + "-" + String.format("%02d", Integer.parseInt(mm.group(1)));
        return !m.isEmpty() && o.getString("gmtCreate").startsWith(m) ? filter : null;
    }

    /** The grouped order list: one page of the matching orders, cut into groups with their totals. */
    private Object orderPage(Req r) {
        String filter = r.p("groupName"), status = r.p("showStatus");
        List<JSONObject> matched = new ArrayList<>();
        Map<String, Integer> totals = new HashMap<>();
        for (JSONObject o : st.ordersOf(me(r))) {
            String g = group(o, filter);
            if (g == null || (!status.isEmpty() && !status.equals(showStatus(o.getString("status"))))) continue;
            JSONObject row = orderRow(o);
            row.put("groupName", g);
            matched.add(row);
            totals.merge(g, 1, Integer::sum);
        }
        JSONObject p = page(matched, r.p("pageNum"), r.p("pageSize"));
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (Object x : p.getJSONArray("list")) {
            JSONObject row = (JSONObject) x;
            groups.computeIfAbsent(row.getString("groupName"), g -> obj("groupName", g, "totalNum", String.valueOf(totals.get(g)), "list", new JSONArray()))
                    .getJSONArray("list").add(row);
        }
        if (groups.isEmpty() && !(filter.isEmpty() && status.isEmpty())) {
            String g = filter.isEmpty() ? enumText("showStatus", status) : filter;
            groups.put(g, obj("groupName", g, "totalNum", "0", "list", new JSONArray()));
        }
        return obj("pages", p.get("pages"), "total", p.get("total"), "orderGroupList", new JSONArray(new ArrayList<>(groups.values())),
                "groupList", new JSONArray(new ArrayList<>(groups.keySet())));
    }

    /** Start (or end) of a day given as "2024-5-1" or "2024-05-01". */
    private static long day(String text, boolean end) {
        String[] p = s(text).split("\\D+");
        if (p.length < 3) return end ? Long.MAX_VALUE : 0;
        long t = time(String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        return end ? t + 86_400_000L - 1 : t;
    }

    /** Search by keyword (order number, goods, places, contacts, truck) or by creation date; a keyword goes into the history. */
    private Object searchOrders(Req r) {
        JSONObject u = me(r);
        String kw = r.p("keywords");
        long from = day(r.p("gmtCreateStart"), false), to = day(r.p("gmtCreateEnd"), true);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : st.ordersOf(u)) {
            long t = time(o.getString("gmtCreate"));
            StringBuilder text = new StringBuilder(o.getString("id") + o.getString("goodsName"));
            for (Object a : o.getJSONArray("addresses")) {
                JSONObject ad = (JSONObject) a;
                text.append(areaText(ad)).append(ad.getString("detailAddress")).append(ad.getString("name")).append(ad.getString("phone"));
            }
            for (Object truck : o.getJSONArray("trucks")) text.append(((JSONObject) truck).getString("truckNumber"));
            if (t >= from && t <= to && text.toString().contains(kw)) rows.add(orderRow(o));
        }
        if (!kw.isEmpty()) {
            st.keywords.removeIf(k -> k.getString("owner").equals(uid(u)) && k.getString("keywords").equals(kw));
            st.keywords.add(0, obj("id", st.nextId(), "owner", uid(u), "keywords", kw, "gmtCreate", now()));
            List<JSONObject> kept = mine(st.keywords, u);
            st.keywords.removeAll(kept.subList(Math.min(10, kept.size()), kept.size()));
        }
        JSONObject p = page(rows, r.p("pageNum"), r.p("pageSize"));
        return p.fluentPutAll(obj("pages", p.getString("pages"), "total", p.getString("total")));
    }

    // ---------------------------------------------------------------- bills and invoices
    private static JSONObject invoiceFrom(JSONObject in) {
        JSONObject inv = new JSONObject(true);
        for (String k : new String[]{"name", "taxId", "address", "phone", "depositBank", "account"}) inv.put(k, s(in.get(k)));
        if (empty(inv.get("name"))) throw fail("请填写发票抬头");
        if (empty(inv.get("taxId"))) throw fail("请填写纳税人识别号");
        return inv;
    }

    private void billsAndInvoices() {
        add(Env.NEW, r -> {
            JSONObject inv = st.invoices.get(uid(me(r)));
            return inv == null ? null : inv.clone();
        }, "/wl/user/goodsowner/app/invoice/queryInvoice");
        add(Env.NEW, r -> {
            JSONObject u = me(r), inv = invoiceFrom(r.body()), old = st.invoices.get(uid(u));
            inv.put("id", old != null ? old.get("id") : st.nextId());
            st.invoices.put(uid(u), inv);
            return inv.getString("id");
        }, "/wl/user/goodsowner/app/invoice/insert", "/wl/user/goodsowner/app/invoice/update");
        add(Env.NEW, r -> {
            JSONObject o = st.order(need(r, "shippingNoteId", "委托单id为空"), me(r)), inv = invoiceFrom(r.body());
            if (o.getString("invoiceType").equals("NOTHING")) throw fail("该委托单不需要发票");
            if (!empty(o.get("reconciliationId"))) throw fail("委托单已对账，不能修改发票信息");
            o.put("invoiceVO", inv.fluentPut("shippingNoteId", o.getString("id")));
            return null;
        }, "/wl/bill/goodsowner/app/updateShippingNoteInvoice");
        add(Env.NEW, r -> {
            String id = r.p("reconDetailId"), m = month(r.p("gmtCreate"));
            List<JSONObject> rows = new ArrayList<>(), list = mine(st.bills, me(r));
            list.sort(NEWEST);
            for (JSONObject b : list)
                if ((id.isEmpty() || b.getString("id").equals(id)) && b.getString("gmtCreate").startsWith(m)) rows.add(billRow(b));
            JSONObject p = page(rows, r.p("pageNum"), r.p("pageSize"));
            return p.fluentPut("pages", p.getString("pages"));
        }, "/wl/finance/app/reconDetail/currentUser");
        add(Env.NEW, r -> {
            JSONObject u = me(r);
            if (!r.p("shipperUserId").isEmpty() && !r.p("shipperUserId").equals(u.getString("tokenUserId"))) throw fail("无权查看该账单");
            String rid = need(r, "reconciliationId", "账单id为空");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.ordersOf(u)) if (rid.equals(o.getString("reconciliationId"))) rows.add(orderRow(o));
            JSONObject p = page(rows, r.p("pageNum"), r.p("pageSize"));
            return p.fluentPut("pages", p.getString("pages"));
        }, "/wl/bill/web/shipping/queryShippingNoteForApp");
        add(Env.NEW, r -> {
            String flag = need(r, "flag", "缺少操作类型");
            st.confirmBill(me(r), need(r, "reconDetailId", "账单id为空"), "1".equals(flag), r.p("remake"));
            return true;
        }, "/wl/finance/reconDetail/confirmReconDetail");
        add(Env.NEW, r -> {
            for (JSONObject inv : mine(st.reconInvoices, me(r))) if (inv.getString("reconDetailId").equals(r.p("reconDetailId"))) return out(inv);
            return null;
        }, "/wl/finance/app/reconInvoice/queryByReconDetailId");
        add(Env.NEW, r -> {
            JSONObject u = me(r), b = byId(st.bills, need(r, "reconDetailId", "账单id为空"), uid(u)), inv = invoiceFrom(r.body());
            if (b == null) throw fail("账单不存在");
            if (!"1".equals(b.getString("comfirmStatus"))) throw fail("账单确认后才能填写开票信息");
            for (JSONObject old : mine(st.reconInvoices, u))
                if (old.getString("reconDetailId").equals(b.getString("id"))) {
                    if (!"1".equals(old.getString("source"))) throw fail("发票已开具，不能修改");
                    st.reconInvoices.remove(old);
                }
            inv.putAll(obj("id", st.nextId(), "owner", uid(u), "reconDetailId", b.getString("id"), "source", "1", "gmtCreate", now()));
            st.reconInvoices.add(inv);
            return inv.getString("id");
        }, "/wl/finance/app/reconInvoice/addReconInvoice");
    }

    /** A bill as listed (BillListModel): isJump/jump = invoice details are asked after agreeing, isShow/show = they were given. */
    private JSONObject billRow(JSONObject b) {
        boolean given = false;
        for (JSONObject inv : st.reconInvoices) given |= inv.getString("reconDetailId").equals(b.getString("id"));
        return out(b).fluentPutAll(obj("jump", b.getBooleanValue("isJump"), "isShow", given, "show", given));
    }

    // ---------------------------------------------------------------- wallet, cashier, bank cards
    private void wallet() {
        add(Env.OLD, r -> obj("remainingSum", money(dec(meOld(r).get("balance")))), "/gwhz/app/userBasicInfo/getWalletAccInfo.do");
        add(Env.NEW, this::tradeRecords, "/wl/fund/app/hz/tradeRecord/list");
        add(Env.OLD, r -> outAll(where(mine(st.cards, meOld(r)), c -> r.p("type").isEmpty() || r.p("type").equals(c.getString("bankType")))),
                "/cashier/app/bankCard/queryBankCardByType.do");
        add(Env.OLD, this::bindCard, "/cashier/app/bankCard/bind.do");
        add(Env.OLD, r -> {
            meOld(r);
            JSONArray types = new JSONArray();
            for (Object x : REF.getJSONObject("cashier").getJSONArray("payTypes")) {
                JSONObject t = (JSONObject) x;
                types.add(obj("type", t.get("type"), "desc", t.get("desc"), "available", !t.containsKey("available") || t.getBooleanValue("available"),
                        "unAvailableDesc", s(t.get("unAvailableDesc")), "logo", "", "amount", "", "moneyTxt", ""));
            }
            return obj("amountList", REF.getJSONObject("cashier").getJSONArray("amountList"), "payTypeList", types);
        }, "/cashier/app/info/deposit.do");
        add(Env.OLD, this::deposit, "/cashier/app/trade/deposit.do");
        add(Env.OLD, r -> {
            Matcher m = Pattern.compile("tn=([^&\"]+)").matcher(r.p("jsonData"));
            String tn = m.find() ? m.group(1) : "-";
            for (JSONObject t : mine(st.cashierTrades, meOld(r))) if (tn.equals(t.getString("tn")) && "CONFIRM_PAYED".equals(t.getString("status"))) return true;
            return false;
        }, "/cashier/app/trade/verifyData4Unionpay.do");
        add(Env.OLD, r -> {
            String status = cashierTrade(meOld(r), need(r, "tradeId", "交易id为空")).getString("status");
            return obj("value", status, "text", status.equals("CONFIRM_PAYED") ? "充值成功" : "处理中");
        }, "/cashier/app/tradeResult/query.do");
        // The two steps of the bank-card recharge behind the app's missing VerificationCodeDialog:
        // send the SMS code (answers the trade id), then confirm with it (pays the trade).
        add(Env.OLD, r -> {
            JSONObject u = meOld(r), card = byId(st.cards, need(r, "bankCardId", "请选择银行卡"), uid(u));
            if (card == null) throw fail("银行卡不存在");
            if (card.getIntValue("abcKsignStatus") != 1) throw fail("银行卡未签约");
            JSONObject t = newCashierTrade(u, 6, dec(r.p("amount")), r.p("tradeCode"));
            t.putAll(obj("bankCardId", card.get("id"), "smsPhone", first(card.get("cellphone"), u.get("cellphone"))));
            st.sendSms(t.getString("smsPhone"), "abc" + t.getString("id"));
            return t.getString("id");
        }, "/cashier/app/trade/abcSendSms.do");
        add(Env.OLD, r -> {
            JSONObject u = meOld(r), t = cashierTrade(u, need(r, "tradeId", "交易id为空"));
            if (!"WAIT_PAY".equals(t.getString("status"))) throw fail("交易已处理");
            st.checkSms(t.getString("smsPhone"), "abc" + t.getString("id"), first(r.p("smsCode"), r.p("verifyCode"), r.p("code")));
            t.put("status", "CONFIRM_PAYED");
            st.credit(u, dec(t.get("amount")), "农行快捷充值");
            return t.getString("id");
        }, "/cashier/app/trade/abcConfirm.do");
    }

    /** Wallet records, one page, cut into months with each month's income and outcome. */
    private Object tradeRecords(Req r) {
        String m = month(r.p("yearMonth"));
        List<JSONObject> list = where(mine(st.trades, me(r)), t -> t.getString("date").startsWith(m));
        list.sort(NEWEST);
        JSONObject p = page(outAll(list), r.p("currentPage"), r.p("pageSize"));
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (Object x : p.getJSONArray("list")) {
            JSONObject t = (JSONObject) x;
            months.computeIfAbsent(t.getString("date").substring(0, 7), ym -> {
                BigDecimal in = BigDecimal.ZERO, outSum = BigDecimal.ZERO;
                for (JSONObject all : list)
                    if (all.getString("date").startsWith(ym)) {
                        if ("1".equals(all.getString("recordType"))) in = in.add(dec(all.get("money")));
                        else outSum = outSum.add(dec(all.get("money")));
                    }
                return obj("yearMonth", ym, "income", money(in), "outcome", money(outSum), "recordList", new JSONArray());
            }).getJSONArray("recordList").add(t);
        }
        return obj("pages", p.getString("pages"), "total", p.getString("total"), "list", new JSONArray(new ArrayList<>(months.values())));
    }

    /** Binds a card (BankCardModel); the bank and card type come from the card number's prefix. */
    private Object bindCard(Req r) {
        JSONObject u = meOld(r), bank = null;
        String number = need(r, "bankNumber", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,19}")) throw fail("银行卡号格式错误");
        if (need(r, "cardName", "请输入持卡人姓名").length() > 30) throw fail("持卡人姓名过长");
        for (JSONObject c : mine(st.cards, u)) if (c.getString("bankNumber").equals(number)) throw fail("该银行卡已绑定");
        for (Object b : REF.getJSONArray("banks")) {
            JSONObject x = (JSONObject) b;
            if (number.startsWith(x.getString("prefix")) && (bank == null || x.getString("prefix").length() > bank.getString("prefix").length())) bank = x;
        }
        String bankName = bank == null ? first(r.p("openBankName"), "银行卡") : bank.getString("bankName"), cardType = bank == null ? "1" : bank.getString("cardType");
        JSONObject c = obj("id", st.nextId(), "owner", uid(u), "userId", uid(u), "cardName", r.p("cardName"), "bankNumber", number,
                "openBankName", r.p("openBankName"), "bankType", bank == null ? 0 : bank.getIntValue("bankType"), "bankName", bankName, "bankTypeText", bankName,
                "bankCardType", Integer.parseInt(cardType), "bankCardTypeText", REF.getJSONObject("cardTypes").getString(cardType),
                "abcKsignStatus", 0, "abcKsignStatusText", "未签约", "cellphone", r.p("cellphone"), "identityCode", r.p("identityCode"), "gmtCreate", now());
        st.cards.add(c);
        return c.getString("id");
    }

    private JSONObject newCashierTrade(JSONObject u, int payType, BigDecimal amount, String tradeCode) {
        if (payType != 99 && amount.signum() <= 0) throw fail("请选择充值金额");
        JSONObject t = obj("id", st.nextId(), "owner", uid(u), "payType", payType, "amount", money(amount), "tradeCode", first(tradeCode, "DEPOSIT_2_BASE_ACCT"),
                "status", "WAIT_PAY", "gmtCreate", now());
        st.cashierTrades.add(t);
        return t;
    }

    private JSONObject cashierTrade(JSONObject u, String id) {
        JSONObject t = byId(st.cashierTrades, id, uid(u));
        if (t == null) throw fail("交易不存在");
        return t;
    }

    /**
     * A recharge, by pay type: 2 UnionPay and 4 WeChat
     * open a trade that stays unpaid (their plug-ins are stand-ins); 6 answers 0 (no ABC card),
     * 1 (card not signed) or 2 (go on to the bank-card recharge); 99 records an offline transfer,
     * credited when the platform confirms it (BackendServer.confirmTransfer).
     */
    private Object deposit(Req r) {
        JSONObject u = meOld(r);
        int type = dec(need(r, "payType", "请选择支付方式")).intValue();
        BigDecimal amount = dec(r.p("amount"));
        switch (type) {
            case 2:
                return newCashierTrade(u, 2, amount, r.p("tradeCode")).fluentPut("tn", st.digits(21)).getString("tn");
            case 4: {
                JSONObject t = newCashierTrade(u, 4, amount, r.p("tradeCode")).fluentPut("prepayid", "wx" + st.digits(26));
                JSONObject o = obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", first(r.p("partnerId"), "HSWL"), "prepayid", t.get("prepayid"),
                        "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageStr", "Sign=WXPay");
                // The sign here is the upper-case MD5 of this object's JSON text, with no merchant
                // key. WeChat Pay instead signs the APP-payment parameters as key=value pairs,
                // sorted by key, joined with & and followed by the merchant key. A sign made this
                // way therefore does not follow the scheme WeChat checks.
                return o.fluentPut("sign", md5(o.toJSONString()).toUpperCase(Locale.ROOT));
            }
            case 6: {
                List<JSONObject> abc = where(mine(st.cards, u), c -> c.getIntValue("bankType") == 5);
                return abc.isEmpty() ? 0 : where(abc, c -> c.getIntValue("abcKsignStatus") == 1).isEmpty() ? 1 : 2;
            }
            case 99:
                return newCashierTrade(u, 99, amount, r.p("tradeCode")).getString("id");
            default:
                throw fail("暂不支持该支付方式");
        }
    }

    // ---------------------------------------------------------------- mine, settings, feedback, messages
    private void mineAndMessages() {
        add(Env.NEW, r -> {
            JSONObject u = me(r), o = obj("userId", uid(u), "userFace", u.get("userFace"), "realName", u.get("realName"), "company", u.get("company"), "cellPhone", u.get("cellphone"));
            for (String k : new String[]{"province", "city", "district", "provinceId", "cityId", "districtId", "detailAddress"}) o.put(k, s(u.get(k)));
            return o;
        }, "/wl/user/app/findGoodsOwner");
        add(Env.NEW, r -> {
            JSONObject u = me(r), in = r.body();
            if (empty(in.get("realName"))) throw fail("请填写姓名");
            u.putAll(obj("realName", s(in.get("realName")), "name", s(in.get("realName")), "company", s(in.get("company")),
                    "detailAddress", first(in.get("detailArea"), in.get("detailAddress"))));
            if (!empty(in.get("userFace"))) u.put("userFace", s(in.get("userFace")));
            String p = regionIdOf(in, "province", "0"), c = regionIdOf(in, "city", p), d = regionIdOf(in, "district", c);
            if (!d.isEmpty()) st.setUserRegion(u, p, c, d);
            return null;
        }, "/wl/user/app/insertGoodsOwner");
        add(Env.NEW, r -> me(r).getBooleanValue("autoPay"), "/wl/user/userInfo/getAutoPayStatus");
        add(Env.NEW, r -> {
            JSONObject u = me(r);
            if (!r.p("status").matches("[01]")) throw fail("状态错误");
            u.put("autoPay", r.p("status").equals("1"));
            return true;
        }, "/wl/user/userInfo/updateAutoPayStatus");
        add(Env.OLD, r -> {
            JSONObject u = meOld(r);
            String content = need(r, "content", "请填写反馈内容");
            if (content.length() > 200) throw fail("反馈内容最多200字");
            JSONObject f = obj("id", st.nextId(), "owner", uid(u), "content", content, "gmtCreate", now());
            st.feedback.add(f);
            return f.getString("id");
        }, "/gwhz/goodsowner/app/feedback/insert.do");

        add(Env.NEW, r -> {
            JSONObject u = me(r);
            JSONArray out = new JSONArray();
            for (Object x : REF.getJSONArray("msgTypes")) {
                JSONObject t = (JSONObject) x;
                List<JSONObject> list = where(mine(st.messages, u), m -> m.getString("msgType").equals(t.getString("msgType")));
                JSONObject last = list.isEmpty() ? obj("title", "", "content", "暂无消息", "gmtCreateFormat", "") : list.get(0);
                out.add(obj("msgType", t.get("msgType"), "msgTypeName", t.get("msgTypeName"), "unreadCount", String.valueOf(where(list, m -> !m.getBooleanValue("perused")).size()),
                        "title", last.get("title"), "content", last.get("content"), "gmtCreateFormat", last.get("gmtCreateFormat")));
            }
            return out;
        }, "/wl/common-service/msgcenter/goodsowner/msgTypeIndexList");
        add(Env.NEW, r -> {
            String type = r.p("msgType");
            List<JSONObject> list = where(mine(st.messages, me(r)), m -> type.isEmpty() || m.getString("msgType").equals(type));
            return obj("unreadCount", String.valueOf(where(list, m -> !m.getBooleanValue("perused")).size()), "pageInfo", pageOut(list, r.p("pageNum"), r.p("pageSize"), true));
        }, "/wl/common-service/msgcenter/goodsowner/msgList");
        add(Env.NEW, r -> {
            JSONObject m = byId(st.messages, need(r, "id", "消息id为空"), uid(me(r)));
            if (m == null) throw fail("消息不存在");
            m.put("perused", true);
            return true;
        }, "/wl/common-service/msgcenter/goodsowner/singleMsgRead");
        add(Env.NEW, r -> {
            for (JSONObject m : mine(st.messages, me(r))) if (r.p("msgType").isEmpty() || m.getString("msgType").equals(r.p("msgType"))) m.put("perused", true);
            return true;
        }, "/wl/common-service/msgcenter/goodsowner/allMsgRead");
    }

    /** A region id from a profile field that holds an id (after the picker) or a name (as loaded). */
    private static String regionIdOf(JSONObject in, String field, String parentId) {
        String v = first(in.get(field), in.get(field + "Id"));
        if (region(v) != null) return v;
        JSONObject byName = parentId.isEmpty() ? null : findRegion(v, parentId);
        return byName == null ? "" : byName.getString("regionid");
    }
}
