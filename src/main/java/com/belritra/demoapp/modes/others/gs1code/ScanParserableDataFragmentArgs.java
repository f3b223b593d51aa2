/*
 * Holds the fragment's two required navigation arguments, a scan mode and a title, in one map
 * keyed by their bundle names, and converts them to and from a Bundle or a SavedStateHandle. The
 * two static readers check that each key is present and non-null before storing it. The Builder
 * checks for null on each set. Because every construction path goes through one of these, every
 * instance carries both keys. When writing out, the scan mode is stored as Parcelable or
 * Serializable, chosen by checking Type's interfaces at run time, and equals and hashCode compare
 * both values.
 */
package com.belritra.demoapp.modes.others.gs1code;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode.Type;

import java.io.Serializable;
import java.util.HashMap;

public class ScanParserableDataFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "EXTRA_SCAN_MODE" and "EXTRA_TITLE"; because it is untyped, every getter
   * casts the value it reads.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ScanParserableDataFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScanParserableDataFragmentArgs(@NonNull HashMap hashMap) {
    // Builder.build passes its own live map; putAll copies the entries, so later setter calls on
    // that Builder don't change an instance it already built.
    this.arguments.putAll(hashMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanParserableDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanParserableDataFragmentArgs __result = new ScanParserableDataFragmentArgs();
    // The bundle needs the app's class loader before reading, otherwise unparcelling or
    // deserializing a Type value could fail to find the class.
    bundle.setClassLoader(ScanParserableDataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // An enum Type passes here because every Java enum implements Serializable.
      if (Parcelable.class.isAssignableFrom(Type.class) || Serializable.class.isAssignableFrom(Type.class)) {
        Type EXTRASCANMODE;
        // The cast throws ClassCastException if the key holds a value of another class.
        EXTRASCANMODE = (Type) bundle.get("EXTRA_SCAN_MODE");
        // A key that is present but null fails here with the "non-null" message, while an absent
        // key reaches the "missing" branch below.
        if (EXTRASCANMODE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      } else
        {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_SCAN_MODE\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("EXTRA_TITLE")) {
      String EXTRATITLE;
      EXTRATITLE = bundle.getString("EXTRA_TITLE");
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_TITLE", EXTRATITLE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_TITLE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanParserableDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScanParserableDataFragmentArgs __result = new ScanParserableDataFragmentArgs();
    // No Parcelable or Serializable check is needed here because SavedStateHandle hands back the
    // stored object itself.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      Type EXTRASCANMODE;
      EXTRASCANMODE = savedStateHandle.get("EXTRA_SCAN_MODE");
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_SCAN_MODE\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("EXTRA_TITLE")) {
      String EXTRATITLE;
      EXTRATITLE = savedStateHandle.get("EXTRA_TITLE");
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_TITLE", EXTRATITLE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_TITLE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Type getEXTRASCANMODE() {
    // Returns non-null in practice because every construction path stores both keys with non-null
    // values.
    return (Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getEXTRATITLE() {
    return (String) arguments.get("EXTRA_TITLE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      Type EXTRASCANMODE = (Type) arguments.get("EXTRA_SCAN_MODE");
      // Parcelable is tried before Serializable, so a Type implementing both is parcelled. For
      // example, an enum Type that is not Parcelable goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(Type.class) || EXTRASCANMODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRASCANMODE));
      } else
        if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRASCANMODE));
        } else
          {
            throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
    }
    // The title goes in as a plain String under the same key that fromBundle reads, so a round
    // trip restores equal arguments.
    if (arguments.containsKey("EXTRA_TITLE")) {
      String EXTRATITLE = (String) arguments.get("EXTRA_TITLE");
      __result.putString("EXTRA_TITLE", EXTRATITLE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key names and type choice as toBundle, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      Type EXTRASCANMODE = (Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(Type.class) || EXTRASCANMODE == null) {
        __result.set("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRASCANMODE));
      } else
        if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.set("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRASCANMODE));
        } else
          {
            throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
    }
    if (arguments.containsKey("EXTRA_TITLE")) {
      String EXTRATITLE = (String) arguments.get("EXTRA_TITLE");
      __result.set("EXTRA_TITLE", EXTRATITLE);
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
    ScanParserableDataFragmentArgs that = (ScanParserableDataFragmentArgs) object;
    // For each key, presence is compared first and then the value with a null-aware equals; two
    // instances are equal only if both keys match on both counts.
    if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
      return false;
    }
    if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
      return false;
    }
    if (arguments.containsKey("EXTRA_TITLE") != that.arguments.containsKey("EXTRA_TITLE")) {
      return false;
    }
    if (getEXTRATITLE() != null ? !getEXTRATITLE().equals(that.getEXTRATITLE()) : that.getEXTRATITLE() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Worked case: with both values null, result goes 1, then 31*1+0=31, then 31*31+0=961;
    // otherwise each value's hashCode is added at its step.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    result = 31 * result + (getEXTRATITLE() != null ? getEXTRATITLE().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ScanParserableDataFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + ", EXTRATITLE=" + getEXTRATITLE()
        + "}";
  }

  /**
   * Mutable counterpart used to create new arguments or to change a copy of existing ones without
   * touching the original.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ScanParserableDataFragmentArgs original) {
      // Copies the original's entries, so setters here leave the source instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Type EXTRASCANMODE, @NonNull String EXTRATITLE) {
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRATITLE);
    }

    @NonNull
    public ScanParserableDataFragmentArgs build() {
      ScanParserableDataFragmentArgs result = new ScanParserableDataFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEXTRASCANMODE(@NonNull Type EXTRASCANMODE) {
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEXTRATITLE(@NonNull String EXTRATITLE) {
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRATITLE);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Type getEXTRASCANMODE() {
      return (Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEXTRATITLE() {
      return (String) arguments.get("EXTRA_TITLE");
    }
  }
}
