package com.belritra.datacapture.label.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Every member forwards to LabelFieldProxyAdapter, so changes to how a field is read belong there
 * rather than here.
 */
@Mockable
class LabelField(impl: NativeLabelField) : LabelFieldProxy {

    private val adapter = LabelFieldProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeLabelField = adapter._impl()

    /**
     * The barcode result of this label field.
     */
    @get:ProxyFunction(property = "barcode")
    override val barcode: Barcode?
        get() = adapter.barcode

    /**
     * Name of this label field.
     */
    @get:ProxyFunction(property = "name")
    override val name: String
        get() = adapter.name

    /**
     * Predicted bounds of this label field.
     */
    @get:ProxyFunction(property = "predictedLocation")
    override val predictedLocation: Quadrilateral
        get() = adapter.predictedLocation

    /**
     * The state of this label field.
     */
    @get:ProxyFunction(property = "state")
    override val state: LabelFieldState
        get() = adapter.state

    /**
     * The full field text.
     */
    @get:ProxyFunction(property = "text")
    override val text: String?
        get() = adapter.text

    /**
     * The type of this label field.
     */
    @get:ProxyFunction(property = "type")
    override val type: LabelFieldType
        get() = adapter.type

    /**
     * Whether this label field is required.
     */
    @get:ProxyFunction(property = "isRequired")
    override val isRequired: Boolean
        get() = adapter.isRequired

    /**
     * The Kotlin name asDate maps to the native getDate call. It returns this field's date parts
     * as a LabelDateResult.
     */
    @ProxyFunction(nativeName = "getDate")
    override fun asDate(): LabelDateResult? = adapter.asDate()

    /**
     * Serialization is delegated through the adapter to the native field.
     */
    @ProxyFunction(nativeName = "toJson")
    override fun toJson(): String = adapter.toJson()
}
