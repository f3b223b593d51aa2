// Stand-in for the capture SDK's SymbologySettings (Java, so callers may use its setters or its properties):
// whether a symbology is read, also colour-inverted, which symbol counts are reported, and its extensions.
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import java.util.HashSet;
import java.util.Set;

public class SymbologySettings {
    private final Symbology symbology;
    private boolean enabled;
    private boolean colorInvertedEnabled;
    private Set<Short> activeSymbolCounts = new HashSet<>();
    private final Set<String> extensions = new HashSet<>();

    SymbologySettings(Symbology symbology) {
        this.symbology = symbology;
        // Default: 1D codes of 1 to 80 characters.
        for (short count = 1; count <= 80; count++) activeSymbolCounts.add(count);
    }

    SymbologySettings(SymbologySettings other) {
        symbology = other.symbology;
        enabled = other.enabled;
        colorInvertedEnabled = other.colorInvertedEnabled;
        activeSymbolCounts = new HashSet<>(other.activeSymbolCounts);
        extensions.addAll(other.extensions);
    }

    public Symbology getSymbology() { return symbology; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isColorInvertedEnabled() { return colorInvertedEnabled; }

    public void setColorInvertedEnabled(boolean enabled) { colorInvertedEnabled = enabled; }

    /** Symbol counts (characters) of the 1D codes that are reported. */
    public Set<Short> getActiveSymbolCounts() { return new HashSet<>(activeSymbolCounts); }

    public void setActiveSymbolCounts(Set<Short> counts) { activeSymbolCounts = new HashSet<>(counts); }

    public void setExtensionEnabled(String extension, boolean enabled) {
        if (enabled) extensions.add(extension); else extensions.remove(extension);
    }

    public boolean isExtensionEnabled(String extension) { return extensions.contains(extension); }
}
