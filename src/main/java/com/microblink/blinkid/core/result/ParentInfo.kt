package com.microblink.blinkid.core.result

/**
 * Information about parent or legal guardian of the document owner.
 *
 * @property firstName First name of parent/legal guardian.
 * @property lastName Last name of parent/legal guardian.
 */
data class ParentInfo(
    val firstName: StringResult?,
    val lastName: StringResult?
) {
    companion object {

        /**
         * Builds both names from string pointers read off the same native parent info pointer;
         * JvmSynthetic hides this factory from Java callers.
         */
        @JvmSynthetic
        internal fun fromParentInfoPointer(nativePointer: Long): ParentInfo = ParentInfo(
            firstName = StringResult.fromStringResultPointer(nativeGetParentFirstName(nativePointer)),
            lastName = StringResult.fromStringResultPointer(nativeGetParentLastName(nativePointer))
        )

        // region JNI methods
        private external fun nativeGetParentFirstName(nativePointer: Long): Long

        private external fun nativeGetParentLastName(nativePointer: Long): Long
        // endregion
    }
}
