/*
 * Builds the navigation actions that lead away from the main screen to three destinations. Two of
 * them carry no arguments and are plain ActionOnlyNavDirections. The third, MainToNewShiftDetail,
 * carries a shift id and an optional open-shift override flag. Its arguments stay in a HashMap
 * until getArguments copies them into a Bundle, and that is where an unset flag gets its false
 * default. Both constructors are private, so instances come only from the static factory methods.
 */
package ai.zalmeza.employee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MainFragmentDirections {
  /**
   * Kept private so the class is used only through its static factory methods.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainToTimePreferences() {
    return new ActionOnlyNavDirections(R.id.main_to_timePreferences);
  }

  @NonNull
  public static NavDirections mainToLanding() {
    return new ActionOnlyNavDirections(R.id.main_to_landing);
  }

  /**
   * A shift id is required here, and the override flag starts unset. Callers add the flag by
   * chaining setOpenShiftOverride on the returned object.
   */
  @NonNull
  public static MainFragmentDirections.MainToNewShiftDetail mainToNewShiftDetail(
      @NonNull String shiftId) {
    return new MainFragmentDirections.MainToNewShiftDetail(shiftId);
  }

  public static class MainToNewShiftDetail implements NavDirections {
    /**
     * Holds only the arguments that were actually set, so the presence of a key tells an unset
     * flag apart from one set to false. Both equals and getArguments rely on that difference.
     */
    private final HashMap arguments = new HashMap();

    private MainToNewShiftDetail(@NonNull String shiftId) {
      // The NonNull annotation does not stop a null at runtime, so this check rejects it
      // explicitly with an IllegalArgumentException.
      if (shiftId == null) {
        throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shiftId", shiftId);
    }

    @NonNull
    public MainFragmentDirections.MainToNewShiftDetail setShiftId(@NonNull String shiftId) {
      if (shiftId == null) {
        throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shiftId", shiftId);
      return this;
    }

    @NonNull
    public MainFragmentDirections.MainToNewShiftDetail setOpenShiftOverride(boolean openShiftOverride) {
      // The primitive is autoboxed to Boolean for the raw map, and the later casts unbox it again.
      this.arguments.put("openShiftOverride", openShiftOverride);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shiftId")) {
        String shiftId = (String) arguments.get("shiftId");
        __result.putString("shiftId", shiftId);
      }
      if (arguments.containsKey("openShiftOverride")) {
        boolean openShiftOverride = (boolean) arguments.get("openShiftOverride");
        __result.putBoolean("openShiftOverride", openShiftOverride);
      } else {
        // The Bundle always carries openShiftOverride. For example, mainToNewShiftDetail("42")
        // with no setter call yields shiftId "42" and openShiftOverride false.
        __result.putBoolean("openShiftOverride", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShiftId() {
      return (String) arguments.get("shiftId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenShiftOverride() {
      return (boolean) arguments.get("openShiftOverride");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MainFragmentDirections.MainToNewShiftDetail that = (MainFragmentDirections.MainToNewShiftDetail) object;
      // Two directions are equal only if they set the same keys, hold equal shift ids and flag
      // values, and share the action id.
      if (arguments.containsKey("shiftId") != that.arguments.containsKey("shiftId")) {
        return false;
      }
      if (getShiftId() != null ? !getShiftId().equals(that.getShiftId()) : that.getShiftId() != null) {
        return false;
      }
      if (arguments.containsKey("openShiftOverride") != that.arguments.containsKey("openShiftOverride")) {
        return false;
      }
      if (getOpenShiftOverride() != that.getOpenShiftOverride()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the shift id, the flag and the action id with the multiplier 31, using the same
      // fields that equals compares.
      int result = 1;
      result = 31 * result + (getShiftId() != null ? getShiftId().hashCode() : 0);
      result = 31 * result + (getOpenShiftOverride() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MainToNewShiftDetail(actionId=" + getActionId() + "){"
          + "shiftId=" + getShiftId()
          + ", openShiftOverride=" + getOpenShiftOverride()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance returns this same id, which is why the id is not stored in the argument
      // map.
      return R.id.main_to_newShiftDetail;
    }
  }
}
