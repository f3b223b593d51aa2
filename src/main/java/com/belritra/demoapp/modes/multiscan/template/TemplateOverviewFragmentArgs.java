/*
 * Holds the template overview screen's navigation arguments in a string-keyed map and converts
 * them to and from a Bundle or a SavedStateHandle. EXTRA_SCAN_MODE is optional and falls back to
 * Type.MULTIPLE when absent, while TEMPLATE_ID is required: both readers throw
 * IllegalArgumentException without it. The Builder either copies an existing instance or starts
 * from a template id, lets callers change either value, and build() copies its map into a new
 * instance. equals and hashCode compare both values through the getters.
 */
package com.belritra.demoapp.modes.multiscan.template;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode.Type;

import java.io.Serializable;
import java.util.HashMap;

public class TemplateOverviewFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "EXTRA_SCAN_MODE" and "TEMPLATE_ID"; because the map is raw, the
   * getters cast values back, and a value of the wrong type would fail there.
   */
  private final HashMap arguments = new HashMap();

  private TemplateOverviewFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance it already
   * built.
   */
  private TemplateOverviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TemplateOverviewFragmentArgs fromBundle(Bundle bundle) {
    TemplateOverviewFragmentArgs __result = new TemplateOverviewFragmentArgs();
    // The class loader must be set before get() so that app-defined Parcelable or Serializable
    // values can be rebuilt from the Bundle.
    bundle.setClassLoader(TemplateOverviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      if (Parcelable.class.isAssignableFrom(Type.class) || Serializable.class.isAssignableFrom(Type.class)) {
        // A stored value of another class would throw ClassCastException at this cast.
        Type extraScanMode = (Type) bundle.get("EXTRA_SCAN_MODE");
        if (extraScanMode == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", extraScanMode);
      } else {
        throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key gets the default, but a key present with a null value throws above instead.
      __result.arguments.put("EXTRA_SCAN_MODE", Type.MULTIPLE);
    }
    if (bundle.containsKey("TEMPLATE_ID")) {
      long templateID;
      // Bundle.getLong returns 0 if the key maps to something that is not a long.
      templateID = bundle.getLong("TEMPLATE_ID");
      __result.arguments.put("TEMPLATE_ID", templateID);
    } else {
      throw new IllegalArgumentException("Required argument \"TEMPLATE_ID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TemplateOverviewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TemplateOverviewFragmentArgs __result = new TemplateOverviewFragmentArgs();
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      Type extraScanMode;
      extraScanMode = (Type) savedStateHandle.get("EXTRA_SCAN_MODE");
      if (extraScanMode == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", extraScanMode);
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", Type.MULTIPLE);
    }
    if (savedStateHandle.contains("TEMPLATE_ID")) {
      long templateID;
      // The Object returned by get() is unboxed into a primitive, so a stored null throws
      // NullPointerException here.
      templateID = savedStateHandle.get("TEMPLATE_ID");
      __result.arguments.put("TEMPLATE_ID", templateID);
    } else {
      throw new IllegalArgumentException("Required argument \"TEMPLATE_ID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Type getEXTRASCANMODE() {
    // Returns null for args built from Builder(long) without setEXTRASCANMODE, because only the
    // two readers fill in the MULTIPLE default.
    return (Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  public long getTEMPLATEID() {
    return (long) arguments.get("TEMPLATE_ID");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      Type extraScanMode = (Type) arguments.get("EXTRA_SCAN_MODE");
      // A null value takes the Parcelable branch because Class.cast accepts null; otherwise the
      // first interface Type implements decides which put method is used.
      if (Parcelable.class.isAssignableFrom(Type.class) || extraScanMode == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(extraScanMode));
      } else if (Serializable.class.isAssignableFrom(Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(extraScanMode));
      } else {
        throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing scan mode is written as MULTIPLE, so reading this Bundle back with fromBundle
      // gives the same default.
      __result.putSerializable("EXTRA_SCAN_MODE", Type.MULTIPLE);
    }
    // Instances made by the readers or the Builder always carry TEMPLATE_ID, since every one of
    // those paths puts it.
    if (arguments.containsKey("TEMPLATE_ID")) {
      long templateID = (long) arguments.get("TEMPLATE_ID");
      __result.putLong("TEMPLATE_ID", templateID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      Type extraScanMode = (Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(Type.class) || extraScanMode == null) {
        // set() stores the object as given; the cast only checks its type.
        __result.set("EXTRA_SCAN_MODE", Parcelable.class.cast(extraScanMode));
      } else if (Serializable.class.isAssignableFrom(Type.class)) {
        __result.set("EXTRA_SCAN_MODE", Serializable.class.cast(extraScanMode));
      } else {
        throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("EXTRA_SCAN_MODE", Type.MULTIPLE);
    }
    if (arguments.containsKey("TEMPLATE_ID")) {
      long templateID = (long) arguments.get("TEMPLATE_ID");
      __result.set("TEMPLATE_ID", templateID);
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
    TemplateOverviewFragmentArgs that = (TemplateOverviewFragmentArgs) object;
    // Key presence is compared first, so an instance lacking EXTRA_SCAN_MODE never equals one that
    // has it, even though both getters could return null.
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
    // Same folding as Long.hashCode: the high 32 bits are XORed into the low ones. For example,
    // 4294967297 (2^32+1) gives 0x100000000, whose low int is 0, so this id adds nothing.
    result = 31 * result + (int)(getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TemplateOverviewFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + ", TEMPLATEID=" + getTEMPLATEID()
        + "}";
  }

  /**
   * Collects argument values in its own map; build() copies them, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TemplateOverviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds only TEMPLATE_ID and leaves EXTRA_SCAN_MODE absent until setEXTRASCANMODE is called.
     */
    @SuppressWarnings("unchecked")
    public Builder(long TEMPLATEID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATEID);
    }

    @NonNull
    public TemplateOverviewFragmentArgs build() {
      TemplateOverviewFragmentArgs result = new TemplateOverviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEXTRASCANMODE(@NonNull Type EXTRASCANMODE) {
      // @NonNull is only an annotation, so null is rejected here at run time.
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @NonNull
    public Builder setTEMPLATEID(long TEMPLATEID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATEID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Type getEXTRASCANMODE() {
      // Returns null if the Builder was started from a template id and no scan mode has been set
      // yet.
      return (Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings("unchecked")
    public long getTEMPLATEID() {
      return (long) arguments.get("TEMPLATE_ID");
    }
  }
}
