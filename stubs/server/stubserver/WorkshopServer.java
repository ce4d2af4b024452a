// A stand-in for the app's REST server, for tests and the local start: it serves every call of
// retrofit/ApiEndpointInterface.kt under /customer/, the IP lookup under /ipinfo/, uploads under
// /files/ and small generated images under /img/, from stubs/server/catalog.json and an in-memory state.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

/**
 * The server: HTTP plumbing, routing, the subscription check, the state and the JSON helpers.
 * Requests are handled one at a time, synchronized on this object; a test that changes state()
 * while requests run can synchronize on it too.
 */
public final class WorkshopServer {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
  static final Charset BYTES = StandardCharsets.ISO_8859_1, UTF8 = StandardCharsets.UTF_8;
  final JsonObject cat, st = new JsonObject();
  final Map<String, byte[]> files = new HashMap<>();
  final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
  final String origin;
  Catalogue catalogue;
  Shop shop;
  Account account;
  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "stub-server");
    t.setDaemon(true);
    return t;
  });

  /** Starts on a free port of 127.0.0.1 with stubs/server/catalog.json (relative to the working directory). */
  public static WorkshopServer start() { return start(Path.of("stubs/server/catalog.json")); }

  public static WorkshopServer start(Path catalog) {
    try {
      return new WorkshopServer(catalog);
    } catch (IOException | InterruptedException e) {
      throw new IllegalStateException("cannot start the stand-in server: " + e, e);
    }
  }

  private WorkshopServer(Path catalog) throws IOException, InterruptedException {
    System.setProperty("java.awt.headless", "true");
    String text = Files.readString(catalog);
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    origin = "http://127.0.0.1:" + http.getAddress().getPort();
    cat = JsonParser.parseString(text.replace("{base}", origin)).getAsJsonObject();
    st.add("company", cat.get("company").deepCopy());
    st.add("estimates", cat.get("estimates").deepCopy());
    for (String k : "customers vehicles addresses orders wallet_transactions quotes leads business_customers uploads outbox".split(" "))
      st.add(k, new JsonArray());
    for (String k : "carts otps seq".split(" ")) st.add(k, new JsonObject());
    new Catalogue(this);
    new Shop(this);
    new Account(this);
    http.setExecutor(pool);
    http.createContext("/", this::handle);
    Thread starter = new Thread(http::start); // the dispatcher thread takes this thread's daemon flag
    starter.setDaemon(true);
    starter.start();
    starter.join();
  }

  public String baseUrl() { return origin + "/customer/"; }

  public String ipLookupUrl() { return origin + "/ipinfo/"; }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** The live, mutable state; a change made by a test takes effect on the next request. */
  public JsonObject state() { return st; }

  /** The last OTP "sent by SMS" to this phone (with or without its country code), or null. */
  public synchronized String lastOtp(String phone) {
    String want = phone.replaceAll("\\D", "");
    List<JsonObject> out = all(st.getAsJsonArray("outbox"));
    for (int i = out.size() - 1; i >= 0; i--)
      if (want.equals(s(out.get(i), "phone")) || want.equals(s(out.get(i), "country_code") + s(out.get(i), "phone"))) return s(out.get(i), "otp");
    return null;
  }

  // ---------------------------------------------------------------- HTTP

  void route(String method, String path, Function<Req, JsonElement> fn) { routes.put(method + " " + path, fn); }

  private void handle(HttpExchange ex) throws IOException {
    try (ex) {
      int code = 200;
      String type = "application/json; charset=utf-8";
      byte[] out;
      try {
        Req r = new Req(ex);
        synchronized (this) {
          String p = r.path;
          if (p.startsWith("/files/")) {
            JsonObject meta = find(arr("uploads"), "name", p.substring(7));
            need(meta != null && files.containsKey(p.substring(7)), 404, "File not found");
            type = s(meta, "content_type");
            out = files.get(p.substring(7));
          } else if (p.startsWith("/img/")) {
            type = "image/png";
            out = image(p.substring(5));
          } else {
            checkCompany(r);
            JsonElement body;
            if (p.startsWith("/ipinfo/") && r.method.equals("GET")) {
              body = ipInfo(p.substring(8)); // bare, as an IP-lookup service answers
            } else {
              Function<Req, JsonElement> fn = p.startsWith("/customer/") ? routes.get(r.method + " " + p.substring(10)) : null;
              need(fn != null, 404, "Not found");
              body = o("data", fn.apply(r));
            }
            out = GSON.toJson(body).getBytes(UTF8);
          }
        }
      } catch (Fail f) {
        code = f.code;
        out = GSON.toJson(o("msg", f.getMessage())).getBytes(UTF8);
      } catch (RuntimeException e) {
        e.printStackTrace();
        code = 500;
        out = GSON.toJson(o("msg", "Something went wrong, please try again")).getBytes(UTF8);
      }
      ex.getResponseHeaders().set("Content-Type", type);
      ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
      ex.getResponseBody().write(out);
    }
  }

  /** Every endpoint refuses a company whose subscription has ended; a request without the header is the catalogue's company. */
  private void checkCompany(Req r) {
    JsonObject c = st.getAsJsonObject("company");
    need(r.hd("companyId").isEmpty() || r.hd("companyId").equals(s(c, "company_id")), 404, "Unknown company");
    LocalDate end;
    try {
      end = LocalDate.parse(s(c, "subscription_end"));
    } catch (RuntimeException e) {
      end = LocalDate.MIN;
    }
    need(!end.isBefore(LocalDate.now()), 403, "ACCOUNT_EXPIRED");
  }

  /** A 96x96 PNG in a colour taken from the name, so each catalogue picture has its own look. */
  private static byte[] image(String name) throws IOException {
    need(name.matches("[A-Za-z0-9_-]{1,60}\\.png"), 404, "File not found");
    int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
    BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, (x / 24 + y / 24) % 2 == 0 ? rgb : rgb ^ 0x202020);
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    ImageIO.write(img, "png", bo);
    return bo.toByteArray();
  }

  /** IPInfo of an IPv4 address, from the catalogue's address ranges (CIDR). */
  private JsonElement ipInfo(String ip) {
    long a = ipv4(ip);
    need(a >= 0, 400, "Not a valid IPv4 address");
    for (JsonObject rg : all(catArr("ip_ranges"))) {
      String[] c = s(rg, "cidr").split("/");
      long mask = -1L << (32 - Integer.parseInt(c[1])) & 0xFFFFFFFFL;
      if ((a & mask) != (ipv4(c[0]) & mask)) continue;
      JsonObject city = find(catArr("cities"), "city_master_id", s(rg, "city_master_id"));
      JsonObject region = find(catArr("regions"), "region_master_id", s(city, "region_master_id"));
      return o("ip", ip, "hostname", "", "city", s(city, "city_name"), "region", s(region, "region_name"),
          "country", s(find(catArr("countries"), "country_master_id", s(region, "country_master_id")), "iso"),
          "loc", s(city, "latitude") + "," + s(city, "longitude"), "org", s(rg, "org"), "postal", s(rg, "postal"), "timezone", s(rg, "timezone"));
    }
    throw fail(404, "No location is known for " + ip);
  }

  private static long ipv4(String ip) {
    if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) return -1;
    long v = 0;
    for (String q : ip.split("\\.")) {
      if (Integer.parseInt(q) > 255) return -1;
      v = v << 8 | Integer.parseInt(q);
    }
    return v;
  }

  // ---------------------------------------------------------------- requests

  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1;
    final int code;

    Fail(int code, String msg) {
      super(msg, null, false, false);
      this.code = code;
    }
  }

  static Fail fail(int code, String msg) { return new Fail(code, msg); }

  static void need(boolean ok, int code, String msg) {
    if (!ok) throw new Fail(code, msg);
  }

  static final class Part {
    String filename = "", type = "";
    byte[] data;
  }

  /** One request: method, path, headers, and the query, form or multipart parameters (text parts in p, files in parts). */
  static final class Req {
    final String method, path;
    final Headers h;
    final Map<String, String> p = new HashMap<>();
    final Map<String, Part> parts = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      path = ex.getRequestURI().getPath();
      h = ex.getRequestHeaders();
      form(ex.getRequestURI().getRawQuery());
      byte[] body = ex.getRequestBody().readNBytes((10 << 20) + 1);
      need(body.length <= 10 << 20, 413, "The file is too large");
      String ct = hd("Content-Type"), boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+).*", "$1");
      if (ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF8));
      else if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) multipart(new String(body, BYTES), boundary);
    }

    String q(String k) { return p.getOrDefault(k, "").trim(); }

    String hd(String k) { return Objects.requireNonNullElse(h.getFirst(k), "").trim(); }

    private void form(String raw) {
      if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
        String[] x = kv.split("=", 2);
        try {
          p.put(URLDecoder.decode(x[0], UTF8), x.length < 2 ? "" : URLDecoder.decode(x[1], UTF8));
        } catch (IllegalArgumentException e) {
          throw fail(400, "Badly encoded parameter " + x[0]);
        }
      }
    }

    /** The body read as ISO-8859-1, one char per byte, so a part's bytes come back unchanged. */
    private void multipart(String b, String boundary) {
      for (String chunk : b.split("(\r\n)?--" + java.util.regex.Pattern.quote(boundary))) {
        int he = chunk.indexOf("\r\n\r\n");
        if (he < 0) continue;
        String head = new String(chunk.substring(0, he).getBytes(BYTES), UTF8), name = attr(head, "name");
        Part part = new Part();
        part.filename = Objects.requireNonNullElse(attr(head, "filename"), "");
        part.type = head.replaceAll("(?is).*content-type:\\s*([^\r\n]+).*|.*", "$1").trim();
        part.data = chunk.substring(he + 4).getBytes(BYTES);
        if (name != null && attr(head, "filename") == null) p.put(name, new String(part.data, UTF8));
        else if (name != null) parts.put(name, part);
      }
    }

    private static String attr(String head, String key) {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
      return m.find() ? m.group(1) : null;
    }
  }

  // ---------------------------------------------------------------- shared state helpers

  JsonArray arr(String key) { return st.getAsJsonArray(key); }

  JsonArray catArr(String key) { return cat.has(key) ? cat.getAsJsonArray(key) : new JsonArray(); }

  String next(String seq, int first) {
    JsonObject q = st.getAsJsonObject("seq");
    q.addProperty(seq, q.has(seq) ? q.get(seq).getAsInt() + 1 : first);
    return s(q, seq);
  }

  /** The signed-in customer named by the customerId header; null for a guest unless required. */
  JsonObject customer(Req r, boolean required) {
    String id = r.hd("customerId");
    need(!id.isEmpty() || !required, 401, "Please log in to continue");
    JsonObject c = find(arr("customers"), "customer_id", id);
    need(c != null || id.isEmpty(), 401, "Your account was not found, please log in again");
    return c;
  }

  /** Decimal places of the request's country (header countryMasterId, else the customer's, else the first). */
  int decimals(Req r, JsonObject cust) {
    JsonObject c = find(catArr("countries"), "country_master_id", r.hd("countryMasterId"));
    if (c == null) c = find(catArr("countries"), "country_master_id", s(cust, "country_master_id"));
    return num(s(c == null ? all(catArr("countries")).get(0) : c, "decimal_value")).intValue();
  }

  /** Credits (IN) less debits (OUT) of the customer's wallet transactions. */
  BigDecimal walletBalance(JsonObject cust) {
    BigDecimal b = BigDecimal.ZERO;
    for (JsonObject t : all(arr("wallet_transactions"), "customer_id", s(cust, "customer_id"))) {
      BigDecimal v = num(s(t, "amount"));
      b = s(t, "transaction_type").equals("IN") ? b.add(v) : s(t, "transaction_type").equals("OUT") ? b.subtract(v) : b;
    }
    return b.max(BigDecimal.ZERO);
  }

  void walletEntry(JsonObject cust, String type, BigDecimal amount, String title) {
    arr("wallet_transactions").add(o("cashback_transaction_id", next("wallet", 1), "customer_id", s(cust, "customer_id"),
        "transaction_type", type, "amount", amount.toPlainString(), "title", title, "created_on", today()));
  }

  JsonObject model(String id) { return find(catArr("models"), "vehicle_model_master_id", id); }

  JsonObject make(String id) { return find(catArr("makes"), "vehicle_make_master_id", id); }

  /** Make and model names and photos of a model id, under the keys the models use. */
  JsonObject vehicleInfo(String modelId) {
    JsonObject m = model(modelId), mk = make(s(m, "vehicle_make_master_id"));
    return put(pick(m, "vehicle_model_master_id", "vehicle_model_name", "vehicle_model_photo", "vehicle_model_fuel_type"),
        "vehicle_make_master_id", s(mk, "vehicle_make_master_id"), "vehicle_make_name", s(mk, "vehicle_make_name"),
        "vehicle_make_photo", s(mk, "vehicle_make_photo"));
  }

  // ---------------------------------------------------------------- JSON helpers

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /** An object from key/value pairs; values other than JSON elements become strings. */
  static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }

  /** Sets key/value pairs on x, as o() does. */
  static JsonObject put(JsonObject x, Object... kv) {
    for (int i = 0; i < kv.length; i += 2)
      if (kv[i + 1] instanceof JsonElement e) x.add((String) kv[i], e);
      else x.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
    return x;
  }

  /** A copy of the given keys of src, each as a string ("" when absent). */
  static JsonObject pick(JsonObject src, String... keys) {
    JsonObject o = new JsonObject();
    for (String k : keys) o.addProperty(k, s(src, k));
    return o;
  }

  static JsonObject find(JsonArray a, String k, String v) {
    return v == null || v.isEmpty() ? null : all(a, k, v).stream().findFirst().orElse(null);
  }

  static List<JsonObject> all(JsonArray a) { return all(a, null, null); }

  /** The objects of a whose key k is v (all of them when k is null). */
  static List<JsonObject> all(JsonArray a, String k, String v) {
    List<JsonObject> l = new ArrayList<>();
    if (a != null) for (JsonElement e : a) if (e.isJsonObject() && (k == null || v.equals(s(e.getAsJsonObject(), k)))) l.add(e.getAsJsonObject());
    return l;
  }

  static JsonArray ja(Stream<? extends JsonElement> l) { return ja(l.toList()); }

  static JsonArray ja(Iterable<? extends JsonElement> l) {
    JsonArray a = new JsonArray();
    l.forEach(a::add);
    return a;
  }

  /** A copy of an array of src, or an empty one. */
  static JsonArray copy(JsonObject src, String key) {
    return src != null && src.has(key) ? src.getAsJsonArray(key).deepCopy() : new JsonArray();
  }

  /** The strings of an array of src as objects {key: string}. */
  static JsonArray titles(JsonObject src, String arrayKey, String key) {
    JsonArray a = new JsonArray();
    for (JsonElement t : copy(src, arrayKey)) a.add(o(key, t.getAsString()));
    return a;
  }

  static BigDecimal num(String v) {
    try {
      return new BigDecimal(v.trim());
    } catch (NumberFormatException e) {
      return BigDecimal.ZERO;
    }
  }

  static String money(BigDecimal v, int dec) { return v.setScale(dec, RoundingMode.HALF_UP).toPlainString(); }

  static String today() { return LocalDate.now().format(DAY); }

  static String stamp() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH)); }

  /** A part's content type; the app labels files multipart/form-data, so then it is guessed from the name or the bytes. */
  static String sniff(Part p) {
    if (!p.type.isEmpty() && !p.type.toLowerCase(Locale.ROOT).matches("multipart/.*|application/octet-stream.*")) return p.type;
    String g = URLConnection.guessContentTypeFromName(p.filename);
    try {
      if (g == null) g = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(p.data));
    } catch (IOException e) {
      g = null;
    }
    return g == null ? "application/octet-stream" : g;
  }
}
