// Stand-in for the ID engine's mobile-document scanner binding: which ways of reading a mobile
// document (ISO 18013-5 over Bluetooth, OCR of its screen) are on, and which data elements to keep.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.id.data.MobileDocumentDataElement;
import java.util.HashSet;

public final class NativeMobileDocumentScanner {
    private final boolean iso180135Enabled;
    private final boolean ocrEnabled;
    private final HashSet<MobileDocumentDataElement> elementsToRetain;

    private NativeMobileDocumentScanner(boolean iso180135, boolean ocr, HashSet<MobileDocumentDataElement> elements) {
        iso180135Enabled = iso180135;
        ocrEnabled = ocr;
        elementsToRetain = elements;
    }

    public static NativeMobileDocumentScanner create(boolean iso180135, boolean ocr) {
        return new NativeMobileDocumentScanner(iso180135, ocr, new HashSet<>());
    }

    public static NativeMobileDocumentScanner createWithElementsToRetain(
            boolean iso180135, boolean ocr, HashSet<MobileDocumentDataElement> elementsToRetain) {
        return new NativeMobileDocumentScanner(iso180135, ocr, new HashSet<>(elementsToRetain));
    }

    public boolean isIso180135Enabled() { return iso180135Enabled; }

    public boolean isOcrEnabled() { return ocrEnabled; }

    public HashSet<MobileDocumentDataElement> getElementsToRetain() { return elementsToRetain; }
}
