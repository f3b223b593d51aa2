package com.microblink.core.utils

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset

internal object StringUtils {
    private val ENCODING_LIST = arrayOf("UTF-8", "ISO-8859-1", "UTF-16", "US-ASCII")

    /**
     * Decodes the provided byte array into string using one of the UTF-8, ISO-8859-1,
     * UTF-16 or US-ASCII encodings, in that order. Falls back to US-ASCII if none of them
     * decodes the data.
     *
     * @param rawBytes raw data to decode
     * @return decoded string
     */
    @JvmStatic
    fun convertByteArrayToString(rawBytes: ByteArray): String {
        for (encoding in ENCODING_LIST) {
            val charset = Charset.forName(encoding)
            // newDecoder reports malformed or unmappable input instead of replacing it, which
            // makes the next charset get tried.
            val charsetDecoder = charset.newDecoder()
            try {
                // Wrapped anew each time because a failed decode may leave the buffer position
                // advanced.
                val bytes = ByteBuffer.wrap(rawBytes)
                return charsetDecoder.decode(bytes).toString()
            } catch (ex: CharacterCodingException) {
                // use next encoding
            }
        }
        return String(rawBytes, Charset.forName("US-ASCII"))
    }
}
