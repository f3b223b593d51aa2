// Stand-in for the capture SDK's SymbologySettings (Java, so callers may use its setters or its properties):
// whether a symbology is read, also colour-inverted, which symbol counts are reported, and its extensions.
// The values live in the engine-side NativeSymbologySettings that it wraps.
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import java.util.HashSet;
import java.util.Set;

public class SymbologySettings {
    private final NativeSymbologySettings impl;

    public SymbologySettings(NativeSymbologySettings impl) {
        this.impl = impl;
    }

    SymbologySettings(Symbology symbology) {
        this(new NativeSymbologySettings(symbology));
    }

    SymbologySettings(SymbologySettings other) {
        this(other.impl.copy());
    }

    public NativeSymbologySettings _impl() { return impl; }

    public Symbology getSymbology() { return impl.getSymbology(); }

    public boolean isEnabled() { return impl.isEnabled(); }

    public void setEnabled(boolean enabled) { impl.setEnabled(enabled); }

    public boolean isColorInvertedEnabled() { return impl.isColorInvertedEnabled(); }

    public void setColorInvertedEnabled(boolean enabled) { impl.setColorInvertedEnabled(enabled); }

    /** Symbol counts (characters) of the 1D codes that are reported. */
    public Set<Short> getActiveSymbolCounts() { return new HashSet<>(impl.getActiveSymbolCounts()); }

    public void setActiveSymbolCounts(Set<Short> counts) { impl.setActiveSymbolCounts(new HashSet<>(counts)); }

    public void setExtensionEnabled(String extension, boolean enabled) {
        if (enabled) impl.getEnabledExtensions().add(extension); else impl.getEnabledExtensions().remove(extension);
    }

    public boolean isExtensionEnabled(String extension) { return impl.getEnabledExtensions().contains(extension); }
}
