/*
 * Declares the surface of a parsed field. The annotations tie each property to its native getter,
 * and a "nativeName" is given only where the names differ.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeParsedField::class)
interface ParsedFieldProxy {

  @NativeImpl
  fun _impl(): NativeParsedField

  @get:ProxyFunction(property = "name")
  val name: String

  @get:ProxyFunction(property = "warnings")
  val warnings: List<ParserIssue>

  /**
   * Nullable at the interface level. Both shown implementations narrow this to a non-null
   * `String`.
   */
  @get:ProxyFunction(nativeName = "getStringValue", property = "rawString")
  val rawString: String?
}
