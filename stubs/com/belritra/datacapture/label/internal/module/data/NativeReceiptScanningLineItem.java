// Stand-in for the label engine's receipt line item record (djinni binding): one line of a scanned receipt.
package com.belritra.datacapture.label.internal.module.data;

public final class NativeReceiptScanningLineItem {
    private final String name;
    private final Float unitPrice;
    private final Float discount;
    private final float quantity;
    private final Float totalPrice;

    public NativeReceiptScanningLineItem(String name, Float unitPrice, Float discount, float quantity, Float totalPrice) {
        this.name = name;
        this.unitPrice = unitPrice;
        this.discount = discount;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
    }

    public String getName() { return name; }

    public Float getUnitPrice() { return unitPrice; }

    public Float getDiscount() { return discount; }

    public float getQuantity() { return quantity; }

    public Float getTotalPrice() { return totalPrice; }
}
