/*
 * Lets the user fill in a leave request and send it to the server. onCreate wires every input: the
 * pickers set date, startTime, endTime, startTs and endTs, the all-day switch flips allDay and
 * which panel is shown, and the type sheet maps a shown label to the value kept in type. The Save
 * handler turns these fields into a pair of epoch-second timestamps, checks them, and only then
 * calls sendLeaveRequest. sendLeaveRequest posts the timestamps with allDay and type and closes
 * the screen when the reply carries data. All state lives in the activity's fields and is read at
 * Save time, so the inputs may be chosen in any order.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.components.ZiraBottomSheetFragment;
import ai.zalmeza.employee.databinding.ActivityTimeOffBinding;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.RequestLeaveRequest;
import ai.zalmeza.employee.util.CommonUtils;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class TimeOffActivity extends AppCompatActivity {

    /**
     * Formats picked days for the single date field and the start and end date fields, in the
     * device's locale and zone.
     */
    private final static DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault())
                    .withZone(ZoneId.systemDefault());
    /**
     * Formats picked times for the start and end time fields.
     */
    private final static DateTimeFormatter TIME_FORMATTER =
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .withZone(ZoneId.systemDefault());
    ActivityTimeOffBinding binding;
    /**
     * Captured once in onCreate, so every date picker opens on the day the activity was created.
     */
    private Calendar calendar;
    /**
     * Day of a part-day leave, set by the Date listener and combined with startTime and endTime at
     * Save.
     */
    private LocalDate date;
    private LocalTime startTime;
    private LocalTime endTime;
    ValueCoderSessionManagement session;
    /**
     * Value sent to the server for the chosen leave type, looked up in typeMap; while it is empty,
     * Save is refused.
     */
    private String type = "";
    /**
     * Start of the leave in epoch seconds. StartDate sets it to the start of the picked day, and
     * Save overwrites it from date and startTime when allDay is false.
     */
    private Long startTs;
    private Long endTs;
    /**
     * Maps each label shown in the type sheet to the value stored in type.
     */
    private Map<String, String> typeMap;
    /**
     * Mirrors the all-day switch and decides how Save builds the timestamps.
     */
    private boolean allDay = false;
    @Inject
    NetworkApi networkApi;
    @Inject
    DataUpdateNotifier dataUpdateNotifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ZiraApplication) getApplication()).component().inject(this);
        binding = ActivityTimeOffBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        //noinspection unchecked
        typeMap = (HashMap<String, String>) getIntent().getSerializableExtra("typeMap");
        setContentView(view);
        session = new ValueCoderSessionManagement(this);
        calendar = Calendar.getInstance();
        // The screen starts in part-day mode to match allDay being false; the switch listener
        // keeps the panels and the flag in step.
        binding.allDayOnView.setVisibility(View.GONE);
        binding.allDayOffView.setVisibility(View.VISIBLE);
        // Date fields open a picker on click instead of taking typed text, so the cursor and touch
        // focus are turned off.
        binding.etStartDate.setCursorVisible(false);
        binding.etStartDate.setFocusableInTouchMode(false);
        binding.etEndDate.setCursorVisible(false);
        binding.etEndDate.setFocusableInTouchMode(false);
        binding.tvCancel.setOnClickListener(v -> finish());

        binding.etStartDate.setOnClickListener(v -> {
            // DatePickerDialog takes a zero-based month, the same form that Calendar.MONTH
            // returns.
            DatePickerDialog datePickerDialog = new DatePickerDialog(TimeOffActivity.this, StartDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker();
            datePickerDialog.show();
        });

        binding.etEndDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(TimeOffActivity.this, EndDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker();
            datePickerDialog.show();
        });

        binding.etDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(TimeOffActivity.this, Date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker();
            datePickerDialog.show();
        });

        binding.btnSave.setOnClickListener(v -> {
            // When not all-day, the timestamps come from the selected date and times
            if (date != null && startTime != null && endTime != null && !allDay) {
                // Changing the timestamps to the ones user selected.
                startTs = startTime.atDate(date).atZone(ZoneId.systemDefault()).toEpochSecond();
                endTs = endTime.atDate(date).atZone(ZoneId.systemDefault()).toEpochSecond();
            }

            // type and both timestamps must be present. Equal start and end values pass, because
            // only a start after the end is rejected.
            if (type != null && !type.isEmpty() && startTs != null && endTs != null) {
                // Both values get the same conversion, so isAfter orders them the same way as the
                // raw numbers.
                Instant startInstant = Instant.ofEpochMilli(startTs);
                Instant endInstant = Instant.ofEpochMilli(endTs);
                if (startInstant.isAfter(endInstant)) {
                    CommonUtils.showSnackbar(binding.btnSave, getString(R.string.zr__invalid_time_input));
                    return;
                }
                sendLeaveRequest();
            } else {
                CommonUtils.showSnackbar(binding.btnSave, getString(R.string.zr__invalid_empty_input));
            }
        });
        // Only toggles the panels and the flag. Values already picked in the hidden panel are kept
        // and still affect what Save sends.
        binding.switchAllDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.allDayOnView.setVisibility(View.VISIBLE);
                binding.allDayOffView.setVisibility(View.GONE);
                allDay = true;
            } else {
                binding.allDayOnView.setVisibility(View.GONE);
                binding.allDayOffView.setVisibility(View.VISIBLE);
                allDay = false;
            }
        });

        binding.etType.setOnClickListener(view12 -> {
            // The order of this list fixes the positions the sheet reports back. The listener
            // captures the same list, so a position maps to the label that was shown.
            ArrayList<String> data = new ArrayList<String>(typeMap.keySet());
            ZiraBottomSheetFragment timeOffFragment = ZiraBottomSheetFragment.selectionDialog(R.string.select_type, data);
            timeOffFragment.setSelectionListener((view1, position) -> {
                binding.etType.setText(data.get(position));
                // The label stays on screen while its mapped value goes into type.
                type = typeMap.get(data.get(position));
                timeOffFragment.dismiss();
            }).show(getSupportFragmentManager(), null);

        });


        // Time pickers open at the current hour and minute, and the false argument selects the
        // 12-hour view.
        binding.etStartTime.setOnClickListener(view1 -> new TimePickerDialog(this, (view11, hourOfDay, minute) -> {
            binding.etStartTime.setText(LocalTime.of(hourOfDay, minute).format(TIME_FORMATTER));
            startTime = LocalTime.of(hourOfDay, minute);
        }, LocalDateTime.now(ZoneId.systemDefault()).getHour(), LocalDateTime.now(ZoneId.systemDefault()).getMinute(), false).show());

        binding.etEndTime.setOnClickListener(view1 -> new TimePickerDialog(this, (view12, hourOfDay, minute) -> {
            binding.etEndTime.setText(LocalTime.of(hourOfDay, minute).format(TIME_FORMATTER));
            endTime = LocalTime.of(hourOfDay, minute);
        }, LocalDateTime.now(ZoneId.systemDefault()).getHour(), LocalDateTime.now(ZoneId.systemDefault()).getMinute(), false).show());

    }

    /**
     * Sets the day for a part-day leave. Adding 1 converts the picker's zero-based month, so 0
     * becomes January (1). An exception from LocalDate.of is shown in a snackbar.
     */
    DatePickerDialog.OnDateSetListener Date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            try {
                binding.etDate.setText(LocalDate.of(year, month + 1, dayOfMonth).format(DATE_FORMATTER));
                date = LocalDate.of(year, month + 1, dayOfMonth);
            } catch (Exception ex) {
                CommonUtils.showSnackBar(binding.btnSave, ex.getMessage());
            }
        }
    };

    /**
     * Sets startTs to the start of the picked day in the device zone, in epoch seconds, and shows
     * that day formatted.
     */
    DatePickerDialog.OnDateSetListener StartDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            try {
                binding.etStartDate.setText(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).format(DATE_FORMATTER));
                startTs = LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            } catch (Exception ex) {
                CommonUtils.showSnackBar(binding.btnSave, ex.getMessage());
            }
        }
    };

    /**
     * Works like StartDate but fills endTs. An all-day leave that starts and ends on the same day
     * therefore gets endTs equal to startTs, which Save accepts.
     */
    DatePickerDialog.OnDateSetListener EndDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            try {
                binding.etEndDate.setText(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).format(DATE_FORMATTER));
                endTs = LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            } catch (Exception ex) {
                CommonUtils.showSnackBar(binding.btnSave, ex.getMessage());
            }
        }
    };

    /**
     * Shows a progress dialog, posts the request and handles the reply on the main thread.
     * doFinally dismisses the dialog on success, error or disposal, and AutoDispose ties the
     * subscription to this activity's lifecycle.
     */
    private void sendLeaveRequest() {
        ProgressDialog progress = CommonUtils.showProgressDialog(this);
        networkApi.requestLeave(new RequestLeaveRequest(allDay, startTs, endTs, type))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progress::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    // A reply with data counts as success. Otherwise its error message is shown
                    // and the screen stays open with its values.
                    if (response.getData() != null) {
                        Toast.makeText(getBaseContext(), "Leave request successfully sent.", Toast.LENGTH_LONG).show();
                        finish();
                        // Signals a Profile refresh to listeners of dataUpdateNotifier.
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Profile);
                    } else {
                        CommonUtils.showSnackbar(binding.btnSave, response.getError().getMessage());
                    }
                }, error -> {
                    // Failures of the request stream are shown as a snackbar, and the form keeps
                    // its values.
                    CommonUtils.showSnackBar(binding.btnSave, error.getMessage());
                });
    }

}
