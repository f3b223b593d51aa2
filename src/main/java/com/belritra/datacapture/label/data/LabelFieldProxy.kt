package com.belritra.datacapture.label.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * A field of a label.
 */
@ProxyAdapter(NativeLabelField::class)
interface LabelFieldProxy {
    /**
     * Gives access to the wrapped native field that this proxy maps its members onto.
     */
    @NativeImpl
    fun _impl(): NativeLabelField

    /**
     * The barcode result of this label field.
     */
    @get:ProxyFunction(property = "barcode")
    val barcode: Barcode?

    /**
     * Name of this label field.
     */
    @get:ProxyFunction(property = "name")
    val name: String

    /**
     * Predicted bounds of this label field.
     */
    @get:ProxyFunction(property = "predictedLocation")
    val predictedLocation: Quadrilateral

    /**
     * The state of this label field.
     */
    @get:ProxyFunction(property = "state")
    val state: LabelFieldState

    /**
     * The full field text.
     */
    @get:ProxyFunction(property = "text")
    val text: String?

    /**
     * The type of this label field.
     */
    @get:ProxyFunction(property = "type")
    val type: LabelFieldType

    /**
     * Whether this label field is required.
     */
    @get:ProxyFunction(property = "isRequired")
    val isRequired: Boolean

    /**
     * The Kotlin name differs from the native one: asDate is bound to getDate through nativeName.
     */
    @ProxyFunction(nativeName = "getDate")
    fun asDate(): LabelDateResult?

    /**
     * Binds to the native toJson call through nativeName.
     */
    @ProxyFunction(nativeName = "toJson")
    fun toJson(): String
}
