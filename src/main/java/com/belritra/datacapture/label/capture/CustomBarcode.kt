package com.belritra.datacapture.label.capture

import android.graphics.RectF
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.internal.sdk.extensions.orEmpty
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeCustomBarcode
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

/**
 * Barcode field of a label.
 */
class CustomBarcode(
    impl: NativeCustomBarcode,
) : BarcodeField, CustomBarcodeProxy by CustomBarcodeProxyAdapter(impl) {

    /**
     * Builder for [CustomBarcode] instances.
     */
    class CustomBarcodeBuilder(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : BarcodeField.BarcodeFieldBuilder<CustomBarcodeBuilder, CustomBarcode>(labelDefinitionBuilder) {

        /**
         * Null means never set; build then leaves the native anchor patterns untouched, whereas an
         * empty iterable sets an empty list.
         */
        private var anchorRegexes: Iterable<String>? = null
        var location: LabelFieldLocation? = null

        /**
         * Returns the concrete builder type so the inherited setters keep chaining as
         * CustomBarcodeBuilder.
         */
        override fun getThis() = this

        /**
         * Sets a single anchor regex for this CustomBarcode field.
         *
         * @param anchorRegex the regular expression used as anchor.
         */
        fun setAnchorRegex(anchorRegex: Regex): CustomBarcodeBuilder {
            // Only the pattern string is kept; options of the Regex such as IGNORE_CASE are
            // dropped.
            anchorRegexes = listOf(anchorRegex.pattern)
            return this
        }

        /**
         * Sets any number of regular expressions that can be used as anchors for this field.
         *
         * @param anchorRegexes any number of regular expressions used as anchors.
         */
        fun setAnchorRegexes(vararg anchorRegexes: String): CustomBarcodeBuilder {
            this.anchorRegexes = anchorRegexes.toList()
            return this
        }

        /**
         * Sets an iterable of regular expressions that can be used as anchors for this field.
         *
         * @param anchorRegexes an iterable of regular expressions used as anchors.
         */
        fun setAnchorRegexes(anchorRegexes: Iterable<String>): CustomBarcodeBuilder {
            // The iterable is stored as given and only read in build, so later changes to a
            // mutable collection are picked up.
            this.anchorRegexes = anchorRegexes
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         *
         * @param location the corresponding location object
         */
        fun setLocation(location: LabelFieldLocation): CustomBarcodeBuilder {
            this.location = location
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         *
         * @param location the corresponding rectangle
         */
        fun setLocation(location: RectF): CustomBarcodeBuilder {
            this.location = LabelFieldLocation.of(location)
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         */
        fun setLocation(left: Float, top: Float, right: Float, bottom: Float): CustomBarcodeBuilder {
            this.location = LabelFieldLocation.of(left, top, right, bottom)
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         *
         * @param location the corresponding rectangle
         */
        fun setLocation(location: Rect): CustomBarcodeBuilder {
            this.location = LabelFieldLocation.of(location)
            return this
        }

        /**
         * The symbologies go into create; every other property is then applied to the new native
         * object before it is wrapped.
         */
        override fun build(name: String): CustomBarcode {
            val barcodeBuilder = NativeCustomBarcode.create(name, symbologySettings.toArrayList())

            barcodeBuilder.setNumberOfMandatoryInstances(numberOfMandatoryInstances)
            barcodeBuilder.isOptional = isOptional

            // With no value regexes, setPatterns is skipped and the native default stays.
            if (valueRegexes.any()) {
                barcodeBuilder.setPatterns(valueRegexes.toArrayList())
            }

            location?.let { barcodeBuilder.setLocation(it._impl()) }
            // Applied only when a setter ran; see the null rule on anchorRegexes.
            anchorRegexes?.let { barcodeBuilder.setDataTypePatterns(it.toArrayList()) }

            // Hidden properties cross to native as one JSON string, and only when there are any.
            if (hiddenProperties.isNotEmpty()) {
                barcodeBuilder.setHiddenProperties(hiddenProperties.toJsonString())
            }

            return CustomBarcode(barcodeBuilder)
        }
    }

    /**
     * Empty list when the native side has no anchor patterns.
     */
    val anchorRegexes: List<String>
        get() = _impl().dataTypePatterns.orEmpty()

    /**
     * Null when no location is set; otherwise a new wrapper on each access.
     */
    val location: LabelFieldLocation?
        get() = _impl().location?.let { LabelFieldLocation(it) }
}
