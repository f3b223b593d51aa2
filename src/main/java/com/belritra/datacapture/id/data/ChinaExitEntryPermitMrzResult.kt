/*
 * Wraps a native China exit-entry permit MRZ result and exposes the document code and the raw
 * captured MRZ text. Both values are read from the native object on each access. Instances come
 * only from the internal forNativeImpl factory. Equality and hashing depend on those two strings
 * alone and ignore the native reference.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeChinaExitEntryPermitMrzResult

class ChinaExitEntryPermitMrzResult private constructor(
    private val nativeImpl: NativeChinaExitEntryPermitMrzResult
) {

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeChinaExitEntryPermitMrzResult): ChinaExitEntryPermitMrzResult {
            return ChinaExitEntryPermitMrzResult(nativeImpl)
        }
    }

    val documentCode: String get() = nativeImpl.getDocumentCode()
    val capturedMrz: String get() = nativeImpl.getCapturedMrz()

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // Compares exact runtime classes, so null, any other class and any subclass are all
        // unequal.
        return if (this.javaClass != other?.javaClass) {
            false
        } else {
            other as ChinaExitEntryPermitMrzResult

            if (documentCode != other.documentCode)
                return false

            if (capturedMrz != other.capturedMrz)
                return false
            true
        }
    }

    /**
     * Uses the same two fields as equals, combined as documentCode hash times 31 plus the
     * capturedMrz hash.
     */
    override fun hashCode(): Int {
        var result = documentCode.hashCode()
        result = 31 * result + capturedMrz.hashCode()
        return result
    }
}
