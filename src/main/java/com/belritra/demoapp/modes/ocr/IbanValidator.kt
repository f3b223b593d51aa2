/*
 * Checks an IBAN with the mod-97 rule: spaces are removed, the first four characters are moved
 * behind the rest, letters become two-digit numbers, and the resulting integer must leave
 * remainder 1 when divided by 97.
 */
package com.belritra.demoapp.modes.ocr

import java.math.BigInteger

object IbanValidator {

    fun isValid(ibanInput: String): Boolean {
        val iban = ibanInput.replace(" ", "")

        if (iban.length < 15) {
            return false
        }

        with(StringBuilder()) {
            iban.substring(4).appendIntegers(this)
            iban.substring(0, 4).appendIntegers(this)

            // Any character left unconverted, such as a lowercase letter or punctuation, makes
            // this parse fail, so the input counts as invalid.
            val ibanNumber = try {
                BigInteger(this.toString())
            } catch (e: NumberFormatException) {
                return false
            }

            return ibanNumber.mod(BigInteger("97")) == BigInteger("1")
        }
    }

    // Letters are replaced by their numeric value (A = 10, ..., Z = 35), other characters are kept.
    private fun String.appendIntegers(stringBuilder: StringBuilder) {
        this.toCharArray().forEach { letter ->
            val num = when (letter) {
                in 'A'..'Z' -> letter - 'A' + 1
                else -> -1
            }
            when {
                // For example, 'C' gives num 3, so 12 is appended.
                num > 0 -> stringBuilder.append(num + 9)
                else -> stringBuilder.append(letter)
            }
        }

    }
}
