// Stand-in for the capture SDK parser's public types that its present classes name: the proxy interfaces the
// wrappers implement, the issue a parsed field carries and the exception a failed parse throws.
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.NativeParserIssue

interface ParserProxy {
    fun _impl(): NativeParser
    fun _dataCaptureComponentImpl(): NativeDataCaptureComponent
    val id: String
}

interface ParsedDataProxy {
    fun _impl(): NativeParsedData
    val jsonString: String
}

interface ParserIssueProxy {
    fun _impl(): NativeParserIssue
    val message: String
    val additionalInfo: Map<ParserIssueAdditionalInfoKey, String>
}

/** Keys of an issue's extra information; the stand-in engine reports none. */
enum class ParserIssueAdditionalInfoKey

class ParserIssue internal constructor(impl: NativeParserIssue) :
    ParserIssueProxy by ParserIssueProxyAdapter(impl) {
    val code: ParserIssueCode get() = ParserIssueCode.fromCode(_impl().code)
}

/** A parse the engine rejected; an IllegalArgumentException, as the app's parsers catch it. */
class ParserException(
    val code: Int,
    message: String,
    val additionalInfo: Map<ParserIssueAdditionalInfoKey, String>,
) : IllegalArgumentException(message)
