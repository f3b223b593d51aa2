/*
 * Carries three navigation arguments (a scan mode, a required TEMPLATE_ID and an optional
 * ENTRY_ID) in one HashMap keyed by the argument names, and converts them to and from a Bundle or
 * a SavedStateHandle. Reading fills the optional keys with defaults (scan mode MULTIPLE, ENTRY_ID
 * -1) and throws when TEMPLATE_ID is absent, so an instance from fromBundle or
 * fromSavedStateHandle holds all three keys. Writing applies the same defaults to any key the map
 * lacks. The nested Builder starts from a template id or copies an instance's map, and build
 * copies its map into a new instance.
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

public class TemplateByManualEntryFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names as strings and values are a ScanMode.Type or boxed Longs; with the
   * raw type the getters cast on read, so a value of the wrong type only fails there.
   */
  private final HashMap arguments = new HashMap();

  private TemplateByManualEntryFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so a Builder that changes its own map
   * after build() does not alter this instance.
   */
  private TemplateByManualEntryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TemplateByManualEntryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TemplateByManualEntryFragmentArgs __result = new TemplateByManualEntryFragmentArgs();
    // The class loader is set before any read so that a Parcelable or Serializable ScanMode.Type
    // can be resolved when the bundle is unmarshalled.
    bundle.setClassLoader(TemplateByManualEntryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // This tests the class, not the value, so it has the same outcome on every call: either
      // every present scan mode is read or every one throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        // A key present with a null value is rejected, not replaced by the default; only an absent
        // key gets MULTIPLE.
        if (EXTRA_SCAN_MODE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    if (bundle.containsKey("TEMPLATE_ID")) {
      long TEMPLATE_ID;
      // getLong is reached only after containsKey, so the 0 that Bundle.getLong returns for a
      // missing key cannot stand in for an absent id here.
      TEMPLATE_ID = bundle.getLong("TEMPLATE_ID");
      __result.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    } else {
      // TEMPLATE_ID has no default, so a bundle without it yields no instance.
      throw new IllegalArgumentException("Required argument \"TEMPLATE_ID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ENTRY_ID")) {
      long ENTRY_ID;
      ENTRY_ID = bundle.getLong("ENTRY_ID");
      __result.arguments.put("ENTRY_ID", ENTRY_ID);
    } else {
      // The literal is -1L so it boxes to a Long; an Integer here would make the (long) cast in
      // getENTRYID throw ClassCastException.
      __result.arguments.put("ENTRY_ID", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TemplateByManualEntryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TemplateByManualEntryFragmentArgs __result = new TemplateByManualEntryFragmentArgs();
    // No class-loader or Parcelable/Serializable check is needed here, since the handle stores
    // objects and the assignment casts to ScanMode.Type.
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
    if (savedStateHandle.contains("TEMPLATE_ID")) {
      long TEMPLATE_ID;
      // Assigning the boxed result to a primitive long unboxes it, so a key present with a null
      // value throws NullPointerException here.
      TEMPLATE_ID = savedStateHandle.get("TEMPLATE_ID");
      __result.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    } else {
      throw new IllegalArgumentException("Required argument \"TEMPLATE_ID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ENTRY_ID")) {
      long ENTRY_ID;
      ENTRY_ID = savedStateHandle.get("ENTRY_ID");
      __result.arguments.put("ENTRY_ID", ENTRY_ID);
    } else {
      __result.arguments.put("ENTRY_ID", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    // Returns the raw map value; an instance from fromBundle or fromSavedStateHandle always has
    // one, as both store MULTIPLE when the key is absent.
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  public long getTEMPLATEID() {
    // The (long) cast unboxes the stored Long; a key missing from the map unboxes null and throws
    // NullPointerException.
    return (long) arguments.get("TEMPLATE_ID");
  }

  @SuppressWarnings("unchecked")
  public long getENTRYID() {
    return (long) arguments.get("ENTRY_ID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written from the map or, when absent, from the same defaults the readers use, so
    // fromBundle(toBundle()) gives equal arguments whenever TEMPLATE_ID is present.
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // Parcelable takes precedence when the type is both Parcelable and Serializable; a null
      // value goes through putParcelable because casting null never fails.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing scan mode is written as MULTIPLE, matching the default fromBundle applies.
      __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
    }
    // No else branch: TEMPLATE_ID has no default, so the bundle lacks the key whenever the map
    // does.
    if (arguments.containsKey("TEMPLATE_ID")) {
      long TEMPLATE_ID = (long) arguments.get("TEMPLATE_ID");
      __result.putLong("TEMPLATE_ID", TEMPLATE_ID);
    }
    if (arguments.containsKey("ENTRY_ID")) {
      long ENTRY_ID = (long) arguments.get("ENTRY_ID");
      __result.putLong("ENTRY_ID", ENTRY_ID);
    } else {
      __result.putLong("ENTRY_ID", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, using set in place of the typed put methods.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("TEMPLATE_ID")) {
      long TEMPLATE_ID = (long) arguments.get("TEMPLATE_ID");
      __result.set("TEMPLATE_ID", TEMPLATE_ID);
    }
    if (arguments.containsKey("ENTRY_ID")) {
      long ENTRY_ID = (long) arguments.get("ENTRY_ID");
      __result.set("ENTRY_ID", ENTRY_ID);
    } else {
      __result.set("ENTRY_ID", -1L);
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
    TemplateByManualEntryFragmentArgs that = (TemplateByManualEntryFragmentArgs) object;
    // For each argument, key presence is compared before the value, so two instances are equal
    // only if they hold the same keys.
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
    if (arguments.containsKey("ENTRY_ID") != that.arguments.containsKey("ENTRY_ID")) {
      return false;
    }
    if (getENTRYID() != that.getENTRYID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    // Each 64-bit id is folded to 32 bits by XOR of its high and low halves. Example: with
    // scan-mode hash h, TEMPLATE_ID 5 and ENTRY_ID -1, the steps give 31 + h, then 966 + 31h, then
    // 29946 + 961h, because -1 folds to 0.
    result = 31 * result + (int) (getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
    result = 31 * result + (int) (getENTRYID() ^ (getENTRYID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TemplateByManualEntryFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + ", TEMPLATEID=" + getTEMPLATEID()
        + ", ENTRYID=" + getENTRYID()
        + "}";
  }

  /**
   * Collects arguments in its own map; build() copies that map, so one builder can produce several
   * instances and later setter calls leave earlier ones unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TemplateByManualEntryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long TEMPLATE_ID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    }

    @NonNull
    public TemplateByManualEntryFragmentArgs build() {
      TemplateByManualEntryFragmentArgs result = new TemplateByManualEntryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRA_SCAN_MODE) {
      // Annotations such as @NonNull are not enforced at run time, so a null is checked
      // explicitly.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setENTRYID(long ENTRY_ID) {
      this.arguments.put("ENTRY_ID", ENTRY_ID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings("unchecked")
    public long getTEMPLATEID() {
      // These getters apply no defaults: after Builder(long) alone, only TEMPLATE_ID has a value
      // in the map.
      return (long) arguments.get("TEMPLATE_ID");
    }

    @SuppressWarnings("unchecked")
    public long getENTRYID() {
      return (long) arguments.get("ENTRY_ID");
    }
  }
}
