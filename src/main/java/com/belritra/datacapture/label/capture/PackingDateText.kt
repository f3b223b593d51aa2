/*
 * Defines a packing-date text field and its builder. The builder gathers settings, and build
 * creates a NativePackingDateText, copies onto it only the settings that were set, then wraps it.
 * On the finished field, the proxy members go through a PackingDateTextProxyAdapter around that
 * native object, while getAnchorRegexes and labelDateFormat use _impl() directly.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.data.LabelDateFormat
import com.belritra.datacapture.label.internal.module.capture.NativePackingDateText
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

class PackingDateText(
    impl: NativePackingDateText
) : TextField, PackingDateTextProxy by PackingDateTextProxyAdapter(impl) {

    class PackingDateTextBuilder(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null,
    ) : TextField.TextFieldBuilder<PackingDateTextBuilder, PackingDateText>(labelDefinitionBuilder) {

        private var anchorRegexes: Iterable<String>? = null
        /**
         * Set by resetAnchorRegexes and never cleared, so a reset overrides anchor regexes set
         * before or after it.
         */
        private var anchorRegexesReset: Boolean = false
        private var labelDateFormat: LabelDateFormat? = null

        fun resetAnchorRegexes(): PackingDateTextBuilder {
            this.anchorRegexesReset = true
            return this
        }

        fun setAnchorRegex(anchorRegex: Regex): PackingDateTextBuilder {
            return setAnchorRegexes(anchorRegex.pattern)
        }

        fun setAnchorRegexes(vararg anchorRegexes: String): PackingDateTextBuilder {
            return setAnchorRegexes(anchorRegexes.toList())
        }

        fun setAnchorRegexes(
            anchorRegexes: Iterable<String>
        ): PackingDateTextBuilder {
            this.anchorRegexes = anchorRegexes
            return this
        }

        fun setLabelDateFormat(labelDateFormat: LabelDateFormat): PackingDateTextBuilder {
            this.labelDateFormat = labelDateFormat
            return this
        }

        override fun build(name: String): PackingDateText {
            // The settings are applied inside apply on the new native object; the
            // this@PackingDateTextBuilder labels are needed because names such as isOptional exist
            // on both objects.
            val nativeTextFieldDefinition = NativePackingDateText.create(name).apply {
                setNumberOfMandatoryInstances(
                    this@PackingDateTextBuilder.numberOfMandatoryInstances
                )
                this.isOptional = this@PackingDateTextBuilder.isOptional
                this@PackingDateTextBuilder.labelDateFormat?.let {
                    this.setLabelDateFormat(it._impl())
                }
                // An empty regex list is not sent, which leaves the native patterns as created.
                if (this@PackingDateTextBuilder.valueRegexes.any()) {
                    this.setPatterns(this@PackingDateTextBuilder.valueRegexes.toArrayList())
                }
                // Example: resetAnchorRegexes() followed by setAnchorRegexes("LOT") still resets,
                // and the LOT pattern is never passed on.
                if (this@PackingDateTextBuilder.anchorRegexesReset) {
                    this.resetDataTypePatterns()
                } else {
                    this@PackingDateTextBuilder.anchorRegexes?.let {
                        this.setDataTypePatterns(it.toArrayList())
                    }
                }
                // Hidden properties reach the native side as one JSON string, and only when at
                // least one is present.
                if (this@PackingDateTextBuilder.hiddenProperties.isNotEmpty()) {
                    this.setHiddenProperties(this@PackingDateTextBuilder.hiddenProperties.toJsonString())
                }
            }

            return PackingDateText(nativeTextFieldDefinition)
        }

        override fun getThis() = this
    }

    fun getAnchorRegexes(): List<String> {
        // A null native list is returned as an empty list.
        return _impl().dataTypePatterns ?: listOf()
    }

    var labelDateFormat: LabelDateFormat?
        get() = _impl().labelDateFormat?.let {
            LabelDateFormat(it)
        }
        set(value) {
            _impl().labelDateFormat = value?._impl()
        }
}
