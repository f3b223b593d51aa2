/*
 * Builds the navigation requests the overview screen uses: each static method returns a
 * NavDirections whose action id chooses a destination and whose Bundle carries that destination's
 * arguments. Actions without arguments are plain ActionOnlyNavDirections. The four nested classes
 * keep their arguments in a private map under the same string keys later written to the Bundle, so
 * setters, getters, getArguments, equals and hashCode must all use identical keys. Required
 * arguments are checked in a constructor, optional ones get chainable setters, and getArguments
 * fills in a default scan mode where a class defines one.
 */
package com.belritra.demoapp.overview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode.Type;

import java.io.Serializable;
import java.util.HashMap;

public class OverviewFragmentDirections {
  /**
   * No instances: every member is static or a nested type.
   */
  private OverviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToListBuildingNavGraph() {
    // Carries no Bundle arguments, so only the action id decides where navigation goes.
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_listBuilding_nav_graph);
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToBatchInventoryNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_batchInventory_nav_graph);
  }

  /**
   * Starts with an empty argument map; a scan mode may be added with setEXTRASCANMODE, otherwise
   * getArguments supplies ONE_OF_MANY.
   */
  @NonNull
  public static ActionOverviewFragmentToOneOfManyScanFragment actionOverviewFragmentToOneOfManyScanFragment(
      ) {
    return new ActionOverviewFragmentToOneOfManyScanFragment();
  }

  /**
   * Both arguments are required here, unlike the OneOfMany and LabelScan actions, so they are
   * taken up front and null-checked by the constructor instead of being set later.
   */
  @NonNull
  public static ActionOverviewFragmentToScanParserableDataFragment actionOverviewFragmentToScanParserableDataFragment(
      @NonNull Type EXTRA_SCAN_MODE, @NonNull String EXTRA_TITLE) {
    return new ActionOverviewFragmentToScanParserableDataFragment(EXTRA_SCAN_MODE, EXTRA_TITLE);
  }

  /**
   * Same required pair as the ScanParserableData action; only the target action id differs.
   */
  @NonNull
  public static ActionOverviewFragmentToScanFragment actionOverviewFragmentToScanFragment(
      @NonNull Type EXTRA_SCAN_MODE, @NonNull String EXTRA_TITLE) {
    return new ActionOverviewFragmentToScanFragment(EXTRA_SCAN_MODE, EXTRA_TITLE);
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToIdScanningNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_id_scanning_nav_graph);
  }

  @NonNull
  public static ActionOverviewFragmentToLabelScanFragment actionOverviewFragmentToLabelScanFragment(
      ) {
    return new ActionOverviewFragmentToLabelScanFragment();
  }

  @NonNull
  public static NavDirections actionOverviewToHistory() {
    return new ActionOnlyNavDirections(R.id.action_overview_to_history);
  }

  /**
   * Delegates to NavGraphDirections, so the global preference action is reachable from this screen
   * with a scan mode; the returned object belongs to that class.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(@NonNull Type EXTRA_SCAN_MODE) {
    return NavGraphDirections.actionGlobalPrefFragment(EXTRA_SCAN_MODE);
  }

  /**
   * Optional-argument action: an instance may hold no scan mode at all until setEXTRASCANMODE is
   * called.
   */
  public static class ActionOverviewFragmentToOneOfManyScanFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key exists only once its setter has run, and
     * getArguments, equals and hashCode all test presence by key.
     */
    private final HashMap arguments = new HashMap();

    private ActionOverviewFragmentToOneOfManyScanFragment() {
    }

    @NonNull
    public ActionOverviewFragmentToOneOfManyScanFragment setEXTRASCANMODE(
        @NonNull Type EXTRA_SCAN_MODE) {
      // Rejects null at the call rather than storing it, because the annotation alone does not
      // stop a Java caller from passing null.
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      // Returns the same instance so calls can chain, e.g.
      // actionOverviewFragmentToOneOfManyScanFragment().setEXTRASCANMODE(mode).
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so later setter calls do not change a Bundle already handed
      // out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        Type EXTRA_SCAN_MODE = (Type) arguments.get("EXTRA_SCAN_MODE");
        // The writer is chosen by the declared class Type, not the runtime value: a Parcelable
        // Type uses putParcelable, otherwise a Serializable one uses putSerializable; a null value
        // also takes the first branch, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when setEXTRASCANMODE was never called: the Bundle still receives a scan mode,
        // ONE_OF_MANY, written with putSerializable.
        __result.putSerializable("EXTRA_SCAN_MODE", Type.ONE_OF_MANY);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Type getEXTRASCANMODE() {
      return (Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class match rather than instanceof, so an instance of any other class, subclass
      // included, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverviewFragmentToOneOfManyScanFragment that = (ActionOverviewFragmentToOneOfManyScanFragment) object;
      // Presence is compared before values, so an instance left unset and one set explicitly to
      // ONE_OF_MANY are unequal, even though both produce the same Bundle.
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
      // Folds each field in with the multiplier 31, over the same fields equals compares, so equal
      // actions hash equally; with no mode set the mode term is 0, giving 31 and then 961 plus the
      // action id.
      result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToOneOfManyScanFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it fixes the destination this object leads to.
      return R.id.action_overviewFragment_to_oneOfManyScanFragment;
    }
  }

  /**
   * Required-argument action: both keys are present from construction onward and setters only
   * replace them.
   */
  public static class ActionOverviewFragmentToScanParserableDataFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method, which passes both required
     * values.
     */
    private ActionOverviewFragmentToScanParserableDataFragment(@NonNull Type EXTRA_SCAN_MODE,
        @NonNull String EXTRA_TITLE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      // Checks run in order, so a null title after a valid mode throws with the mode already
      // stored; the half-filled instance is never returned to the caller.
      if (EXTRA_TITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRA_TITLE);
    }

    /**
     * Replaces the mode given at construction; rejecting null keeps the key from ever mapping to
     * null.
     */
    @NonNull
    public ActionOverviewFragmentToScanParserableDataFragment setEXTRASCANMODE(
        @NonNull Type EXTRA_SCAN_MODE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @NonNull
    public ActionOverviewFragmentToScanParserableDataFragment setEXTRATITLE(
        @NonNull String EXTRA_TITLE) {
      if (EXTRA_TITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRA_TITLE);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is needed here: the constructor always stores both keys and nothing
      // removes them, so both are always written.
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        Type EXTRA_SCAN_MODE = (Type) arguments.get("EXTRA_SCAN_MODE");
        if (Parcelable.class.isAssignableFrom(Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("EXTRA_TITLE")) {
        String EXTRA_TITLE = (String) arguments.get("EXTRA_TITLE");
        // The title goes in as a plain String under the same key name used in the map.
        __result.putString("EXTRA_TITLE", EXTRA_TITLE);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Type getEXTRASCANMODE() {
      return (Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public String getEXTRATITLE() {
      // Cannot return null, because the constructor and setter both reject null before storing a
      // title.
      return (String) arguments.get("EXTRA_TITLE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverviewFragmentToScanParserableDataFragment that = (ActionOverviewFragmentToScanParserableDataFragment) object;
      if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
        return false;
      }
      if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
        return false;
      }
      if (arguments.containsKey("EXTRA_TITLE") != that.arguments.containsKey("EXTRA_TITLE")) {
        return false;
      }
      // Titles are compared with String.equals, so two actions built from equal but distinct
      // strings are equal.
      if (getEXTRATITLE() != null ? !getEXTRATITLE().equals(that.getEXTRATITLE()) : that.getEXTRATITLE() != null) {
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
      // Each field is folded in after multiplying by 31, so swapping which mode and title values
      // are used changes the hash.
      result = 31 * result + (getEXTRATITLE() != null ? getEXTRATITLE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToScanParserableDataFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + ", EXTRATITLE=" + getEXTRATITLE()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_overviewFragment_to_scanParserableDataFragment;
    }
  }

  /**
   * Same argument keys, null checks and Bundle layout as the ScanParserableData action; only the
   * action id and the toString label differ.
   */
  public static class ActionOverviewFragmentToScanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the mode before checking the title, so a null title throws after the mode entry is
     * already in the map of an instance that is then discarded.
     */
    private ActionOverviewFragmentToScanFragment(@NonNull Type EXTRA_SCAN_MODE,
        @NonNull String EXTRA_TITLE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      if (EXTRA_TITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRA_TITLE);
    }

    @NonNull
    public ActionOverviewFragmentToScanFragment setEXTRASCANMODE(@NonNull Type EXTRA_SCAN_MODE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @NonNull
    public ActionOverviewFragmentToScanFragment setEXTRATITLE(@NonNull String EXTRA_TITLE) {
      if (EXTRA_TITLE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_TITLE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_TITLE", EXTRA_TITLE);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances from the outer factory, since both keys are set at construction.
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        Type EXTRA_SCAN_MODE = (Type) arguments.get("EXTRA_SCAN_MODE");
        if (Parcelable.class.isAssignableFrom(Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("EXTRA_TITLE")) {
        String EXTRA_TITLE = (String) arguments.get("EXTRA_TITLE");
        __result.putString("EXTRA_TITLE", EXTRA_TITLE);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Type getEXTRASCANMODE() {
      return (Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public String getEXTRATITLE() {
      return (String) arguments.get("EXTRA_TITLE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverviewFragmentToScanFragment that = (ActionOverviewFragmentToScanFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
      result = 31 * result + (getEXTRATITLE() != null ? getEXTRATITLE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToScanFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + ", EXTRATITLE=" + getEXTRATITLE()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action leading to the scan destination.
      return R.id.action_overviewFragment_to_scanFragment;
    }
  }

  /**
   * Mirrors the OneOfMany action in structure, but its default scan mode is LABEL_SCANNING.
   */
  public static class ActionOverviewFragmentToLabelScanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOverviewFragmentToLabelScanFragment() {
    }

    @NonNull
    public ActionOverviewFragmentToLabelScanFragment setEXTRASCANMODE(
        @NonNull Type EXTRA_SCAN_MODE) {
      if (EXTRA_SCAN_MODE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_SCAN_MODE")) {
        Type EXTRA_SCAN_MODE = (Type) arguments.get("EXTRA_SCAN_MODE");
        // Same declared-type dispatch as the other actions: Parcelable first, then Serializable,
        // else an exception naming the class.
        if (Parcelable.class.isAssignableFrom(Type.class) || EXTRA_SCAN_MODE == null) {
          __result.putParcelable("EXTRA_SCAN_MODE", Parcelable.class.cast(EXTRA_SCAN_MODE));
        } else if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("EXTRA_SCAN_MODE", Serializable.class.cast(EXTRA_SCAN_MODE));
        } else {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when no mode was set: LABEL_SCANNING is written, so the receiving Bundle never
        // lacks the key.
        __result.putSerializable("EXTRA_SCAN_MODE", Type.LABEL_SCANNING);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @NonNull
    public Type getEXTRASCANMODE() {
      return (Type) arguments.get("EXTRA_SCAN_MODE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverviewFragmentToLabelScanFragment that = (ActionOverviewFragmentToLabelScanFragment) object;
      // As in the OneOfMany action, an unset mode and an explicit LABEL_SCANNING compare unequal
      // though they give the same Bundle.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToLabelScanFragment(actionId=" + getActionId() + "){"
          + "EXTRASCANMODE=" + getEXTRASCANMODE()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action leading to the label scan destination.
      return R.id.action_overviewFragment_to_labelScanFragment;
    }
  }
}
