/*
 * Carries the label scanning screen's single navigation argument, a ScanMode.Type under the key
 * EXTRA_SCAN_MODE, in a raw HashMap. Instances come from fromBundle or fromSavedStateHandle when
 * arguments are read, or from Builder when they are made; toBundle and toSavedStateHandle write
 * them back out. A missing key is read as the default LABEL_SCANNING, and an explicit null throws
 * IllegalArgumentException. Only an instance built from an empty Builder holds no entry.
 */
package com.belritra.demoapp.modes.labelscan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class LabelScanFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LabelScanFragmentArgs() {
  }

  private LabelScanFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  public static LabelScanFragmentArgs fromBundle(Bundle bundle) {
    LabelScanFragmentArgs __result = new LabelScanFragmentArgs();
    // The class loader is set before anything is read so that the stored value can be resolved
    // when the bundle is unparcelled.
    bundle.setClassLoader(LabelScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type eXTRASCANMODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        if (eXTRASCANMODE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", eXTRASCANMODE);
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A bundle without the key yields LABEL_SCANNING, so a caller that passes no arguments still
      // gets a mode.
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.LABEL_SCANNING);
    }
    return __result;
  }

  public static LabelScanFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LabelScanFragmentArgs __result = new LabelScanFragmentArgs();
    // contains is true even when the key maps to null, and that case then fails at the null check
    // below.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type eXTRASCANMODE = savedStateHandle.get("EXTRA_SCAN_MODE");
      if (eXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", eXTRASCANMODE);
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.LABEL_SCANNING);
    }
    return __result;
  }

  /**
   * Returns null only for an instance built from an empty Builder; both readers always store a
   * value.
   */
  public ScanMode.Type getEXTRASCANMODE() {
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type eXTRASCANMODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // When the value is null, this first branch is taken whatever the type is, so a null mapping
      // is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || eXTRASCANMODE == null) {
        __outBundle.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(eXTRASCANMODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __outBundle.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(eXTRASCANMODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing entry, which only an empty Builder produces, is written as LABEL_SCANNING, so a
      // round trip through fromBundle gives back the default rather than null.
      __outBundle.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.LABEL_SCANNING);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type eXTRASCANMODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || eXTRASCANMODE == null) {
        __outSavedStateHandle.set("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(eXTRASCANMODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __outSavedStateHandle.set("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(eXTRASCANMODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outSavedStateHandle.set("EXTRA_SCAN_MODE", ScanMode.Type.LABEL_SCANNING);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LabelScanFragmentArgs that = (LabelScanFragmentArgs) object;
    // An empty instance and one that holds a mode are unequal here, before their values are
    // compared.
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
    // The hash depends only on the mode: 31 plus the mode's hash, or 31 when there is none, which
    // stays consistent with equals.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LabelScanFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + "}";
  }

  /**
   * Builds argument sets for navigating to the screen; the copying constructor starts from an
   * existing instance's map so single values can be changed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LabelScanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public LabelScanFragmentArgs build() {
      // The new instance copies the map, so later setter calls on this builder do not alter
      // instances already built.
      LabelScanFragmentArgs result = new LabelScanFragmentArgs(arguments);
      return result;
    }

    public Builder setEXTRASCANMODE(ScanMode.Type eXTRASCANMODE) {
      // Null is rejected here, as in the readers; leaving the setter uncalled instead makes
      // toBundle and toSavedStateHandle write the LABEL_SCANNING default.
      if (eXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", eXTRASCANMODE);
      return this;
    }

    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }
  }
}
