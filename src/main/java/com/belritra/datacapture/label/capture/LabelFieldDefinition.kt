/*
 * Defines the read side of a label field and a generic builder that field types extend. The
 * builder keeps settings in mutable fields, and each setter returns getThis() so that chained
 * calls keep the concrete builder type. A subclass's build(name) reads those fields to create the
 * field. buildFluent then appends the result to the parent label-definition builder, when one was
 * supplied.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

@ProxyBaseClass(NativeLabelFieldDefinition::class)
interface LabelFieldDefinition {

    @NativeImpl
    fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

    val name: String

    val numberOfMandatoryInstances: Int?

    val valueRegexes: List<String>

    val isOptional: Boolean

    abstract class LabelFieldDefinitionBuilder<
        BuilderType : LabelFieldDefinitionBuilder<BuilderType, FieldType>,
        FieldType : LabelFieldDefinition
        >
    /**
     * labelDefinitionBuilder may be null; only buildFluent needs it.
     */
    internal constructor(
        private val labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder?,
    ) {

        abstract fun build(name: String): FieldType

        // Builds the field, adds it to the parent's _fieldDefinitions and returns the parent, so
        // several fields can be chained onto one definition; without a parent it throws
        // IllegalArgumentException.
        fun buildFluent(name: String): LabelDefinition.LabelDefinitionBuilder {
            val fieldDefinition = build(name)
            val labelDefinitionBuilder = this.labelDefinitionBuilder
                ?: throw IllegalArgumentException(
                    "The parameter labelDefinitionBuilder of type LabelDefinitionBuilder must not be null."
                )
            return labelDefinitionBuilder.apply {
                _fieldDefinitions.add(fieldDefinition)
            }
        }

        protected var hiddenProperties: MutableMap<String, Any> = mutableMapOf()

        fun setHiddenProperty(key: String, value: Any): BuilderType {
            this.hiddenProperties[key] = value
            return getThis()
        }

        // Replaces the whole map with a copy of the argument, so keys set earlier through
        // setHiddenProperty are dropped.
        fun setHiddenProperties(hiddenProperties: Map<String, Any>): BuilderType {
            this.hiddenProperties = hiddenProperties.toMutableMap()
            return getThis()
        }

        var numberOfMandatoryInstances: Int? = null

        fun setNumberOfMandatoryInstances(numberOfMandatoryInstances: Int?): BuilderType {
            this.numberOfMandatoryInstances = numberOfMandatoryInstances
            return getThis()
        }

        var isOptional: Boolean = false

        fun isOptional(optional: Boolean): BuilderType {
            this.isOptional = optional
            return getThis()
        }

        var valueRegexes: Iterable<String> = listOf()

        fun setValueRegex(valueRegex: String) = setValueRegexes(
            listOf(valueRegex)
        )

        // Only the pattern string is stored; options set on the Regex object are not part of what
        // is kept.
        fun setValueRegex(valueRegex: Regex): BuilderType {
            return setValueRegexes(
                listOf(valueRegex.pattern)
            )
        }

        fun setValueRegexes(vararg valueRegexes: String) = setValueRegexes(
            valueRegexes.toList()
        )

        // Stores the Iterable as given rather than a copy and replaces any earlier regexes; the
        // single-value and vararg setters above all route here.
        fun setValueRegexes(valueRegexes: Iterable<String>): BuilderType {
            this.valueRegexes = valueRegexes
            return getThis()
        }

        // Returns this builder typed as the concrete subclass for fluent chaining.
        protected abstract fun getThis(): BuilderType
    }
}
