/*
 * Names the first and second sides of a scan.
 */
package com.microblink.core.result

enum class ScanningSide {
    First,
    Second
}
