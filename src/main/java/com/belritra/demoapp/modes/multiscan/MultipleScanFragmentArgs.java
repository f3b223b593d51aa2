/*
 * Carries the multiple-scan screen's two navigation arguments, a scan mode and a template id, in
 * one string-keyed map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle
 * and fromSavedStateHandle read them, using ScanMode.Type.MULTIPLE when the mode is absent and
 * throwing when the template id is absent. toBundle and toSavedStateHandle write them back under
 * the same keys. The nested Builder copies the map in and out, so callers can start from a
 * template id or from an existing instance and then change either value.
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

public class MultipleScanFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private MultipleScanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MultipleScanFragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so later changes to a Builder's map do not reach this instance; the
    // copy is shallow.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultipleScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultipleScanFragmentArgs __result = new MultipleScanFragmentArgs();
    // Setting the class loader before get lets the bundle unmarshal a value of the app's own
    // ScanMode.Type class.
    bundle.setClassLoader(MultipleScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // This check depends only on how ScanMode.Type is declared, so it gives the same outcome for
      // every bundle. A present key holding null is rejected below rather than falling back to the
      // default.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class)
          || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        if (EXTRA_SCAN_MODE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent mode falls back to MULTIPLE, so a bundle holding only TEMPLATE_ID 42 yields mode
      // MULTIPLE and id 42.
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    // The template id has no default, so a bundle without it throws instead of producing an
    // instance.
    if (bundle.containsKey("TEMPLATE_ID")) {
      long TEMPLATE_ID = bundle.getLong("TEMPLATE_ID");
      __result.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    } else {
      throw new IllegalArgumentException("Required argument \"TEMPLATE_ID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultipleScanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MultipleScanFragmentArgs __result = new MultipleScanFragmentArgs();
    // Follows the same rules as fromBundle but reads from a SavedStateHandle, which needs no class
    // loader step.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = savedStateHandle.get("EXTRA_SCAN_MODE");
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    if (savedStateHandle.contains("TEMPLATE_ID")) {
      long TEMPLATE_ID = savedStateHandle.get("TEMPLATE_ID");
      __result.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    } else {
      throw new IllegalArgumentException("Required argument \"TEMPLATE_ID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    // Returns null if the map lacks the key, as for an instance built from Builder(long) without
    // setEXTRASCANMODE.
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  public long getTEMPLATEID() {
    // Unboxes the stored Long. Every construction path in this class puts TEMPLATE_ID, so the key
    // is present.
    return (long) arguments.get("TEMPLATE_ID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // A null value takes the Parcelable branch, where casting null succeeds. Otherwise the
      // declared type of ScanMode.Type picks putParcelable or putSerializable.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no mode in the map the default MULTIPLE is written, so reading this bundle back gives
      // an instance that does hold the mode key.
      __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    if (arguments.containsKey("TEMPLATE_ID")) {
      long TEMPLATE_ID = (long) arguments.get("TEMPLATE_ID");
      __result.putLong("TEMPLATE_ID", TEMPLATE_ID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing the same keys and the same default into a new SavedStateHandle.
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
    if (arguments.containsKey("TEMPLATE_ID")) {
      long TEMPLATE_ID = (long) arguments.get("TEMPLATE_ID");
      __result.set("TEMPLATE_ID", TEMPLATE_ID);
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
    MultipleScanFragmentArgs that = (MultipleScanFragmentArgs) object;
    // Key presence is compared first. An instance lacking the mode key therefore never equals one
    // holding MULTIPLE, even though toBundle writes the same contents for both.
    if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
      return false;
    }
    if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
      return false;
    }
    if (arguments.containsKey("TEMPLATE_ID") != that.arguments.containsKey("TEMPLATE_ID")) {
      return false;
    }
    if (getTEMPLATEID() != that.getTEMPLATEID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XORing its halves. For id 0x100000002, the high half 1
    // and the low half 2 give 3.
    result = 31 * result + (int)(getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MultipleScanFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + ", TEMPLATEID=" + getTEMPLATEID()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MultipleScanFragmentArgs original) {
      // Copies the original's map so that setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long TEMPLATE_ID) {
      // Starts with only the required template id. The mode stays unset unless setEXTRASCANMODE is
      // called, and toBundle then writes MULTIPLE.
      this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    }

    @NonNull
    public MultipleScanFragmentArgs build() {
      // The constructor copies the map, so this builder can still be changed and reused after
      // build.
      MultipleScanFragmentArgs result = new MultipleScanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRA_SCAN_MODE) {
      // Null is rejected at runtime as well as by the annotation, which keeps a null mode out of
      // the map.
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTEMPLATEID(long TEMPLATE_ID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
      return this;
    }

    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings("unchecked")
    public long getTEMPLATEID() {
      // Unboxes the Long; both Builder constructors leave TEMPLATE_ID in the map.
      return (long) arguments.get("TEMPLATE_ID");
    }
  }
}
