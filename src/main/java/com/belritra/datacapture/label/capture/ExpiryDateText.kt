package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.data.LabelDateFormat
import com.belritra.datacapture.label.internal.module.capture.NativeExpiryDateText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * The Expiry Date Text class is representation of an expiry date text (as found in a label). An
 * expiry date can be optionally preceded by an anchor text that describes the meaning of the date
 * on the label.
 *
 * It contains a collection with all possible anchor string that precedes the date to better identify
 * the text that represents the date.
 *
 * Contains an optional [LabelDateFormat] instance which acts as a hint for the date string format.
 *
 *  @property anchorRegexes A list of regex patterns, or an empty list if none are set.
 * @property labelDateFormat the mapping of date components to represent the order of
 * day, month and year in the date string.
 */
class ExpiryDateText internal constructor(
    impl: NativeExpiryDateText
) : TextField, ExpiryDateTextProxy {

    /**
     * All TextField members delegate to this adapter, which wraps the same native object for the
     * whole life of this ExpiryDateText.
     */
    private val adapter = ExpiryDateTextProxyAdapter(impl)

    /**
     * Optional here: null on the native side maps to null. Each read builds a new LabelDateFormat
     * wrapper, and setting null passes null to the native setter.
     */
    var labelDateFormat: LabelDateFormat?
        @JvmName("getLabelDateFormat")
        get() = _impl().labelDateFormat?.let { LabelDateFormat(it) }
        @JvmName("setLabelDateFormat")
        set(value) = _impl().setLabelDateFormat(value?._impl())

    /**
     * Read from the native data-type patterns on each access; a null result becomes an empty list.
     */
    val anchorRegexes: List<String>
        get() = _impl().dataTypePatterns.orEmpty()

    @NativeImpl
    override fun _impl(): NativeExpiryDateText = adapter._impl()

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

    /**
     * Builder for the [ExpiryDateText].
     */
    class ExpiryDateTextBuilder @JvmOverloads constructor(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : TextField.TextFieldBuilder<ExpiryDateTextBuilder, ExpiryDateText>(labelDefinitionBuilder) {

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
         * Stays null unless set. Build then applies no date format, unlike DateText, which always
         * has a DMY default.
         */
        private var labelDateFormat: LabelDateFormat? = null

        /**
         * Removes all set anchors.
         *
         *  @return [ExpiryDateTextBuilder]
         */
        fun resetAnchorRegexes(): ExpiryDateTextBuilder {
            resetAnchors = true
            return this
        }

        /**
         * Sets an anchor regex list to this instance.
         *
         * @param anchorRegex The regex pattern.
         * @return [ExpiryDateTextBuilder]
         */
        fun setAnchorRegex(anchorRegex: Regex): ExpiryDateTextBuilder {
            // Only the pattern text is kept, so any options on the Regex are dropped.
            this.anchorRegexes = listOf(anchorRegex.pattern)
            return this
        }

        /**
         * Sets an anchor regex list to this instance.
         *
         * @param anchorRegexes A list of regex patterns.
         * @return [ExpiryDateTextBuilder]
         */
        @JvmName("setAnchorRegexes")
        fun setAnchorRegexes(anchorRegexes: Iterable<String>): ExpiryDateTextBuilder {
            // Keeps the Iterable itself and reads it only in build, so changes made to it before
            // build are picked up.
            this.anchorRegexes = anchorRegexes
            return this
        }

        /**
         * Sets an anchor regex list to this instance.
         *
         * @param anchorRegexes A list of regex patterns.
         * @return [ExpiryDateTextBuilder]
         */
        fun setAnchorRegexes(vararg anchorRegexes: String): ExpiryDateTextBuilder {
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
         * @return the [ExpiryDateTextBuilder].
         */
        fun setLabelDateFormat(labelDateFormat: LabelDateFormat): ExpiryDateTextBuilder {
            this.labelDateFormat = labelDateFormat
            return this
        }

        /**
         * @suppress
         */
        override fun getThis(): ExpiryDateTextBuilder = this

        /**
         * Builds the [ExpiryDateText] based on the properties which were set on the
         * [ExpiryDateTextBuilder].
         *
         * @return [ExpiryDateText] instance.
         */
        override fun build(name: String): ExpiryDateText {
            // The native factory takes only the name; the date format is applied afterwards, and
            // only if one was set.
            val nativeBuilder = NativeExpiryDateText.create(name)
            nativeBuilder.numberOfMandatoryInstances = numberOfMandatoryInstances
            nativeBuilder.isOptional = isOptional
            labelDateFormat?.let {
                nativeBuilder.setLabelDateFormat(it._impl())
            }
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

            if (hiddenProperties.isNotEmpty()) {
                nativeBuilder.setHiddenProperties(hiddenProperties.toJsonString())
            }
            return ExpiryDateText(nativeBuilder)
        }
    }
}
