/*
 * Names the states an application can be in; OTHER and UNKNOWN close the list.
 */
package com.belritra.datacapture.id.data;

public enum ApplicationStatus {
    APPROVED,

    GRANTED,

    PENDING,

    DENIED,

    REVOKED,

    EXPIRED,

    CANCELLED,

    OTHER,

    UNKNOWN
}
