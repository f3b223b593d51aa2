/*
 * Keeps the texts collected since the last reset, plus a scan counter. somethingChanged compares a
 * new list against them by size and membership, ignoring order.
 */
package com.belritra.demoapp.modes.ocr

class ScanData {

    private val texts = mutableListOf<String>()

    var scanCount: Int = 0
        private set

    fun reset() {
        texts.clear()
        scanCount = 0
    }

    fun update(newTexts: List<String>) {
        texts.addAll(newTexts)
    }

    fun somethingChanged(newTexts: List<String>): Boolean {
        return texts.size != newTexts.size || !texts.containsAll(newTexts)
    }

    fun inc() {
        scanCount++
    }
}
