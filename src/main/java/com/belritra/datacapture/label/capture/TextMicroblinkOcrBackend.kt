/*
 * Creates the text module's external OCR backend by reflection from a class name, so this label
 * code needs no compile-time link to that class. The license key and licensee come from the label
 * settings' property bag.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend
import java.lang.reflect.InvocationTargetException

// The backend is instantiated by reflection; null is returned when its class is not on the classpath.
const val TEXT_MICROBLINK_OCR_BACKEND_CLASS =
    "com.belritra.datacapture.text.internal.sdk.ocr.microblink.MicroblinkOcrBackend"

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun textMicroblinkOcrBackendOrNull(settings: LabelCaptureSettings): NativeExternalOcrBackend? = try {
    val clazz = Class.forName(TEXT_MICROBLINK_OCR_BACKEND_CLASS)
    val licenseKey = settings.getProperty("licenseKey") as String?
    val licensee = settings.getProperty("licensee") as String?

    if (licenseKey.isNullOrBlank()) {
        clazz.getConstructor().newInstance() as NativeExternalOcrBackend
    } else {
        clazz.getConstructor(String::class.java, String::class.java)
            .newInstance(licenseKey, licensee) as NativeExternalOcrBackend
    }
} catch (e: ClassNotFoundException) {
    null
}
