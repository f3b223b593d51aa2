/*
 * Decodes a native data-match result into an overall state and one state per field type. Native
 * code writes everything as enum ordinals into one int array, and the factory rebuilds the enum
 * values from it.
 */
package com.microblink.blinkid.core.result

/**
 * Result of Data Match feature.
 */
public class DataMatchResult(
    public val overallState: DataMatchState,

    public val statePerField: Array<DataMatchFieldState>,
) {

    /**
     * Find the DataMatch result for particular field.
     */
    public fun state(fieldType: DataMatchFieldType): DataMatchState? = statePerField
        .getOrNull(fieldType.ordinal)?.state


    public companion object {
        private external fun nativeGetDataMatchResult(
            nativePointer: Long,
            encodedValues: IntArray,
        )

        internal fun fromDataMatchResultPointer(nativePointer: Long): DataMatchResult? {
            // A zero pointer means there is no result, so null is returned before any native call.
            if (nativePointer == 0L) {
                return null
            }
            // The layout is index 0 for the overall state, then one pair of (field type ordinal,
            // state ordinal) per DataMatchFieldType entry. For example, 5 entries give 5*2+1 = 11
            // slots.
            val fieldStateArraySize = DataMatchFieldType.entries.size * 2 + 1
            val encodedValues = IntArray(fieldStateArraySize)

            nativeGetDataMatchResult(nativePointer, encodedValues)

            val overallState = DataMatchState.entries[encodedValues[0]]

            // Integer division gives back the entry count, for example 11/2 = 5. The first-entry
            // placeholders only fill the array until the loop below replaces every slot.
            val fieldStates = Array(fieldStateArraySize / 2) {
                DataMatchFieldState(
                    DataMatchFieldType.entries[0],
                    DataMatchState.entries[0],
                )
            }
            // Pair i is read from indices 2i+1 and 2i+2, so i=0 uses 1 and 2, and i=4 uses 9 and
            // 10. An ordinal outside an enum's range throws IndexOutOfBoundsException.
            for (i in 0 until fieldStateArraySize / 2) {
                fieldStates[i] = DataMatchFieldState(
                    DataMatchFieldType.entries[encodedValues[2 * i + 1]],
                    DataMatchState.entries[encodedValues[2 * i + 2]],
                )
            }

            return DataMatchResult(overallState, fieldStates)
        }
    }
}
