/*
 * Drives the account screen's time-off feature in Robolectric: it opens the request form, fills it
 * through its type sheet and date and time pickers, and saves it, then cancels a request through a
 * confirmation bottom sheet, checking both the on-screen list and the backend's leave records.
 * Each helper clicks a view, idles the main looper and then reads the dialog or sheet that the
 * click opened, so those steps must stay in that order. The counts expect a backend seeded with
 * two leaves. The h1400dp qualifier gives a tall screen, so the rows read by child index are laid
 * out.
 */
package ai.zalmeza.employee.profile;

import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.idle;
import static ai.zalmeza.employee.TestSupport.openAccount;
import static ai.zalmeza.employee.TestSupport.push;
import static ai.zalmeza.employee.TestSupport.shownTexts;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.notification.PushNotificationService;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Requesting time off from the account page and cancelling it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TimeOffTest {

  @Test
  public void anAllDayRequestAppearsInTheListAndCancellingRemovesIt() {
    RootActivity activity = openAccount();
    RecyclerView list = activity.findViewById(R.id.zr__timeOffList);
    // Picks the "Sick" type in the form's selection sheet; see openForm.
    TimeOffActivity form = openForm(activity, "Sick");
    form.binding.switchAllDay.setChecked(true);
    // The start date is 30 days after today, so it changes from run to run; the expected row text
    // below is built from the same value.
    LocalDate start = LocalDate.now().plusDays(30);
    pickDate(form.binding.etStartDate, start);
    pickDate(form.binding.etEndDate, start.plusDays(1));
    form.binding.btnSave.performClick();

    // The two seeded rows plus the new one make 3.
    waitUntil("the request in the list", () -> list.getAdapter().getItemCount() == 3);
    assertTrue(form.isFinishing());
    // Lets the list bind and lay out the new row before getChildAt(2) reads it.
    idle();
    View row = list.getChildAt(2);
    // LocalDate prints in ISO year-month-day form, and the row is expected to show type, status,
    // start, a dash, end and the cancel label, in that view order.
    assertEquals("[Sick, Pending, " + start + ", –, " + start.plusDays(1) + ", Cancel request]",
        shownTexts(row).toString());

    row.findViewById(R.id.tvDelete).performClick();
    idle();
    // The cancel tap opens its confirmation sheet as the first child fragment of the fragment that
    // holds the list, which is found from the list view itself.
    FragmentManager.findFragment(list).getChildFragmentManager().getFragments().get(0).requireView()
        .findViewById(R.id.bottom_dialog_positive_button).performClick();
    waitUntil("the list without it", () -> list.getAdapter().getItemCount() == 2);
    assertEquals(2, backend().state().leaves().size());
  }

  @Test
  public void confirmingCancelsTheTappedRequestEvenWhenTheListReloadedUnderTheSheet() {
    // Tapping the second row opens the sheet. Removing the backend's first leave and delivering a
    // push then reloads the list to one row under the open sheet. Confirming must cancel the
    // request that remains, leaving both the list and the backend empty.
    RootActivity activity = openAccount();
    RecyclerView list = activity.findViewById(R.id.zr__timeOffList);
    list.getChildAt(1).findViewById(R.id.tvDelete).performClick();
    idle();
    backend().state().leaves().remove(0);
    // A push of type "message" with an empty JSON object, delivered straight to the service, is
    // what triggers the reload.
    Robolectric.setupService(PushNotificationService.class)
        .onMessageReceived(push("message", "{}"));
    waitUntil("the reloaded list", () -> list.getAdapter().getItemCount() == 1);

    FragmentManager.findFragment(list).getChildFragmentManager().getFragments().get(0).requireView()
        .findViewById(R.id.bottom_dialog_positive_button).performClick();

    waitUntil("the empty list", () -> list.getAdapter().getItemCount() == 0);
    assertTrue(backend().state().leaves().isEmpty());
  }

  @Test
  public void anEndBeforeTheStartOrAnEmptyFieldIsRefused() {
    RootActivity activity = openAccount();
    TimeOffActivity form = openForm(activity, "Personal");
    // Saving the untouched form must show the empty-input message.
    form.binding.btnSave.performClick();
    idle();
    assertTrue(shownTexts(form.binding.btnSave.getRootView()).contains(form.getString(R.string.zr__invalid_empty_input)));

    // The all-day switch stays off here, so the form takes one date plus a start and an end time;
    // 17:00 to 9:00 ends before it starts.
    pickDate(form.binding.etDate, LocalDate.now().plusDays(3));
    pickTime(form.binding.etStartTime, 17);
    pickTime(form.binding.etEndTime, 9);
    form.binding.btnSave.performClick();
    idle();

    assertTrue(shownTexts(form.binding.btnSave.getRootView()).contains(form.getString(R.string.zr__invalid_time_input)));
    // The refused form stays open, and no third leave reaches the backend.
    assertFalse(form.isFinishing());
    assertEquals(2, backend().state().leaves().size());
  }

  /**
   * Robolectric only records the request button's start intent, so the form is built from that
   * intent here; setup() takes it through create, start and resume.
   */
  private static TimeOffActivity openForm(RootActivity activity, String type) {
    activity.findViewById(R.id.zr__requestNewButton).performClick();
    TimeOffActivity form = Robolectric.buildActivity(TimeOffActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    form.binding.etType.performClick();
    idle();
    // The type field opens a selection sheet as the form's first fragment.
    RecyclerView types = form.getSupportFragmentManager().getFragments().get(0).requireView()
        .findViewById(R.id.bottom_select_dialog_recyclerview);
    // Every row whose texts contain the type is tapped; with no match the type stays unset and
    // nothing fails here.
    for (int i = 0; i < types.getChildCount(); i++) {
      if (shownTexts(types.getChildAt(i)).contains(type)) {
        types.getChildAt(i).findViewById(R.id.dialogSelectItemButton).performClick();
      }
    }
    return form;
  }

  private static void pickDate(View field, LocalDate date) {
    field.performClick();
    // The latest dialog is the picker that the click just showed; any other dialog would fail the
    // cast.
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months run 0 to 11 while LocalDate's run 1 to 12, so March, value 3, is passed as
    // 2.
    dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    confirm(dialog);
  }

  private static void pickTime(View field, int hour) {
    field.performClick();
    TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // Minutes are always 0, so 17 sets 17:00.
    dialog.updateTime(hour, 0);
    confirm(dialog);
  }

  /** The dialog's OK; its listener runs from the main looper. */
  private static void confirm(AlertDialog dialog) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }
}
