package com.belritra.datacapture.id.data;

/**
 * Possible REAL ID compliance statuses for US driving licenses.
 */
public enum UsRealIdStatus {
    /**
     * Not a US license.
     */
    NOT_AVAILABLE,

    /**
     * Not a REAL ID compliant license.
     */
    NOT_REAL_ID_COMPLIANT,

    /**
     * A REAL ID compliant license.
     */
    REAL_ID_COMPLIANT
}
