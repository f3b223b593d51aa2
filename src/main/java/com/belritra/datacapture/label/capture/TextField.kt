/*
 * Marks label fields that capture text, tied to NativeTextField by the ProxyBaseClass annotation,
 * and supplies the abstract builder base that text-field builders extend.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeTextField
import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

/**
 * A text field can be used to capture text on the label.
 */
@ProxyBaseClass(NativeTextField::class)
interface TextField : LabelFieldDefinition {

    /**
     * The recursive bound ties each builder to its own concrete type and limits FieldType to
     * TextField subtypes.
     */
    abstract class TextFieldBuilder<BuilderType, FieldType>
    constructor(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder?
    ) : LabelFieldDefinition.LabelFieldDefinitionBuilder<BuilderType, FieldType>(labelDefinitionBuilder)
        where BuilderType : TextFieldBuilder<BuilderType, FieldType>,
              FieldType : TextField
}
