// Stand-in for the ID engine's enum of what a localized-only document was found by.
package com.belritra.datacapture.id.internal.module.data;

public enum NativeLocalizedIdType {
    VIZ
}
