// Stand-in for the capture SDK's BarcodeCaptureSettings (Java, so callers may use its setters or its properties):
// which symbologies the engine reads, the duplicate filter, composite types and the other settings callers set.
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.CompositeType;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSettings;
import com.belritra.datacapture.core.area.LocationSelection;
import com.belritra.datacapture.core.source.ScanIntention;
import com.belritra.datacapture.core.source.SelectionMode;
import com.belritra.datacapture.core.time.TimeInterval;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarcodeCaptureSettings {
    private final EnumMap<Symbology, SymbologySettings> symbologies = new EnumMap<>(Symbology.class);
    private final HashMap<String, Object> properties = new HashMap<>();
    private Set<CompositeType> enabledCompositeTypes = EnumSet.noneOf(CompositeType.class);
    private TimeInterval codeDuplicateFilter = TimeInterval.millis(0);
    private LocationSelection locationSelection;
    private ScanIntention scanIntention = ScanIntention.SMART;
    private SelectionMode selectionMode = SelectionMode.AUTO;

    public BarcodeCaptureSettings() {
    }

    /** A copy, so that later changes to the given settings reach a mode only through applySettings. */
    BarcodeCaptureSettings(BarcodeCaptureSettings other) {
        for (Map.Entry<Symbology, SymbologySettings> e : other.symbologies.entrySet()) {
            symbologies.put(e.getKey(), new SymbologySettings(e.getValue()));
        }
        properties.putAll(other.properties);
        enabledCompositeTypes = EnumSet.noneOf(CompositeType.class);
        enabledCompositeTypes.addAll(other.enabledCompositeTypes);
        codeDuplicateFilter = other.codeDuplicateFilter;
        locationSelection = other.locationSelection;
        scanIntention = other.scanIntention;
        selectionMode = other.selectionMode;
    }

    public SymbologySettings getSymbologySettings(Symbology symbology) {
        SymbologySettings settings = symbologies.get(symbology);
        if (settings == null) {
            settings = new SymbologySettings(symbology);
            symbologies.put(symbology, settings);
        }
        return settings;
    }

    /** The engine's view of these settings; its symbology settings are these settings' own. */
    public NativeBarcodeCaptureSettings _impl() {
        return new NativeBarcodeCaptureSettings(symbology -> getSymbologySettings(symbology)._impl());
    }

    public void enableSymbology(Symbology symbology, boolean enabled) {
        getSymbologySettings(symbology).setEnabled(enabled);
    }

    public Set<Symbology> getEnabledSymbologies() {
        Set<Symbology> enabled = EnumSet.noneOf(Symbology.class);
        for (SymbologySettings settings : symbologies.values()) {
            if (settings.isEnabled()) enabled.add(settings.getSymbology());
        }
        return enabled;
    }

    /** Enables the symbologies that carry the given composite types. */
    public void enableSymbologies(Set<CompositeType> compositeTypes) {
        for (CompositeType type : compositeTypes) {
            List<Symbology> carriers = type == CompositeType.C
                ? Arrays.asList(Symbology.CODE128, Symbology.PDF417)
                : Arrays.asList(Symbology.EAN13_UPCA, Symbology.EAN8, Symbology.UPCE, Symbology.CODE128,
                    Symbology.GS1_DATABAR, Symbology.GS1_DATABAR_EXPANDED, Symbology.GS1_DATABAR_LIMITED,
                    Symbology.MICRO_PDF417);
            for (Symbology symbology : carriers) enableSymbology(symbology, true);
        }
    }

    public Set<CompositeType> getEnabledCompositeTypes() { return enabledCompositeTypes; }

    public void setEnabledCompositeTypes(Set<CompositeType> types) { enabledCompositeTypes = types; }

    /** The same code again within this interval is not reported; 0: always, -1: never again, -2: not while in view. */
    public TimeInterval getCodeDuplicateFilter() { return codeDuplicateFilter; }

    public void setCodeDuplicateFilter(TimeInterval filter) { codeDuplicateFilter = filter; }

    public LocationSelection getLocationSelection() { return locationSelection; }

    public void setLocationSelection(LocationSelection selection) { locationSelection = selection; }

    public ScanIntention getScanIntention() { return scanIntention; }

    public void setScanIntention(ScanIntention intention) { scanIntention = intention; }

    public SelectionMode getSelectionMode() { return selectionMode; }

    public void setSelectionMode(SelectionMode mode) { selectionMode = mode; }

    public void setProperty(String name, Object value) { properties.put(name, value); }

    public Object getProperty(String name) { return properties.get(name); }
}
