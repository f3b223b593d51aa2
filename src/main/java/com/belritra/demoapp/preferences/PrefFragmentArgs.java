/*
 * Holds the preferences screen's navigation argument: a required ScanMode.Type kept in a private
 * map under the key "EXTRA_SCAN_MODE". Instances come from fromBundle, fromSavedStateHandle or the
 * nested Builder, and each of these rejects a missing or null value, so every instance carries the
 * key. toBundle and toSavedStateHandle write the value back out, choosing Parcelable or
 * Serializable storage by the interfaces the type implements. equals, hashCode and toString all
 * read the value through the getter.
 */
package com.belritra.demoapp.preferences;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class PrefFragmentArgs implements NavArgs {
  /**
   * A raw map from argument key to value whose only key is "EXTRA_SCAN_MODE". It is filled while
   * the instance is being built and is not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private PrefFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PrefFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so setting values on the Builder after build() leaves this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrefFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrefFragmentArgs __result = new PrefFragmentArgs();
    // Points the bundle at the app's class loader so a parcelled or serialized ScanMode.Type can
    // be restored when the value is read.
    bundle.setClassLoader(PrefFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // Checks that the type can be stored in a Bundle at all; if it is neither Parcelable nor
      // Serializable, UnsupportedOperationException is thrown instead of reading.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type EXTRASCANMODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        // A key that is present with a null value is rejected just like a missing key, which keeps
        // the getter non-null.
        if (EXTRASCANMODE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_SCAN_MODE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PrefFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PrefFragmentArgs __result = new PrefFragmentArgs();
    // Unlike fromBundle, this needs no class loader or type check; the stored object is cast
    // directly.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRASCANMODE = (ScanMode.Type) savedStateHandle.get("EXTRA_SCAN_MODE");
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_SCAN_MODE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    // Non-null on every instance, because each factory method and Builder path rejects a null or
    // missing value.
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRASCANMODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // Parcelable storage is tried first, so a type implementing both interfaces goes through
      // putParcelable, with Serializable as the fallback.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRASCANMODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRASCANMODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRASCANMODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle under the same key, so fromSavedStateHandle can read the value back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRASCANMODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRASCANMODE == null) {
        __result.set("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRASCANMODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.set("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRASCANMODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PrefFragmentArgs that = (PrefFragmentArgs) object;
    // Compares key presence first, then the values with equals, treating two absent values as
    // equal.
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
    // Starts from 1, so a value with hash h gives 31 + h and an absent value gives 31; equal
    // objects therefore hash the same.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrefFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + "}";
  }

  /**
   * Keeps its own map, and both constructors leave the key set, so build() always yields a
   * complete instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ScanMode.Type EXTRASCANMODE) {
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PrefFragmentArgs original) {
      // Copies an existing instance's entries so one value can be changed without touching the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PrefFragmentArgs build() {
      PrefFragmentArgs result = new PrefFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRASCANMODE) {
      // The check is explicit because the @NonNull annotation alone does not stop a null at run
      // time.
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }
  }
}
