/*
 * Declares the property surface of a label definition as an interface whose annotations pair each
 * member with a member of NativeLabelDefinition; LabelDefinitionProxyAdapter implements it by
 * reading and writing the wrapped native object.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelDefinition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeLabelDefinition::class)
internal interface LabelDefinitionProxy {

    @get:ProxyFunction(property = "adaptiveRecognitionMode")
    @set:ProxyFunction(property = "adaptiveRecognitionMode")
    var adaptiveRecognitionMode: AdaptiveRecognitionMode

    @get:ProxyFunction(nativeName = "getName", property = "name")
    val name: String

    /**
     * Exposed under the name fields, while the native getter it maps to is getFieldDefinitions.
     */
    @get:ProxyFunction(nativeName = "getFieldDefinitions", property = "fields")
    val fields: List<LabelFieldDefinition>

    @NativeImpl
    fun _impl(): NativeLabelDefinition
}
