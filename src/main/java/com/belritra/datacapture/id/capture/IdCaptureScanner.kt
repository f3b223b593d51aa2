/*
 * Describes which document scanners to use, physical, mobile or both. It also keeps an open,
 * string-keyed property bag for extra settings that are read during native conversion.
 */
package com.belritra.datacapture.id.capture

class IdCaptureScanner(
    val physicalDocument: PhysicalDocumentScanner? = null,
    val mobileDocument: MobileDocumentScanner? = null,
) {
    private val properties: MutableMap<String, Any?> = mutableMapOf()
    fun setValue(key: String, value: Any?) {
       properties[key] = value
    }
    fun valueForProperty(forProperty: String): Any? = properties[forProperty]

    /**
     * Properties count toward equality, so scanners that differ only in a property value are
     * unequal. hashCode mixes the same three parts to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdCaptureScanner) return false
        return physicalDocument == other.physicalDocument
                && mobileDocument == other.mobileDocument
                && properties == other.properties
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (physicalDocument?.hashCode() ?: 0)
        result = 31 * result + (mobileDocument?.hashCode() ?: 0)
        result = 31 * result + properties.hashCode()
        return result
    }
}
