/*
 * Holds a shipping label result: the barcodes read, a tracking id, the receiver's name, company,
 * street, city, state, postal code and country, and a NativeCarrier value. Fields are final and
 * assigned once in the constructor. Getters hand back each field directly, and toString
 * concatenates all ten into one string.
 */
package com.belritra.datacapture.label.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

import java.util.ArrayList;

public final class NativeShippingLabelScanningResult {

    /*package*/ final ArrayList<NativeBarcode> barcodes;
    /*package*/ final String trackingId;
    /*package*/ final String receiverFullName;
    /*package*/ final String receiverCompany;
    /*package*/ final String receiverStreet;
    /*package*/ final String receiverCity;
    /*package*/ final String receiverState;
    /*package*/ final String receiverPostalCode;
    /*package*/ final String receiverCountry;
    /*package*/ final NativeCarrier carrier;

    /**
     * Stores the arguments unchanged and without null checks, so any receiver part, the barcode
     * list or the carrier may be null.
     */
    public NativeShippingLabelScanningResult(ArrayList<NativeBarcode> barcodes, String trackingId, String receiverFullName, String receiverCompany, String receiverStreet, String receiverCity, String receiverState, String receiverPostalCode, String receiverCountry, NativeCarrier carrier) {
        this.barcodes = barcodes;
        this.trackingId = trackingId;
        this.receiverFullName = receiverFullName;
        this.receiverCompany = receiverCompany;
        this.receiverStreet = receiverStreet;
        this.receiverCity = receiverCity;
        this.receiverState = receiverState;
        this.receiverPostalCode = receiverPostalCode;
        this.receiverCountry = receiverCountry;
        this.carrier = carrier;
    }

    /**
     * Returns the list held by this result rather than a copy, so changes made through it are seen
     * by every later caller.
     */
    public ArrayList<NativeBarcode> getBarcodes() {
        return barcodes;
    }

    public NativeCarrier getCarrier() {
        return carrier;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverCompany() {
        return receiverCompany;
    }

    public String getReceiverCountry() {
        return receiverCountry;
    }

    public String getReceiverFullName() {
        return receiverFullName;
    }

    public String getReceiverPostalCode() {
        return receiverPostalCode;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public String getReceiverStreet() {
        return receiverStreet;
    }

    public String getTrackingId() {
        return trackingId;
    }

    @Override
    public String toString() {
        // Barcodes render through ArrayList.toString, which brackets the elements and calls each
        // NativeBarcode's toString. The carrier renders as its constant name, such as UPS, and a
        // null field prints as null.
        return "NativeShippingLabelScanningResult{"
            + "barcodes=" + barcodes
            + ",trackingId=" + trackingId
            + ",receiverFullName=" + receiverFullName
            + ",receiverCompany=" + receiverCompany
            + ",receiverStreet=" + receiverStreet
            + ",receiverCity=" + receiverCity
            + ",receiverState=" + receiverState
            + ",receiverPostalCode=" + receiverPostalCode
            + ",receiverCountry=" + receiverCountry
            + ",carrier=" + carrier
            + "}";
    }
}
