/*
 * Holds one ping record that kotlinx.serialization encodes with product, platform, optional
 * platform details, package name and user id. The schema name and version come from computed
 * getters, so the serializer does not write them. Each nested enum gives its constants exact wire
 * strings through SerialName, so renaming a Kotlin constant leaves the encoded output unchanged.
 */
package com.microblink.core.ping.pinglets

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class SdkInitStart(
    public val product: Product,
    public val platform: Platform,
    // Left out of the output when null
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    public val platformDetails: PlatformDetails? = null,
    public val packageName: String,
    public val userId: String,
) : Pinglet {
    /**
     * This is a getter with no backing field, so it is not serialized and stays the same for every
     * instance.
     */
    public override val schemaName: String
        get() = "ping.sdk.init.start"

    public override val schemaVersion: String
        get() = "1.1.0"

    /**
     * Companion constants belong to no instance, so they never appear in the encoded data.
     */
    public companion object {
        public const val SESSION_NUMBER: Int = 0
    }

    @Serializable
    public enum class Product {
        /**
         * Wire names keep their own casing: for example, BLINKID encodes as BlinkID, and decoding
         * accepts only that exact string.
         */
        @SerialName("BlinkCard")
        BLINKCARD,
        @SerialName("BlinkID")
        BLINKID,
        @SerialName("BlinkInput")
        BLINKINPUT,
        @SerialName("Capture")
        CAPTURE,
        @SerialName("DocumentVerification")
        DOCUMENTVERIFICATION,
        @SerialName("Pdf417Mobi")
        PDF417MOBI,
        @SerialName("PhotoPay")
        PHOTOPAY,
    }

    @Serializable
    public enum class Platform {
        @SerialName("iOS")
        IOS,
        @SerialName("Android")
        ANDROID,
        @SerialName("Emscripten")
        EMSCRIPTEN,
        @SerialName("MacOS")
        MACOS,
        @SerialName("Linux")
        LINUX,
        @SerialName("Windows")
        WINDOWS,
    }

    @Serializable
    public enum class PlatformDetails {
        /**
         * These names are lowercase and hyphenated: LIGHTWEIGHT_ADVANCED_THREADS encodes as
         * lightweight-advanced-threads.
         */
        @SerialName("basic")
        BASIC,
        @SerialName("advanced")
        ADVANCED,
        @SerialName("advanced-threads")
        ADVANCED_THREADS,
        @SerialName("full-basic")
        FULL_BASIC,
        @SerialName("full-advanced")
        FULL_ADVANCED,
        @SerialName("full-advanced-threads")
        FULL_ADVANCED_THREADS,
        @SerialName("lightweight-basic")
        LIGHTWEIGHT_BASIC,
        @SerialName("lightweight-advanced")
        LIGHTWEIGHT_ADVANCED,
        @SerialName("lightweight-advanced-threads")
        LIGHTWEIGHT_ADVANCED_THREADS,
    }
}
