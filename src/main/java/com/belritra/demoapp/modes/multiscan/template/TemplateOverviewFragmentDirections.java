/*
 * Builds the navigation actions that leave the template overview screen, one toward manual entry
 * for a template and one toward multiple scanning. Each static method takes a template id and
 * returns an action object that keeps its arguments in a map, and setters on it add further
 * arguments and return the same object for chaining. When navigation runs, getArguments copies the
 * map into a Bundle and fills in defaults for arguments never set, while getActionId names the
 * route. equals and hashCode compare both the set arguments and the route.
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

/**
 * Holds only static factory methods; the private constructor stops anyone from creating an
 * instance.
 */
public class TemplateOverviewFragmentDirections {
    private TemplateOverviewFragmentDirections() {
    }

    /**
     * Returns a manual-entry action with TEMPLATE_ID already stored; scan mode and entry id stay
     * unset until their setters run, so the bundle later carries their defaults.
     */
    public static ActionTemplateOverviewFragmentToTemplateByManualEntryFragment actionTemplateOverviewFragmentToTemplateByManualEntryFragment(
            long TEMPLATE_ID) {
        return new ActionTemplateOverviewFragmentToTemplateByManualEntryFragment(TEMPLATE_ID);
    }

    /**
     * Returns a multiple-scan action with TEMPLATE_ID already stored; scan mode stays unset, so
     * the bundle gets its default unless setEXTRASCANMODE is called.
     */
    public static ActionTemplateOverviewFragmentToMultipleScanFragment actionTemplateOverviewFragmentToMultipleScanFragment(
            long TEMPLATE_ID) {
        return new ActionTemplateOverviewFragmentToMultipleScanFragment(TEMPLATE_ID);
    }

    /**
     * Action toward the manual-entry screen that carries up to three arguments: scan mode,
     * template id and entry id.
     */
    public static class ActionTemplateOverviewFragmentToTemplateByManualEntryFragment implements NavDirections {
        /**
         * Maps each argument key to its boxed value; whether a key is present marks whether that
         * argument was set, and both getArguments and equals test this.
         */
        private final HashMap arguments = new HashMap();
        private ActionTemplateOverviewFragmentToTemplateByManualEntryFragment(long TEMPLATE_ID) {
            // The long is autoboxed to a Long here, and the getters unbox it again.
            this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
        }

        /**
         * Stores the scan mode and returns this, so calls chain, e.g.
         * action(5).setEXTRASCANMODE(mode).setENTRYID(9).
         */
        public ActionTemplateOverviewFragmentToTemplateByManualEntryFragment setEXTRASCANMODE(
                @NonNull ScanMode.Type EXTRA_SCAN_MODE) {
            // The annotation alone does not block a null at run time, so this check rejects it
            // before it reaches the map.
            if (EXTRA_SCAN_MODE == null) {
                throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
            return this;
        }

        /**
         * Replaces the id given at construction; the key stays present either way.
         */
        public ActionTemplateOverviewFragmentToTemplateByManualEntryFragment setTEMPLATEID(long TEMPLATE_ID) {
            this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
            return this;
        }

        /**
         * Marks ENTRY_ID as set; any long is stored as given, including -1.
         */
        public ActionTemplateOverviewFragmentToTemplateByManualEntryFragment setENTRYID(long ENTRY_ID) {
            this.arguments.put("ENTRY_ID", ENTRY_ID);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new bundle is built on each call, so changing the action afterwards does not alter
            // a bundle already handed out.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("EXTRA_SCAN_MODE")) {
                ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) this.arguments.get("EXTRA_SCAN_MODE");
                // The branch is chosen by reflection on ScanMode.Type: a Parcelable type goes
                // through putParcelable, otherwise a Serializable type (every enum is one) goes
                // through putSerializable, and any other type throws.
                if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
                    __outBundle.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
                } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
                    __outBundle.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
                } else {
                    throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When no scan mode was set, the receiver still finds one, because MULTIPLE is
                // written as the default.
                __outBundle.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
            }
            if (this.arguments.containsKey("TEMPLATE_ID")) {
                // The constructor always stores TEMPLATE_ID, so this branch runs; the cast to Long
                // unboxes the stored value.
                __outBundle.putLong("TEMPLATE_ID", ((Long) this.arguments.get("TEMPLATE_ID")).longValue());
            }
            if (this.arguments.containsKey("ENTRY_ID")) {
                __outBundle.putLong("ENTRY_ID", ((Long) this.arguments.get("ENTRY_ID")).longValue());
            } else {
                // When no entry id was set, -1 is written instead, so the receiver always finds a
                // long under ENTRY_ID.
                __outBundle.putLong("ENTRY_ID", -1);
            }
            return __outBundle;
        }

        @NonNull
        public ScanMode.Type getEXTRASCANMODE() {
            // Reads only the map; the MULTIPLE default is applied in getArguments, not here.
            return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
        }

        public long getTEMPLATEID() {
            // Unboxes the stored Long; the constructor makes sure the key exists.
            return (long) arguments.get("TEMPLATE_ID");
        }

        public long getENTRYID() {
            // With no entry id set, this matches the -1 that the bundle carries.
            if (!arguments.containsKey("ENTRY_ID")) {
                return -1;
            }
            return (long) arguments.get("ENTRY_ID");
        }

        /**
         * Two actions are equal only if they are the same class, set the same keys, hold equal
         * values and share an action id. An action whose scan mode was set to MULTIPLE is
         * therefore unequal to one with no scan mode, even though both put the same value into the
         * bundle.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTemplateOverviewFragmentToTemplateByManualEntryFragment that = (ActionTemplateOverviewFragmentToTemplateByManualEntryFragment) object;
            if (arguments.containsKey("EXTRA_SCAN_MODE") != that.arguments.containsKey("EXTRA_SCAN_MODE")) {
                return false;
            }
            // Compares scan modes null-safely, because the getter returns null when no mode was
            // set.
            if (getEXTRASCANMODE() != null ? !getEXTRASCANMODE().equals(that.getEXTRASCANMODE()) : that.getEXTRASCANMODE() != null) {
                return false;
            }
            if (arguments.containsKey("TEMPLATE_ID") != that.arguments.containsKey("TEMPLATE_ID")) {
                return false;
            }
            if (getTEMPLATEID() != that.getTEMPLATEID()) {
                return false;
            }
            if (arguments.containsKey("ENTRY_ID") != that.arguments.containsKey("ENTRY_ID")) {
                return false;
            }
            // Both sides report -1 when ENTRY_ID is unset, and the key check just above has
            // already separated set from unset.
            if (getENTRYID() != that.getENTRYID()) {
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
            // Folds the 64-bit id into an int by XORing its high half into its low half; for id 5
            // the high half is 0, so 5 is added.
            result = 31 * result + (int) (getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
            result = 31 * result + (int) (getENTRYID() ^ (getENTRYID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getter values, so an unset scan mode shows as null and an unset entry id
            // as -1.
            return "ActionTemplateOverviewFragmentToTemplateByManualEntryFragment(actionId=" + getActionId() + "){"
                    + "EXTRASCANMODE=" + getEXTRASCANMODE()
                    + ", " + "TEMPLATEID=" + getTEMPLATEID()
                    + ", " + "ENTRYID=" + getENTRYID()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this navigation action; the navigation controller uses it to find the
            // destination.
            return R.id.action_templateOverviewFragment_to_templateByManualEntryFragment;
        }
    }

    /**
     * Action toward the multiple-scan screen that carries only scan mode and template id; it has
     * no entry id.
     */
    public static class ActionTemplateOverviewFragmentToMultipleScanFragment implements NavDirections {
        private final HashMap arguments = new HashMap();
        private ActionTemplateOverviewFragmentToMultipleScanFragment(long TEMPLATE_ID) {
            this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
        }

        /**
         * Stores the scan mode after rejecting null and returns this for chaining.
         */
        public ActionTemplateOverviewFragmentToMultipleScanFragment setEXTRASCANMODE(
                @NonNull ScanMode.Type EXTRA_SCAN_MODE) {
            if (EXTRA_SCAN_MODE == null) {
                throw new IllegalArgumentException("Argument \"EXTRA_SCAN_MODE\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EXTRA_SCAN_MODE", EXTRA_SCAN_MODE);
            return this;
        }

        public ActionTemplateOverviewFragmentToMultipleScanFragment setTEMPLATEID(long TEMPLATE_ID) {
            this.arguments.put("TEMPLATE_ID", TEMPLATE_ID);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("EXTRA_SCAN_MODE")) {
                ScanMode.Type EXTRA_SCAN_MODE = (ScanMode.Type) this.arguments.get("EXTRA_SCAN_MODE");
                if (Parcelable.class.isAssignableFrom(ScanMode.Type.class) || EXTRA_SCAN_MODE == null) {
                    __outBundle.putParcelable("EXTRA_SCAN_MODE", (Parcelable) Parcelable.class.cast(EXTRA_SCAN_MODE));
                } else if (Serializable.class.isAssignableFrom(ScanMode.Type.class)) {
                    __outBundle.putSerializable("EXTRA_SCAN_MODE", (Serializable) Serializable.class.cast(EXTRA_SCAN_MODE));
                } else {
                    throw new UnsupportedOperationException(ScanMode.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When no scan mode was set, MULTIPLE is written as the default, as in the
                // manual-entry action.
                __outBundle.putSerializable("EXTRA_SCAN_MODE", ScanMode.Type.MULTIPLE);
            }
            if (this.arguments.containsKey("TEMPLATE_ID")) {
                __outBundle.putLong("TEMPLATE_ID", ((Long) this.arguments.get("TEMPLATE_ID")).longValue());
            }
            return __outBundle;
        }

        @NonNull
        public ScanMode.Type getEXTRASCANMODE() {
            return (ScanMode.Type) arguments.get("EXTRA_SCAN_MODE");
        }

        public long getTEMPLATEID() {
            return (long) arguments.get("TEMPLATE_ID");
        }

        /**
         * Equal only when the classes match, the same keys are set, the values match and the
         * action ids are the same.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTemplateOverviewFragmentToMultipleScanFragment that = (ActionTemplateOverviewFragmentToMultipleScanFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEXTRASCANMODE() != null ? getEXTRASCANMODE().hashCode() : 0);
            // The template id is folded into an int by XOR of its two 32-bit halves, the same way
            // the manual-entry action does it.
            result = 31 * result + (int) (getTEMPLATEID() ^ (getTEMPLATEID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTemplateOverviewFragmentToMultipleScanFragment(actionId=" + getActionId() + "){"
                    + "EXTRASCANMODE=" + getEXTRASCANMODE()
                    + ", " + "TEMPLATEID=" + getTEMPLATEID()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_templateOverviewFragment_to_multipleScanFragment;
        }
    }
}
