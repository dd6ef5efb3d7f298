package backend;

import com.squareup.moshi.Json;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (not available here): its data, held in memory. It is loaded from backend/seed.json on the class
 * path, with every date and time made absolute relative to the moment of loading (today in the
 * JVM's default time zone). Tests may read and change the public fields directly.
 */
public final class State {

  public static final class User {
    public String id, phone, email, password, pin, timezone, apt = "", profilePic = "";
    @Json(name = "first_name") public String firstName;
    @Json(name = "last_name") public String lastName;
    @Json(name = "street_address") public String streetAddress = "";
    @Json(name = "state") public String region = "";
    @Json(name = "zip_code") public String zipCode = "";
    /** Chat credentials; all null for a user without chat. */
    @Json(name = "chat_uid") public String chatUid;
    @Json(name = "chat_token") public String chatToken;
    public String chatKey;
    public List<String> stores = new ArrayList<>(), teams = new ArrayList<>();
    /** {"days":[7 x {"available":[hours],"preferred":[hours]}]}, or null when never set. */
    @Json(name = "time_preferences") public Map<String, Object> timePreferences;
    public final transient Set<String> pushTokens = new LinkedHashSet<>();
    /** Rows {group: positive|neutral|negative, metric, title, description}. */
    public List<Map<String, Object>> performance = new ArrayList<>();

    public String fullName() {
      return (firstName + " " + lastName).trim();
    }
  }

  public static final class Role {
    public String id, name;
    public double rate;
  }

  public static final class JobCode {
    public String id, name, code;
  }

  public static final class Store {
    public String id, name, address;
    public double lat, lng;
    public int radius;
    public boolean unscheduled, geofence;
    public List<Role> roles = new ArrayList<>();
    @Json(name = "job_codes") public List<JobCode> jobCodes = new ArrayList<>();
  }

  public static final class Task {
    public String id, description;
    public boolean completed;
  }

  /** Epoch seconds; end is null while the break runs. */
  public static final class Break {
    public long start;
    public Long end;
  }

  /** Time worked on one job code, epoch seconds; end is null while it runs. */
  public static final class JobEntry {
    public String jobCodeId;
    public long start;
    public Long end;
  }

  public static final class CustomField {
    /** type is a CustomFieldType wire value: string, image or signature. */
    public String id, name, type, value;
    @Json(name = "editable_by") public String editableBy;
  }

  public static final class Shift {
    /** key names a shift for tests ("ann-today"); id is the opaque shift_id the app sees. */
    public String key, id, notes;
    @Json(name = "user") public String userId;
    @Json(name = "store") public String storeId;
    @Json(name = "role") public String roleId;
    /** A ShiftStatus wire value: OPEN, UPCOMING, ONGOING, COMPLETED, NOSHOW. */
    public String status;
    /** claimant asked for this open shift and awaits approval. */
    public String claimant, claimNotes;
    /** Epoch seconds. */
    public long start, end;
    public Long clockIn, clockOut;
    /** Hourly pay. */
    public double rate;
    /** claimed: the holder got it by a claim. */
    public boolean released, claimed;
    @Json(name = "auto_checkin") public boolean autoCheckin;
    /** A claim waits for a manager (set claimant to null and userId to approve it). */
    @Json(name = "approval_required") public boolean approvalRequired;
    public List<Task> tasks = new ArrayList<>();
    public List<Break> breaks = new ArrayList<>();
    public List<JobEntry> jobs = new ArrayList<>();
    @Json(name = "custom_fields") public List<CustomField> customFields = new ArrayList<>();
  }

  public static final class Leave {
    public String id, type, status;
    @Json(name = "user") public String userId;
    /** Epoch seconds; an all-day leave runs from midnight of its first day to midnight of its last. */
    public long start, end;
    @Json(name = "all_day") public boolean allDay;
  }

  static final class Otp {
    String code;
    boolean forgot;
    boolean verified;
  }

  final Map<String, User> users = new LinkedHashMap<>();
  final Map<String, Store> stores = new LinkedHashMap<>();
  final List<Shift> shifts = new ArrayList<>();
  final List<Leave> leaves = new ArrayList<>();
  final List<Map<String, Object>> leaveTypes = new ArrayList<>();
  final List<Map<String, Object>> broadcasts = new ArrayList<>();
  final Map<String, byte[]> files = new LinkedHashMap<>();
  /** Session token to user id; a sign-up in progress maps its token to "signup:" + account. */
  final Map<String, String> sessions = new HashMap<>();
  final Map<String, Otp> otps = new HashMap<>();
  private int serial = 100;

  public User user(String id) {
    return users.get(id);
  }

  /** The user with this phone number or (case-insensitive) email, or null. */
  public User account(String phoneOrEmail) {
    for (User u : users.values()) {
      if (phoneOrEmail != null && (phoneOrEmail.equals(u.phone) || phoneOrEmail.equalsIgnoreCase(u.email))) {
        return u;
      }
    }
    return null;
  }

  public Store store(String id) {
    return stores.get(id);
  }

  public List<Shift> shifts() {
    return shifts;
  }

  /** The shift with this test key or this shift_id, or null. */
  public Shift shift(String keyOrId) {
    for (Shift s : shifts) {
      if (s.key.equals(keyOrId) || s.id.equals(keyOrId)) {
        return s;
      }
    }
    return null;
  }

  public List<Leave> leaves() {
    return leaves;
  }

  /** The last code sent to this phone number or email, or null. */
  public String lastOtp(String phoneOrEmail) {
    Otp otp = otps.get(phoneOrEmail);
    return otp == null ? null : otp.code;
  }

  /** Uploaded files by name; the server serves each at files/<name>. */
  public Map<String, byte[]> files() {
    return files;
  }

  String nextId(String prefix) {
    return prefix + (++serial);
  }

  /** The app turns a shift_id back into a number (WeekCalendarAdapter); this makes such ids. */
  static String shiftId(long number) {
    Base64.Encoder b64 = Base64.getEncoder();
    String digits = Long.toString(number);
    String inner;
    while (true) {
      inner = b64.encodeToString(b64.encode(b64.encode(digits.getBytes(StandardCharsets.UTF_8))));
      if ((inner.length() + 7) % 3 != 0) {
        break;
      }
      digits = "0" + digits;
    }
    String outer = b64.encodeToString(("sft-" + inner + "-id").getBytes(StandardCharsets.UTF_8));
    return "enc-" + outer.substring(0, outer.length() - 1);
  }

  Shift newShift(String key) {
    Shift s = new Shift();
    s.key = key;
    s.id = shiftId(++serial);
    shifts.add(s);
    return s;
  }

  @SuppressWarnings("unchecked")
  static State load(String baseUrl) throws IOException {
    Moshi moshi = new Moshi.Builder().build();
    Map<String, Object> seed;
    try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
      seed = (Map<String, Object>) moshi.adapter(Object.class).fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    State state = new State();
    ZoneId zone = ZoneId.systemDefault();
    LocalDate today = LocalDate.now(zone);
    long now = Instant.now().getEpochSecond();
    for (Store store : list(moshi, Store.class, seed.get("stores"))) {
      state.stores.put(store.id, store);
    }
    for (User user : list(moshi, User.class, seed.get("users"))) {
      user.chatKey = user.chatUid == null ? null : (String) seed.get("chat_key");
      state.users.put(user.id, user);
    }
    for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("shifts")) {
      Shift s = moshi.adapter(Shift.class).fromJsonValue(m);
      s.id = shiftId(++state.serial);
      if (m.containsKey("from_now")) {
        // Minutes from now, on a quarter-hour boundary.
        s.start = now - now % 900 + minutes(m.get("from_now"));
      } else {
        s.start = today.plusDays(count(m.get("day"))).atTime(LocalTime.parse((String) m.get("at")))
            .atZone(zone).toEpochSecond();
      }
      s.end = s.start + minutes(m.get("minutes"));
      s.clockIn = m.containsKey("clock_in") ? s.start + minutes(m.get("clock_in")) : null;
      s.clockOut = m.containsKey("clock_out") ? s.start + minutes(m.get("clock_out")) : null;
      for (List<Double> b : (List<List<Double>>) m.getOrDefault("break_minutes", List.of())) {
        Break br = new Break();
        br.start = s.start + minutes(b.get(0));
        br.end = s.start + minutes(b.get(1));
        s.breaks.add(br);
      }
      for (List<Object> j : (List<List<Object>>) m.getOrDefault("job_minutes", List.of())) {
        JobEntry job = new JobEntry();
        job.jobCodeId = (String) j.get(0);
        job.start = s.start + minutes(j.get(1));
        job.end = s.start + minutes(j.get(2));
        s.jobs.add(job);
      }
      for (CustomField field : s.customFields) {
        if (field.value != null && field.value.startsWith("files/")) {
          field.value = baseUrl + field.value;
        }
      }
      state.shifts.add(s);
    }
    for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("leaves")) {
      Leave l = moshi.adapter(Leave.class).fromJsonValue(m);
      LocalDate first = today.plusDays(count(m.get("day")));
      if (l.allDay) {
        l.start = first.atStartOfDay(zone).toEpochSecond();
        l.end = first.plusDays(count(m.get("days")) - 1).atStartOfDay(zone).toEpochSecond();
      } else {
        l.start = first.atTime(LocalTime.parse((String) m.get("from"))).atZone(zone).toEpochSecond();
        l.end = first.atTime(LocalTime.parse((String) m.get("to"))).atZone(zone).toEpochSecond();
      }
      state.leaves.add(l);
    }
    state.leaveTypes.addAll((List<Map<String, Object>>) seed.get("leave_types"));
    state.broadcasts.addAll((List<Map<String, Object>>) seed.get("broadcasts"));
    for (Map.Entry<String, Object> f : ((Map<String, Object>) seed.get("files")).entrySet()) {
      state.files.put(f.getKey(), Base64.getDecoder().decode((String) f.getValue()));
    }
    return state;
  }

  private static <T> List<T> list(Moshi moshi, Class<T> type, Object json) {
    return moshi.<List<T>>adapter(Types.newParameterizedType(List.class, type)).fromJsonValue(json);
  }

  /** A seed number (JSON numbers arrive as Double) read as minutes, returned in seconds. */
  private static long minutes(Object value) {
    return Math.round((Double) value * 60);
  }

  private static long count(Object value) {
    return ((Double) value).longValue();
  }

  /** A scheduled shift whose end passed without a check-in becomes a no-show. */
  void refresh() {
    long now = Instant.now().getEpochSecond();
    for (Shift s : shifts) {
      if (s.userId != null && "UPCOMING".equals(s.status) && s.end < now) {
        s.status = "NOSHOW";
      }
    }
  }
}
