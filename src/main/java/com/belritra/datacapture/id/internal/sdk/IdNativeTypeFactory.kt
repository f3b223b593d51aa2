/*
 * Converts native id-capture objects into their public counterparts: captured ids and
 * localized-only ids are wrapped through their forNativeImpl factories, and backend errors become
 * an IdCaptureException. The ProxyConverter functions are overloads picked by the source type. The
 * factory annotation also brings in the core type factory's converters.
 */
package com.belritra.datacapture.id.internal.sdk

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.id.capture.IdCaptureException
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.LocalizedOnlyId
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendErrorType
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.tools.internal.sdk.ProxyConverter
import com.belritra.datacapture.tools.internal.sdk.ProxyConverterFactory

@ProxyConverterFactory(includes = [CoreNativeTypeFactory::class])
object IdNativeTypeFactory {
    @ProxyConverter
    fun convert(source: NativeCapturedId): CapturedId {
        return CapturedId.forNativeImpl(source)
    }

    @ProxyConverter
    fun convert(source: NativeLocalizedOnlyId): LocalizedOnlyId {
        return LocalizedOnlyId.forNativeImpl(source)
    }

    @ProxyConverter
    fun convert(source: NativeIdCaptureBackendError): Throwable {
        // This when is used as an expression, so it must cover every native error type. Each type
        // maps to the exception kind of the same name, and any new native type stops compilation
        // here until it is mapped.
        val kind = when (source.type) {
            NativeIdCaptureBackendErrorType.UNDEFINED -> IdCaptureException.Kind.UNDEFINED
            NativeIdCaptureBackendErrorType.INITIALIZATION_ERROR -> IdCaptureException.Kind.INITIALIZATION_ERROR
            NativeIdCaptureBackendErrorType.PARSING_ERROR -> IdCaptureException.Kind.PARSING_ERROR
        }
        // The native message is passed through unchanged.
        val originalMessage = source.message
        return IdCaptureException(kind, originalMessage)
    }
}
