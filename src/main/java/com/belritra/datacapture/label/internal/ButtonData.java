/*
 * Immutable value holding a button's visibility and enabled flags, with equality, hashing and text
 * built from both.
 */
package com.belritra.datacapture.label.internal;

public final class ButtonData {

    public final boolean isVisible;

    public final boolean isEnabled;

    public ButtonData(boolean isVisible, boolean isEnabled) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ButtonData)) {
            return false;
        } else {
            ButtonData that = (ButtonData) other;
            // Two instances are equal only when both flags match.
            return this.isVisible != that.isVisible ? false : this.isEnabled == that.isEnabled;
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isVisible);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31+1237 = 39398.
        return result * 31 + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "ButtonData(isVisible=" + this.isVisible + ", isEnabled=" + this.isEnabled + ")";
    }
}
