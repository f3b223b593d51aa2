/*
 * Carries the license screen's one required argument, libraryUniqueId, in a private map. Instances
 * come from fromBundle, fromSavedStateHandle or Builder.build, and each of these either stores a
 * non-null string under the key or throws IllegalArgumentException. toBundle and
 * toSavedStateHandle write the value back under the same key. The Builder copies the map both in
 * and out, so editing a builder never alters an existing instance.
 */
package com.belritra.demoapp.acknowledgments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AcknowledgmentLicenseFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; equals, hashCode and both converters read the libraryUniqueId
   * entry from it.
   */
  private final HashMap arguments = new HashMap();

  private AcknowledgmentLicenseFragmentArgs() {
  }

  private AcknowledgmentLicenseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AcknowledgmentLicenseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AcknowledgmentLicenseFragmentArgs __result = new AcknowledgmentLicenseFragmentArgs();
    // Sets the class loader before the bundle is read, so values that need app classes can be
    // unparceled.
    bundle.setClassLoader(AcknowledgmentLicenseFragmentArgs.class.getClassLoader());
    // A key present with a null value passes this check but is rejected below, so a missing key
    // and a null value give different messages.
    if (bundle.containsKey("libraryUniqueId")) {
      String libraryUniqueId;
      libraryUniqueId = bundle.getString("libraryUniqueId");
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("libraryUniqueId", libraryUniqueId);
    } else {
      throw new IllegalArgumentException("Required argument \"libraryUniqueId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AcknowledgmentLicenseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AcknowledgmentLicenseFragmentArgs __result = new AcknowledgmentLicenseFragmentArgs();
    // Same checks as fromBundle, reading from the SavedStateHandle instead.
    if (savedStateHandle.contains("libraryUniqueId")) {
      String libraryUniqueId;
      libraryUniqueId = savedStateHandle.get("libraryUniqueId");
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("libraryUniqueId", libraryUniqueId);
    } else {
      throw new IllegalArgumentException("Required argument \"libraryUniqueId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getLibraryUniqueId() {
    return (String) arguments.get("libraryUniqueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skips writing only when the map is still empty, as right after the private no-arg
    // constructor; otherwise the string goes under the key that fromBundle reads.
    if (arguments.containsKey("libraryUniqueId")) {
      String libraryUniqueId = (String) arguments.get("libraryUniqueId");
      __result.putString("libraryUniqueId", libraryUniqueId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("libraryUniqueId")) {
      String libraryUniqueId = (String) arguments.get("libraryUniqueId");
      __result.set("libraryUniqueId", libraryUniqueId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AcknowledgmentLicenseFragmentArgs that = (AcknowledgmentLicenseFragmentArgs) object;
    // Compares presence of the key first, then its value with a null-safe equals.
    if (arguments.containsKey("libraryUniqueId") != that.arguments.containsKey("libraryUniqueId")) {
      return false;
    }
    if (getLibraryUniqueId() != null ? !getLibraryUniqueId().equals(that.getLibraryUniqueId()) : that.getLibraryUniqueId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for libraryUniqueId "a", whose hashCode is 97, result is 31 * 1 + 97 = 128; a null
    // value contributes 0.
    result = 31 * result + (getLibraryUniqueId() != null ? getLibraryUniqueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AcknowledgmentLicenseFragmentArgs{"
        + "libraryUniqueId=" + getLibraryUniqueId()
        + "}";
  }

  /**
   * Builds or edits arguments in a map private to the builder, which is copied into the new
   * instance on build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so later setters change only this builder.
     */
    public Builder(AcknowledgmentLicenseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String libraryUniqueId) {
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("libraryUniqueId", libraryUniqueId);
    }

    @NonNull
    public AcknowledgmentLicenseFragmentArgs build() {
      // The constructor copies the map, so further setter calls on this builder do not affect the
      // returned instance.
      AcknowledgmentLicenseFragmentArgs result = new AcknowledgmentLicenseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLibraryUniqueId(@NonNull String libraryUniqueId) {
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("libraryUniqueId", libraryUniqueId);
      return this;
    }

    @NonNull
    public String getLibraryUniqueId() {
      return (String) arguments.get("libraryUniqueId");
    }
  }
}
