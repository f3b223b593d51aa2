/*
 * Builds navigation actions leaving the acknowledgments list. One is a typed action to the license
 * screen that carries the required libraryUniqueId; the other passes through to the global
 * preferences action. The typed action keeps its argument in a mutable map, exposes it as a Bundle
 * through getArguments, and compares by both argument and action id.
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

public class AcknowledgmentsListFragmentDirections {
  private AcknowledgmentsListFragmentDirections() {
  }

  @NonNull
  public static ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment actionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment(
      @NonNull String libraryUniqueId) {
    return new ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment(libraryUniqueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      @Nullable ScanMode.Type type) {
    return NavGraphDirections.actionGlobalPrefFragment(type);
  }

  public static class ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment implements NavDirections {
    /**
     * Mutable: setLibraryUniqueId replaces the entry in place, so a reused action object carries
     * the last value set.
     */
    private final HashMap arguments = new HashMap();

    private ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment(
        @NonNull String libraryUniqueId) {
      // Rejects null up front, so getArguments never writes a null string under the key.
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("libraryUniqueId", libraryUniqueId);
    }

    @NonNull
    public ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment setLibraryUniqueId(
        @NonNull String libraryUniqueId) {
      if (libraryUniqueId == null) {
        throw new IllegalArgumentException("Argument \"libraryUniqueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("libraryUniqueId", libraryUniqueId);
      // Returns this so setter calls can be chained on the same object.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, under the key that
      // AcknowledgmentLicenseFragmentArgs.fromBundle reads, so edits to it do not reach this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("libraryUniqueId")) {
        String libraryUniqueId = (String) arguments.get("libraryUniqueId");
        __result.putString("libraryUniqueId", libraryUniqueId);
      }
      return __result;
    }

    @NonNull
    public String getLibraryUniqueId() {
      return (String) arguments.get("libraryUniqueId");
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
      ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment that = (ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment) object;
      if (arguments.containsKey("libraryUniqueId") != that.arguments.containsKey("libraryUniqueId")) {
        return false;
      }
      if (getLibraryUniqueId() != null ? !getLibraryUniqueId().equals(that.getLibraryUniqueId()) : that.getLibraryUniqueId() != null) {
        return false;
      }
      // The action id is a constant, so for two objects of this class this check never fails; the
      // argument decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLibraryUniqueId() != null ? getLibraryUniqueId().hashCode() : 0);
      // Example: with libraryUniqueId "a" (hashCode 97), result is 31 * (31 * 1 + 97) + actionId =
      // 3968 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment(actionId=" + getActionId() + "){"
          + "libraryUniqueId=" + getLibraryUniqueId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the list-to-license navigation action, used for navigation and by equals
      // and hashCode.
      return R.id.action_acknowledgmentsListFragment_to_acknowledgmentLicenseFragment;
    }
  }
}
