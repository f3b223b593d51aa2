package com.belritra.datacapture.id.data;

public enum RegionSpecificSubtype {
    /**
     * This document is for travel between Mexico and the United States.
     */
    US_BORDER_CROSSING_CARD,

    /**
     * Permit issued by Chinese government to travel outside the country.
     */
    CHINA_EXIT_ENTRY_PERMIT,

    /**
     * A travel document which allows for expedited processing upon arrival in the United States.
     */
    US_GLOBAL_ENTRY_CARD,

    /**
     * A travel permit issued by the People's Republic of China to Taiwanese citizens which allows them to travel to the mainland.
     */
    CHINA_MAINLAND_TRAVEL_PERMIT_TAIWAN,

    /**
     * A travel document which combines the features of the Global Entry and NEXUS programs.
     */
    US_NEXUS_CARD,

    /**
     * A travel permit issued by the People's Republic of China to the citizens of Hong Kong and Macao.
     */
    CHINA_MAINLAND_TRAVEL_PERMIT_HONG_KONG_MACAU,

    /**
     * The APEC business travel card.
     */
    APEC_BUSINESS_TRAVEL_CARD,

    /**
     * This document is issued by the Pakistani authorities to Afghan citizens.
     */
    PAKISTAN_AFGHAN_CITIZEN_CARD,

    /**
     * An identification card issued by the Singaporean authorities.
     */
    SINGAPORE_FIN_CARD,

    /**
     * Document can be deemed as a Document of Identity.
     */
    MALAYSIA_IKAD,

    /**
     * Document can be deemed as a Document of Identity.
     */
    MALAYSIA_MYKAD,

    /**
     * Document is issued by the domestic authorities to a holder of a Permanent Resident ID to verify his status.
     */
    MALAYSIA_MYPR,

    /**
     * A Matrícula Consular has two variants, that can be distinguished by the color of the front of the document and the
     * logo: blue/red-500 variant is the Mexican foreign service attestation of Mexican national status, ivory/green-500 is the
     * Mexican national Permanent Voter ID card.
     */
    MEXICO_CONSULAR_VOTER_ID,

    /**
     * German e-ID document deemed as a digital Identity Card according to eIDAS regulations.
     */
    GERMANY_EID,

    /**
     * Form of identification card issued to uniformed active duty personnel of the US Department of Defense.
     */
    US_COMMON_ACCESS_CARD,

    /**
     * An identity card issued by the Philippines authorities that may be used for multiple purposes.
     */
    PHILIPPINES_MULTIPURPOSE_ID,

    /**
     * An identification card issued by the Malaysian authorities.
     */
    MALAYSIA_MYKAS,

    /**
     * An identification card issued by the Malaysian authorities.
     */
    MALAYSIA_MYKID,

    /**
     * An identification card issued by the Malaysian authorities.
     */
    MALAYSIA_MYTENTERA,

    /**
     * Professional identity card issued by the Government of Mexico.
     */
    MEXICO_PROFESSIONAL_ID,

    /**
     * A document issued by The Office of the United Nations High Commissioner for Refugees (UNHCR).
     * Document is an identity card for UNHCR card holders.
     */
    MALAYSIA_REFUGEE_ID,

    /**
     * A tribal identity document issued in Canada.
     */
    CANADA_TRIBAL_ID,

    /**
     * Identity card issued to active United States military personnel.
     */
    US_UNIFORMED_SERVICES_ID,

    /**
     * The US veteran identification card.
     */
    US_VETERAN_ID,

    /**
     * The Philippines work permit.
     */
    PHILIPPINES_WORK_PERMIT,

    /**
     * The Singaporean work permit.
     */
    SINGAPORE_WORK_PERMIT,

    /**
     * The US work permit.
     */
    US_WORK_PERMIT,

    /**
     * The Philippines social security card.
     */
    PHILIPPINES_SOCIAL_SECURITY_CARD,

    /**
     * The Swedish social security card.
     */
    SWEDEN_SOCIAL_SECURITY_CARD,

    /**
     * The Canadian social security card.
     */
    CANADA_SOCIAL_SECURITY_CARD,

    /**
     * The US social security card.
     */
    US_SOCIAL_SECURITY_CARD,

    /**
     * An identification card for minors issued by the Belgium authorities.
     */
    BELGIUM_MINORS_ID,

    /**
     * An identification card for minors issued by the Colombian authorities.
     */
    COLOMBIA_MINORS_ID,

    /**
     * An identification card for minors issued by the Peru authorities.
     */
    PERU_MINORS_ID,

    /**
     * An identification card for minors issued by the Bolivia authorities.
     */
    BOLIVIA_MINORS_ID,

    /**
     * An identification card issued by the Hungary authorities certifying the residence address.
     */
    HUNGARY_ADDRESS_CARD,

    /**
     * A document issued by the United Kingdom Home Office that must be provided by
     * asylum seekers in order to extend and/or verify their permission to stay in the United Kingdom.
     */
    UK_ASYLUM_REQUEST,

    /**
     * An identification card issued by the Canada authorities certifying the citizenship of Canadian citizens.
     */
    CANADA_CITIZENSHIP_CERTIFICATE,

    /**
     * An identification card issued by the Singaporean authorities.
     */
    SINGAPORE_EMPLOYMENT_PASS,

    /**
     * An identification card for minors issued by the Canada authorities.
     */
    CANADA_MINORS_PUBLIC_SERVICES_CARD,

    /**
     * An identification card issued by the Malaysian authorities.
     */
    MALAYSIA_MYPOLIS,

    /**
     * An identification card issued by the Philippines authorities certifying the lack of criminal records.
     */
    PHILIPPINES_NBI_CLEARANCE,

    /**
     * An identification card issued by the Indian authorities.
     */
    INDIA_PAN_CARD,

    /**
     * An identification card issued by the Philippines authorities.
     */
    PHILIPPINES_POSTAL_ID,

    /**
     * An identification card issued by the residency authorities in Pakistan.
     */
    PAKISTAN_PROOF_OF_REGISTRATION,

    /**
     * An identification card issued by the Singapore authorities.
     */
    SINGAPORE_S_PASS,

    /**
     * An identification card issued in Sweden.
     */
    SWEDEN_SIS_ID,

    /**
     * An identification card issued by the Colombian authorities.
     */
    COLOMBIA_TEMPORARY_PROTECTION_PERMIT,

    /**
     * An identification card issued by the American authorities.
     */
    US_TWIC_CARD,

    /**
     * An identification card issued by the American authorities.
     */
    US_WEAPON_PERMIT,

    /**
     * An identification card issued by the Canadian authorities.
     */
    CANADA_WEAPON_PERMIT,

    /**
     * An identification card issued by the Ireland authorities.
     */
    IRELAND_PUBLIC_SERVICES_CARD,

    /**
     * An identification card issued by the Canadian authorities.
     */
    CANADA_PUBLIC_SERVICES_CARD,

    /**
     * An identification card issued by the Pakistan consulates.
     */
    PAKISTAN_CONSULAR_ID,

    /**
     * An identification card issued by the Guatemala consulates.
     */
    GUATEMALA_CONSULAR_ID,

    /**
     * An identification card issued by the Mexico consulates.
     */
    MEXICO_CONSULAR_ID,

    /**
     * A tax identification card issued by the Philippines authorities.
     */
    PHILIPPINES_TAX_ID,

    /**
     * An identification card issued by the Mexican Ministry of Finance.
     */
    MEXICO_TAX_ID,

    /**
     * An identification card issued by the Chinese authorities.
     */
    CHINA_ONE_WAY_PERMIT,

    /**
     * An identification card issued by the American authorities.
     */
    US_MEDICAL_MARIJUANA_CARD,

    /**
     * An identification card issued by American municipal authorities.
     */
    US_MUNICIPAL_ID,

    /**
     * An ASIC card issued by the Australian authorities.
     */
    AUSTRALIA_ASIC_CARD,

    /**
     * An identification card issued by UAE authorities.
     */
    UAE_VEHICLE_REGISTRATION_CARD,

    /**
     * An identification card issued by UAE authorities.
     */
    UAE_ESAAD_CARD,

    /**
     * An identification card issued by the United Kingdom authorities.
     */
    UK_MILITARY_ID,

    /**
     * An identification card issued by the Chinese authorities.
     */
    CHINA_BUSINESS_TRAVEL_PERMIT_HONG_KONG_MACAU,

    /**
     * An identification card issued by the Ireland authorities.
     */
    IRELAND_AGE_CARD
}
