/*
 * Exercises the shift detail screen in Robolectric. Each test signs in as Ann and opens the screen
 * for one seeded backend shift by key. It then drives the screen's buttons, confirmation sheets,
 * job picker, PIN prompt and text editor, and checks both the screen and the State.Shift object
 * the backend changed. open sets the activity and detail fields that confirm, saveText, type and
 * shown read, so it must run first in each test. The device location comes from standAt, and
 * ongoing rewrites a seeded shift before open so that the screen loads it mid-shift.
 */
package ai.zalmeza.employee.shift;

import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.idle;
import static ai.zalmeza.employee.TestSupport.sheet;
import static ai.zalmeza.employee.TestSupport.shownTexts;
import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.standAt;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.zalmeza.employee.MainFragmentDirections;
import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.TestSupport;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shift detail screen, opened as dashboard and calendar rows open it, signed in as Ann, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftDetailTest {

  /**
   * Both fields are set by open and stay null until then.
   */
  private RootActivity activity;
  private NewShiftCardDetailFragment detail;

  @Test
  public void checkInWithThePinInsideTheGeofenceStartsTheShiftOnTheChosenJob() {
    State.Shift shift = open("ann-today", false);
    // Puts the device at the point this test treats as inside the geofence.
    standAt(40.7128, -74.0060, true);

    detail.binding.newShiftDetailCheckInButton.performClick();
    // The check-in tap opens a job picker sheet; the assertions below expect its first row to be
    // the job whose code id is j-bar.
    waitUntil("the job picker", () -> sheet(detail) != null);
    RecyclerView jobs = sheet(detail).requireView().findViewById(R.id.bottom_select_dialog_recyclerview);
    jobs.getChildAt(0).findViewById(R.id.dialogSelectItemButton).performClick();
    confirm();

    waitUntil("the ongoing shift", () -> type().equals("Ongoing shift"));
    assertEquals("ONGOING", shift.status);
    assertEquals("j-bar", shift.jobs.get(0).jobCodeId);
    assertTrue(detail.binding.newShiftDetailCheckOutButton.isShown());
    View jobCodes = detail.binding.newShiftCardJobsField;
    // Scrolls the job codes field fully on screen at once, so its text can be read as shown.
    jobCodes.requestRectangleOnScreen(new Rect(0, 0, jobCodes.getWidth(), jobCodes.getHeight()), true);
    idle();
    assertTrue(shownTexts(jobCodes).contains("Bar (BAR)"));
  }

  @Test
  public void checkInIsRefusedOutsideTheGeofenceAndWithAWrongPin() {
    State.Shift shift = open("ann-today", false);
    // This point is about 2 km north-east of the check-in point (0.0172° of latitude and 0.016° of
    // longitude away), so check-in is refused before any job picker opens.
    standAt(40.7300, -73.9900, true);
    detail.binding.newShiftDetailCheckInButton.performClick();
    waitUntil("the location message", () -> shown("You are not in the right location. D:"));
    assertNull(sheet(detail));

    // This point is only about 14 m from the first one and is taken as inside the geofence, so
    // this time the PIN check is reached.
    standAt(40.7129, -74.0061, true);
    // With the stored PIN cleared, check-in asks for a PIN in an appcompat AlertDialog.
    TestSupport.app().component().sessionStore().setPin(null);
    detail.binding.newShiftDetailCheckInButton.performClick();
    waitUntil("the PIN prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) prompt.getCurrentFocus()).setText("0000");
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    waitUntil("the refusal", () -> shown("Incorrect PIN"));
    // The refused check-in leaves the shift upcoming, both in the backend and on screen.
    assertEquals("UPCOMING", shift.status);
    assertEquals("Upcoming shift", type());
  }

  @Test
  public void aBreakStartsAndEnds() {
    // ongoing rewrites the seeded shift before open, so the screen loads it as already clocked in.
    State.Shift shift = open(ongoing("ann-today"), false);
    standAt(40.7128, -74.0060, true);

    detail.binding.newShiftDetailStartBreakButton.performClick();
    confirm();
    waitUntil("the break", () -> detail.binding.newShiftDetailEndBreakButton.isShown());
    // A running break has no end yet.
    assertNull(shift.breaks.get(0).end);

    detail.binding.newShiftDetailEndBreakButton.performClick();
    confirm();
    waitUntil("the end of the break", () -> detail.binding.newShiftDetailStartBreakButton.isShown());
    assertNotNull(shift.breaks.get(0).end);
    assertTrue(detail.binding.newShiftCardBreaksField.isShown());
  }

  @Test
  public void checkOutCompletesTheShift() {
    State.Shift shift = open(ongoing("ann-today"), false);
    standAt(40.7128, -74.0060, true);

    detail.binding.newShiftDetailCheckOutButton.performClick();
    confirm();

    waitUntil("the completed shift", () -> type().equals("Completed shift"));
    assertEquals("COMPLETED", shift.status);
    // A completed shift shows no bottom action buttons.
    assertFalse(detail.binding.newShiftCardBottomActions.isShown());
  }

  @Test
  public void aTaskIsCheckedAndUnchecked() {
    State.Shift shift = open(ongoing("ann-today"), false);
    TextView count = detail.binding.newShiftCardTasksCountTextview;

    detail.binding.newShiftCardTasksRecyclerView.getChildAt(0).performClick();
    confirm();
    // Tapping the first task and confirming completes it. The counter reads done over total, so
    // 1/2 with two seeded tasks, and both the shift and the counter must agree before the wait
    // ends.
    waitUntil("the checked task", () -> shift.tasks.get(0).completed && text(count).equals("1/2"));

    detail.binding.newShiftCardTasksRecyclerView.getChildAt(0).performClick();
    confirm();
    waitUntil("the unchecked task", () -> !shift.tasks.get(0).completed && text(count).equals("0/2"));
  }

  @Test
  public void aTextCustomFieldIsSavedAndShown() {
    State.Shift shift = open("ann-today", false);

    // The first custom field's edit button opens the text editor that saveText fills.
    detail.binding.newShiftCardCustomField.getChildAt(0).findViewById(R.id.customFieldEditButton).performClick();
    saveText("250.00");

    waitUntil("the saved value", () -> "250.00".equals(shift.customFields.get(0).value));
    // Lets the row rebind with the saved value before it is read.
    idle();
    View row = detail.binding.newShiftCardCustomField.getChildAt(0);
    assertEquals("250.00", text(row.findViewById(R.id.customFieldDescription)));
  }

  @Test
  public void aShiftIsReleasedThenTakenBack() {
    // Release and undo are exercised on tomorrow's shift.
    State.Shift shift = open("ann-tomorrow", false);

    detail.binding.newShiftDetailReleaseButton.performClick();
    confirm();
    waitUntil("the release", () -> detail.binding.newShiftDetailUndoReleaseButton.isShown());
    assertTrue(shift.released);

    detail.binding.newShiftDetailUndoReleaseButton.performClick();
    confirm();
    waitUntil("the undo", () -> detail.binding.newShiftDetailReleaseButton.isShown());
    assertFalse(shift.released);
  }

  @Test
  public void anOpenShiftIsClaimedWithNotes() {
    // The open-shift override makes the screen treat the shift as open, which it labels "Open
    // shift".
    State.Shift shift = open("open-today", true);
    assertEquals("Open shift", type());

    detail.binding.newShiftDetailClaimButton.performClick();
    waitUntil("the claim sheet", () -> sheet(detail) != null);
    // The claim sheet's neutral button opens the same editor fragment that custom fields use, here
    // for the claim notes.
    sheet(detail).requireView().findViewById(R.id.bottom_dialog_neutral_button).performClick();
    saveText("Happy to help");

    waitUntil("the claimed shift", () -> type().equals("Upcoming shift"));
    // Claiming assigns the shift to Ann's user id.
    assertEquals("u-ann", shift.userId);
    assertEquals("Happy to help", shift.claimNotes);
  }

  /** Makes the seeded shift Ann's ongoing one. */
  private static String ongoing(String key) {
    // Sets the status and a clock-in time of now, in epoch seconds, on the backend's own object;
    // returning the key lets the call sit inside open(...).
    State.Shift shift = backend().state().shift(key);
    shift.status = "ONGOING";
    shift.clockIn = Instant.now().getEpochSecond();
    return key;
  }

  private State.Shift open(String key, boolean openShift) {
    // Signing in before startApp makes the app start with Ann's session.
    signIn("+12015550123", "ann-pass-1");
    activity = startApp();
    State.Shift shift = backend().state().shift(key);
    // The generated navigation action carries the shift id and the open-shift flag.
    MainFragmentDirections.MainToNewShiftDetail action = MainFragmentDirections.mainToNewShiftDetail(shift.id);
    action.setOpenShiftOverride(openShift);
    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action);
    idle();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // The NavHost's primary navigation fragment is the destination just shown.
    detail = (NewShiftCardDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    // The outside background turning visible marks the shift as loaded.
    waitUntil("the shift", () -> detail.binding.newShiftCardOutsideBackground.getVisibility() == View.VISIBLE);
    return shift;
  }

  /** Types into the text editor just opened and saves. */
  private void saveText(String value) {
    // Lets the editor fragment attach; the loop keeps the last CustomFieldEditorFragment among the
    // detail's children.
    idle();
    View editor = null;
    for (Fragment f : detail.getChildFragmentManager().getFragments()) {
      editor = f instanceof CustomFieldEditorFragment ? f.getView() : editor;
    }
    assertNotNull("no editor", editor);
    ((EditText) editor.findViewById(R.id.customFieldStringInputArea)).setText(value);
    editor.findViewById(R.id.customFieldSaveStringButton).performClick();
  }

  /** Waits for a confirmation sheet and confirms. */
  private void confirm() {
    // The sheet can exist before its positive button is shown, so the wait covers both.
    waitUntil("the confirmation", () -> sheet(detail) != null && sheet(detail).requireView().findViewById(R.id.bottom_dialog_positive_button).isShown());
    sheet(detail).requireView().findViewById(R.id.bottom_dialog_positive_button).performClick();
    idle();
  }

  private String type() {
    return text(detail.binding.newShiftCardTypeTextview);
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  /**
   * Matches by prefix over every text in the window, so a message only needs to begin with the
   * given words.
   */
  private boolean shown(String start) {
    return shownTexts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(start));
  }
}
