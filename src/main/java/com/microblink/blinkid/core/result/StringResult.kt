/*
 * Holds one text field as three parallel arrays indexed by AlphabetType ordinal: the string value,
 * its optional rectangle and its optional scanning side. The companion fills fixed-size buffers
 * with one native call, then turns the raw sides and flat coordinates into these arrays, which the
 * accessors read by ordinal.
 */
package com.microblink.blinkid.core.result

import com.microblink.core.result.Rectangle
import com.microblink.core.result.ScanningSide

data class StringResult(
    val values: Array<String>,
    val locations: Array<Rectangle?>,
    val sides: Array<ScanningSide?>
) {

    fun value(alphabetType: AlphabetType): String {
        // An ordinal at or past the end of the array throws a plain IndexOutOfBoundsException.
        if (alphabetType.ordinal >= values.size) {
            throw IndexOutOfBoundsException()
        }
        return values[alphabetType.ordinal]
    }

    fun location(alphabetType: AlphabetType): Rectangle? {
        if (alphabetType.ordinal >= locations.size) {
            throw IndexOutOfBoundsException()
        }
        return locations[alphabetType.ordinal]
    }

    fun side(alphabetType: AlphabetType): ScanningSide? {
        if (alphabetType.ordinal >= sides.size) {
            throw IndexOutOfBoundsException()
        }
        return sides[alphabetType.ordinal]
    }

    companion object {
        private fun toLocations(locationCoordinates: FloatArray, valueIndices: BooleanArray): Array<Rectangle?> {
            val rectanglesCount = valueIndices.size
            val rectangles = arrayOfNulls<Rectangle>(rectanglesCount)
            for (i in 0 until rectanglesCount) {
                if (valueIndices[i]) {
                    // Coordinates are packed four per entry, so entry 2 reads indices 8 to 11;
                    // entries whose flag is false stay null.
                    val rectangleStartIndex = i * 4
                    rectangles[i] = Rectangle(
                        locationCoordinates[rectangleStartIndex],
                        locationCoordinates[rectangleStartIndex + 1],
                        locationCoordinates[rectangleStartIndex + 2],
                        locationCoordinates[rectangleStartIndex + 3]
                    )
                }
            }
            return rectangles
        }

        private fun toSides(sidesNative: IntArray): Array<ScanningSide?> {
            val sidesKotlin = ArrayList<ScanningSide?>(sidesNative.size)
            for (sideNative in sidesNative) {
                // -1 means no side and becomes null; any other value indexes ScanningSide.entries
                // directly, so it must be in range.
                sidesKotlin.add(if (sideNative != -1) ScanningSide.entries[sideNative] else null)
            }
            return sidesKotlin.toTypedArray()
        }

        /**
         * Creates a StringResult from the provided pointer.
         *
         * @param nativePointer The pointer to the native string result.
         * @return StringResult object built from the native result.
         */
        internal fun fromStringResultPointer(nativePointer: Long): StringResult? {
            if (nativePointer == 0L) return null

            // The buffers hold four entries: four sides, four validity flags and 16 coordinates,
            // four per rectangle. The native call fills them in place.
            val rawSides = IntArray(4)
            val isValidString = BooleanArray(4)
            val rectangleCoordinates = FloatArray(16)

            // A null array from the native call makes the whole result null, just as a zero
            // pointer does.
            val values = nativeGetStringResult(nativePointer, rawSides, rectangleCoordinates, isValidString) ?: return null
            val sides = toSides(rawSides)
            val rectangles = toLocations(rectangleCoordinates, isValidString)
            return StringResult(values, rectangles, sides)
        }

        private external fun nativeGetStringResult(
            nativePointer: Long,
            rawSides: IntArray,
            rectangleCoordinates: FloatArray,
            isValidString: BooleanArray
        ): Array<String>?
    }
}
