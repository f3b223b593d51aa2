/*
 * Immutable plain-Java holder for one recognition-mode filter and three boolean switches, all
 * fixed in the constructor and read back through getters. No native handle is involved, unlike the
 * proxy classes in this package. toString prints every field for logging.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

public final class NativeBlinkIdSettings {
    /**
     * Fields are package-private as well as final, so code in this package can read them directly
     * without the getters.
     */
    final NativeRecognitionModeFilter filter;
    final boolean skipImagesOccludedByHand;
    final boolean scanUnsupportedBack;
    final boolean combineResultsFromMultipleInputImages;

    public NativeBlinkIdSettings(@NonNull NativeRecognitionModeFilter filter, boolean skipImagesOccludedByHand, boolean scanUnsupportedBack, boolean combineResultsFromMultipleInputImages) {
        this.filter = filter;
        this.skipImagesOccludedByHand = skipImagesOccludedByHand;
        this.scanUnsupportedBack = scanUnsupportedBack;
        this.combineResultsFromMultipleInputImages = combineResultsFromMultipleInputImages;
    }

    public @NonNull NativeRecognitionModeFilter getFilter() {
        return filter;
    }

    public boolean getSkipImagesOccludedByHand() {
        return skipImagesOccludedByHand;
    }

    public boolean getScanUnsupportedBack() {
        return scanUnsupportedBack;
    }

    public boolean getCombineResultsFromMultipleInputImages() {
        return combineResultsFromMultipleInputImages;
    }

    @Override
    public String toString() {
        // Fields are joined with a bare comma and no space, for example
        // NativeBlinkIdSettings{filter=F,skipImagesOccludedByHand=true,scanUnsupportedBack=false,combineResultsFromMultipleInputImages=true},
        // where filter is rendered by its own toString.
        return "NativeBlinkIdSettings{" +
                "filter=" + filter +
                ",skipImagesOccludedByHand=" + skipImagesOccludedByHand +
                ",scanUnsupportedBack=" + scanUnsupportedBack +
                ",combineResultsFromMultipleInputImages=" + combineResultsFromMultipleInputImages +
        "}";
    }
}
