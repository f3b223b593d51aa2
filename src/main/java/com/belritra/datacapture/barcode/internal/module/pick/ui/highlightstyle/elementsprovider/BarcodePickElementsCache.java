/*
 * Contract for a store of BarcodePickElement objects keyed by a view identifier string. Entries
 * are added with a product identifier, a state and a source, looked up by an old-to-new state
 * transition, and dropped through invalidate or remove.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

import com.belritra.datacapture.barcode.internal.BarcodePickElement;
import com.belritra.datacapture.barcode.internal.BarcodePickElementSource;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public interface BarcodePickElementsCache {

    /**
     * The lookup takes both the previous and the new state, so an element can depend on the
     * transition and not only on the state reached.
     */
    BarcodePickElement getElement(String viewId, BarcodePickState oldState, BarcodePickState newState);

    void invalidate(String viewId);

    void addElement(String viewId, String productIdentifier, BarcodePickState state, BarcodePickElementSource elementSource);

    void remove(String viewId);
}
