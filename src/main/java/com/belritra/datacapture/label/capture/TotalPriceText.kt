/*
 * Wraps a native total-price text field and builds one from builder settings. The builder's
 * chainable setters only record values. build(name) creates the native field, copies the mandatory
 * count, optional flag, value regexes, anchor regexes and hidden properties onto it, and then
 * wraps it. Name, count, value regexes and the optional flag are read through
 * TotalPriceTextProxyAdapter, which reads the native field on each access.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.orEmpty
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeTotalPriceText
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

class TotalPriceText(
  impl: NativeTotalPriceText
) : TextField, TotalPriceTextProxy by TotalPriceTextProxyAdapter(impl) {

  /**
   * Reads the native data type patterns on every access; orEmpty gives an empty list when the
   * native value is missing.
   */
  val anchorRegexes: List<String> get() = _impl().dataTypePatterns.orEmpty()

  class TotalPriceTextBuilder(
    labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
  ) : TextField.TextFieldBuilder<TotalPriceTextBuilder, TotalPriceText>(
    labelDefinitionBuilder
  ) {

    private var anchorRegexes: Iterable<String>? = null
    private var resetAnchorRegexesRequested: Boolean = false

    fun resetAnchorRegexes(): TotalPriceTextBuilder {
      resetAnchorRegexesRequested = true
      return this
    }

    fun setAnchorRegex(anchorRegex: Regex): TotalPriceTextBuilder {
      // Replaces any earlier anchor list with this one pattern string; Regex.pattern keeps no
      // RegexOption flags, so those are lost.
      anchorRegexes = listOf(anchorRegex.pattern)
      return this
    }

    fun setAnchorRegexes(anchorRegexes: Iterable<String>): TotalPriceTextBuilder {
      this.anchorRegexes = anchorRegexes
      return this
    }

    fun setAnchorRegexes(vararg anchorRegexes: String): TotalPriceTextBuilder {
      this.anchorRegexes = anchorRegexes.toList()
      return this
    }

    override fun build(name: String): TotalPriceText {
      val impl = NativeTotalPriceText.create(name).apply {
        numberOfMandatoryInstances = this@TotalPriceTextBuilder.numberOfMandatoryInstances
        isOptional = this@TotalPriceTextBuilder.isOptional
        // An empty value list writes nothing, so the patterns keep whatever create gave them.
        if (valueRegexes.any()) {
          patterns = valueRegexes.toArrayList()
        }
        // A reset request wins over any stored anchor list, whatever order the setters were called
        // in. With neither a reset nor a list, the anchor patterns stay as create left them.
        if (resetAnchorRegexesRequested) {
          resetDataTypePatterns()
        } else {
          anchorRegexes?.let { dataTypePatterns = it.toArrayList() }
        }
        // Hidden properties are sent as a single JSON string, and only when there is at least one.
        if (this@TotalPriceTextBuilder.hiddenProperties.isNotEmpty()) {
          setHiddenProperties(this@TotalPriceTextBuilder.hiddenProperties.toJsonString())
        }
      }
      return TotalPriceText(impl)
    }

    override fun getThis(): TotalPriceTextBuilder = this
  }
}
