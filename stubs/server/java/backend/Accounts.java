package backend;

import static backend.BackendServer.ACCOUNT_EXISTS;
import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.NOT_ALLOWED;
import static backend.BackendServer.NOT_FOUND;
import static backend.BackendServer.UNKNOWN_ACCOUNT;
import static backend.BackendServer.WRONG_OTP;
import static backend.BackendServer.WRONG_PASSWORD;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

import backend.BackendServer.Access;
import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's backend (not available here): sign-in, sign-up, password reset, profile, time off, time preferences, push tokens, uploads,
 * broadcasts and performance.
 */
final class Accounts {

  private static final String FORGOT = "forgot-password";
  private static final ZoneId ZONE = ZoneId.systemDefault();

  private final State state;
  private final String baseUrl;
  private final Random random = new Random();

  Accounts(State state, String baseUrl) {
    this.state = state;
    this.baseUrl = baseUrl;
  }

  void register(BackendServer server) {
    server.on("POST", "/api/v2/login", Access.PUBLIC, this::login);
    server.on("POST", "/api/v2/send_otp", Access.PUBLIC, this::sendOtp);
    server.on("POST", "/api/v2/verify_user_phone_otp", Access.PUBLIC, this::verifyOtp);
    server.on("POST", "/api/v2/forgot_password", Access.PUBLIC, this::forgotPassword);
    server.on("POST", "/api/v2/update_profile", Access.SIGNUP, this::updateProfile);
    server.on("GET", "/api/user_info", Access.USER, c -> ok(userData(c.user, c.token)));
    server.on("POST", "/api/v2/logout", Access.USER, c -> {
      state.sessions.remove(c.token);
      return ok(obj("message", "Logged out"));
    });
    server.on("GET", "/api/account_page_summary", Access.USER, this::accountSummary);
    server.on("POST", "/api/v2/add_leave_request", Access.USER, this::addTimeOff);
    server.on("POST", "/api/v2/cancel_leave_request", Access.USER, c -> cancelLeave(c, c.need("leave_id")));
    server.on("POST", "/api/v3/leave_request", Access.USER, this::requestLeave);
    server.on("DELETE", "/api/v3/leave_request/*", Access.USER, c -> cancelLeave(c, c.arg));
    server.on("GET", "/api/v2/get_preferences", Access.USER, c -> ok(preferences(c.user)));
    server.on("POST", "/api/v2/set_preferences", Access.USER, this::setPreferences);
    server.on("POST", "/api/push_token", Access.USER, c -> {
      c.user.pushTokens.add(c.need("token"));
      return obj("error", null);
    });
    server.on("DELETE", "/api/push_token/*", Access.USER, c -> obj("error",
        c.user.pushTokens.remove(c.arg) ? null : obj("message", "Unknown push token")));
    server.on("POST", "/api/web/common/upload_file", Access.USER, this::upload);
    server.on("GET", "/api/v2/broadcasts", Access.USER, this::broadcasts);
    server.on("GET", "/api/performance/*", Access.USER, this::performance);
  }

  private Object login(Call c) {
    State.User user = account(c);
    if (user == null) {
      throw new Fail(UNKNOWN_ACCOUNT, "No account with this phone number or email");
    }
    if (!user.password.equals(c.need("password"))) {
      throw new Fail(WRONG_PASSWORD, "Incorrect password");
    }
    String token = UUID.randomUUID().toString();
    state.sessions.put(token, user.id);
    return ok(userData(user, token));
  }

  private Object sendOtp(Call c) {
    String purpose = c.str("for");
    if (purpose != null && !purpose.equals(FORGOT)) {
      throw new Fail(BAD_INPUT, "Unknown purpose " + purpose);
    }
    State.User user = account(c);
    if (purpose != null && user == null) {
      throw new Fail(UNKNOWN_ACCOUNT, "No account with this phone number or email");
    }
    if (purpose == null && user != null) {
      throw new Fail(ACCOUNT_EXISTS, "An account with this phone number or email already exists");
    }
    State.Otp otp = new State.Otp();
    otp.code = String.format("%06d", random.nextInt(1_000_000));
    otp.forgot = purpose != null;
    state.otps.put(accountNumber(c), otp);
    return ok(obj("OTP", otp.code));
  }

  private Object verifyOtp(Call c) {
    String account = accountNumber(c);
    State.Otp otp = state.otps.get(account);
    if (otp == null || !otp.code.equals(c.need("otp"))) {
      throw new Fail(WRONG_OTP, "Incorrect code");
    }
    otp.verified = true;
    String token = UUID.randomUUID().toString();
    State.User user = state.account(account);
    if (!otp.forgot) {
      if (user != null) {
        throw new Fail(ACCOUNT_EXISTS, "An account with this phone number or email already exists");
      }
      state.sessions.put(token, "signup:" + account);
      boolean phone = c.str("phone") != null;
      return ok(obj("basic_info", obj("first_name", "", "last_name", "", "user_token", token,
          "phone", phone ? account : null, "email", phone ? null : account)));
    }
    state.sessions.put(token, user.id);
    return ok(obj("basic_info", obj("first_name", user.firstName, "last_name", user.lastName,
        "user_token", token, "phone", user.phone, "email", user.email, "street_address", user.streetAddress,
        "apt", user.apt, "state", user.region, "zip_code", user.zipCode, "ssn", "", "country_id", "1")));
  }

  private Object forgotPassword(Call c) {
    String account = accountNumber(c);
    State.Otp otp = state.otps.get(account);
    State.User user = state.account(account);
    if (user == null || otp == null || !otp.forgot || !otp.verified) {
      throw new Fail(NOT_ALLOWED, "Verify your phone number or email first");
    }
    user.password = c.need("password");
    state.otps.remove(account);
    return ok(obj("message", "Your password has been reset"));
  }

  private Object updateProfile(Call c) {
    // names first: a refused sign-up creates no account
    String firstName = c.need("first_name");
    String lastName = c.need("last_name");
    State.User user = c.user;
    if (c.who.startsWith("signup:")) {
      String account = c.who.substring("signup:".length());
      if (state.account(account) != null) {
        throw new Fail(ACCOUNT_EXISTS, "An account with this phone number or email already exists");
      }
      user = new State.User();
      user.id = state.nextId("u-");
      user.phone = account.contains("@") ? "" : account;
      user.email = account.contains("@") ? account : "";
      user.password = c.need("password");
      user.pin = String.format("%04d", random.nextInt(10_000));
      state.users.put(user.id, user);
      state.sessions.put(c.token, user.id);
    }
    user.firstName = firstName;
    user.lastName = lastName;
    String password = c.str("password");
    if (password != null && !password.isEmpty()) {
      user.password = password;
    }
    String picture = c.str("profile_pic");
    if (picture != null && picture.startsWith("data:")) {
      String suffix = picture.startsWith("data:image/png") ? "png" : "jpg";
      user.profilePic = store(Base64.getDecoder().decode(picture.substring(picture.indexOf(',') + 1)), suffix);
    } else if (picture != null && !picture.isEmpty()) {
      user.profilePic = picture;
    }
    user.timezone = c.str("timezone") != null ? c.str("timezone") : user.timezone;
    user.email = c.str("email") != null && !c.str("email").isEmpty() ? c.str("email") : user.email;
    user.streetAddress = c.str("street_address") != null ? c.str("street_address") : user.streetAddress;
    user.apt = c.str("apt") != null ? c.str("apt") : user.apt;
    user.region = c.str("state") != null ? c.str("state") : user.region;
    user.zipCode = c.str("zip_code") != null ? c.str("zip_code") : user.zipCode;
    return ok(userData(user, c.token));
  }

  static Map<String, Object> userData(State.User u, String token) {
    List<Object> stores = new ArrayList<>();
    for (String store : u.stores) {
      stores.add(obj("store_id", store));
    }
    return obj("user_id", u.id, "first_name", u.firstName, "last_name", u.lastName, "full_name", u.fullName(),
        "phone", u.phone, "email", u.email, "timezone", u.timezone == null ? ZONE.getId() : u.timezone,
        "data_updated", "1", "profile_pic", u.profilePic, "user_token", token, "street_address", u.streetAddress,
        "apt", u.apt, "state", u.region, "zip_code", u.zipCode, "ssn", "", "country_id", "1",
        "country_name", "United States", "user_type", "employee", "pin", u.pin, "stores", stores,
        "chat", u.chatUid == null ? null : obj("uid", u.chatUid, "token", u.chatToken, "key", u.chatKey));
  }

  private Object accountSummary(Call c) {
    long now = Instant.now().getEpochSecond();
    List<Object> timeOffs = new ArrayList<>();
    List<Object> active = new ArrayList<>();
    for (State.Leave l : state.leaves) {
      if (l.userId.equals(c.user.id)) {
        timeOffs.add(obj("leave_id", l.id, "start_date", Shifts.date(l.start).toString(), "end_date", Shifts.date(l.end).toString(), "approved", l.status));
        if (l.end >= now) {
          active.add(leave(l));
        }
      }
    }
    List<Object> days = new ArrayList<>();
    List<?> slots = (List<?>) preferences(c.user).get("days");
    for (int i = 0; i < 7; i++) {
      if (!((List<?>) ((Map<?, ?>) slots.get(i)).get("available")).isEmpty()) {
        days.add(DayOfWeek.of(i + 1).getDisplayName(TextStyle.FULL, Locale.US));
      }
    }
    State.User u = c.user;
    return ok(obj("personal_info", obj("name", u.fullName(), "phone", u.phone, "avatar_url", u.profilePic),
        "time_offs", timeOffs, "time_offs_v2", obj("types", state.leaveTypes, "active_time_offs", active),
        "available_days", days, "settings", obj("time_off_enabled", !state.leaveTypes.isEmpty())));
  }

  private Object addTimeOff(Call c) {
    State.Leave l = new State.Leave();
    try {
      l.start = LocalDate.parse(c.need("start_date")).atStartOfDay(ZONE).toEpochSecond();
      l.end = LocalDate.parse(c.need("end_date")).atStartOfDay(ZONE).toEpochSecond();
    } catch (DateTimeParseException e) {
      throw new Fail(BAD_INPUT, "Dates must be yyyy-MM-dd");
    }
    l.allDay = true;
    l.type = (String) state.leaveTypes.get(0).get("value");
    addLeave(c, l);
    return ok(obj("leave_id", l.id, "start_date", Shifts.date(l.start).toString(), "end_date", Shifts.date(l.end).toString()));
  }

  private Object requestLeave(Call c) {
    State.Leave l = new State.Leave();
    l.allDay = c.flag("all_day");
    l.start = c.num("start_ts");
    l.end = c.num("end_ts");
    l.type = c.need("type");
    if (state.leaveTypes.stream().noneMatch(t -> l.type.equals(t.get("value")))) {
      throw new Fail(BAD_INPUT, "Unknown time off type " + l.type);
    }
    addLeave(c, l);
    return ok(leave(l));
  }

  private void addLeave(Call c, State.Leave l) {
    if (l.end < l.start || !l.allDay && l.end == l.start) {
      throw new Fail(BAD_INPUT, "The time off must end after it starts");
    }
    l.id = state.nextId("l-");
    l.userId = c.user.id;
    l.status = "pending";
    state.leaves.add(l);
  }

  private Object cancelLeave(Call c, String leaveId) {
    if (!state.leaves.removeIf(l -> l.id.equals(leaveId) && l.userId.equals(c.user.id))) {
      throw new Fail(NOT_FOUND, "No such time off");
    }
    return ok(obj("message", "Your time off has been cancelled"));
  }

  private static Map<String, Object> leave(State.Leave l) {
    return obj("leave_id", l.id, "notification_id", "n-" + l.id, "user_id", l.userId, "start_ts", l.start,
        "end_ts", l.end, "status", l.status, "action_taken_by", null, "type", l.type, "all_day", l.allDay);
  }

  /** The user's TimePreferences; all hours unavailable when never set. */
  private static Map<String, Object> preferences(State.User u) {
    List<Object> days = new ArrayList<>();
    for (int i = 0; i < 7; i++) {
      days.add(obj("available", List.of(), "preferred", List.of()));
    }
    return obj("days", u.timePreferences == null ? days : days(u.timePreferences.get("days")));
  }

  private Object setPreferences(Call c) {
    c.user.timePreferences = obj("days", days(c.body().get("days")));
    return ok(obj("message", "Your time preferences have been saved"));
  }

  /** TimePreferences days checked: 7 of them, hours 0 to 23, preferred ones also available. */
  private static List<Object> days(Object days) {
    if (!(days instanceof List) || ((List<?>) days).size() != 7) {
      throw new Fail(BAD_INPUT, "days must list the 7 days, Monday first");
    }
    List<Object> clean = new ArrayList<>();
    for (Object day : (List<?>) days) {
      List<Integer> available = hours(((Map<?, ?>) day).get("available"));
      List<Integer> preferred = hours(((Map<?, ?>) day).get("preferred"));
      if (!available.containsAll(preferred)) {
        throw new Fail(BAD_INPUT, "Preferred hours must be available hours");
      }
      clean.add(obj("available", available, "preferred", preferred));
    }
    return clean;
  }

  private static List<Integer> hours(Object list) {
    Fail wrong = new Fail(BAD_INPUT, "Hours are lists of numbers 0 to 23");
    if (!(list instanceof List)) {
      throw wrong;
    }
    List<Integer> hours = new ArrayList<>();
    for (Object hour : (List<?>) list) {
      if (!(hour instanceof Number) || ((Number) hour).intValue() < 0 || ((Number) hour).intValue() > 23) {
        throw wrong;
      }
      hours.add(((Number) hour).intValue());
    }
    return hours;
  }

  private Object upload(Call c) {
    String suffix = c.query.getOrDefault("suffix", "");
    if (!suffix.matches("[a-z0-9]{1,5}") || c.raw.length == 0) {
      throw new Fail(BAD_INPUT, "Send the file's bytes with a suffix such as jpg");
    }
    return ok(obj("url", store(c.raw, suffix)));
  }

  /** Keeps the bytes and returns the URL this server serves them at. */
  private String store(byte[] bytes, String suffix) {
    String name = state.nextId("file-") + "." + suffix;
    state.files.put(name, bytes);
    return baseUrl + "files/" + name;
  }

  private Object broadcasts(Call c) {
    List<Object> list = new ArrayList<>();
    for (Map<String, Object> b : state.broadcasts) {
      boolean personal = c.user.id.equals(b.get("user"));
      if (personal || c.user.stores.contains(b.get("store"))) {
        list.add(obj("image_url", b.get("image_url"), "heading", b.get("heading"),
            "time", LocalDate.now(ZONE).minusDays(((Double) b.get("days_ago")).longValue()).toString(),
            "description", b.get("description"), "other_link", b.get("other_link"), "type", b.get("type"),
            "is_personal", personal ? 1 : 0));
      }
    }
    return ok(obj("broadcast_list", list));
  }

  private Object performance(Call c) {
    if (!c.user.id.equals(c.arg)) {
      throw new Fail(NOT_ALLOWED, "You can only see your own performance");
    }
    List<Object> groups = new ArrayList<>();
    for (String group : List.of("positive", "neutral", "negative")) {
      List<Object> rows = new ArrayList<>();
      for (Map<String, Object> row : c.user.performance) {
        if (group.equals(row.get("group"))) {
          rows.add(obj("metric", row.get("metric"), "title", row.get("title"), "description", row.get("description")));
        }
      }
      groups.add(obj("group_type", group, "rows", rows));
    }
    List<Object> stores = new ArrayList<>();
    for (String store : c.user.stores) {
      stores.add(state.store(store).name);
    }
    return ok(obj("show_pay", true, "consolidated_performance", obj("groups", groups), "store_breakdown", stores));
  }

  /** The phone number or email a request names. */
  private static String accountNumber(Call c) {
    String phone = c.str("phone");
    String account = phone != null && !phone.isEmpty() ? phone : c.str("email");
    if (account == null || account.isEmpty()) {
      throw new Fail(BAD_INPUT, "A phone number or email is required");
    }
    return account;
  }

  private State.User account(Call c) {
    return state.account(accountNumber(c));
  }
}
