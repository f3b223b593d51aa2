/*
 * Carries one navigation argument, the scan mode under the key EXTRA_SCAN_MODE, between a Bundle
 * or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the key, reject
 * a stored null and fall back to ONE_OF_MANY when the key is absent. toBundle and
 * toSavedStateHandle write the value back with the same default. Builder and the instances each
 * hold their own map, and equals and hashCode look only at the one value.
 */
package com.belritra.demoapp.modes.oneofmany;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class OneOfManyScanFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding at most EXTRA_SCAN_MODE; the from methods always fill
   * it, but a Builder built without calling the setter leaves it empty.
   */
  private final HashMap arguments = new HashMap();

  private OneOfManyScanFragmentArgs() {
  }

  private OneOfManyScanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneOfManyScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneOfManyScanFragmentArgs __result = new OneOfManyScanFragmentArgs();
    // Sets the class loader before get() so the stored value is unmarshalled with this app's
    // classes.
    bundle.setClassLoader(OneOfManyScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // toBundle passes ScanMode.Type to putSerializable, so the type is Serializable and this
      // check passes; the else branch only guards the type contract.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type value = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        // A key that is present but holds null is an error, unlike a missing key, which takes the
        // ONE_OF_MANY default below.
        if (value == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_SCAN_MODE", value);
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.ONE_OF_MANY);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneOfManyScanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneOfManyScanFragmentArgs __result = new OneOfManyScanFragmentArgs();
    // Same rules as fromBundle, a stored null throws and a missing key gives ONE_OF_MANY, but with
    // no class-loader setup and no type check.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type value = (ScanMode.Type) savedStateHandle.get("EXTRA_SCAN_MODE");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", value);
    } else {
      __result.arguments.put("EXTRA_SCAN_MODE", ScanMode.Type.ONE_OF_MANY);
    }
    return __result;
  }

  /**
   * Returns null only for an instance from an empty Builder; fromBundle and fromSavedStateHandle
   * always store a value.
   */
  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type value = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // A null value goes through putParcelable, where casting null succeeds; a non-null value
      // takes this path only if ScanMode.Type implements Parcelable, otherwise the Serializable
      // branch.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || value == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(value));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(value));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored key the default is written out, so an empty instance and one holding
      // ONE_OF_MANY produce the same Bundle.
      __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.ONE_OF_MANY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, using SavedStateHandle.set with the same null routing and the same
    // ONE_OF_MANY default.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type value = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || value == null) {
        __result.set("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(value));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.set("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(value));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("EXTRA_SCAN_MODE", ScanMode.Type.ONE_OF_MANY);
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
    OneOfManyScanFragmentArgs that = (OneOfManyScanFragmentArgs) object;
    // Both sides must agree on whether the key is present, so an empty instance is not equal to
    // one holding ONE_OF_MANY, even though both serialize alike.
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
    // Starts at 1 and adds 31 times that to the value's hash, or 0 when absent; an empty instance
    // gives 31 * 1 + 0 = 31.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneOfManyScanFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + "}";
  }

  /**
   * The copy constructor copies the original's entries into the Builder's own map, so later setter
   * calls leave the original unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull OneOfManyScanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OneOfManyScanFragmentArgs build() {
      // The private constructor copies this map again, so the Builder can still be changed or
      // reused after build().
      OneOfManyScanFragmentArgs result = new OneOfManyScanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRASCANMODE) {
      // Also checks null at run time, because the annotation alone does not stop a Java caller
      // from passing null.
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }
  }
}
