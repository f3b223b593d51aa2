// Stand-in for the capture SDK parser's converter from engine objects to its public types.
package com.belritra.datacapture.parser.internal.sdk

import com.belritra.datacapture.parser.ParserIssue
import com.belritra.datacapture.parser.internal.module.NativeParserIssue

internal object ParserNativeTypeFactory {
    fun convert(issues: List<NativeParserIssue>): List<ParserIssue> = issues.map { ParserIssue(it) }
}
