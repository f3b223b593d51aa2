/*
 * Callback handed to NativeAamvaBarcodeVerifierFuture.then to receive the verification response.
 */
package com.belritra.datacapture.id.internal.module.verification;

public abstract class NativeAamvaBarcodeVerifierCallable {

    public abstract void run(NativeAamvaBarcodeVerifierResponse response);
}
