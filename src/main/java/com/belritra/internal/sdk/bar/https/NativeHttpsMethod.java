/*
 * Lists three HTTP request methods a caller can choose: GET, POST, PUT.
 */
package com.belritra.internal.sdk.bar.https;

public enum NativeHttpsMethod {
    GET,
    POST,
    PUT
}
