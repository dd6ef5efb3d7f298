package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not available here): a small working HTTP server for every
 * NetworkApi endpoint, at the paths, methods and JSON field names the app uses. Its data lives in
 * memory (State, seeded from backend/seed.json) and every answer is computed from that data and
 * the request. It listens on the loopback address only. Point the app at baseUrl() through the "zr-session"
 * SharedPreferences value "BaseUrlClientOverride".
 *
 * Calls other than login, send_otp, verify_user_phone_otp, forgot_password and file downloads
 * need "Authorization: Bearer <token>" with a token from login (or, for update_profile, from
 * verify_user_phone_otp); without one the answer is HTTP 401. App-level failures are HTTP 200 with
 * {"data":null,"error":{"message":"...","code":N}}.
 */
public final class BackendServer {

  /** App-level error codes (ResponseError.code). */
  static final int BAD_INPUT = 1;
  static final int UNKNOWN_ACCOUNT = 2;
  static final int WRONG_PASSWORD = 3;
  static final int WRONG_OTP = 4;
  static final int WRONG_PIN = 5;
  static final int NOT_FOUND = 6;
  static final int NOT_ALLOWED = 7;
  static final int ACCOUNT_EXISTS = 8;

  /** Who may call a route: anyone, a signed-in user, or also a sign-up in progress. */
  enum Access { PUBLIC, USER, SIGNUP }

  interface Route {
    Object handle(Call call);
  }

  /** An app-level failure, answered with HTTP 200 and a ResponseError. */
  static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** One request: the caller, the JSON body, the path's last segment and the query. */
  static final class Call {
    State.User user;
    String token;
    /** The session's owner as stored: a user id, or "signup:" + account. */
    String who;
    String arg;
    byte[] raw;
    Map<String, String> query = new HashMap<>();
    private Map<String, Object> body;

    @SuppressWarnings("unchecked")
    Map<String, Object> body() {
      if (body == null) {
        try {
          Object parsed = raw.length == 0 ? null : JSON.fromJson(new String(raw, StandardCharsets.UTF_8));
          body = parsed instanceof Map ? (Map<String, Object>) parsed : new HashMap<>();
        } catch (IOException | RuntimeException e) {
          throw new IllegalArgumentException("Malformed JSON body");
        }
      }
      return body;
    }

    String str(String key) {
      Object value = body().get(key);
      return value == null ? null : value instanceof Double ? num(key) + "" : value.toString();
    }

    String need(String key) {
      String value = str(key);
      if (value == null || value.isEmpty()) {
        throw new Fail(BAD_INPUT, key + " is required");
      }
      return value;
    }

    long num(String key) {
      Object value = body().get(key);
      if (!(value instanceof Double)) {
        throw new Fail(BAD_INPUT, key + " must be a number");
      }
      return ((Double) value).longValue();
    }

    boolean flag(String key) {
      return Boolean.TRUE.equals(body().get(key));
    }
  }

  static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

  private final HttpServer server;
  private final State state;
  private final String baseUrl;
  private final Map<String, Route> routes = new HashMap<>();
  private final Map<String, Access> access = new HashMap<>();

  private BackendServer(HttpServer server, State state, String baseUrl) {
    this.server = server;
    this.state = state;
    this.baseUrl = baseUrl;
  }

  /** Starts on the loopback address at this port (0 picks a free one) with freshly seeded state. */
  public static BackendServer start(int port) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    InetSocketAddress bound = http.getAddress();
    String host = bound.getAddress().getHostAddress();
    String baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + bound.getPort() + "/";
    BackendServer backend = new BackendServer(http, State.load(baseUrl), baseUrl);
    new Accounts(backend.state, baseUrl).register(backend);
    new Shifts(backend.state).register(backend);
    http.createContext("/", backend::exchange);
    http.start();
    return backend;
  }

  public String baseUrl() {
    return baseUrl;
  }

  public State state() {
    return state;
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Backend stand-in listening on " + backend.baseUrl());
  }

  /** A path ending in "/*" takes one more segment, handed to the route as Call.arg. */
  void on(String method, String path, Access who, Route route) {
    routes.put(method + " " + path, route);
    access.put(method + " " + path, who);
  }

  static Map<String, Object> obj(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  static Map<String, Object> ok(Object data) {
    return obj("data", data, "error", null);
  }

  static Map<String, Object> error(Fail fail) {
    return obj("message", fail.getMessage(), "code", fail.code);
  }

  private void exchange(HttpExchange ex) throws IOException {
    try (ex) {
      String method = ex.getRequestMethod();
      String path = ex.getRequestURI().getRawPath();
      if (method.equals("GET") && path.startsWith("/files/")) {
        byte[] file;
        synchronized (state) {
          file = state.files.get(decode(path.substring(7)));
        }
        String type = path.endsWith(".png") ? "image/png" : path.matches(".*\\.jpe?g") ? "image/jpeg"
            : "application/octet-stream";
        send(ex, file == null ? 404 : 200, type, file == null ? new byte[0] : file);
        return;
      }
      Call call = new Call();
      call.raw = ex.getRequestBody().readAllBytes();
      String key = method + " " + path;
      if (!routes.containsKey(key)) {
        int slash = path.lastIndexOf('/');
        key = method + " " + path.substring(0, slash) + "/*";
        call.arg = decode(path.substring(slash + 1));
      }
      Route route = routes.get(key);
      if (route == null) {
        boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
        send(ex, otherMethod ? 405 : 404, "text/plain", (otherMethod ? "Method not allowed" : "Not found").getBytes());
        return;
      }
      String query = ex.getRequestURI().getRawQuery();
      for (String pair : query == null ? new String[0] : query.split("&")) {
        String[] kv = pair.split("=", 2);
        call.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
      }
      synchronized (state) {
        List<String> authorization = ex.getRequestHeaders().getOrDefault("Authorization", List.of());
        // A request can carry two: the app's explicit one first, then the interceptor's.
        for (String value : authorization) {
          if (call.who == null && value.startsWith("Bearer ")) {
            call.token = value.substring(7).trim();
            call.who = state.sessions.get(call.token);
          }
        }
        call.user = call.who == null ? null : state.user(call.who);
        Access needed = access.get(key);
        if (needed == Access.USER && call.user == null || needed == Access.SIGNUP && call.who == null) {
          send(ex, 401, "text/plain", "Unauthorized".getBytes());
          return;
        }
        Object result;
        try {
          state.refresh();
          result = route.handle(call);
        } catch (Fail fail) {
          result = obj("data", null, "error", error(fail));
        } catch (IllegalArgumentException e) {
          send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes());
          return;
        } catch (RuntimeException e) {
          e.printStackTrace();
          send(ex, 500, "text/plain", String.valueOf(e).getBytes());
          return;
        }
        send(ex, 200, "application/json; charset=utf-8", JSON.toJson(result).getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  private static String decode(String part) {
    return URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    ex.getResponseBody().write(body);
  }
}
