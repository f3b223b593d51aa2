package com.microblink.blinkid.core.result

/**
 * Captures field type for results that are contained in several sources on a document.
 */
public enum class FieldType {
    /**
     * Indicates that the result is contained in LocalizedName object.
     */
    LocalizedName,

    /**
     * Indicates that the result is additional address information.
     */
    AdditionalAddressInformation,

    /**
     * Indicates that the result is an additional name.
     */
    AdditionalNameInformation,

    /**
     * Indicates that the result is an optional additional address information.
     */
    AdditionalOptionalAddressInformation,

    /**
     * Indicates that the result is an additional personal ID number.
     */
    AdditionalPersonalIdNumber,

    /**
     * Indicates that the result is an address.
     */
    Address,

    /**
     * Indicates that the result is a blood type.
     */
    BloodType,

    /**
     * Indicates that the result is a class effective date.
     */
    ClassEffectiveDate,

    /**
     * Indicates that the result is a class expiry date.
     */
    ClassExpiryDate,

    /**
     * Indicates that the result is a condition.
     */
    Conditions,

    /**
     * Indicates that the result is date of birth.
     */
    DateOfBirth,

    /**
     * Indicates that the result is date of expiry.
     */
    DateOfExpiry,

    /**
     * Indicates that the result is date of issue.
     */
    DateOfIssue,

    /**
     * Indicates that the result is an additional document number.
     */
    DocumentAdditionalNumber,

    /**
     * Indicates that the result is document number.
     */
    DocumentNumber,

    /**
     * Indicates that the result is an optional additional document number.
     */
    DocumentOptionalAdditionalNumber,

    /**
     * Indicates that the result is an employer.
     */
    Employer,

    /**
     * Indicates that the result is an endorsement.
     */
    Endorsements,

    /**
     * Indicates that the result is father's name (patronymic).
     */
    FathersName,

    /**
     * Indicates that the result is a first name.
     */
    FirstName,

    /**
     * Indicates that the result is a full name.
     */
    FullName,

    /**
     * Indicates that the result is issuing authority.
     */
    IssuingAuthority,

    /**
     * Indicates that the result is a last name.
     */
    LastName,

    /**
     * Indicates that the result is a licence type.
     */
    LicenceType,

    /**
     * Indicates that the result is a marital status.
     */
    MaritalStatus,

    /**
     * Indicates that the result is mother's name.
     */
    MothersName,

    /**
     * Indicates that the result is Machine Readable Zone.
     */
    Mrz,

    /**
     * Indicates that the result is nationality.
     */
    Nationality,

    /**
     * Indicates that the result is Personal Identification Number (or similar).
     */
    PersonalIdNumber,

    /**
     * Indicates that the result is a place of birth.
     */
    PlaceOfBirth,

    /**
     * Indicates that the result is a profession.
     */
    Profession,

    /**
     * Indicates that the result is a race.
     */
    Race,

    /**
     * Indicates that the result is a religion.
     */
    Religion,

    /**
     * Indicates that the result is a residential status.
     */
    ResidentialStatus,

    /**
     * Indicates that the result is restrictions.
     */
    Restrictions,

    /**
     * Indicates that the result is a sex.
     */
    Sex,

    /**
     * Indicates that the result is a sponsor.
     */
    Sponsor,

    /**
     * Indicates that the result is a vehicle class.
     */
    VehicleClass,

    /**
     * Indicates that the result is a visa type.
     */
    VisaType,

    /**
     * Indicates that the result is a date of birth of a dependent.
     */
    DependentDateOfBirth,

    /**
     * Indicates that the result is a document number of a dependent.
     */
    DependentDocumentNumber,

    /**
     * Indicates that the result is a full name of a dependent.
     */
    DependentFullName,

    /**
     * Indicates that the result is a sex of a dependent.
     */
    DependentSex,

    /**
     * Entries from here on have no per-entry docs. Inserting, removing or reordering entries
     * shifts the ordinal of every later entry and changes the order of entries.
     */
    DocumentSubtype,
    EligibilityCategory,
    ManufacturingYear,
    Remarks,
    ResidencePermitType,
    SpecificDocumentValidity,
    VehicleOwner,
    VehicleType,
    NationalInsuranceNumber,
    CountryCode,
    CertificateNumber,
    MunicipalityOfRegistration,
    LocalityCode,
    MaidenName,
    StateCode,
    DateOfEntry,
    MunicipalityCode,
    PollingStationCode,
    SectionCode,
    RegistrationCenterCode,
    StateName,
    EffectiveDate,
    ParentsLastName,
    ParentsLastName2,
    ParentsFirstName2,
    /**
     * Entries in this part are not grouped by name: ParentsFirstName comes after WorkRestriction.
     * Sorting them would change ordinals.
     */
    WorkRestriction,
    ParentsFirstName,
    SocialSecurityStatus,
    LegalStatus,
    /**
     * This is the last entry before ChinPermanentExpiry, so any entry added here moves
     * ChinPermanentExpiry's ordinal.
     */
    HusbandName,
    /**
     * Indicates that the result is a permanent expiry date.
     */
    ChinPermanentExpiry,
}
