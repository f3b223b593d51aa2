/*
 * Models the ways SDK initialization can fail as a closed set of cases, each producing a readable
 * message through describe(), so callers can match on every subtype and read carried data such as
 * the memory minimum.
 */
package com.microblink.core

sealed class SdkInitError {

    abstract fun describe(): String

    data object LicenseError : SdkInitError() {
        override fun describe(): String =
            "The license key doesn't have the rights to unlock the SDK."
    }

    data class MemoryReserveError(val minRequiredMemory: Long) : SdkInitError() {
        override fun describe(): String =
            "Failed to reserve required amount of memory for processing. Minimum required bytes: $minRequiredMemory"
    }

    data class ResourceLoadErrors(val errorEntries: ArrayList<ResourceLoadError>) : SdkInitError() {

        override fun describe(): String {
            val sb = StringBuilder()
            sb.append("Failed to load required resource files:\n")
            // Each entry adds one line: its description, a space, then its load result's name.
            errorEntries.forEach {
                sb.append(it.description)
                    .append(' ')
                    .append(it.loadResult.name)
                    .append('\n')
            }
            return sb.toString()
        }
    }

}
