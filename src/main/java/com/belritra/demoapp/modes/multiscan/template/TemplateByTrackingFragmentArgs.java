/*
 * Carries a single optional navigation argument, the scan mode, in a HashMap keyed by its name,
 * and converts it to and from a Bundle or a SavedStateHandle. Reading substitutes
 * ScanMode.Type.MULTIPLE when the key is absent and throws when it is present with a null value,
 * and writing applies the same MULTIPLE default to a map without the key. The Builder starts empty
 * or from an existing instance, and build copies its map into a new instance.
 */
package com.belritra.demoapp.modes.multiscan.template;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class TemplateByTrackingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TemplateByTrackingFragmentArgs() {
  }

  private TemplateByTrackingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TemplateByTrackingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TemplateByTrackingFragmentArgs __result = new TemplateByTrackingFragmentArgs();
    // Set before reading so that a Parcelable or Serializable ScanMode.Type can be resolved when
    // the bundle is unmarshalled.
    bundle.setClassLoader(TemplateByTrackingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // A test on the class, not the value, with the same outcome on every call.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        // Only an absent key gets the default; a present null is rejected.
        if (EXTRA_SCAN_MODE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent key: the scan mode defaults to MULTIPLE.
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TemplateByTrackingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TemplateByTrackingFragmentArgs __result = new TemplateByTrackingFragmentArgs();
    // The handle stores objects directly, so unlike fromBundle no class-loader or interface check
    // precedes the read.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    // Returns the raw map value; the MULTIPLE default is applied only when reading or writing, so
    // an instance built from an empty Builder has no value here even though toBundle still writes
    // MULTIPLE.
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // Parcelable takes precedence over Serializable; a null value goes through putParcelable
      // because casting null never fails.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A map without the key is written as MULTIPLE, the same default fromBundle uses.
      __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, using set instead of the typed put methods.
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
        __result.set("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.set("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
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
    TemplateByTrackingFragmentArgs that = (TemplateByTrackingFragmentArgs) object;
    // Key presence is compared before the value, so an instance holding the key differs from one
    // that lacks it.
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
    // With one field the hash is 31 + h for scan-mode hash h, or 31 when there is no scan mode.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TemplateByTrackingFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TemplateByTrackingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * No required argument exists, since the scan mode has a default.
     */
    public Builder() {
    }

    @NonNull
    public TemplateByTrackingFragmentArgs build() {
      TemplateByTrackingFragmentArgs result = new TemplateByTrackingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRA_SCAN_MODE) {
      // Annotations are not enforced at run time, so null is checked explicitly.
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }
  }
}
