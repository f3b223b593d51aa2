/*
 * Exposes a native label field definition through the public LabelFieldDefinition interface; name,
 * optionality, patterns and mandatory instance count are read once at construction and stored.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.capture.LabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition

class LabelFieldDefinitionWrapper(
    private val implementation: NativeLabelFieldDefinition,
) : LabelFieldDefinition {

    override val name: String = implementation.getName()
    override val isOptional = implementation.isOptional()
    override val valueRegexes: List<String> = implementation.getPatterns()
    override val numberOfMandatoryInstances: Int? = implementation.getNumberOfMandatoryInstances()

    /**
     * Hands back the wrapped native definition.
     */
    override fun _labelFieldDefinitionImpl() = implementation
}
