/*
 * Wraps a native unit-price text field and builds one from recorded builder settings. The setters
 * only store values; build(name) creates the native field, applies the mandatory count, optional
 * flag, value regexes, anchor choice and hidden properties to it, and wraps the result. Name,
 * count, value regexes and the optional flag are read through UnitPriceTextProxyAdapter, so they
 * always reflect the native field.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.orEmpty
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeUnitPriceText
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

class UnitPriceText(
  impl: NativeUnitPriceText
) : TextField, UnitPriceTextProxy by UnitPriceTextProxyAdapter(impl) {

  /**
   * Read fresh from the native field each time, with a missing list turned into an empty one by
   * orEmpty.
   */
  val anchorRegexes: List<String> get() = _impl().dataTypePatterns.orEmpty()

  class UnitPriceTextBuilder(
    labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
  ) : TextField.TextFieldBuilder<UnitPriceTextBuilder, UnitPriceText>(
    labelDefinitionBuilder
  ) {

    private var anchorRegexes: Iterable<String>? = null
    private var resetAnchorRegexesRequested: Boolean = false

    fun resetAnchorRegexes(): UnitPriceTextBuilder {
      resetAnchorRegexesRequested = true
      return this
    }

    fun setAnchorRegex(anchorRegex: Regex): UnitPriceTextBuilder {
      // Overwrites any list set before; only the pattern text is kept, not the Regex options.
      anchorRegexes = listOf(anchorRegex.pattern)
      return this
    }

    fun setAnchorRegexes(anchorRegexes: Iterable<String>): UnitPriceTextBuilder {
      this.anchorRegexes = anchorRegexes
      return this
    }

    fun setAnchorRegexes(vararg anchorRegexes: String): UnitPriceTextBuilder {
      this.anchorRegexes = anchorRegexes.toList()
      return this
    }

    override fun build(name: String): UnitPriceText {
      val impl = NativeUnitPriceText.create(name).apply {
        numberOfMandatoryInstances = this@UnitPriceTextBuilder.numberOfMandatoryInstances
        isOptional = this@UnitPriceTextBuilder.isOptional
        // Patterns are written only when the builder holds at least one value regex.
        if (valueRegexes.any()) {
          patterns = valueRegexes.toArrayList()
        }
        // The reset flag takes priority over an anchor list regardless of call order, so setting
        // both ends with the reset.
        if (resetAnchorRegexesRequested) {
          resetDataTypePatterns()
        } else {
          anchorRegexes?.let { dataTypePatterns = it.toArrayList() }
        }
        // Skipped when there are no hidden properties; otherwise they go across as one JSON
        // string.
        if (this@UnitPriceTextBuilder.hiddenProperties.isNotEmpty()) {
          setHiddenProperties(this@UnitPriceTextBuilder.hiddenProperties.toJsonString())
        }
      }
      return UnitPriceText(impl)
    }

    override fun getThis(): UnitPriceTextBuilder = this
  }
}
