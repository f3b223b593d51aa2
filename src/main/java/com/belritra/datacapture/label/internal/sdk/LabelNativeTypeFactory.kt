/*
 * Provides conversions between native label types and their public counterparts, marked with
 * ProxyConverter and grouped by a factory that also includes the core and barcode factories.
 * Native objects are turned into public ones by passing them to the public type's constructor.
 * Public objects are turned back into native ones through their _impl() accessor. List converters
 * map element by element with the single-item overloads. The result-update converter turns a
 * native update type into the public sealed type.
 */
package com.belritra.datacapture.label.internal.sdk

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.label.capture.LabelFieldDefinition
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelDateResult
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.internal.LabelFieldDefinitionWrapper
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeLabelResultUpdate
import com.belritra.datacapture.label.internal.module.capture.NativeLabelResultUpdateType
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel
import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult
import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.label.ui.overlay.validation.LabelResultUpdateType
import com.belritra.datacapture.tools.internal.sdk.ProxyConverter
import com.belritra.datacapture.tools.internal.sdk.ProxyConverterFactory

@ProxyConverterFactory(includes = [
    CoreNativeTypeFactory::class,
    BarcodeNativeTypeFactory::class
])
object LabelNativeTypeFactory {

    @ProxyConverter
    fun convert(source: NativeLabelField): LabelField = LabelField(source)

    /**
     * Order is preserved, and an empty native list yields an empty list; the list converter for
     * fields below works the same way.
     */
    @ProxyConverter
    fun convertCapturedLabels(source: ArrayList<NativeCapturedLabel>): List<CapturedLabel> =
        source.map { nativeCapturedLabel -> convert(nativeCapturedLabel) }

    @ProxyConverter
    fun convertLabelFields(source: ArrayList<NativeLabelField>): List<LabelField> =
        source.map { nativeLabelField -> convert(nativeLabelField) }

    @ProxyConverter
    fun convert(source: LabelField): NativeLabelField = source._impl()

    @ProxyConverter
    fun convert(source: NativeCapturedLabel): CapturedLabel = CapturedLabel(source)

    @ProxyConverter
    fun convert(source: CapturedLabel): NativeCapturedLabel = source._impl()

    @ProxyConverter
    fun convert(source: LabelDateResult): NativeLabelDateResult = source._impl()

    @ProxyConverter
    fun convert(source: NativeLabelDateResult): LabelDateResult = LabelDateResult(source)

    /**
     * The when covers all three native update types. SYNC carries no id, while both async cases
     * must have a non-null asyncId. If asyncId is missing, requireNotNull throws
     * IllegalArgumentException with the given message rather than building an update without an
     * id.
     */
    @ProxyConverter
    fun convert(source: NativeLabelResultUpdate): LabelResultUpdateType = when (source.type) {
        NativeLabelResultUpdateType.SYNC -> LabelResultUpdateType.Sync
        NativeLabelResultUpdateType.ASYNC_STARTED -> LabelResultUpdateType.AsyncStarted(
            requireNotNull(source.asyncId) { "AsyncStarted must have an asyncId" }
        )
        NativeLabelResultUpdateType.ASYNC_FINISHED -> LabelResultUpdateType.AsyncFinished(
            requireNotNull(source.asyncId) { "AsyncFinished must have an asyncId" }
        )
    }

    /**
     * Each native definition is wrapped in LabelFieldDefinitionWrapper, one wrapper per element,
     * in the original order.
     */
    @ProxyConverter
    fun convert(
        fieldDefinitions: ArrayList<NativeLabelFieldDefinition>
    ): List<LabelFieldDefinition> =
        fieldDefinitions.map(::LabelFieldDefinitionWrapper)
}
