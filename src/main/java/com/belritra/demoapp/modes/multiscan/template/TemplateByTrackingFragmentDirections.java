/*
 * Builds the navigation action R.id.action_templateByTrackingFragment_to_templateOverviewFragment
 * as a NavDirections object holding a required TEMPLATE_ID and an optional scan mode. The static
 * factory takes the id, setters change either argument in place and return the same object for
 * chaining, and getArguments turns the map into the Bundle delivered on navigation, writing
 * MULTIPLE when no scan mode was set.
 */
package com.belritra.demoapp.modes.multiscan.template;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class TemplateByTrackingFragmentDirections {
  /**
   * The private constructor leaves the static factory method as the only entry point.
   */
  private TemplateByTrackingFragmentDirections() {
  }

  @NonNull
  public static ActionTemplateByTrackingFragmentToTemplateOverviewFragment actionTemplateByTrackingFragmentToTemplateOverviewFragment(
      long TEMPLATE_ID) {
    return new ActionTemplateByTrackingFragmentToTemplateOverviewFragment(TEMPLATE_ID);
  }

  public static class ActionTemplateByTrackingFragmentToTemplateOverviewFragment implements NavDirections {
    /**
     * Unlike the Args classes, the setters mutate this map in place, so a shared instance changes
     * for every holder.
     */
    private final HashMap arguments = new HashMap();

    private ActionTemplateByTrackingFragmentToTemplateOverviewFragment(long TEMPLATE_ID) {
      // TEMPLATE_ID is stored at construction, so getArguments always finds it.
      this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTemplateByTrackingFragmentToTemplateOverviewFragment setEXTRASCANMODE(
        @NonNull ScanMode.Type EXTRA_SCAN_MODE) {
      // Annotations are not enforced at run time, so null is checked explicitly.
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTemplateByTrackingFragmentToTemplateOverviewFragment setTEMPLATEID(
        long TEMPLATE_ID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
        // Parcelable takes precedence over Serializable; a null value goes through putParcelable
        // because casting null never fails.
        if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // No scan mode set: the bundle carries MULTIPLE.
        __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
      }
      if (arguments.containsKey("TEMPLATE_ID")) {
        long TEMPLATE_ID = (long) arguments.get("TEMPLATE_ID");
        __result.putLong("TEMPLATE_ID", TEMPLATE_ID);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      // Reads the map only; before setEXTRASCANMODE is called there is no value here, because the
      // MULTIPLE default is applied only in getArguments.
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings("unchecked")
    public long getTEMPLATEID() {
      return (long) arguments.get("TEMPLATE_ID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTemplateByTrackingFragmentToTemplateOverviewFragment that = (ActionTemplateByTrackingFragmentToTemplateOverviewFragment) object;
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
      // getActionId returns a constant and both objects share a class by this point, so this check
      // never fails for two instances that reach it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
      // Example: with no scan mode and TEMPLATE_ID 5, the steps give 31, then 966, then 29946 plus
      // the action id.
      result = 31 * result + (int) (getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTemplateByTrackingFragmentToTemplateOverviewFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + ", TEMPLATEID=" + getTEMPLATEID()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigator resolves this resource id in the navigation graph to find the destination.
      return R.id.action_templateByTrackingFragment_to_templateOverviewFragment;
    }
  }
}
