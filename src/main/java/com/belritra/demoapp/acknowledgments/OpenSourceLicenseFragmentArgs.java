/*
 * Holds the single required String argument libraryUniqueId for the open-source license screen in
 * a private HashMap, and converts it to and from a Bundle or a SavedStateHandle. The static
 * fromBundle and fromSavedStateHandle readers build an instance and reject a missing or null value
 * with IllegalArgumentException. toBundle and toSavedStateHandle write the value back under the
 * same key, so what one writer produces can be read by the matching reader. The nested Builder
 * keeps its own map, started from a String or copied from an existing instance, and build copies
 * that map into a new instance.
 */
package com.belritra.demoapp.acknowledgments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OpenSourceLicenseFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument name; every reader and writer in this class uses the literal key
   * libraryUniqueId, so renaming it means changing each use.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static readers call it, and they store the key before returning
   * or else throw.
   */
  private OpenSourceLicenseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OpenSourceLicenseFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OpenSourceLicenseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OpenSourceLicenseFragmentArgs __result = new OpenSourceLicenseFragmentArgs();
    // Sets the loader used if the bundle has to unparcel its contents when the key is first looked
    // up.
    bundle.setClassLoader(OpenSourceLicenseFragmentArgs.class.getClassLoader());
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
  public static OpenSourceLicenseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OpenSourceLicenseFragmentArgs __result = new OpenSourceLicenseFragmentArgs();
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLibraryUniqueId() {
    return (String) arguments.get("libraryUniqueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenSourceLicenseFragmentArgs that = (OpenSourceLicenseFragmentArgs) object;
    // An instance holding the key never equals one lacking it, even before the values are
    // compared.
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
    // Starts from 1, so a null id gives 31, and the id abc, whose String hash is 96354, gives 31 +
    // 96354 = 96385.
    result = 31 * result + (getLibraryUniqueId() != null ? getLibraryUniqueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OpenSourceLicenseFragmentArgs{"
        + "libraryUniqueId=" + getLibraryUniqueId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OpenSourceLicenseFragmentArgs original) {
      // Copies the entries of the given instance, so setting a value on this Builder does not
      // change original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String libraryUniqueId) {
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("libraryUniqueId", libraryUniqueId);
    }

    @NonNull
    public OpenSourceLicenseFragmentArgs build() {
      OpenSourceLicenseFragmentArgs result = new OpenSourceLicenseFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLibraryUniqueId() {
      return (String) arguments.get("libraryUniqueId");
    }
  }
}
