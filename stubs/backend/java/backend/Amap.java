/*
 * Stand-in for the map web service that the served AMap search SDK calls (POI search, geocoding,
 * reverse geocoding, truck route), answered from the place and region data files beside the
 * server. Used only by tests and the start command, through the JVM's proxy settings.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import backend.Http.Reply;
import backend.Http.Req;

import java.util.*;

import static backend.Store.*;

final class Amap {

    /** The answer to a map web-service request (restsdk.amap.com/v3 … and /v4 …), or null for other requests. */
    Reply handle(Req r) {
        // The key parameter is never checked in this stub; the AMap web service refuses requests
        // that lack a valid key.
        if (!(r.host != null && r.host.endsWith("amap.com")) && !r.path.matches("/v[34]/.*")) return null;
        switch (r.path.replaceFirst("^/v[34]", "")) {
            case "/place/text":
                return Reply.json(places(r, null));
            case "/place/around":
                return Reply.json(places(r, lngLat(r.p("location"))));
            case "/geocode/geo":
                return Reply.json(geo(r));
            case "/geocode/regeo":
                return Reply.json(regeo(r));
            case "/direction/truck":
                return Reply.json(truck(r));
            case "/iasdkauth":
            case "/log/init":
                return Reply.json(ok());
            default:
                System.err.println("[backend] unknown map path: " + r.method + " " + r.host + r.path);
                return Reply.json(obj("status", "0", "info", "SERVICE_NOT_AVAILABLE", "infocode", "10004"));
        }
    }

    private static JSONObject ok() {
        return obj("status", "1", "info", "OK", "infocode", "10000");
    }

    private static double[] lngLat(String text) {
        String[] p = s(text).split("[,;|]");
        return p.length < 2 ? null : new double[]{dec(p[0]).doubleValue(), dec(p[1]).doubleValue()};
    }

    /** Region chain of a county: {province, city, county}. */
    private static JSONObject[] chain(String countyId) {
        JSONObject d = region(countyId), c = d == null ? null : region(d.getString("parentId"));
        return new JSONObject[]{c == null ? null : region(c.getString("parentId")), c, d};
    }

    private static String area(JSONObject[] ch) {
        String p = ch[0].getString("name"), c = ch[1].getString("name");
        return p + (c.equals(p) ? "" : c) + ch[2].getString("name");
    }

    private static boolean inCity(JSONObject place, String city) {
        if (empty(city)) return true;
        for (JSONObject reg : chain(place.getString("adcode")))
            if (city.equals(reg.getString("regionid")) || city.equals(reg.getString("code")) || reg.getString("name").startsWith(bare(city))) return true;
        return false;
    }

    private static JSONObject poi(JSONObject place, double[] from) {
        JSONObject[] ch = chain(place.getString("adcode"));
        // typecode is always empty in this stub, while the web service gives each place its type
        // code.
        JSONObject o = obj("id", "B0" + Integer.toHexString(place.getString("name").hashCode()).toUpperCase(Locale.ROOT), "name", place.get("name"),
                "type", place.get("type"), "typecode", "", "address", place.get("address"), "location", place.getString("lng") + "," + place.getString("lat"),
                "tel", place.get("tel"), "pcode", ch[0].get("regionid"), "pname", ch[0].get("name"), "citycode", ch[1].get("code"),
                "cityname", ch[1].get("name"), "adcode", place.get("adcode"), "adname", ch[2].get("name"));
        if (from != null) o.put("distance", String.valueOf(Math.round(1000 * km(from[0], from[1], place.getDoubleValue("lng"), place.getDoubleValue("lat")))));
        return o;
    }

    /**
     * Keyword search (place/text) or nearby search (place/around), paged by page/offset. A city ranks the
     * places in it first; it filters only with citylimit=true, as the web service does.
     */
    private JSONObject places(Req r, double[] center) {
        String kw = r.p("keywords"), types = r.p("types"), city = r.p("city");
        boolean cityLimit = "true".equals(r.p("citylimit"));
        double radius = dec(first(r.p("radius"), "3000")).doubleValue();
        List<JSONObject> hits = new ArrayList<>();
        for (Object x : PLACES) {
            JSONObject pl = (JSONObject) x;
            String text = pl.getString("name") + pl.getString("address") + pl.getString("type") + area(chain(pl.getString("adcode")));
            if (!kw.isEmpty() && Arrays.stream(kw.split("[|\\s]+")).noneMatch(text::contains)) continue;
            if (!types.isEmpty() && Arrays.stream(types.split("\\|")).noneMatch(t -> pl.getString("type").contains(t))) continue;
            if (center != null ? 1000 * km(center[0], center[1], pl.getDoubleValue("lng"), pl.getDoubleValue("lat")) > radius : cityLimit && !inCity(pl, city)) continue;
            hits.add(poi(pl, center));
        }
        if (center != null) hits.sort(Comparator.comparingDouble(h -> dec(h.get("distance")).doubleValue()));
        else hits.sort(Comparator.comparing(h -> !inCity(h, city)));
        int size = Math.max(1, dec(first(r.p("offset"), "20")).intValue()), from = Math.min(hits.size(), (Math.max(1, dec(first(r.p("page"), "1")).intValue()) - 1) * size);
        // The suggestion keywords and cities are always empty here; the web service can fill them
        // with suggested keywords and cities for a search.
        return ok().fluentPutAll(obj("count", String.valueOf(hits.size()), "suggestion", obj("keywords", new JSONArray(), "cities", new JSONArray()),
                "pois", new JSONArray(new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))))));
    }

    /** Address text → a named place if the text holds one, else the county it names best. */
    private JSONObject geo(Req r) {
        String address = r.p("address"), city = r.p("city");
        JSONObject place = null, county = null;
        for (Object x : PLACES) if (address.contains(((JSONObject) x).getString("name")) && inCity((JSONObject) x, city)) place = (JSONObject) x;
        int best = 1;
        for (JSONObject reg : REGION.values()) {
            if (reg.getIntValue("level") != 3) continue;
            JSONObject[] ch = chain(reg.getString("regionid"));
            int score = empty(city) || !ch[1].getString("name").startsWith(bare(city)) ? 0 : 1;
            for (int i = 0; i < 3; i++) if (address.contains(bare(ch[i].getString("name")))) score += i + 1;
            if (score > best) {
                best = score;
                county = reg;
            }
        }
        if (place != null) county = region(place.getString("adcode"));
        JSONArray list = new JSONArray();
        if (county != null) {
            JSONObject[] ch = chain(county.getString("regionid"));
            list.add(obj("formatted_address", area(ch) + (place == null ? "" : place.getString("address") + place.getString("name")), "country", "中国",
                    "province", ch[0].get("name"), "citycode", ch[1].get("code"), "city", ch[1].get("name"), "district", ch[2].get("name"),
                    "adcode", ch[2].get("regionid"), "street", place == null ? "" : place.get("address"), "number", "",
                    "location", place == null ? county.get("lng") + "," + county.get("lat") : place.get("lng") + "," + place.get("lat"),
                    "level", place == null ? "区县" : "兴趣点"));
        }
        return ok().fluentPutAll(obj("count", String.valueOf(list.size()), "geocodes", list));
    }

    /** Point → address: the nearest county of the region data, its nearest place, and the places within the radius. */
    private JSONObject regeo(Req r) {
        double[] at = lngLat(r.p("location"));
        if (at == null) return obj("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        double radius = dec(first(r.p("radius"), "1000")).doubleValue(), nearestM = Double.MAX_VALUE;
        JSONObject county = nearestCounty(at[0], at[1]), near = null;
        JSONObject[] ch = chain(county.getString("regionid"));
        JSONArray pois = new JSONArray();
        for (Object x : PLACES) {
            JSONObject pl = (JSONObject) x;
            double m = 1000 * km(at[0], at[1], pl.getDoubleValue("lng"), pl.getDoubleValue("lat"));
            if (m < nearestM && pl.getString("adcode").equals(county.getString("regionid"))) {
                nearestM = m;
                near = pl;
            }
            if (m <= radius) pois.add(poi(pl, at));
        }
        JSONObject street = obj("street", near == null ? "" : near.get("address"), "number", "", "direction", "",
                "location", near == null ? "" : near.get("lng") + "," + near.get("lat"), "distance", near == null ? "" : String.valueOf(Math.round(nearestM)));
        JSONObject comp = obj("country", "中国", "province", ch[0].get("name"), "city", ch[1].get("name"), "citycode", ch[1].get("code"),
                "district", ch[2].get("name"), "adcode", ch[2].get("regionid"), "township", "", "towncode", ch[2].get("regionid") + "000",
                "streetNumber", street, "businessAreas", new JSONArray());
        String formatted = area(ch) + (near == null ? "" : near.getString("address") + (nearestM <= radius ? near.getString("name") : ""));
        // roads, roadinters and aois are always empty and township is blank here, whatever
        // extensions asks for; the web service fills them when all extensions are requested.
        return ok().fluentPut("regeocode", obj("formatted_address", formatted, "addressComponent", comp, "pois", pois,
                "roads", new JSONArray(), "roadinters", new JSONArray(), "aois", new JSONArray()));
    }

    /** A truck route (v4): one path through the waypoints along straight lines, at 1.25 times their length, 60 km/h. */
    private JSONObject truck(Req r) {
        List<double[]> pts = new ArrayList<>();
        for (String p : (r.p("origin") + ";" + r.p("waypoints") + ";" + r.p("destination")).split(";")) if (lngLat(p) != null) pts.add(lngLat(p));
        if (lngLat(r.p("origin")) == null || lngLat(r.p("destination")) == null)
            return obj("errcode", 20000, "errmsg", "INVALID_PARAMS", "data", new JSONObject());
        JSONArray steps = new JSONArray();
        long total = 0;
        for (int i = 0; i + 1 < pts.size(); i++) {
            double[] a = pts.get(i), b = pts.get(i + 1);
            long m = Math.round(1250 * km(a[0], a[1], b[0], b[1]));
            StringJoiner line = new StringJoiner(";");
            for (int k = 0; k <= 10; k++) line.add(String.format(Locale.ROOT, "%.6f,%.6f", a[0] + (b[0] - a[0]) * k / 10, a[1] + (b[1] - a[1]) * k / 10));
            steps.add(obj("instruction", "沿道路行驶" + m + "米", "orientation", "", "road", "", "distance", String.valueOf(m), "duration", String.valueOf(m * 6 / 100),
                    "tolls", "0", "toll_distance", "0", "toll_road", "", "polyline", line.toString(), "action", "", "assistant_action", ""));
            total += m;
        }
        JSONObject path = obj("distance", String.valueOf(total), "duration", String.valueOf(total * 6 / 100), "strategy", "速度最快", "tolls", "0",
                "toll_distance", "0", "restriction", "0", "traffic_lights", "0", "steps", steps);
        return obj("data", obj("route", obj("origin", r.p("origin"), "destination", r.p("destination"), "paths", new JSONArray(Collections.singletonList(path)))),
                "errcode", 0, "errdetail", null, "errmsg", "OK");
    }
}
