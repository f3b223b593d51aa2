/*
 * Wraps a native weight text field and builds one from builder settings. The builder stores values
 * from its chainable setters. build(name) creates the native field, copies those values onto it
 * and wraps it. Name, count, value regexes and the optional flag come from WeightTextProxyAdapter,
 * which reads the native field on each access.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.orEmpty
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeWeightText
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

class WeightText(
  impl: NativeWeightText
) : TextField, WeightTextProxy by WeightTextProxyAdapter(impl) {

  /**
   * Re-read from the native field on every access; orEmpty yields an empty list when the native
   * value is missing.
   */
  val anchorRegexes: List<String> get() = _impl().dataTypePatterns.orEmpty()

  class WeightTextBuilder(
    labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
  ) : TextField.TextFieldBuilder<WeightTextBuilder, WeightText>(
    labelDefinitionBuilder
  ) {

    private var anchorRegexes: Iterable<String>? = null
    private var resetAnchorRegexesRequested: Boolean = false

    fun resetAnchorRegexes(): WeightTextBuilder {
      resetAnchorRegexesRequested = true
      return this
    }

    fun setAnchorRegex(anchorRegex: Regex): WeightTextBuilder {
      // Holds just this regex's pattern string in place of any earlier list; its RegexOption flags
      // are dropped.
      anchorRegexes = listOf(anchorRegex.pattern)
      return this
    }

    fun setAnchorRegexes(anchorRegexes: Iterable<String>): WeightTextBuilder {
      this.anchorRegexes = anchorRegexes
      return this
    }

    fun setAnchorRegexes(vararg anchorRegexes: String): WeightTextBuilder {
      this.anchorRegexes = anchorRegexes.toList()
      return this
    }

    override fun build(name: String): WeightText {
      val impl = NativeWeightText.create(name).apply {
        numberOfMandatoryInstances = this@WeightTextBuilder.numberOfMandatoryInstances
        isOptional = this@WeightTextBuilder.isOptional
        // With no value regexes set, patterns is left as create made it.
        if (valueRegexes.any()) {
          patterns = valueRegexes.toArrayList()
        }
        // A reset request overrides any anchor list, in whichever order the two were set; with
        // neither, the anchors keep their default from create.
        if (resetAnchorRegexesRequested) {
          resetDataTypePatterns()
        } else {
          anchorRegexes?.let { dataTypePatterns = it.toArrayList() }
        }
        // Hidden properties travel as one JSON string, sent only when at least one exists.
        if (this@WeightTextBuilder.hiddenProperties.isNotEmpty()) {
          setHiddenProperties(this@WeightTextBuilder.hiddenProperties.toJsonString())
        }
      }
      return WeightText(impl)
    }

    override fun getThis(): WeightTextBuilder = this
  }
}
