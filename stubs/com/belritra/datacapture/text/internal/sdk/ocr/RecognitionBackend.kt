// Stand-in for the text SDK's choice of recognition backend, read from the settings' "recognitionBackend" key:
// the SDK's own OCR engine (the default) or ML Kit's text recogniser.
package com.belritra.datacapture.text.internal.sdk.ocr

enum class RecognitionBackend(val key: String) {
    BELRITRA_OCR("belritraOcr"),
    GOOGLE_OCR("mlKit");

    companion object {
        /** An unknown or missing key selects the default backend. */
        @JvmStatic
        fun getFromKey(key: String?) = values().firstOrNull { it.key == key } ?: BELRITRA_OCR
    }
}
