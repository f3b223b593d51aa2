/*
 * Builds the navigation requests that leave the multiple-scan intro screen, with one NavDirections
 * class per destination. The static factory methods create the action objects, callers may then
 * chain setters, and the navigation framework reads getActionId and getArguments to perform the
 * move. Each action keeps its values in a raw HashMap, and getArguments turns that map into a
 * Bundle, writing MULTIPLE for EXTRA_SCAN_MODE when no setter stored one. equals, hashCode and
 * toString all read the same map plus the action id.
 */
package com.belritra.demoapp.modes.multiscan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode;

import java.io.Serializable;
import java.util.HashMap;

public class MultipleIntroFragmentDirections {
  /**
   * Only the static factory methods are offered; no instances of this holder class.
   */
  private MultipleIntroFragmentDirections() {
  }

  /**
   * Needs no arguments: the tracking action has no required value, and its scan mode gets its
   * default when the Bundle is built.
   */
  @NonNull
  public static ActionMultipleIntroFragmentToTemplateByTrackingFragment actionMultipleIntroFragmentToTemplateByTrackingFragment(
      ) {
    return new ActionMultipleIntroFragmentToTemplateByTrackingFragment();
  }

  /**
   * TEMPLATEID is required here, so it is stored at construction and is always present in the map.
   */
  @NonNull
  public static ActionMultipleIntroFragmentToTemplateOverviewFragment actionMultipleIntroFragmentToTemplateOverviewFragment(
      long TEMPLATEID) {
    return new ActionMultipleIntroFragmentToTemplateOverviewFragment(TEMPLATEID);
  }

  public static class ActionMultipleIntroFragmentToTemplateOverviewFragment implements NavDirections {
    /**
     * Keys are the Bundle keys themselves, so getArguments can copy entries under the same names.
     */
    private final HashMap arguments = new HashMap();

    private ActionMultipleIntroFragmentToTemplateOverviewFragment(long TEMPLATEID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATEID);
    }

    @NonNull
    public ActionMultipleIntroFragmentToTemplateOverviewFragment setEXTRASCANMODE(
        @NonNull ScanMode.Type EXTRASCANMODE) {
      // @NonNull is not enforced at runtime, so a null is rejected here rather than stored.
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @NonNull
    public ActionMultipleIntroFragmentToTemplateOverviewFragment setTEMPLATEID(long TEMPLATEID) {
      this.arguments.put("TEMPLATE_ID", TEMPLATEID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
        // Parcelable is tried before Serializable, checked against the class; a null value also
        // goes down the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // No setter was called, so the destination receives MULTIPLE.
        __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
      }
      // Always true for this class, since the constructor stores TEMPLATE_ID.
      if (arguments.containsKey("TEMPLATE_ID")) {
        // The map holds a boxed Long; the cast unboxes it.
        long TEMPLATEID = (long) arguments.get("TEMPLATE_ID");
        __result.putLong("TEMPLATE_ID", TEMPLATEID);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","CheckResult"})
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings({"unchecked","CheckResult"})
    public long getTEMPLATEID() {
      // Unboxing does not meet null here, because the only constructor stores TEMPLATE_ID and no
      // setter removes it.
      return (long) arguments.get("TEMPLATE_ID");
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
      ActionMultipleIntroFragmentToTemplateOverviewFragment that = (ActionMultipleIntroFragmentToTemplateOverviewFragment) object;
      // Presence is checked before the value, so an action with no scan mode set differs from one
      // that was set to MULTIPLE.
      if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
        return false;
      }
      if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
        return false;
      }
      if (arguments.containsKey("TEMPLATE_ID") != that.arguments.containsKey("TEMPLATE_ID")) {
        return false;
      }
      // Primitive comparison after unboxing, so equal ids match whatever the box identity.
      if (getTEMPLATEID() != that.getTEMPLATEID()) {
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
      result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
      // Folds the 64-bit id into 32 bits: for 4294967296 (1L << 32), the XOR with its upper half
      // gives 4294967297, which the int cast truncates to 1.
      result = 31 * result + (int) (getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMultipleIntroFragmentToTemplateOverviewFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + ", TEMPLATEID=" + getTEMPLATEID()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; the framework uses it to pick the destination, and
      // it also feeds equals and hashCode.
      return R.id.action_multipleIntroFragment_to_templateOverviewFragment;
    }
  }

  /**
   * Same pattern as the template overview action, but EXTRA_SCAN_MODE is its only argument and it
   * carries no template id.
   */
  public static class ActionMultipleIntroFragmentToTemplateByTrackingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMultipleIntroFragmentToTemplateByTrackingFragment() {
    }

    @NonNull
    public ActionMultipleIntroFragmentToTemplateByTrackingFragment setEXTRASCANMODE(
        @NonNull ScanMode.Type EXTRASCANMODE) {
      if (EXTRASCANMODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRASCANMODE);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
        if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default written when the setter was never called.
        __result.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","CheckResult"})
    @NonNull
    public ScanMode.Type getEXTRASCANMODE() {
      return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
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
      ActionMultipleIntroFragmentToTemplateByTrackingFragment that = (ActionMultipleIntroFragmentToTemplateByTrackingFragment) object;
      if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
        return false;
      }
      if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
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
      result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
      // With no scan mode set, the first step gives 31, so the hash is 961 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMultipleIntroFragmentToTemplateByTrackingFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_multipleIntroFragment_to_templateByTrackingFragment;
    }
  }
}
