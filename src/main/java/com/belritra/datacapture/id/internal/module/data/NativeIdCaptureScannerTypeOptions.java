/*
 * Immutable value of three booleans, for barcode, machine-readable zone and visual inspection
 * zone, that NativeIdCaptureScannerType.simple takes as input. The fields are final and
 * package-visible and are read through plain getters.
 */
package com.belritra.datacapture.id.internal.module.data;

public final class NativeIdCaptureScannerTypeOptions {

    final boolean barcode;
    final boolean machineReadableZone;
    final boolean visualInspectionZone;

    public NativeIdCaptureScannerTypeOptions(
            boolean barcode,
            boolean machineReadableZone,
            boolean visualInspectionZone
    ) {
        this.barcode = barcode;
        this.machineReadableZone = machineReadableZone;
        this.visualInspectionZone = visualInspectionZone;
    }

    public boolean getBarcode() {
        return this.barcode;
    }

    public boolean getMachineReadableZone() {
        return this.machineReadableZone;
    }

    public boolean getVisualInspectionZone() {
        return this.visualInspectionZone;
    }

    @Override
    public String toString() {
        // Prints all three flags in declaration order, e.g.
        // NativeIdCaptureScannerTypeOptions{barcode=true,machineReadableZone=false,visualInspectionZone=true}.
        return "NativeIdCaptureScannerTypeOptions{" +
                "barcode=" + barcode + "," +
                "machineReadableZone=" + machineReadableZone + "," +
                "visualInspectionZone=" + visualInspectionZone +
                "}";
    }
}
