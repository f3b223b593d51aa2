/*
 * Holds a receipt result: store name, city and address, date and time as strings, pre-tax total,
 * tax and total as boxed floats, a loyalty number and a list of line items. All fields are final
 * and set only by the constructor. Each getter returns its field directly, and toString joins
 * every field into one line.
 */
package com.belritra.datacapture.label.internal.module.data;

import java.util.ArrayList;

public final class NativeReceiptScanningResult {
    /*package*/ final String storeName;
    /*package*/ final String storeCity;
    /*package*/ final String storeAddress;
    /*package*/ final String date;
    /*package*/ final String time;
    /*package*/ final Float paymentPreTaxTotal;
    /*package*/ final Float paymentTax;
    /*package*/ final Float paymentTotal;
    /*package*/ final Integer loyaltyNumber;
    /*package*/ final ArrayList<NativeReceiptScanningLineItem> lineItems;

    /**
     * Assigns each argument unchanged. There is no null check and no arithmetic linking
     * paymentPreTaxTotal, paymentTax and paymentTotal, so for example 10.0, 2.0 and 15.0 are
     * stored exactly as given.
     */
    public NativeReceiptScanningResult(String storeName, String storeCity, String storeAddress, String date, String time, Float paymentPreTaxTotal, Float paymentTax, Float paymentTotal, Integer loyaltyNumber, ArrayList<NativeReceiptScanningLineItem> lineItems) {
        this.storeName = storeName;
        this.storeCity = storeCity;
        this.storeAddress = storeAddress;
        this.date = date;
        this.time = time;
        this.paymentPreTaxTotal = paymentPreTaxTotal;
        this.paymentTax = paymentTax;
        this.paymentTotal = paymentTotal;
        this.loyaltyNumber = loyaltyNumber;
        this.lineItems = lineItems;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this result even though the field is final.
     */
    public ArrayList<NativeReceiptScanningLineItem> getLineItems() {
        return lineItems;
    }

    /**
     * Boxed like the payment amounts, so it can be null, and unboxing a null throws
     * NullPointerException.
     */
    public Integer getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public Float getPaymentPreTaxTotal() {
        return paymentPreTaxTotal;
    }

    public Float getPaymentTax() {
        return paymentTax;
    }

    public Float getPaymentTotal() {
        return paymentTotal;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "NativeReceiptScanningResult{"
            + "storeName=" + storeName
            + ",storeCity=" + storeCity
            + ",storeAddress=" + storeAddress
            + ",date=" + date
            + ",time=" + time
            + ",paymentPreTaxTotal=" + paymentPreTaxTotal
            + ",paymentTax=" + paymentTax
            + ",paymentTotal=" + paymentTotal
            + ",loyaltyNumber=" + loyaltyNumber
            + ",lineItems=" + lineItems
            + "}";
    }
}
