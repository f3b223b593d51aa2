package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.capture.CustomBarcode.CustomBarcodeBuilder
import com.belritra.datacapture.label.capture.CustomText.CustomTextBuilder
import com.belritra.datacapture.label.capture.DateText.DateTextBuilder
import com.belritra.datacapture.label.capture.ExpiryDateText.ExpiryDateTextBuilder
import com.belritra.datacapture.label.capture.ImeiOneBarcode.ImeiOneBarcodeBuilder
import com.belritra.datacapture.label.capture.ImeiTwoBarcode.ImeiTwoBarcodeBuilder
import com.belritra.datacapture.label.capture.LabelCaptureSettings.LabelCaptureSettingsBuilder
import com.belritra.datacapture.label.capture.LabelFieldDefinition.LabelFieldDefinitionBuilder
import com.belritra.datacapture.label.capture.PackingDateText.PackingDateTextBuilder
import com.belritra.datacapture.label.capture.PartNumberBarcode.PartNumberBarcodeBuilder
import com.belritra.datacapture.label.capture.SerialNumberBarcode.SerialNumberBarcodeBuilder
import com.belritra.datacapture.label.capture.TotalPriceText.TotalPriceTextBuilder
import com.belritra.datacapture.label.capture.UnitPriceText.UnitPriceTextBuilder
import com.belritra.datacapture.label.capture.WeightText.WeightTextBuilder
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelDefinition
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString
import com.belritra.datacapture.label.internal.sdk.extensions.toMap
import org.json.JSONException

/**
 * Public wrapper around NativeLabelDefinition. Every proxy call is delegated to
 * LabelDefinitionProxyAdapter over the given native object.
 */
class LabelDefinition internal constructor(
    impl: NativeLabelDefinition,
) : LabelDefinitionProxy by LabelDefinitionProxyAdapter(impl) {

    /**
     * Each field is turned into its native impl in list order, so the native definition sees the
     * fields in the order they were added.
     */
    private constructor(name: String, fields: List<LabelFieldDefinition>) : this(
        NativeLabelDefinition.create(name, fields.map { it._labelFieldDefinitionImpl() }.toArrayList())
    )

    companion object {
        // An empty field list is passed to the native side unchanged; nothing is checked here.
        @JvmStatic
        fun create(name: String, fields: List<LabelFieldDefinition>) = LabelDefinition(name, fields)

        @JvmStatic
        fun builder() = LabelDefinitionBuilder()

        // The field set is chosen by the native factory, not by this class.
        @JvmStatic
        fun createPriceCaptureDefinition(name: String): LabelDefinition {
            val nativeImpl = NativeLabelDefinition.createPriceCaptureDefinition(name)
            return LabelDefinition(nativeImpl)
        }

        @JvmStatic
        fun createSevenSegmentDisplayLabelDefinition(name: String): LabelDefinition {
            val nativeImpl = NativeLabelDefinition.createSevenSegmentDisplayLabelDefinition(name)
            return LabelDefinition(nativeImpl)
        }

        @JvmStatic
        fun createVinLabelDefinition(name: String): LabelDefinition {
            val nativeImpl = NativeLabelDefinition.createVinLabelDefinition(name)
            return LabelDefinition(nativeImpl)
        }
    }

    /**
     * The getter parses the native JSON string on each read and may throw JSONException. The
     * setter serializes the whole map, replacing what was stored before.
     */
    var hiddenProperties: Map<String, Any>
        @Throws(JSONException::class)
        get() = _impl().getHiddenProperties().toMap()
        set(value) { _impl().setHiddenProperties(value.toJsonString()) }

    /**
     * labelCaptureSettingsBuilder is null when the builder comes from builder(). In that case only
     * build() works, and buildFluent() fails.
     */
    class LabelDefinitionBuilder internal constructor(
        private val labelCaptureSettingsBuilder: LabelCaptureSettingsBuilder? = null
    ) {
        /** Get the list of fields that are part of this label definition */
        internal val _fieldDefinitions = ArrayList<LabelFieldDefinition>()
        /**
         * This is a var because setHiddenProperties swaps in a new map instead of merging into the
         * old one.
         */
        private var hiddenProperties: MutableMap<String, Any> = mutableMapOf()
        /**
         * OFF is written to the definition on every build() unless adaptiveRecognition() is
         * called.
         */
        private var adaptiveRecognitionMode = AdaptiveRecognitionMode.OFF

        /**
         * Sets the [AdaptiveRecognitionMode] of the LabelDefinition.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun adaptiveRecognition(adaptiveRecognitionMode: AdaptiveRecognitionMode) = apply {
            this.adaptiveRecognitionMode = adaptiveRecognitionMode
        }

        /** Adds a [CustomBarcode] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addCustomBarcode(): CustomBarcodeBuilder {
            // The returned builder keeps this builder as its parent. Nothing is added to
            // _fieldDefinitions by this call.
            return CustomBarcodeBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [CustomBarcode] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addCustomBarcode(barcode: CustomBarcode) = apply { _fieldDefinitions.add(barcode) }


        /** Adds a [CustomText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addCustomText(): CustomTextBuilder {
            return CustomTextBuilder(this@LabelDefinitionBuilder)
        }


        /** Adds a [CustomText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addCustomText(text: CustomText) = apply { _fieldDefinitions.add(text) }

        /** Adds a [DateText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addDateText(): DateTextBuilder {
            return DateTextBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [DateText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addDateText(text: DateText) = apply { _fieldDefinitions.add(text) }

        /** Adds a [ExpiryDateText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addExpiryDateText(): ExpiryDateTextBuilder {
            return ExpiryDateTextBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [ExpiryDateText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addExpiryDateText(text: ExpiryDateText) = apply { _fieldDefinitions.add(text) }

        /** Adds a [ImeiOneBarcode] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addImeiOneBarcode(): ImeiOneBarcodeBuilder {
            return ImeiOneBarcodeBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [ImeiOneBarcode] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addImeiOneBarcode(barcode: ImeiOneBarcode) = apply { _fieldDefinitions.add(barcode) }

        /** Adds a [ImeiTwoBarcode] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addImeiTwoBarcode(): ImeiTwoBarcodeBuilder {
            return ImeiTwoBarcodeBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [ImeiTwoBarcode] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addImeiTwoBarcode(barcode: ImeiTwoBarcode) = apply { _fieldDefinitions.add(barcode) }

        /** Adds a [PackingDateText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addPackingDateText(): PackingDateTextBuilder {
            return PackingDateTextBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [PackingDateText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addPackingDateText(text: PackingDateText) = apply { _fieldDefinitions.add(text) }

        /** Adds a [PartNumberBarcode] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addPartNumberBarcode(): PartNumberBarcodeBuilder {
            return PartNumberBarcodeBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [PartNumberBarcode] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addPartNumberBarcode(barcode: PartNumberBarcode) = apply { _fieldDefinitions.add(barcode) }

        /** Adds a [SerialNumberBarcode] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addSerialNumberBarcode(): SerialNumberBarcodeBuilder {
            return SerialNumberBarcodeBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [SerialNumberBarcode] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addSerialNumberBarcode(barcode: SerialNumberBarcode) = apply { _fieldDefinitions.add(barcode) }

        /** Adds a [TotalPriceText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addTotalPriceText(): TotalPriceTextBuilder {
            return TotalPriceTextBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [TotalPriceText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addTotalPriceText(text: TotalPriceText) = apply { _fieldDefinitions.add(text) }

        /** Adds a [UnitPriceText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addUnitPriceText(): UnitPriceTextBuilder {
            return UnitPriceTextBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [UnitPriceText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addUnitPriceText(text: UnitPriceText) = apply { _fieldDefinitions.add(text) }

        /** Adds a [WeightText] field to the definition and returns a [LabelFieldDefinitionBuilder] to customize.*/
        fun addWeightText(): WeightTextBuilder {
            return WeightTextBuilder(this@LabelDefinitionBuilder)
        }

        /** Adds a [WeightText] field to the definition.*/
        @Suppress("MemberVisibilityCanBePrivate")
        fun addWeightText(text: WeightText) = apply { _fieldDefinitions.add(text) }

        /**
         * Builds the definition and hands its native impl to the parent settings builder. The
         * parent is returned so settings configuration can continue in a chain.
         */
        fun buildFluent(name: String): LabelCaptureSettingsBuilder {
            // requireNotNull throws IllegalArgumentException when this builder was not created
            // from a LabelCaptureSettingsBuilder.
            val settingsBuilder = requireNotNull(labelCaptureSettingsBuilder) {
                "The parameter labelCaptureSettingsBuilder of type LabelCaptureSettings.Builder must not be null."
            }
            // Only the native impl is stored, so the LabelDefinition wrapper built here is
            // discarded.
            settingsBuilder._labelDefinitions.add(build(name)._impl())
            return settingsBuilder
        }

        /**
         * The builder can be reused. Each call makes a new native definition from the current
         * fields, so building twice gives two definitions with the same fields.
         */
        fun build(name: String): LabelDefinition {
            // Fields are converted to native at this point. Fields added to this builder
            // afterwards do not reach the returned definition.
            val labelDefinition = create(name, _fieldDefinitions)
            // An empty map skips the setter entirely, so no empty JSON object is sent to the
            // native definition.
            if (hiddenProperties.isNotEmpty()) {
                labelDefinition.hiddenProperties = hiddenProperties
            }
            // Always assigned, so the builder's mode overrides whatever the native definition was
            // created with.
            labelDefinition.adaptiveRecognitionMode = adaptiveRecognitionMode
            return labelDefinition
        }

        /**
         * Custom fields require a configuring block. The predefined field helpers below default to
         * an empty block. Unlike addCustomBarcode(), this returns Unit, so it is meant for the DSL
         * rather than for chaining.
         */
        fun customBarcode(
            name: String,
            func: CustomBarcodeBuilder.() -> Unit
        ) {
            // The field builder receives this builder as its parent and finishes with
            // buildFluent(name).
            CustomBarcodeBuilder(this).apply(func).buildFluent(name)
        }

        fun customText(
            name: String,
            func: CustomTextBuilder.() -> Unit
        ) {
            CustomTextBuilder(this).apply(func).buildFluent(name)
        }

        fun dateText(
            name: String,
            func: DateTextBuilder.() -> Unit = {}
        ) {
            DateTextBuilder(this).apply(func).buildFluent(name)
        }

        fun expiryDateText(
            name: String,
            func: ExpiryDateTextBuilder.() -> Unit = {}
        ) {
            ExpiryDateTextBuilder(this).apply(func).buildFluent(name)
        }

        fun imeiOneBarcode(
            name: String,
            func: ImeiOneBarcodeBuilder.() -> Unit = {}
        ) {
            ImeiOneBarcodeBuilder(this).apply(func).buildFluent(name)
        }

        fun imeiTwoBarcode(
            name: String,
            func: ImeiTwoBarcodeBuilder.() -> Unit = {}
        ) {
            ImeiTwoBarcodeBuilder(this).apply(func).buildFluent(name)
        }

        fun packingDateText(
            name: String,
            func: PackingDateTextBuilder.() -> Unit = {}
        ) {
            PackingDateTextBuilder(this).apply(func).buildFluent(name)
        }

        fun partNumberBarcode(
            name: String,
            func: PartNumberBarcodeBuilder.() -> Unit = {}
        ) {
            PartNumberBarcodeBuilder(this).apply(func).buildFluent(name)
        }

        fun serialNumberBarcode(
            name: String,
            func: SerialNumberBarcodeBuilder.() -> Unit = {}
        ) {
            SerialNumberBarcodeBuilder(this).apply(func).buildFluent(name)
        }

        fun totalPriceText(
            name: String,
            func: TotalPriceTextBuilder.() -> Unit = {}
        ) {
            TotalPriceTextBuilder(this).apply(func).buildFluent(name)
        }

        fun unitPriceText(
            name: String,
            func: UnitPriceTextBuilder.() -> Unit = {}
        ) {
            UnitPriceTextBuilder(this).apply(func).buildFluent(name)
        }

        fun weightText(
            name: String,
            func: WeightTextBuilder.() -> Unit = {}
        ) {
            WeightTextBuilder(this).apply(func).buildFluent(name)
        }

        /**
         * The input is copied into a new mutable map. Later setHiddenProperty calls therefore
         * never modify the caller's map, and all earlier entries are discarded.
         */
        fun setHiddenProperties(hiddenProperties: Map<String, Any>): LabelDefinitionBuilder = apply {
            this.hiddenProperties = hiddenProperties.toMutableMap()
        }

        fun setHiddenProperty(key: String, value: Any): LabelDefinitionBuilder = apply {
            // Setting the same key twice keeps the last value. Calling setHiddenProperties
            // afterwards drops this entry.
            hiddenProperties[key] = value
        }
    }
}
