/*
 * Names the two sides of a document: front and back.
 */
package com.belritra.datacapture.id.data;

public enum IdSide {
    FRONT,

    BACK,
}
