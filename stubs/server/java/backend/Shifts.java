package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.NOT_ALLOWED;
import static backend.BackendServer.NOT_FOUND;
import static backend.BackendServer.WRONG_PIN;
import static backend.BackendServer.error;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

import backend.BackendServer.Access;
import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (not available here): shifts, i.e. the dashboard, calendars, shift detail and every action on a shift, earnings and stats.
 * Times on the wire are epoch seconds; dates are yyyy-MM-dd and clock times like "9:00am", in the
 * JVM's default time zone.
 */
final class Shifts {

  private static final ZoneId ZONE = ZoneId.systemDefault();
  private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mma", Locale.US);
  /** Planned length of an unscheduled shift, which has no scheduled end. */
  private static final long UNSCHEDULED_SECONDS = 8 * 3600;
  /** How long before its start a shift can be checked in to. */
  private static final long EARLY_CHECK_IN_SECONDS = 3600;

  private final State state;

  Shifts(State state) {
    this.state = state;
  }

  void register(BackendServer server) {
    server.on("POST", "/api/v3/dashboard", Access.USER, this::dashboard);
    server.on("POST", "/api/v2/shift_detail", Access.USER, c -> ok(detail(visible(c), c.user)));
    server.on("POST", "/api/v2/shift_by_date", Access.USER, this::shiftsByDate);
    server.on("POST", "/api/v3/calendar", Access.USER, this::calendar);
    server.on("POST", "/api/v2/calendar_slot", Access.USER, this::monthSlots);
    server.on("POST", "/api/v2/check_in", Access.USER, this::checkIn);
    server.on("POST", "/api/v2/check_out", Access.USER, this::checkOut);
    server.on("POST", "/api/v2/shift_break", Access.USER, this::shiftBreak);
    server.on("POST", "/api/v2/release_shift", Access.USER, this::release);
    server.on("POST", "/api/v3/claim_shift", Access.USER, this::claim);
    server.on("POST", "/api/v2/job_code", Access.USER, this::jobCode);
    server.on("POST", "/api/task", Access.USER, this::tasks);
    server.on("POST", "/api/custom_field", Access.USER, this::customField);
    server.on("POST", "/api/web/shift/create_unscheduled", Access.USER, this::createUnscheduled);
    server.on("POST", "/api/v3/earnings", Access.USER, this::earnings);
    server.on("GET", "/api/v2/my_stats", Access.USER, this::myStats);
  }

  // region Reading

  private Object dashboard(Call c) {
    LocalDate today = date(c.str("today_date"), LocalDate.now(ZONE));
    List<Object> shown = new ArrayList<>();
    Map<String, Object> current = null;
    for (State.Shift s : mine(c.user)) {
      if (s.status.equals("ONGOING") || s.status.equals("UPCOMING") && !date(s.start).isBefore(today)) {
        shown.add(detail(s, c.user));
      }
      if (s.status.equals("ONGOING") && current == null) {
        State.Break last = lastBreak(s);
        current = obj("day", weekday(s.start), "shift_id", s.id, "store_name", state.store(s.storeId).name,
            "time_slot", timeSlot(s), "expected_earning", money(expected(s)), "earning_amount", money(earned(s)),
            "role", role(s).name, "total_break_time", breakTime(s),
            "last_break_in_date", last == null ? "" : date(last.start).toString(),
            "last_break_in_time", last == null ? "" : clock(last.start), "release", s.released ? 1 : 0,
            "shift_status", s.status, "shift_start_timestamp", s.start);
      }
    }
    List<Object> buttons = new ArrayList<>();
    List<Object> stores = new ArrayList<>();
    for (String id : c.user.stores) {
      State.Store store = state.store(id);
      List<Object> roles = new ArrayList<>();
      for (State.Role role : store.roles) {
        roles.add(obj("role_id", role.id, "role_name", role.name));
      }
      stores.add(obj("store_id", id, "store_name", store.name, "allow_unscheduled_shifts", store.unscheduled,
          "roles", roles));
      if (store.unscheduled) {
        buttons.add(obj("store_id", id, "store_name", store.name, "roles", roles, "job_codes", jobCodes(store),
            "coordinates", coordinates(store), "geofence_enabled", store.geofence));
      }
    }
    return ok(obj("time_preferences", c.user.timePreferences == null ? "not_set" : "set",
        "current_shift", current, "currency", "USD",
        "unscheduled_clock_in_info", obj("user_id", c.user.id, "stores", stores), "name", c.user.firstName,
        "unscheduled_clock_in_buttons", buttons, "shifts_to_display", shown));
  }

  private Object shiftsByDate(Call c) {
    LocalDate day = date(c.need("date"), null);
    List<Object> list = new ArrayList<>();
    for (State.Shift s : mine(c.user)) {
      if (date(s.start).equals(day)) {
        list.add(detail(s, c.user));
      }
    }
    return ok(obj("shifts", list));
  }

  private Object calendar(Call c) {
    LocalDate from = date(c.need("start_date"), null);
    LocalDate to = date(c.need("end_date"), null);
    List<Object> upcoming = new ArrayList<>();
    List<Object> completed = new ArrayList<>();
    List<Object> unassigned = new ArrayList<>();
    List<State.Shift> shifts = mine(c.user);
    shifts.addAll(open(c.user));
    shifts.sort(Comparator.comparingLong(s -> s.start));
    long now = Instant.now().getEpochSecond();
    for (State.Shift s : shifts) {
      if (date(s.start).isBefore(from) || date(s.start).isAfter(to)) {
        continue;
      }
      String status;
      List<Object> list = upcoming;
      if (!c.user.id.equals(s.userId)) {
        status = "open";
        list = unassigned;
      } else if (s.status.equals("COMPLETED") || s.status.equals("NOSHOW")) {
        status = s.status.equals("COMPLETED") ? "past" : "no-show";
        list = completed;
      } else if (s.status.equals("ONGOING")) {
        status = onBreak(s) ? "on-break" : "ongoing";
      } else {
        status = s.start < now ? "late" : "future";
      }
      list.add(obj("shift_id", s.id, "day", weekday(s.start), "date", date(s.start).toString(),
          "shift_time", timeSlot(s), "location_name", state.store(s.storeId).name, "role", role(s).name,
          "status", status));
    }
    return ok(obj("upcoming", upcoming, "unassigned", unassigned, "completed", completed));
  }

  private Object monthSlots(Call c) {
    if (!"monthly".equals(c.str("slot"))) {
      throw new Fail(BAD_INPUT, "slot must be monthly");
    }
    YearMonth month = YearMonth.now(ZONE);
    List<Object> events = new ArrayList<>();
    for (State.Shift s : mine(c.user)) {
      if (YearMonth.from(date(s.start)).equals(month)) {
        events.add(obj("shift_id", s.id, "date", date(s.start).toString(), "shift_status", s.status,
            "start_time", clock(s.start), "end_time", clock(s.end), "start_time_ts", s.start,
            "end_time_ts", s.end, "store_name", state.store(s.storeId).name, "store_timezone", ZONE.getId()));
      }
    }
    return ok(obj("calendar", events));
  }

  private Object earnings(Call c) {
    LocalDate today = LocalDate.now(ZONE);
    LocalDate first;
    LocalDate last;
    if ("week".equals(c.str("slot"))) {
      first = today.minusDays(today.getDayOfWeek().getValue() - 1);
      last = first.plusDays(6);
    } else if ("month".equals(c.str("slot"))) {
      first = today.withDayOfMonth(1);
      last = today.withDayOfMonth(today.lengthOfMonth());
    } else {
      throw new Fail(BAD_INPUT, "slot must be week or month");
    }
    List<Object> points = new ArrayList<>();
    double completed = 0;
    double upcoming = 0;
    for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
      double done = 0;
      double coming = 0;
      for (State.Shift s : mine(c.user)) {
        if (date(s.start).equals(day)) {
          done += earned(s);
          coming += s.status.equals("UPCOMING") || s.status.equals("ONGOING") ? expected(s) : 0;
        }
      }
      points.add(obj("date", day.toString(), "completed", round(done), "upcoming", round(coming)));
      completed += done;
      upcoming += coming;
    }
    return ok(obj("currency", "USD", "total_completed", round(completed), "total_completed_disp", money(completed),
        "total_projected", round(completed + upcoming), "total_projected_disp", money(completed + upcoming),
        "range", first + " - " + last, "data_points", points, "time_clock_enabled", true));
  }

  private Object myStats(Call c) {
    int done = 0;
    int missed = 0;
    int onTime = 0;
    int claimed = 0;
    Set<Object> goodWeeks = new HashSet<>();
    Set<Object> badWeeks = new HashSet<>();
    Set<Object> goodMonths = new HashSet<>();
    Set<Object> badMonths = new HashSet<>();
    for (State.Shift s : mine(c.user)) {
      LocalDate day = date(s.start);
      Object week = day.get(IsoFields.WEEK_BASED_YEAR) * 100 + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
      if (s.status.equals("COMPLETED")) {
        done++;
        onTime += s.clockIn != null && s.clockIn <= s.start ? 1 : 0;
        goodWeeks.add(week);
        goodMonths.add(YearMonth.from(day));
      } else if (s.status.equals("NOSHOW")) {
        missed++;
        badWeeks.add(week);
        badMonths.add(YearMonth.from(day));
      }
      claimed += s.claimed ? 1 : 0;
    }
    goodWeeks.removeAll(badWeeks);
    goodMonths.removeAll(badMonths);
    int rate = done + missed == 0 ? 100 : Math.round(100f * done / (done + missed));
    return ok(obj("show_rate", obj("label", rate + "%", "description", "Scheduled shifts you showed up for",
        "rate", rate), "badges", obj("first_shift_completed", done > 0 ? 1 : 0, "show_up_on_time", onTime,
        "perfect_week", goodWeeks.size(), "perfect_month", goodMonths.size(), "recommended_shift_picked", claimed)));
  }

  // endregion

  // region Actions

  private Object checkIn(Call c) {
    State.Shift s = own(c, "UPCOMING", "This shift cannot be checked in to");
    long now = Instant.now().getEpochSecond();
    if (!c.user.pin.equals(c.str("pin"))) {
      throw new Fail(WRONG_PIN, "Incorrect PIN");
    }
    if (now < s.start - EARLY_CHECK_IN_SECONDS) {
      throw new Fail(NOT_ALLOWED, "It is too early to check in to this shift");
    }
    checkNotWorking(c.user);
    s.status = "ONGOING";
    s.clockIn = now;
    s.released = false;
    return ok(obj("shift_detail", detail(s, c.user)));
  }

  private Object checkOut(Call c) {
    State.Shift s = own(c, "ONGOING", "This shift is not in progress");
    long now = Instant.now().getEpochSecond();
    State.Break last = lastBreak(s);
    if (last != null && last.end == null) {
      last.end = now;
    }
    stopJob(s, now);
    s.status = "COMPLETED";
    s.clockOut = now;
    return ok(obj("shift_detail", detail(s, c.user)));
  }

  private Object shiftBreak(Call c) {
    State.Shift s = own(c, "ONGOING", "This shift is not in progress");
    long now = Instant.now().getEpochSecond();
    boolean start = c.num("break") == 1;
    if (start == onBreak(s)) {
      throw new Fail(NOT_ALLOWED, start ? "You are already on a break" : "You are not on a break");
    }
    if (start) {
      State.Break b = new State.Break();
      b.start = now;
      s.breaks.add(b);
    } else {
      lastBreak(s).end = now;
    }
    State.Break last = lastBreak(s);
    return ok(obj("shift_detail", detail(s, c.user), "break_detail", obj("total_break_time", breakTime(s),
        "last_break_in_time", clock(last.start), "last_break_in_date", date(last.start).toString())));
  }

  private Object release(Call c) {
    State.Shift s = own(c, "UPCOMING", "Only a shift that has not started can be released");
    s.released = c.num("release") == 1;
    return ok(obj("shift_detail", detail(s, c.user)));
  }

  private Object claim(Call c) {
    String storeId = c.need("store_id");
    String roleId = c.need("role_id");
    long start = c.num("start_ts");
    long end = c.num("end_ts");
    State.Shift s = open(c.user).stream()
        .filter(o -> o.storeId.equals(storeId) && o.roleId.equals(roleId) && o.start == start && o.end == end)
        .findFirst().orElseThrow(() -> new Fail(NOT_FOUND, "This shift is no longer open"));
    if (s.claimant != null) {
      throw new Fail(NOT_ALLOWED, s.claimant.equals(c.user.id)
          ? "You have already asked for this shift" : "Someone has already asked for this shift");
    }
    for (State.Shift m : mine(c.user)) {
      if ((m.status.equals("UPCOMING") || m.status.equals("ONGOING")) && m.start < end && start < m.end) {
        throw new Fail(NOT_ALLOWED, "This shift overlaps another of your shifts");
      }
    }
    s.claimNotes = c.str("notes");
    if (s.approvalRequired) {
      s.claimant = c.user.id;
    } else {
      s.userId = c.user.id;
      s.status = "UPCOMING";
      s.released = false;
      s.claimed = true;
    }
    return ok(obj("shift_detail", detail(s, c.user), "claim_approved", !s.approvalRequired));
  }

  private Object jobCode(Call c) {
    State.Shift s = own(c, "ONGOING", "Job codes can be switched only during the shift");
    String jobCodeId = c.need("job_code_id");
    if (state.store(s.storeId).jobCodes.stream().noneMatch(j -> j.id.equals(jobCodeId))) {
      throw new Fail(NOT_FOUND, "This store has no such job code");
    }
    long now = Instant.now().getEpochSecond();
    String action = c.need("action");
    if (action.equals("start")) {
      stopJob(s, now);
      State.JobEntry job = new State.JobEntry();
      job.jobCodeId = jobCodeId;
      job.start = now;
      s.jobs.add(job);
    } else {
      throw new Fail(BAD_INPUT, "action must be start");
    }
    return ok(detail(s, c.user));
  }

  private Object tasks(Call c) {
    State.Shift s = own(c, null, null);
    if (!s.status.equals("ONGOING") && !s.status.equals("COMPLETED")) {
      throw new Fail(NOT_ALLOWED, "Tasks can be checked once the shift has started");
    }
    Object tasks = c.body().get("tasks");
    if (!(tasks instanceof List)) {
      throw new Fail(BAD_INPUT, "tasks is required");
    }
    for (Object t : (List<?>) tasks) {
      Object taskId = ((Map<?, ?>) t).get("task_id");
      State.Task task = s.tasks.stream().filter(x -> x.id.equals(taskId)).findFirst()
          .orElseThrow(() -> new Fail(NOT_FOUND, "This shift has no task " + taskId));
      task.completed = Boolean.TRUE.equals(((Map<?, ?>) t).get("completed"));
    }
    return ok(detail(s, c.user));
  }

  private Object customField(Call c) {
    State.Shift s = own(c, null, null);
    String fieldId = c.need("custom_field_id");
    State.CustomField field = s.customFields.stream().filter(f -> f.id.equals(fieldId)).findFirst()
        .orElseThrow(() -> new Fail(NOT_FOUND, "This shift has no such field"));
    if (!"employee".equals(field.editableBy)) {
      throw new Fail(NOT_ALLOWED, "Only a manager can change this field");
    }
    if (!field.type.equals(c.str("data_type"))) {
      throw new Fail(BAD_INPUT, field.name + " takes a " + field.type);
    }
    field.value = c.str("value");
    return ok(detail(s, c.user));
  }

  private Object createUnscheduled(Call c) {
    try {
      if (!c.user.id.equals(c.str("user_id"))) {
        throw new Fail(NOT_ALLOWED, "You can only start your own shifts");
      }
      String storeId = c.need("store_id");
      State.Store store = state.store(storeId);
      if (store == null || !c.user.stores.contains(storeId) || !store.unscheduled) {
        throw new Fail(NOT_ALLOWED, "Unscheduled shifts are not allowed at this store");
      }
      State.Role role = store.roles.stream().filter(r -> r.id.equals(c.str("role_id"))).findFirst()
          .orElseThrow(() -> new Fail(NOT_FOUND, "You have no such role at this store"));
      checkNotWorking(c.user);
      State.Shift s = state.newShift("unscheduled-" + c.user.id + "-" + state.shifts.size());
      s.userId = c.user.id;
      s.storeId = storeId;
      s.roleId = role.id;
      s.rate = role.rate;
      s.status = "ONGOING";
      s.start = Instant.now().getEpochSecond();
      s.end = s.start + UNSCHEDULED_SECONDS;
      s.clockIn = s.start;
      return obj("message", "Your shift has started", "data", unscheduled(s.id, c, role.id, role.name, s.start, s.end),
          "error", null);
    } catch (Fail fail) {
      // Not the shared error reply: the app's model needs the message at the top level too.
      return obj("message", fail.getMessage(), "error", error(fail));
    }
  }

  private static Map<String, Object> unscheduled(String id, Call c, String roleId, String roleName,
      long start, long end) {
    return obj("shift_id", id, "user_id", c.user.id, "role_id", roleId, "role_name", roleName,
        "start_time_ts", start, "end_time_ts", end);
  }

  // endregion

  /** The ShiftDetail of s as the viewer sees it: someone else's released shift shows as open. */
  Map<String, Object> detail(State.Shift s, State.User viewer) {
    State.Store store = state.store(s.storeId);
    boolean own = viewer.id.equals(s.userId);
    State.Break last = lastBreak(s);
    List<Object> breaks = new ArrayList<>();
    for (State.Break b : s.breaks) {
      breaks.add(obj("start_time", b.start, "end_time", b.end));
    }
    List<Object> tasks = new ArrayList<>();
    for (State.Task t : s.tasks) {
      tasks.add(obj("task_id", t.id, "description", t.description, "completed", t.completed));
    }
    List<Object> jobs = new ArrayList<>();
    long now = Instant.now().getEpochSecond();
    for (State.JobEntry j : s.jobs) {
      State.JobCode code = store.jobCodes.stream().filter(x -> x.id.equals(j.jobCodeId)).findFirst().orElseThrow();
      jobs.add(obj("job_code_id", code.id, "name", code.name, "code", code.code, "start_ts", j.start,
          "end_ts", j.end, "duration", round(((j.end == null ? now : j.end) - j.start) / 3600.0)));
    }
    List<Object> fields = new ArrayList<>();
    for (State.CustomField f : s.customFields) {
      fields.add(obj("id", f.id, "custom_field_id", f.id, "name", f.name, "editable_by", f.editableBy,
          "data_type", f.type, "value", f.value));
    }
    return obj("day", weekday(s.start), "time_slot", timeSlot(s), "date", date(s.start).toString(),
        "role", role(s).name, "expected_earning", money(expected(s)), "earning_amount", money(earned(s)),
        "shift_id", s.id, "release", s.released ? 1 : 0, "is_on_break", onBreak(s) ? 1 : 0,
        "store_name", store.name, "store_address", store.address, "total_break_time", breakTime(s),
        "last_break_in_time", last == null ? "" : clock(last.start),
        "checkin_time", s.clockIn == null ? "" : clock(s.clockIn),
        "checkout_time", s.clockOut == null ? "" : clock(s.clockOut), "clock_in_ts", s.clockIn,
        "clock_out_ts", s.clockOut, "shift_status", own ? s.status : "OPEN", "auto_checkin", s.autoCheckin,
        "geofence_enabled", store.geofence, "shift_start_timestamp", s.start,
        "store_coordinates", coordinates(store), "claim_requested", s.claimant != null,
        "claim_applicant", viewer.id.equals(s.claimant), "breaks", breaks, "tasks", tasks,
        "start_time_ts", s.start, "end_time_ts", s.end, "notes", s.notes, "job_codes", jobs,
        "all_job_codes", jobCodes(store),
        "date_display", date(s.start).format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)),
        "custom_fields", fields, "role_id", s.roleId, "store_id", s.storeId,
        "claim_status", own ? "assigned" : s.claimant != null ? "pending" : "open");
  }

  /** The user's own shifts, by start. */
  private List<State.Shift> mine(State.User user) {
    return state.shifts.stream().filter(s -> user.id.equals(s.userId))
        .sorted(Comparator.comparingLong(s -> s.start)).collect(Collectors.toList());
  }

  /** Shifts the user can claim: unassigned ones and coworkers' released ones, at the user's stores. */
  private List<State.Shift> open(State.User user) {
    long now = Instant.now().getEpochSecond();
    return state.shifts.stream().filter(s -> user.stores.contains(s.storeId) && s.start > now
        && (s.userId == null || s.released && s.status.equals("UPCOMING") && !s.userId.equals(user.id)))
        .collect(Collectors.toList());
  }

  /** The request's shift_id, when the user may see it: the user's own or an open one. */
  private State.Shift visible(Call c) {
    State.Shift s = state.shift(c.need("shift_id"));
    if (s == null || !c.user.id.equals(s.userId) && !open(c.user).contains(s)) {
      throw new Fail(NOT_FOUND, "Shift not found");
    }
    return s;
  }

  /** The request's shift_id, when it is the user's and (if status is given) in that state. */
  private State.Shift own(Call c, String status, String wrongStatus) {
    State.Shift s = state.shift(c.need("shift_id"));
    if (s == null || !c.user.id.equals(s.userId)) {
      throw new Fail(NOT_FOUND, "This shift is not yours");
    }
    if (status != null && !status.equals(s.status)) {
      throw new Fail(NOT_ALLOWED, wrongStatus);
    }
    return s;
  }

  private void checkNotWorking(State.User user) {
    if (mine(user).stream().anyMatch(s -> s.status.equals("ONGOING"))) {
      throw new Fail(NOT_ALLOWED, "You are already checked in to another shift");
    }
  }

  private static void stopJob(State.Shift s, long now) {
    for (State.JobEntry job : s.jobs) {
      if (job.end == null) {
        job.end = now;
      }
    }
  }

  private static State.Break lastBreak(State.Shift s) {
    return s.breaks.isEmpty() ? null : s.breaks.get(s.breaks.size() - 1);
  }

  private static boolean onBreak(State.Shift s) {
    State.Break last = lastBreak(s);
    return last != null && last.end == null;
  }

  private State.Role role(State.Shift s) {
    return state.store(s.storeId).roles.stream().filter(r -> r.id.equals(s.roleId)).findFirst().orElseThrow();
  }

  private static List<Object> jobCodes(State.Store store) {
    List<Object> list = new ArrayList<>();
    for (State.JobCode j : store.jobCodes) {
      list.add(obj("job_code_id", j.id, "name", j.name, "code", j.code, "status", "active"));
    }
    return list;
  }

  private static List<Object> coordinates(State.Store store) {
    return List.of(obj("radius", store.radius, "latitude", store.lat, "longitude", store.lng));
  }

  private static long breakSeconds(State.Shift s) {
    long now = Instant.now().getEpochSecond();
    return s.breaks.stream().mapToLong(b -> (b.end == null ? now : b.end) - b.start).sum();
  }

  private static String breakTime(State.Shift s) {
    return breakSeconds(s) / 60 + " min";
  }

  private static double expected(State.Shift s) {
    return s.rate * (s.end - s.start) / 3600.0;
  }

  /** Pay for the time worked, breaks unpaid; only a completed shift has earned it. */
  private static double earned(State.Shift s) {
    if (!s.status.equals("COMPLETED") || s.clockIn == null || s.clockOut == null) {
      return 0;
    }
    return s.rate * Math.max(0, s.clockOut - s.clockIn - breakSeconds(s)) / 3600.0;
  }

  private static double round(double value) {
    return Math.round(value * 100) / 100.0;
  }

  private static String money(double value) {
    return NumberFormat.getCurrencyInstance(Locale.US).format(value);
  }

  private static String timeSlot(State.Shift s) {
    return clock(s.start) + " - " + clock(s.end);
  }

  private static String clock(long epochSecond) {
    return CLOCK.format(Instant.ofEpochSecond(epochSecond).atZone(ZONE)).toLowerCase(Locale.US);
  }

  private static String weekday(long epochSecond) {
    return date(epochSecond).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US);
  }

  static LocalDate date(long epochSecond) {
    return Instant.ofEpochSecond(epochSecond).atZone(ZONE).toLocalDate();
  }

  /** A yyyy-MM-dd request date; when missing or malformed, fallback, or an error if that is null. */
  private static LocalDate date(String text, LocalDate fallback) {
    try {
      return LocalDate.parse(text);
    } catch (DateTimeParseException | NullPointerException e) {
      if (fallback == null) {
        throw new Fail(BAD_INPUT, "Dates must be yyyy-MM-dd");
      }
      return fallback;
    }
  }
}
