/*
 * Builds the navigation action to the preferences screen, carrying a required scan mode.
 * actionGlobalPrefFragment creates an ActionGlobalPrefFragment. Its constructor and setter reject
 * null and store the value in a map under "EXTRA_SCAN_MODE". getArguments copies that value into a
 * Bundle for the navigation controller, and getActionId names the fixed action to follow.
 */
package com.belritra.demoapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphDirections {
  private NavGraphDirections() {
  }

  @NonNull
  public static ActionGlobalPrefFragment actionGlobalPrefFragment(
      @NonNull ScanMode.Type EXTRA_SCAN_MODE) {
    return new ActionGlobalPrefFragment(EXTRA_SCAN_MODE);
  }

  public static class ActionGlobalPrefFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor either stores the key or throws, so the key
     * is present in every instance that gets built.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalPrefFragment(@NonNull ScanMode.Type EXTRA_SCAN_MODE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
    }

    @NonNull
    public ActionGlobalPrefFragment setEXTRASCANMODE(@NonNull ScanMode.Type EXTRA_SCAN_MODE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
        // Picks the Bundle method from the declared type, not from the value. A Parcelable type
        // uses putParcelable. Enums are Serializable, so if ScanMode.Type is an enum it falls
        // through to putSerializable.
        if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          // Reached only when ScanMode.Type is neither Parcelable nor Serializable, so the
          // argument cannot be put in a Bundle.
          throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      @SuppressWarnings("unchecked")
      ActionGlobalPrefFragment that = (ActionGlobalPrefFragment) object;
      // Two actions are equal only when both hold the key, the scan modes are equal and the action
      // ids match. These are the same inputs hashCode uses.
      if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
        return false;
      }
      if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier combination. For a mode whose hash is h, the result is 31 * (31 +
      // h) + actionId. For example, h = 0 gives 961 + actionId.
      result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPrefFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant for every instance, so in practice equality depends only on the scan mode.
      return R.id.action_global_prefFragment;
    }
  }
}
