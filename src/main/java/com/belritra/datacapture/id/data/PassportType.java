package com.belritra.datacapture.id.data;

/**
 * Ten passport kinds. ordinal() follows declaration order, so NATIONAL is 0 and SEAFARER is 9.
 * values() returns them in the same order. Inserting a constant in the middle shifts the ordinal
 * of every later one, and compareTo, natural sorting and EnumSet or EnumMap iteration all change
 * with it. Appending at the end keeps every existing ordinal as it is.
 */
public enum PassportType {
    /**
     * An ordinary passport of the issuing country.
     */
    NATIONAL,

    /**
     * A passport that are issued in situations of urgency.
     * E.g. when a passport grants the possibility for saving a person's life.
     */
    EMERGENCY,

    /**
     * A passport that is issued by the country's Ministry of Foreign Affairs.
     * For example, a passport that might be issued to a member of the foreign service
     * and individuals that are stationed abroad.
     */
    DIPLOMATIC,

    /**
     * A passport sometimes used for general governmental administrative
     * and regulatory purposes.
     */
    OFFICIAL,

    /**
     * A refugee passport that is issued to persons
     * that have been formally recognized as refugees in their country of residence.
     * In other publications UNHCR's travel documents are addressed.
     * These documents can also be considered to be refugee passports.
     */
    REFUGEE,

    /**
     * An alien passport issued to certain aliens living in the country,
     * for example stateless people, and who would like to travel.
     */
    ALIEN,

    /**
     * A passport that is issued by a foreign state to persons that
     * are not explicitly recognized as nationals of that same state or any other state.
     * Stateless Passports are issued to persons holding no nationality,
     * stating that the purpose of the passport is to identify its bearer.
     */
    STATELESS,

    /**
     * United Nation's laissez-passer travel document is known as
     * Laissez-Passer documents are issued to United Nations officials.
     * The Laissez-Pass may be issued to the Secretary-General, Heads of
     * Missions and Directors of UN agencies, to judges of the ICJ
     * and to administrative officers and teaching staff of the ILO.
     */
    LAISSEZ_PASSER,

    /**
     * A passport that is issued to members of a country's military.
     */
    MILITARY,

    /**
     * A passport that is issued to a seafarer.
     * The number of free pages varies between issuing countries.
     * This passport is valid only within the borders of an issuing country.
     */
    SEAFARER
}
