/*
 * Builds the navigation actions available from the open-source list screen: the move to the
 * license screen, which carries a required libraryUniqueId String, and a global jump to
 * preferences delegated to NavGraphDirections. The nested action class stores the id in a HashMap
 * and exposes it as a Bundle through getArguments. It uses the same key that
 * OpenSourceLicenseFragmentArgs.fromBundle reads on the receiving side, and it reports its
 * destination through getActionId.
 */
package com.belritra.demoapp.acknowledgments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode;

import java.util.HashMap;

public class OpenSourceListFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private OpenSourceListFragmentDirections() {
  }

  @NonNull
  public static ActionOpenSourceListFragmentToOpenSourceLicenseFragment actionOpenSourceListFragmentToOpenSourceLicenseFragment(
      @NonNull String libraryUniqueId) {
    // A null id is rejected by the action's constructor with IllegalArgumentException.
    return new ActionOpenSourceListFragmentToOpenSourceLicenseFragment(libraryUniqueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(@Nullable ScanMode.Type type) {
    return NavGraphDirections.actionGlobalPrefFragment(type);
  }

  public static class ActionOpenSourceListFragmentToOpenSourceLicenseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOpenSourceListFragmentToOpenSourceLicenseFragment(
        @NonNull String libraryUniqueId) {
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      else {
        this.arguments.put("libraryUniqueId", libraryUniqueId);
      }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOpenSourceListFragmentToOpenSourceLicenseFragment setLibraryUniqueId(
        @NonNull String libraryUniqueId) {
      // Replaces the stored id and returns the same object, so calls can be chained; a null id
      // throws and leaves the previous value in place.
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      else {
        this.arguments.put("libraryUniqueId", libraryUniqueId);
      }

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned Bundle does not change this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("libraryUniqueId")) {
        String libraryUniqueId = (String) arguments.get("libraryUniqueId");
        __result.putString("libraryUniqueId", libraryUniqueId);
      }

      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLibraryUniqueId() {
      return (String) arguments.get("libraryUniqueId");
    }

    @Override
    public int getActionId() {
      // The resource id naming this action in the navigation graph; it is the same for every
      // instance, whatever the id argument.
      return R.id.action_openSourceListFragment_to_openSourceLicenseFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionOpenSourceListFragmentToOpenSourceLicenseFragment that = (ActionOpenSourceListFragmentToOpenSourceLicenseFragment) object;
      if (arguments.containsKey("libraryUniqueId") != that.arguments.containsKey("libraryUniqueId")) {
        return false;
      }
      if (getLibraryUniqueId() != null ? !getLibraryUniqueId().equals(that.getLibraryUniqueId()) : that.getLibraryUniqueId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLibraryUniqueId() != null ? getLibraryUniqueId().hashCode() : 0);
      // With the id abc, whose hash is 96354, the first step gives 31 + 96354 = 96385, and this
      // step gives 31 * 96385 = 2987935 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenSourceListFragmentToOpenSourceLicenseFragment(actionId=" + getActionId() + "){"
          + "libraryUniqueId=" + getLibraryUniqueId()
          + "}";
    }
  }
}
