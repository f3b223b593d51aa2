/*
 * A serializable pinglet that records which wrapper product is running the SDK, with a correlation
 * id that is only written when set. Its fixed schema name and version label the payload.
 */
package com.microblink.core.ping.pinglets

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pinglet reporting which wrapper product uses the SDK.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class WrapperProductInfo(
    @SerialName("wrapperProduct")
    val wrapperProduct: WrapperProduct,
    // Left out of the output when it is null
    @SerialName("correlationId")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val correlationId: String? = null
) : Pinglet {
    /**
     * The same value is returned for every instance.
     */
    override val schemaName: String
        get() = "ping.sdk.wrapper.product"

    override val schemaVersion: String
        get() = "1.0.0"

    @Serializable
    enum class WrapperProduct {
        @SerialName("CrossplatformFlutter")
        CROSSPLATFORMFLUTTER,

        @SerialName("CrossplatformReactNative")
        CROSSPLATFORMREACTNATIVE,

        @SerialName("IdentityVerification")
        IDENTITYVERIFICATION
    }
}
