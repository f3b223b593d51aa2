package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId

/**
 * Generic class that runs individual ID verification checks.
 *
 * To implement your own check, create a new class that extends this base class, overriding its abstract methods.
 */
abstract class IdVerificationRunner<out T : IdVerificationResult> {

    /**
     * Run verification on the captured ID.
     *
     * @return the result of the verification, if it is supported and successful, null otherwise.
     */
    fun run(id: CapturedId): T? = if (isSupported(id)) runVerification(id) else null

    /**
     * Check if the captured ID supports the verification check.
     */
    protected abstract fun isSupported(id: CapturedId): Boolean

    /**
     * Implementation of the verification check.
     *
     * @return the result of the verification, if it was run successfully, null otherwise.
     */
    protected abstract fun runVerification(id: CapturedId): T?

}
