/*
 * Carries the scan screen's two arguments, a scan mode and a title, in one map keyed by their
 * bundle key strings, and converts them to and from a Bundle or a SavedStateHandle. Both
 * constructors are private, so instances come only from fromBundle, fromSavedStateHandle or the
 * Builder, and each of these stores both keys or throws. toBundle and fromBundle use the same
 * keys, so a bundle written by one reads back through the other as an equal object.
 */
package com.belritra.demoapp.modes.others;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Generated class to hold arguments (in Bundle form) for {@link
 * com.belritra.demoapp.modes.others.ScanFragment}
 */
public class ScanFragmentArgs implements NavArgs {
  /**
   * Raw key-to-value map; the getters cast on read, and equals, hashCode and both converters read
   * through it.
   */
  private final HashMap arguments = new HashMap();

  private ScanFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later setter calls on that Builder leave objects already built
   * unchanged.
   */
  private ScanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanFragmentArgs __result = new ScanFragmentArgs();
    // Set before any read so the stored mode object can be rebuilt with the app's classes when the
    // bundle is unparcelled.
    bundle.setClassLoader(ScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_SCAN_MODE")) {
      // Run-time check that the mode type can be stored in a bundle at all; otherwise the else
      // branch throws without reading the value.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        ScanMode.Type EXTRASCANMODE = (ScanMode.Type) bundle.get("EXTRA_SCAN_MODE");
        // A present key with a null value and a missing key both throw IllegalArgumentException,
        // with different messages; the title below is checked the same way.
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
    if (bundle.containsKey("EXTRA_TITLE")) {
      String EXTRATITLE = bundle.getString("EXTRA_TITLE");
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_TITLE", EXTRATITLE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_TITLE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScanFragmentArgs __result = new ScanFragmentArgs();
    // Unlike fromBundle, there is no class-loader step or type check here; a value of another type
    // under this key fails at the cast with ClassCastException.
    if (savedStateHandle.contains("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRASCANMODE = (ScanMode.Type) savedStateHandle.get("EXTRA_SCAN_MODE");
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_SCAN_MODE\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("EXTRA_TITLE")) {
      String EXTRATITLE = (String) savedStateHandle.get("EXTRA_TITLE");
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_TITLE", EXTRATITLE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_TITLE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ScanMode.Type getEXTRASCANMODE() {
    // Yields null only if the key is absent, which no creation path allows; the cast holds because
    // only ScanMode.Type values are stored under this key.
    return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEXTRATITLE() {
    return (String) arguments.get("EXTRA_TITLE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRASCANMODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      // Parcelable types, and a null value of any type, take putParcelable, since casting null
      // always succeeds; only a non-null value of a Serializable, non-Parcelable type reaches
      // putSerializable. Absent keys are skipped rather than written as null.
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRASCANMODE == null) {
        __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRASCANMODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRASCANMODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("EXTRA_TITLE")) {
      String EXTRATITLE = (String) arguments.get("EXTRA_TITLE");
      __result.putString("EXTRA_TITLE", EXTRATITLE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branches and keys as toBundle, so fromSavedStateHandle can read the result
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_SCAN_MODE")) {
      ScanMode.Type EXTRASCANMODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
      if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRASCANMODE == null) {
        __result.set("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRASCANMODE));
      } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
        __result.set("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRASCANMODE));
      } else {
        throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("EXTRA_TITLE")) {
      String EXTRATITLE = (String) arguments.get("EXTRA_TITLE");
      __result.set("EXTRA_TITLE", EXTRATITLE);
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
    ScanFragmentArgs that = (ScanFragmentArgs) object;
    // Equal only when the same keys are present and each value matches by equals; a missing key
    // and a null value both read as null, so this presence check is what tells them apart.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds both values with the factor 31, null counting as 0: with mode hash m and title hash t
    // the result is 961 + 31m + t, so title "A" (hash 65) gives 1026 + 31m; int overflow wraps.
    result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
    result = 31 * result + (getEXTRATITLE() != null ? getEXTRATITLE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScanFragmentArgs{"
        + "EXTRASCANMODE=" + getEXTRASCANMODE()
        + ", EXTRATITLE=" + getEXTRATITLE()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's own map; build hands it to the private constructor, which copies it, so one
     * Builder can yield several independent objects.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ScanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ScanMode.Type EXTRASCANMODE, @NonNull String EXTRATITLE) {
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
    public ScanFragmentArgs build() {
      ScanFragmentArgs result = new ScanFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the stored value and returns this for chaining; a null throws before the map
     * changes.
     */
    @NonNull
    public Builder setEXTRASCANMODE(@NonNull ScanMode.Type EXTRASCANMODE) {
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @NonNull
    public Builder setEXTRATITLE(@NonNull String EXTRATITLE) {
      if (EXTRATITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRATITLE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEXTRATITLE() {
      return (String) arguments.get("EXTRA_TITLE");
    }
  }
}
