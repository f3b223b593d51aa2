/*
 * Captures a client chain and auth type so each X509TrustManager passed to invoke can run
 * checkClientTrusted on them.
 */
package com.belritra.internal.sdk.bar.https.trusts

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

internal class CheckClientTrustedAction(
    private val certificateChain: Array<X509Certificate>,
    private val authType: String
) : (X509TrustManager) -> Unit {

    override fun invoke(trust: X509TrustManager) =
        trust.checkClientTrusted(certificateChain, authType)

}
