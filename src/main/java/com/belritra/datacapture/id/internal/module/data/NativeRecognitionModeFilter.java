/*
 * Immutable value holding six recognition-mode flags, set once by the constructor and read back
 * through matching getters; toString prints all six in declaration order. It has no native handle
 * and no native methods.
 */
package com.belritra.datacapture.id.internal.module.data;

public final class NativeRecognitionModeFilter {

    /**
     * Fields are package-private final, so code in this package can read them without the getters,
     * but nothing can change them after construction.
     */
    final boolean enableMrzId;

    final boolean enableMrzVisa;

    final boolean enableMrzPassport;

    final boolean enablePhotoId;

    final boolean enableBarcodeId;

    final boolean enableFullDocumentRecognition;

    /**
     * All six arguments are positional booleans, so swapping two at a call site compiles silently;
     * keep the declared order.
     */
    public NativeRecognitionModeFilter(
        boolean enableMrzId,
        boolean enableMrzVisa,
        boolean enableMrzPassport,
        boolean enablePhotoId,
        boolean enableBarcodeId,
        boolean enableFullDocumentRecognition
    ) {
        this.enableMrzId = enableMrzId;
        this.enableMrzVisa = enableMrzVisa;
        this.enableMrzPassport = enableMrzPassport;
        this.enablePhotoId = enablePhotoId;
        this.enableBarcodeId = enableBarcodeId;
        this.enableFullDocumentRecognition = enableFullDocumentRecognition;
    }

    public boolean getEnableMrzId() {
        return enableMrzId;
    }

    public boolean getEnableMrzVisa() {
        return enableMrzVisa;
    }

    public boolean getEnableMrzPassport() {
        return enableMrzPassport;
    }

    public boolean getEnablePhotoId() {
        return enablePhotoId;
    }

    public boolean getEnableBarcodeId() {
        return enableBarcodeId;
    }

    public boolean getEnableFullDocumentRecognition() {
        return enableFullDocumentRecognition;
    }

    /**
     * With only enableMrzId true the result is
     * NativeRecognitionModeFilter{enableMrzId=true,enableMrzVisa=false,enableMrzPassport=false,enablePhotoId=false,enableBarcodeId=false,enableFullDocumentRecognition=false},
     * with no spaces.
     */
    @Override
    public String toString() {
        return "NativeRecognitionModeFilter{" +
                "enableMrzId=" + enableMrzId +
                "," + "enableMrzVisa=" + enableMrzVisa +
                "," + "enableMrzPassport=" + enableMrzPassport +
                "," + "enablePhotoId=" + enablePhotoId +
                "," + "enableBarcodeId=" + enableBarcodeId +
                "," + "enableFullDocumentRecognition=" + enableFullDocumentRecognition +
                "}";
    }
}
