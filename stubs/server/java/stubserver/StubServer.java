package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own HTTP server: every endpoint of the app's Retrofit interfaces
 * (MyService, MyService2, SysVersionService, QiNiuService, AmapService), answered from an in-memory
 * {@link State} seeded from stubserver/data.json on the class path.
 * <p>
 * Envelopes: the "api/..." calls answer {"code","msg","data"} (HttpResponse), the order module's
 * GET calls (getOrderList, payCheckOrder, ...) answer {"code","desc","data"} (BaseResponse), the
 * geocoder answers AMap's own shape. Success is code "200" (HttpResponse.isSuccess, BaseConsumer);
 * a failure is "400" with a message, an unknown or missing token "401".
 * <p>
 * Start: {@code java stubserver.StubServer [port]} (no argument: 8089; 0: a free port), or
 * {@link #start(int)} from a test. The app is pointed at it with -Dckb.server=http://127.0.0.1:PORT/.
 * {@code java stubserver.StubServer --routes} prints the routed paths.
 */
public final class StubServer {

    static final String OK = "200";
    static final String FAIL = "400";
    static final String NOT_LOGGED_IN = "401";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** How a route wraps what its handler returns. */
    enum Style { API, BASE, RAW }

    interface Handler {
        Object handle(Req req);
    }

    /** A handler's answer with a message besides the data. */
    static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static final class Route {
        final Style style;
        final Handler handler;

        Route(Style style, Handler handler) {
            this.style = style;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final State state;
    final String base;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new State(base);
        AccountApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        InfoApi.register(this);
        pool = Executors.newFixedThreadPool(8, new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true); // a test that forgets stop() does not keep its JVM alive
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            log("[stub] listening on " + s.base);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's ckb.server setting should hold, ending with "/". */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * For tests only: marks a payment made through WeChat or Alipay as paid, as the payment
     * provider's notification would. orderNo is the order's (or recharge's) number, or the numeric
     * order id. Returns false when nothing unpaid has that number.
     */
    public boolean markPaid(String orderNo) {
        synchronized (state) {
            return state.markPaid(orderNo);
        }
    }

    /**
     * For tests and the start console (the seller's part): ships a paid goods order, by its order
     * number or id (status 10 becomes 15, waiting for receipt).
     */
    public boolean ship(String orderNo) {
        synchronized (state) {
            return state.ship(orderNo);
        }
    }

    /**
     * For tests and the start console (the platform's part): an administrator's review of a
     * user's merchant/partner/centre application.
     */
    public boolean reviewBusiness(int userId, int type, boolean pass) {
        synchronized (state) {
            return state.reviewBusiness(userId, type, pass);
        }
    }

    /** The id of the user with this mobile number, or 0 when there is none. */
    public int userId(String mobile) {
        synchronized (state) {
            State.User user = state.byMobile(mobile);
            return user == null ? 0 : user.id;
        }
    }

    /** For tests only: the last SMS code sent to a mobile number, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    /** The paths routed, for checking against the app's interfaces. */
    public Set<String> routedPaths() {
        return new TreeSet<>(routes.keySet());
    }

    void api(String path, Handler h) {
        add(path, Style.API, h);
    }

    void base(String path, Handler h) {
        add(path, Style.BASE, h);
    }

    void raw(String path, Handler h) {
        add(path, Style.RAW, h);
    }

    private void add(String path, Style style, Handler h) {
        if (routes.put(path, new Route(style, h)) != null) {
            throw new IllegalStateException("routed twice: " + path);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        String rel = path.startsWith("/") ? path.substring(1) : path;
        if (rel.endsWith("/")) {
            rel = rel.substring(0, rel.length() - 1);
        }
        byte[] body = readAll(ex.getRequestBody());
        try {
            // Any img/ path gets a freshly drawn 32x32 PNG with status 200, whatever name it
            // carries, so a missing image never gives 404 here, and a name ending in .jpg or .gif
            // still comes back as PNG bytes.
            if ("GET".equals(method) && rel.startsWith("img/")) {
                log("[stub] " + method + " " + path + " -> png");
                send(ex, 200, "image/png", png(rel));
                return;
            }
            if ("GET".equals(method) && rel.startsWith("files/")) {
                byte[] file;
                synchronized (state) {
                    file = state.files.get(URLDecoder.decode(rel.substring(6), "UTF-8"));
                }
                log("[stub] " + method + " " + path + " -> " + (file == null ? 404 : 200));
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, guessType(rel), file);
                }
                return;
            }
            if ("GET".equals(method) && rel.equals("lifepay")) { // the life-pay page that a host hands to LifePayActivity
                log("[stub] " + method + " " + path + " -> page");
                send(ex, 200, "text/html; charset=utf-8", readAll(StubServer.class.getResourceAsStream("lifepay.html")));
                return;
            }
            if ("GET".equals(method) && (rel.startsWith("video/") || rel.startsWith("download/"))) {
                log("[stub] " + method + " " + path + " -> 200");
                // Every video/ or download/ path answers the same 16 zero bytes with status 200,
                // whatever the name, so a client receives no real media and no 404 from these
                // paths.
                send(ex, 200, "application/octet-stream", new byte[16]);
                return;
            }
            Route route = routes.get(rel);
            if (route == null) {
                log("[stub] 404 NOT ROUTED: " + method + " " + path);
                send(ex, 404, "application/json", "{\"code\":\"404\",\"msg\":\"no such endpoint\"}"
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(method, rel, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            log("[stub] " + method + " " + path + " " + abbreviate(req.describe()));
            JsonElement answer;
            synchronized (state) {
                answer = answer(route, req);
            }
            if (req.uploadStatus != 0) {
                ex.getResponseHeaders().add("X-Reqid", Long.toHexString(System.nanoTime()));
                byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                log("[stub]   -> " + req.uploadStatus + " " + abbreviate(GSON.toJson(answer)));
                send(ex, req.uploadStatus, "application/json", out);
                return;
            }
            String text = GSON.toJson(answer);
            log("[stub]   -> " + abbreviate(text));
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("[stub] 500 " + method + " " + path + ": " + e);
            e.printStackTrace(System.out);
            send(ex, 500, "application/json", ("{\"code\":\"500\",\"msg\":\"" + e.getClass().getSimpleName()
                    + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(Route route, Req req) {
        String code = OK;
        String msg = "ok";
        Object data;
        try {
            Object out = route.handler.handle(req);
            if (out instanceof Reply) {
                msg = ((Reply) out).msg;
                data = ((Reply) out).data;
            } else {
                data = out;
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            data = null;
            log("[stub]   ! " + code + " " + msg);
            if (route.style == Style.RAW) {
                // A failing raw route is answered in the AMap web service's failure shape (status
                // "0" with info and infocode), but infocode holds this server's own code such as
                // "400" or "401", whereas AMap itself reports five-digit infocodes such as 10001
                // for an invalid key.
                return J.o("status", "0", "info", msg, "infocode", code);
            }
        }
        if (route.style == Style.RAW) {
            return J.value(data);
        }
        return J.o("code", code, route.style == Style.BASE ? "desc" : "msg", msg, "data", data);
    }

    /** A small square PNG whose colour follows the file name, for any /img/NAME.png. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String abbreviate(String s) {
        return s.length() > 400 ? s.substring(0, 400) + "...(" + s.length() + " chars)" : s;
    }

    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** Parses a JSON text; blank or invalid text gives an empty object. */
    static JsonObject parseObject(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }

    public static void main(String[] args) {
        int port = 8089;
        if (args.length > 0) {
            if ("--routes".equals(args[0])) {
                // Built but not started: only the routing table is wanted.
                try {
                    StubServer s = new StubServer(0);
                    for (String p : s.routedPaths()) {
                        System.out.println(p.isEmpty() ? "/" : p);
                    }
                    s.stop();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            port = Integer.parseInt(args[0]);
        }
        final StubServer s = start(port);
        log("[stub] point the app at it with -Dckb.server=" + s.url());
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                s.stop();
            }
        });
    }
}
