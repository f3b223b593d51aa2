/*
 * Carries the single navigation argument EXTRA_SCAN_MODE for the multiple-scan intro screen,
 * holding it in a HashMap under that key. Instances are read from a Bundle or a SavedStateHandle
 * or built with the Builder, and they are written back with toBundle or toSavedStateHandle. When
 * the key is absent, reading stores MULTIPLE and writing emits MULTIPLE. Both readers reject a
 * present but null value with IllegalArgumentException, and equals and hashCode go through the
 * same map.
 */
package com.belritra.demoapp.modes.multiscan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class MultipleIntroFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the typed getters cast on the way out.
   */
  private final HashMap arguments = new HashMap();

  private MultipleIntroFragmentArgs() {
  }

  /**
   * Copies the map, so later Builder setter calls cannot change an instance that is already built.
   */
  private MultipleIntroFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MultipleIntroFragmentArgs fromBundle(Bundle bundle) {
    MultipleIntroFragmentArgs __result = new MultipleIntroFragmentArgs();
    // Sets the class loader before any read so that custom types stored in the Bundle can be
    // resolved.
    bundle.setClassLoader(MultipleIntroFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE;
      // Checked against the class, not the value: if ScanMode.Type is neither Parcelable nor
      // Serializable, every read of a present key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        EXTRA_SCAN_MODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that exists but maps to null is an error, unlike a missing key, which falls back to
      // the default below.
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
    } else {
      // Absent key: the result still holds MULTIPLE, so getEXTRASCANMODE returns a value after
      // reading.
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultipleIntroFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MultipleIntroFragmentArgs __result = new MultipleIntroFragmentArgs();
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE;
      // SavedStateHandle returns stored objects directly, so no Parcelable or Serializable check
      // happens here; the generic get infers the type unchecked.
      EXTRA_SCAN_MODE = savedStateHandle.get("EXTRA_SCAN_MODE");
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","CheckResult"})
  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // Parcelable is tried before Serializable, checked against the class; a null value also
      // takes the putParcelable branch.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No key, as after Builder() with no setter call, so MULTIPLE is written as the default.
      __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
        __result.set("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.set("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MultipleIntroFragmentArgs that = (MultipleIntroFragmentArgs) object;
    // Key presence is compared before the value, so an instance holding MULTIPLE and one with no
    // key compare unequal.
    if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
      return false;
    }
    if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: result starts at 1, so the hash is 31 plus the scan mode's hash, or 31 when the
    // value is null.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultipleIntroFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + "}";
  }

  /**
   * Mutable counterpart that collects values in its own map; build() copies them into a new args
   * object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MultipleIntroFragmentArgs original) {
      // Copies the original's map, so edits through this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MultipleIntroFragmentArgs build() {
      MultipleIntroFragmentArgs result = new MultipleIntroFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRASCANMODE) {
      // @NonNull is not enforced at runtime, so this explicit check throws instead of storing
      // null.
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @SuppressWarnings({"unchecked","CheckResult"})
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }
  }
}
