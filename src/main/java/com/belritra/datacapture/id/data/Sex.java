package com.belritra.datacapture.id.data;

/**
 * Enumeration representing all possible values for the Sex field.
 */
public enum Sex {
    /**
     * The sex field is female.
     */
    FEMALE,

    /**
     * The sex field is male.
     */
    MALE,

    /**
     * The sex field is unspecified.
     */
    UNSPECIFIED
}
