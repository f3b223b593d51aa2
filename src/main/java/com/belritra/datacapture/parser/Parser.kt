/*
 * Wraps a native parser for one data format and turns each native result object into a return
 * value or an exception. Parsers are built only through forFormat, which maps the public format
 * enum to its native counterpart and asks the native side to create a parser bound to the context.
 * Identity and component access go through a ParserProxyAdapter delegate. Parsing and option calls
 * go straight to the native object through _impl().
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.component.DataCaptureComponent
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.core.internal.sdk.utils.JsonUtils
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import org.json.JSONException
import kotlin.jvm.JvmStatic

@Mockable
class Parser internal constructor(
    impl: NativeParser,
) : ParserProxy, DataCaptureComponent {

    @NativeImpl
    override fun _dataCaptureComponentImpl(): NativeDataCaptureComponent {
        return delegate._dataCaptureComponentImpl()
    }

    private val delegate = ParserProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeParser {
        return delegate._impl()
    }

    @ProxyFunction(nativeName = "getIdentifier", property = "id")
    override val id: String
        get() = delegate.id

    /**
     * On success the native value is wrapped in ParsedData; on failure the native error's code,
     * message and additional info are carried into a ParserException.
     */
    fun parseString(data: String): ParsedData {
        val result = _impl().parseString(data)
        if (result.ok()) {
            return ParsedData(result.value())
        } else {
            val error = result.error()
            throw ParserException(error.code, error.message, error.additionalInfo)
        }
    }

    /**
     * Follows the same success and failure path as parseString, for raw bytes instead of text.
     */
    fun parseRawData(data: ByteArray): ParsedData {
        val result = _impl().parseRawData(data)
        if (result.ok()) {
            return ParsedData(result.value())
        } else {
            val error = result.error()
            throw ParserException(error.code, error.message, error.additionalInfo)
        }
    }

    /**
     * The map is converted to JSON before the native call, so a JSONException can come from that
     * conversion. A rejection by the native parser becomes an IllegalArgumentException holding the
     * native error.
     */
    @Throws(JSONException::class)
    fun setOptions(options: Map<String, Any>) {
        val result = _impl().setOptions(JsonUtils.jsonFromObject(options))

        if (!result.ok()) {
            throw IllegalArgumentException(result.error())
        }
    }

    companion object {
        @JvmStatic
        fun forFormat(
            dataCaptureContext: DataCaptureContext,
            dataFormat: ParserDataFormat
        ): Parser {
            return forFormat(dataCaptureContext, dataFormat._toNativeEnum())
        }

        @JvmStatic
        internal fun forFormat(
            dataCaptureContext: DataCaptureContext,
            dataFormat: NativeParserDataFormat
        ): Parser {
            // A failed native creation surfaces as UnsupportedOperationException with the native
            // error text, so callers never receive a Parser without a native object behind it.
            val result = NativeParser.create(dataCaptureContext._impl(), dataFormat)
            if (result.ok()) {
                return Parser(result.value())
            } else {
                throw UnsupportedOperationException(result.error())
            }
        }
    }
}
