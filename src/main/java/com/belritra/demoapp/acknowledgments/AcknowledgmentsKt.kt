/*
 * Merges two Acknowledgments with the right operand's libraries first, and the left operand's
 * license wins on a shared key.
 */
package com.belritra.demoapp.acknowledgments

operator fun Acknowledgments.plus(other: Acknowledgments): Acknowledgments {
    return Acknowledgments(other.libraries + libraries, other.licenses + licenses)
}
