package com.belritra.datacapture.label.capture

import android.graphics.RectF
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.internal.sdk.extensions.orEmpty
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeCustomText
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

/**
 * Text field of label specified with a regex.
 *
 * Use this builder in order to create a CustomText instance, specifying which regular expression
 * should be matched to read the field.
 */
class CustomText(
    impl: NativeCustomText
) : TextField, CustomTextProxy by CustomTextProxyAdapter(impl) {

    /**
     * Use this builder in order to create a CustomText instance, specifying which regular
     * expression should be matched to read the field.
     */
    class CustomTextBuilder(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : TextField.TextFieldBuilder<CustomTextBuilder, CustomText>(labelDefinitionBuilder) {
        /**
         * Returns the concrete builder type so inherited setters keep chaining as
         * CustomTextBuilder.
         */
        override fun getThis() = this

        /**
         * Null means never set; build then leaves the native anchor patterns untouched.
         */
        private var anchorRegexes: Iterable<String>? = null
        /**
         * Once set, the builder offers no way to clear it again.
         */
        private var anchorRegexesReset: Boolean = false
        var location: LabelFieldLocation? = null

        /**
         * Allows to reset any anchor regex, previously added to the CustomTextBuilder.
         */
        fun resetAnchorRegexes(): CustomTextBuilder {
            // Does not clear the stored anchors; build simply ignores them, even ones set after
            // this call.
            this.anchorRegexesReset = true
            return this
        }

        /**
         * Sets a single anchor regex for this CustomText field.
         *
         * @param anchorRegex the regular expression used as anchor.
         */
        fun setAnchorRegex(anchorRegex: Regex): CustomTextBuilder {
            // Only the pattern string is kept; options of the Regex are dropped.
            anchorRegexes = listOf(anchorRegex.pattern)
            return this
        }

        /**
         * Sets any number of regular expressions that can be used as anchors for this field.
         *
         * @param anchorRegexes any number of regular expressions used as anchors.
         */
        fun setAnchorRegexes(vararg anchorRegexes: String): CustomTextBuilder {
            this.anchorRegexes = anchorRegexes.toList()
            return this
        }

        /**
         * Sets an Iterable of regular expressions that can be used as anchors for this field.
         *
         * @param anchorRegexes Iterable of regular expressions used as anchors.
         */
        fun setAnchorRegexes(anchorRegexes: Iterable<String>): CustomTextBuilder {
            // Stored as given and only read in build, so later changes to a mutable collection are
            // picked up.
            this.anchorRegexes = anchorRegexes
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         *
         * @param location the corresponding location object
         */
        fun setLocationValue(location: LabelFieldLocation): CustomTextBuilder {
            // Stores the object directly, while the rectangle overloads convert through
            // LabelFieldLocation.of.
            this.location = location
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         *
         * @param location the corresponding rectangle
         */
        fun setLocation(location: RectF): CustomTextBuilder {
            this.location = LabelFieldLocation.of(location)
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         */
        fun setLocation(left: Float, top: Float, right: Float, bottom: Float): CustomTextBuilder {
            this.location = LabelFieldLocation.of(left, top, right, bottom)
            return this
        }

        /**
         * Sets the position and size of the label field relative to the label.
         *
         * @param location the corresponding rectangle
         */
        fun setLocation(location: Rect): CustomTextBuilder {
            this.location = LabelFieldLocation.of(location)
            return this
        }

        /**
         * Unlike the barcode builder, create takes only the name, so no symbology settings reach
         * the native text field.
         */
        override fun build(name: String): CustomText {
            val textBuilder = NativeCustomText.create(name)

            textBuilder.setNumberOfMandatoryInstances(numberOfMandatoryInstances)
            textBuilder.isOptional = isOptional

            // With no value regexes, setPatterns is skipped and the native default stays.
            if (valueRegexes.any()) {
                textBuilder.setPatterns(valueRegexes.toArrayList())
            }

            location?.let { textBuilder.setLocation(it._impl()) }

            // Resetting takes precedence over any anchor regexes that were set.
            when {
                anchorRegexesReset ->
                    textBuilder.resetDataTypePatterns()
                // The !! is needed because a var property gets no smart cast; this branch only
                // runs when it is non-null.
                anchorRegexes != null ->
                    textBuilder.setDataTypePatterns(anchorRegexes!!.toArrayList())
                else -> Unit  // do nothing
            }

            // Hidden properties cross to native as one JSON string, and only when there are any.
            if (hiddenProperties.isNotEmpty()) {
                textBuilder.setHiddenProperties(hiddenProperties.toJsonString())
            }

            return CustomText(textBuilder)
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
