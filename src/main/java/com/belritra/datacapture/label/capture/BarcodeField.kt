package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.label.internal.module.capture.NativeBarcodeField
import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

/**
 * Base class that every barcode field inherits from.
 *
 * Please refer to one of the subclasses:
 *
 * - [CustomBarcode]
 */
@ProxyBaseClass(NativeBarcodeField::class)
interface BarcodeField : LabelFieldDefinition {

    val symbologies: Iterable<SymbologySettings>

    abstract class BarcodeFieldBuilder<BuilderType : BarcodeFieldBuilder<BuilderType, FieldType>, FieldType : BarcodeField>
    constructor(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder?
    ) : LabelFieldDefinition.LabelFieldDefinitionBuilder<BuilderType, FieldType>(labelDefinitionBuilder) {

        // Used only as a source of per-symbology settings objects; the Symbology setters below
        // fetch from it and enable what they fetch.
        private val barcodeCaptureSettings = BarcodeCaptureSettings()
        // Stays empty until a symbology setter runs, so a builder with none set passes an empty
        // list to build.
        protected var symbologySettings: Iterable<NativeSymbologySettings> = emptyList()

        // Derived from the current settings, so it reflects only the last setter call.
        val symbologies: Iterable<Symbology>
            get() = symbologySettings.map { it.symbology }

        /**
         * Allows to set the symbology supported by the field using a SymbologySettings instance.
         */
        fun setSymbology(symbology: SymbologySettings): BuilderType {
            // Replaces any earlier selection with this single entry rather than adding to it.
            val symbologySettings = symbology._impl()
            // Enabled explicitly so the field accepts this symbology whatever the capture settings
            // default to.
            symbologySettings.isEnabled = true
            this.symbologySettings = listOf(symbologySettings)
            return getThis()
        }

        /**
         * Allows to set several symbologies supported by the field.
         */
        fun setSymbologies(symbologies: Iterable<Symbology>): BuilderType {
            setSymbologiesList(symbologies)
            return getThis()
        }

        // Non-chaining form shared by both setSymbologies overloads.
        fun setSymbologiesList(value: Iterable<Symbology>) {
            // Replaces the whole selection: an empty input clears it, and a repeated symbology
            // yields one entry per occurrence.
            symbologySettings = value.map {
                val symbologySettings = barcodeCaptureSettings._impl().getSymbologySettings(it)
                symbologySettings.isEnabled = true
                symbologySettings
            }
        }

        /**
         * Allows to set the symbology supported by the field using a symbology enum value.
         */
        fun setSymbology(symbology: Symbology): BuilderType {
            val symbologySettings = barcodeCaptureSettings._impl().getSymbologySettings(symbology)
            symbologySettings.isEnabled = true
            this.symbologySettings = listOf(symbologySettings)
            return getThis()
        }

        /**
         * Allows to set several symbologies supported by the field using symbology enum values.
         */
        fun setSymbologies(vararg symbologies: Symbology): BuilderType {
            setSymbologiesList(symbologies.toList())
            return getThis()
        }
    }
}
