package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.orEmpty
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.data.LabelDateComponentFormat
import com.belritra.datacapture.label.data.LabelDateFormat
import com.belritra.datacapture.label.internal.module.capture.NativeDateText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * The Date Text class is representation of a date text (as found in a label), read with a
 * [LabelDateFormat].
 *
 * @property anchorRegexes The anchor regex patterns of this field, or an empty list if none are set.
 */
class DateText internal constructor(
    impl: NativeDateText
) : TextField, DateTextProxy {

    /**
     * All TextField members delegate to this adapter, which wraps the same native object for the
     * whole life of this DateText.
     */
    private val adapter = DateTextProxyAdapter(impl)

    /**
     * Read from the native data-type patterns on each access; a null result becomes an empty list.
     */
    val anchorRegexes: List<String>
        get() = _impl().dataTypePatterns.orEmpty()

    @NativeImpl
    override fun _impl(): NativeDateText = adapter._impl()

    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition {
        return adapter._labelFieldDefinitionImpl()
    }

    @get:ProxyFunction(property = "name", nativeName = "getName")
    override val name: String get() = adapter.name
    @get:ProxyFunction(property = "numberOfMandatoryInstances", nativeName = "getNumberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int? get() = adapter.numberOfMandatoryInstances
    @get:ProxyFunction(property = "valueRegexes", nativeName = "getPatterns")
    override val valueRegexes: List<String> get() = adapter.valueRegexes
    @get:ProxyFunction(property = "isOptional", nativeName = "isOptional")
    override val isOptional: Boolean get() = adapter.isOptional
    @get:ProxyFunction(property = "labelDateFormat")
    override val labelDateFormat: LabelDateFormat get() = adapter.labelDateFormat

    /**
     * Builder for the [DateText].
     */
    class DateTextBuilder @JvmOverloads constructor(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : TextField.TextFieldBuilder<DateTextBuilder, DateText>(labelDefinitionBuilder) {

        /**
         * Used when setLabelDateFormat is never called: DMY order, with false as the second
         * argument.
         */
        private var labelDateFormat = LabelDateFormat(LabelDateComponentFormat.DMY, false)
        /**
         * Null means no anchors were given, so build leaves the native anchors as created. An
         * empty list is still passed on as an explicit empty set.
         */
        private var anchorRegexes: Iterable<String>? = null
        /**
         * Once true, build clears the anchors and ignores anchorRegexes, whatever order the calls
         * were made in.
         */
        private var resetAnchors: Boolean = false

        /**
         * Removes all set anchors.
         *
         *  @return [DateTextBuilder]
         */
        fun resetAnchorRegexes(): DateTextBuilder {
            resetAnchors = true
            return this
        }

        /**
         * Sets an anchor regex list to this instance.
         *
         * @param anchorRegex The regex pattern.
         * @return [DateTextBuilder]
         */
        fun setAnchorRegex(anchorRegex: Regex): DateTextBuilder {
            // Only the pattern text is kept, so any options on the Regex are dropped.
            this.anchorRegexes = listOf(anchorRegex.pattern)
            return this
        }

        /**
         * Sets an anchor regex list to this instance.
         *
         * @param anchorRegexes A list of regex patterns.
         * @return [DateTextBuilder]
         */
        @JvmName("setAnchorRegexes")
        fun setAnchorRegexes(anchorRegexes: Iterable<String>): DateTextBuilder {
            // Keeps the Iterable itself and reads it only in build, so changes made to it before
            // build are picked up.
            this.anchorRegexes = anchorRegexes
            return this
        }

        /**
         * Sets an anchor regex list to this instance.
         *
         * @param anchorRegexes A list of regex patterns.
         * @return [DateTextBuilder]
         */
        fun setAnchorRegexes(vararg anchorRegexes: String): DateTextBuilder {
            // toList copies the vararg array, so later edits to that array do not reach the
            // builder.
            this.anchorRegexes = anchorRegexes.toList()
            return this
        }

        /**
         * Sets the [LabelDateFormat].
         *
         * @param labelDateFormat the mapping of date components to represent the order of
         * day, month and year in the date string.
         * @return the [DateTextBuilder].
         */
        fun setLabelDateFormat(labelDateFormat: LabelDateFormat): DateTextBuilder {
            this.labelDateFormat = labelDateFormat
            return this
        }

        /**
         * @suppress
         */
        override fun getThis(): DateTextBuilder = this

        /**
         * Builds the [DateText] based on the properties which were set on the
         * [DateTextBuilder].
         *
         * @return [DateText] instance.
         */
        override fun build(name: String): DateText {
            // The native factory requires a date format, so one is always passed, either the
            // default or the one set.
            val nativeBuilder = NativeDateText.create(name, labelDateFormat._impl())
            nativeBuilder.numberOfMandatoryInstances = numberOfMandatoryInstances
            nativeBuilder.isOptional = isOptional

            // Patterns are written only when at least one was set. Otherwise they stay as the
            // native factory created them.
            if (valueRegexes.any()) {
                nativeBuilder.patterns = valueRegexes.toArrayList()
            }
            // A reset takes precedence over any anchor list set on this builder.
            if (resetAnchors) {
                nativeBuilder.resetDataTypePatterns()
            } else {
                anchorRegexes?.let {
                    nativeBuilder.dataTypePatterns = it.toArrayList()
                }
            }

            // Hidden properties are serialized to JSON only when there are any.
            if (hiddenProperties.isNotEmpty()) {
                nativeBuilder.setHiddenProperties(hiddenProperties.toJsonString())
            }
            return DateText(nativeBuilder)
        }
    }
}
