/*
 * Stand-in for the company's backend servers, for tests and the start command only: one small
 * in-memory HTTP server on 127.0.0.1 that answers every host the app calls. The app reaches it
 * through the JVM's proxy settings (http.proxyHost/http.proxyPort for http://, and a CONNECT
 * proxy on https.proxyPort for the few https:// cashier calls, answered over TLS with the
 * server's own certificate), so no host or IP in the code changes.
 *
 * What a carrier or the platform does (take, load, deliver an order, issue a bill, confirm an
 * offline transfer …) is a method here that only a test or the start command calls.
 *
 * JVM settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18089 (the server's port), and for
 * https -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=18090 (default: http port + 1) with
 * -Djavax.net.ssl.trustStore=stubs/backend/data/backend-trust.p12 -Djavax.net.ssl.trustStoreType=PKCS12
 * -Djavax.net.ssl.trustStorePassword=changeit. -Dbackend.log=true prints every request to stderr.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BackendServer {

    /** The seeded account; the app sends its password as the lowercase MD5 hex of "123456". */
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";
    /** Password of the TLS key store and trust store in the data folder (backend-tls.p12, backend-trust.p12). */
    public static final String TLS_PASSWORD = "changeit";

    private static BackendServer running;

    private final Store store = new Store();
    private final Api api = new Api(store);
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket connectProxy;

    private BackendServer() {
    }

    /** Starts the server once per JVM (idempotent) and returns the running instance. */
    public static synchronized BackendServer start() {
        if (running != null) return running;
        BackendServer s = new BackendServer();
        s.listen();
        running = s;
        return s;
    }

    /** The running server, or null. */
    public static synchronized BackendServer current() {
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            if (running == this) running = null;
        }
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        try {
            if (connectProxy != null) connectProxy.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    /** Back to the initial data: the seeded account, no orders, messages, cards … */
    public void reset() {
        store.reset();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int httpsProxyPort() {
        return connectProxy == null ? -1 : connectProxy.getLocalPort();
    }

    // ------------------------------------------------------------------ listening
    private void listen() {
        int port = Integer.parseInt(System.getProperty("http.proxyPort", "18089"));
        int tlsPort = Integer.parseInt(System.getProperty("https.proxyPort", String.valueOf(port + 1)));
        RuntimeException[] error = new RuntimeException[1];
        // The JDK server's dispatcher threads take the daemon state of the thread that starts them.
        Thread starter = new Thread(() -> {
            try {
                InetAddress lo = InetAddress.getByName("127.0.0.1");
                http = HttpServer.create(new InetSocketAddress(lo, port), 64);
                http.createContext("/", this::exchange);
                http.setExecutor(pool);
                http.start();
                SSLContext ssl = sslContext();
                if (ssl != null) {
                    https = HttpsServer.create(new InetSocketAddress(lo, 0), 64);
                    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    https.createContext("/", this::exchange);
                    https.setExecutor(pool);
                    https.start();
                    if (tlsPort != port) {
                        connectProxy = new ServerSocket(tlsPort, 64, lo);
                        pool.execute(this::acceptTunnels);
                    }
                }
            } catch (IOException e) {
                error[0] = new IllegalStateException("backend stand-in cannot listen on 127.0.0.1:" + port + "/" + tlsPort, e);
            } catch (RuntimeException e) {
                error[0] = e;
            }
        }, "backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) {
            if (http != null) http.stop(0);
            throw error[0];
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Http.Reply reply;
            try {
                Http.Req req = Http.read(ex);
                reply = api.handle(req);
                if (Boolean.getBoolean("backend.log")) System.err.println("[backend] " + req.method + " " + req.host + req.path + " " + req.params + " -> " + reply.status);
            } catch (RuntimeException e) {
                e.printStackTrace();
                JSONObject o = new JSONObject(true);
                o.put("status", 500);
                o.put("message", "服务器内部错误: " + e);
                o.put("success", false);
                o.put("errMsg", "服务器内部错误");
                o.put("errCode", "500");
                reply = Http.Reply.json(o);
            }
            Http.write(ex, reply);
        } finally {
            ex.close();
        }
    }

    private static SSLContext sslContext() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend-tls.p12")) {
            if (in == null) return null;
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, TLS_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, TLS_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot load backend-tls.p12", e);
        }
    }

    /** The https proxy: takes CONNECT host:443 and tunnels the bytes to the local TLS server. */
    private void acceptTunnels() {
        while (!connectProxy.isClosed()) {
            try {
                Socket client = connectProxy.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String line = headerLine(in), header;
            do header = headerLine(in); while (header != null && !header.isEmpty());
            if (line == null || !line.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket up = new Socket(InetAddress.getByName("127.0.0.1"), https.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                pool.execute(() -> pump(up, c));
                pump(c, up);
            }
        } catch (IOException ignored) {
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static String headerLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') if (b != '\r') sb.append((char) b);
        return b < 0 && sb.length() == 0 ? null : sb.toString();
    }

    // ------------------------------------------------------------------ accounts (tests, start command)
    /** Runs a call on the state under its lock; a refused call throws IllegalStateException with the server's message. */
    private <T> T sync(Supplier<T> call) {
        synchronized (store) {
            try {
                return call.get();
            } catch (Store.Fail e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
    }

    /** The password field as the app sends it for a typed password: lowercase MD5 hex. */
    public static String passwordAsSent(String plain) {
        return Store.md5(plain);
    }

    /** The last SMS code the server sent to a phone (login, register, reset, bank-card recharge). */
    public String lastSmsCode(String phone) {
        return sync(() -> store.lastSms.get(phone));
    }

    /** The code shown on the last register picture (captcha) served for a phone. */
    public String lastCaptcha(String phone) {
        return sync(() -> store.captchas.get(phone));
    }

    /** Opens a session as the login endpoint does; returns its answer: newSessionId, name, tokenUserId, userId, cellphone, tokenId. */
    public JSONObject loginAs(String phone) {
        return sync(() -> store.login(store.user(phone)));
    }

    /** Registers an account directly (password in plain text). */
    public void register(String phone, String plainPassword) {
        sync(() -> {
            if (store.users.containsKey(phone)) throw Store.fail("already registered: " + phone);
            return store.newUser(phone, passwordAsSent(plainPassword));
        });
    }

    /** Marks an account as cancelled: login and register then answer the cancelled-account code. */
    public void cancelAccount(String phone) {
        sync(() -> store.user(phone).put("cancelled", true));
    }

    /** A copy of an account as the server keeps it (profile, autoPay, balance …). */
    public JSONObject account(String phone) {
        return sync(() -> store.user(phone).clone());
    }

    public String balance(String phone) {
        return sync(() -> store.user(phone).getString("balance"));
    }

    // ------------------------------------------------------------------ orders (carrier and platform side)
    /** Places an order between two places of places.json (by name), as the app's order form would; returns its id. */
    public String placeOrder(String phone, String fromPlace, String toPlace, String goodsName, String tons) {
        return placeOrder(phone, fromPlace, toPlace, goodsName, tons, "NOTHING");
    }

    /** The same, asking for an invoice (invoiceType key of reference.json: NOTHING, ORDINARY, SPECIAL); a bill over it asks for invoice details. */
    public String placeOrder(String phone, String fromPlace, String toPlace, String goodsName, String tons, String invoiceType) {
        return sync(() -> {
            JSONObject u = store.user(phone), from = placeAddress(u, fromPlace), to = placeAddress(u, toPlace);
            from.putAll(Store.obj("goodsName", goodsName, "goodsAmount", tons, "goodsAmountUnit", "T"));
            long now = System.currentTimeMillis();
            int[] h = Store.agingHours(Store.km(from, to));
            return store.createOrder(u, Store.obj("sendOrRecipientGoodsInfoList", new JSONArray(Arrays.asList(from, to)),
                    "startPickTime", Store.fmt(now + 3_600_000L, "yyyy-MM-dd HH:mm:ss"), "endPickTime", Store.fmt(now + 7_200_000L, "yyyy-MM-dd HH:mm:ss"),
                    "startNotDelay", h[0], "endNotDelay", h[1], "agingTime", h[0] + "-" + h[1], "invoiceType", invoiceType, "receipt", "NO_RECEIPT"), "APP").getString("id");
        });
    }

    private static JSONObject placeAddress(JSONObject u, String placeName) {
        for (Object x : Store.PLACES) {
            JSONObject p = (JSONObject) x, county = Store.region(p.getString("adcode")), city = Store.region(county.getString("parentId"));
            if (p.getString("name").equals(placeName)) return Store.obj("name", Store.first(u.get("realName"), u.get("cellphone")), "phone", u.get("cellphone"), "provinceId", city.get("parentId"),
                        "cityId", city.get("regionid"), "countyId", county.get("regionid"), "detailAddress", p.getString("address") + p.getString("name"),
                        "lng", p.get("lng"), "lat", p.get("lat"));
        }
        throw new IllegalArgumentException("no such place in places.json: " + placeName);
    }

    /** The newest order of an account, or null. */
    public String latestOrderId(String phone) {
        return sync(() -> {
            List<JSONObject> list = store.ordersOf(store.user(phone));
            return list.isEmpty() ? null : list.get(0).getString("id");
        });
    }

    /** The order as the detail endpoint returns it. */
    public JSONObject order(String orderId) {
        return sync(() -> Store.orderDetail(store.order(orderId, null)));
    }

    /** A carrier takes the order at its expected, else estimated price: WAIT_RECEIPT → WAIT_PAY (paid at once with auto-pay and enough balance). */
    public void takeOrder(String orderId) {
        takeOrder(orderId, null, null, null, null);
    }

    public void takeOrder(String orderId, String price, String truckNumber, String driverName, String driverPhone) {
        sync(() -> {
            store.takeOrder(orderId, price, truckNumber, driverName, driverPhone);
            return null;
        });
    }

    /** The truck is loaded: WAIT_DELIVER_GOODS → TRANSPORT. */
    public void loadOrder(String orderId) {
        sync(() -> {
            store.loadOrder(orderId);
            return null;
        });
    }

    /** A truck reports its position (the "current location" screen shows it). */
    public void moveTruck(String truckNumber, String lng, String lat, String address) {
        sync(() -> {
            store.moveTruck(truckNumber, lng, lat, address);
            return null;
        });
    }

    /** The goods arrive, with a receipt picture: TRANSPORT → WAIT_GOODS_OWNER_CONFIRM. */
    public void deliverOrder(String orderId) {
        sync(() -> {
            store.deliverOrder(orderId);
            return null;
        });
    }

    /** The platform bills received orders of one shipper (→ SETTLEMENT); returns the bill (reconDetail) id. */
    public String issueBill(String... orderIds) {
        return sync(() -> store.issueBill(Arrays.asList(orderIds)));
    }

    /** The platform has made out the invoice of a bill: its invoice details become read-only. */
    public void invoiceBill(String reconDetailId) {
        sync(() -> {
            for (JSONObject inv : store.reconInvoices) if (inv.getString("reconDetailId").equals(reconDetailId)) return inv.put("source", "2");
            throw Store.fail("no invoice details for bill " + reconDetailId);
        });
    }

    /** Customer service turns a pending photo order into an order between two places of places.json; returns the order id. */
    public String handlePhotoOrder(String photoOrderId, String fromPlace, String toPlace, String goodsName, String tons) {
        return sync(() -> {
            JSONObject ph = Store.byId(store.photos, photoOrderId, null);
            if (ph == null || !"1".equals(ph.getString("status"))) throw Store.fail("no pending photo order " + photoOrderId);
            String id = placeOrder(store.userById(ph.getString("owner")).getString("cellphone"), fromPlace, toPlace, goodsName, tons);
            store.order(id, null).putAll(Store.obj("spdlId", ph.get("id"), "source", "PHOTO", "remark", ph.get("remark")));
            ph.putAll(Store.obj("status", "2", "statusText", "已生成委托单", "shippingNoteId", id));
            return id;
        });
    }

    public String handlePhotoOrder(String photoOrderId) {
        return handlePhotoOrder(photoOrderId, "望京SOHO", "天津港物流中心", "普货", "5");
    }

    /** The newest photo order of an account, or null. */
    public String latestPhotoOrderId(String phone) {
        return sync(() -> {
            String uid = store.user(phone).getString("userId"), id = null;
            for (JSONObject p : store.photos) if (p.getString("owner").equals(uid)) id = p.getString("id");
            return id;
        });
    }

    // ------------------------------------------------------------------ money, messages, version (platform side)
    /** An offline bank transfer has arrived: the wallet is credited. */
    public void confirmTransfer(String phone, String amount) {
        sync(() -> {
            store.credit(store.user(phone), new BigDecimal(amount), "线下转账充值");
            return null;
        });
    }

    /** The bank confirms the quick-pay signing of a bound card (abcKsignStatus 1). */
    public void signBankCard(String phone, String bankNumber) {
        sync(() -> {
            String uid = store.user(phone).getString("userId");
            for (JSONObject c : store.cards)
                if (c.getString("owner").equals(uid) && c.getString("bankNumber").equals(bankNumber))
                    return c.fluentPutAll(Store.obj("abcKsignStatus", 1, "abcKsignStatusText", "已签约"));
            throw Store.fail("no bound card " + bankNumber);
        });
    }

    /** A message from the platform; msgType shipping_note_message, goods_owner_wallet_message or goods_owner_biz_message. */
    public String pushMessage(String phone, String msgType, String title, String content, String extra) {
        return sync(() -> store.message(store.user(phone), msgType, title, content, extra).getString("id"));
    }

    /** The version record both update checks read. */
    public void setLatestVersion(int versionCode, String versionName, String comment, boolean force) {
        sync(() -> store.version = Store.obj("versionCode", versionCode, "versionName", versionName, "comment", comment, "force", force));
    }

    /** Runs the server alone (for trying it with curl -x). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start();
        System.out.println("backend stand-in on 127.0.0.1:" + s.port() + ", https proxy on " + s.httpsProxyPort());
        Thread.currentThread().join();
    }
}
