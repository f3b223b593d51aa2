/*
 * Base for overlay components that carry a fixed identifier string.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay;

public abstract class TrackedLabelComponent {

    public TrackedLabelComponent(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Identifier of the tracked component.
     */
    public final String getIdentifier() {
        return this.identifier;
    }

    /**
     * Set once in the constructor and never changed; a null argument is stored as given.
     */
    private final String identifier;
}
