/*
 * Holds the navigation arguments for a shift card detail screen: a required, non-null shiftId
 * string and an openShiftOverride flag that defaults to false. Values live in an untyped HashMap
 * keyed by argument name. fromBundle validates a Bundle and fills the map, toBundle writes it
 * back, and Builder fills its own map and copies it into a new instance. equals, hashCode and
 * toString are all built from the two getters.
 */
package ai.zalmeza.employee.shift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewShiftCardDetailFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NewShiftCardDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private NewShiftCardDetailFragmentArgs(HashMap argumentsMap) {
        // Entries are copied, so later changes to the Builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NewShiftCardDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewShiftCardDetailFragmentArgs __result = new NewShiftCardDetailFragmentArgs();
        // Sets the class loader before reading values, so stored objects are resolved with this
        // app's classes.
        bundle.setClassLoader(NewShiftCardDetailFragmentArgs.class.getClassLoader());
        // A missing or null shiftId throws IllegalArgumentException, so a successfully built
        // instance always has one.
        if (bundle.containsKey("shiftId")) {
            String shiftId;
            shiftId = bundle.getString("shiftId");
            if (shiftId == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("shiftId", shiftId);
        } else {
            throw new IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("openShiftOverride")) {
            boolean openShiftOverride;
            openShiftOverride = bundle.getBoolean("openShiftOverride");
            __result.arguments.put("openShiftOverride", openShiftOverride);
        } else {
            // Storing the default keeps getOpenShiftOverride able to unbox a value after
            // fromBundle.
            __result.arguments.put("openShiftOverride", false);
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
        // The stored Boolean is unboxed, so the key must be present. With no entry, get returns
        // null and the cast throws NullPointerException; equals, hashCode and toString call this
        // getter too.
        return (boolean) arguments.get("openShiftOverride");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without a shiftId entry the key is left out, and fromBundle on the resulting Bundle
        // would then throw.
        if (arguments.containsKey("shiftId")) {
            String shiftId = (String) arguments.get("shiftId");
            __result.putString("shiftId", shiftId);
        }
        if (arguments.containsKey("openShiftOverride")) {
            boolean openShiftOverride = (boolean) arguments.get("openShiftOverride");
            __result.putBoolean("openShiftOverride", openShiftOverride);
        } else {
            // Writes the same false default that fromBundle assumes, so a round trip keeps the
            // flag's value.
            __result.putBoolean("openShiftOverride", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewShiftCardDetailFragmentArgs that = (NewShiftCardDetailFragmentArgs) object;
        // Key presence is compared before the values, so an instance that has a key and one that
        // lacks it are never equal.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes fields with multiplier 31 starting from 1; e.g. shiftId hash h and flag true give
        // 31 * (31 + h) + 1.
        result = 31 * result + (getShiftId() != null ? getShiftId().hashCode() : 0);
        result = 31 * result + (getOpenShiftOverride() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewShiftCardDetailFragmentArgs{"
                + "shiftId=" + getShiftId()
                + ", openShiftOverride=" + getOpenShiftOverride()
                + "}";
    }

    /**
     * Builds an instance by filling its own map; build copies that map, so one Builder can produce
     * several independent instances.
     */
    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(NewShiftCardDetailFragmentArgs original) {
            // Starts from a copy of another instance's values; changing the Builder leaves the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String shiftId) {
            if (shiftId == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shiftId", shiftId);
        }

        @NonNull
        public NewShiftCardDetailFragmentArgs build() {
            NewShiftCardDetailFragmentArgs result = new NewShiftCardDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setShiftId(@NonNull String shiftId) {
            if (shiftId == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shiftId", shiftId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setOpenShiftOverride(boolean openShiftOverride) {
            this.arguments.put("openShiftOverride", openShiftOverride);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getShiftId() {
            return (String) arguments.get("shiftId");
        }

        @SuppressWarnings("unchecked")
        public boolean getOpenShiftOverride() {
            // Unboxes like the outer getter, so it throws NullPointerException if
            // setOpenShiftOverride was never called on a Builder created from a shiftId.
            return (boolean) arguments.get("openShiftOverride");
        }
    }
}
