/*
 * Renders a byte array as an uppercase hex string with two characters per byte.
 */
package com.belritra.utils.extensions

private val HEX_CHARS = "0123456789ABCDEF".toCharArray()
fun ByteArray.toHex() : String {
    val result = StringBuffer()

    forEach {
        // toInt sign-extends negative bytes, but the masks keep both indices within 0..15; for
        // example, byte -1 becomes 0xFF and yields "FF".
        val octet = it.toInt()
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}
