// Stand-in for BlinkID's document class info (issuing country, region and document type). The
// enums hold the names that the VIZ backend maps (written from VizBackendExtensions.kt); the
// native engine that would fill them is absent, so a pointer gives an empty class info.
package com.microblink.blinkid.core.result.classinfo

import kotlinx.serialization.Serializable

@Serializable
data class DocumentClassInfo(
    val country: Country? = null,
    val region: Region? = null,
    val type: Type? = null,
    val isoAlpha3CountryCode: String? = null,
) {
    companion object {
        /**
         * The native pointer is never read, so every call returns a class info whose country,
         * region, type and ISO alpha-3 code are all null, whatever document was scanned.
         */
        internal fun fromDocumentClassInfoPointer(nativePointer: Long) = DocumentClassInfo()
    }
}

enum class Country {
    Germany, Pakistan, Guatemala, Mexico, Uk, Usa, Belgium, Colombia, Peru, Bolivia, Ireland, Canada, Philippines,
    Sweden, Singapore
}

enum class Type {
    VoterId, None, GendarmerieId, Id, MedicalMarijuanaId, NonVoterId, NinCard, PassportCard, PoliceId,
    ProofOfRegistration, Dl, DlPublicServicesCard, ProfessionalDl, DriverCard, DrivingPrivilegeCard,
    DriverQualificationCard, ProvisionalDl, Passport, AlienPassport, ConsularPassport, MinorsPassport,
    RefugeePassport, EmergencyPassport, TemporaryPassport, ResidencePermit, ResidentId, GreenCard,
    TemporaryResidencePermit, AlienId, SpecialId, RegistrationCertificate, Visa, ImmigrantVisa, HealthInsuranceCard,
    InterimHealthInsuranceCard, ReciprocalHealthInsuranceCard, AddressCard, AfghanCitizenCard, AsicCard,
    AsylumRequest, BorderCrossingCard, CitizenshipCertificate, ConsularId, ConsularVoterId, Eid, EmploymentPass,
    FinCard, GlobalEntryCard, MilitaryId, MinorsId, MinorsPublicServicesCard, MultipurposeId, MyKas, MyKad, MyKid,
    MyPr, MyPolis, MyTentera, NbiClearance, NexusCard, PanCard, PostalId, ProfessionalId, ProofOfAgeCard,
    PublicServicesCard, RefugeeId, SisId, SocialSecurityCard, MySSSCard, SPass, TaxId, TemporaryProtectionPermit,
    TribalId, NonCardTribalId, MetisFederationCard, TwicCard, UniformedServicesId, VehicleRegistration, VeteranId,
    WeaponPermit, WorkPermit, IKad, EsaadCard, ExitEntryPermit, MainlandTravelPermitTaiwan, BidoonCard, Pass,
    MyNumberCard, DiplomaticId, AdrCertificate
}

enum class Region {
    None, AustralianCapitalTerritory, NewSouthWales, NorthernTerritory, Queensland, SouthAustralia, Tasmania,
    Victoria, WesternAustralia, Alberta, BritishColumbia, Manitoba, NewBrunswick, NewfoundlandAndLabrador,
    NorthwestTerritories, NovaScotia, Nunavut, PrinceEdwardIsland, Quebec, AndhraPradesh, Gujarat, Haryana,
    Karnataka, Kerala, MadhyaPradesh, Maharashtra, Odisha, Punjab, Saskatchewan, TamilNadu, Telangana, Uttarakhand,
    Aguascalientes, BajaCalifornia, BajaCaliforniaSur, Campeche, Chiapas, Chihuahua, CiudadDeMexico, Coahuila,
    Colima, Durango, Guanajuato, Guerrero, GuerreroAcapulcoDeJuarez, GuerreroCocula, GuerreroJuchitan,
    GuerreroTepecoacuilco, GuerreroTlacoapa, Hidalgo, Jalisco, Mexico, Michoacan, Morelos, Nayarit, NuevoLeon,
    Oaxaca, Puebla, Queretaro, QuintanaRoo, QuintanaRooBenitoJuarez, QuintanaRooCozumel, QuintanaRooSolidaridad,
    SanLuisPotosi, SaoPaolo, Sinaloa, Sonora, Tabasco, Tamaulipas, Tlaxcala, Veracruz, Yucatan, Zacatecas,
    KhyberPakhtunkhwa, Alabama, Alaska, Arizona, Arkansas, California, Colorado, Connecticut, Delaware,
    DistrictOfColumbia, Florida, Georgia, Hawaii, Idaho, Illinois, Indiana, Iowa, Kansas, Kentucky, Louisiana,
    Maine, Maryland, Massachusetts, Michigan, Minnesota, Mississippi, Missouri, Montana, Nebraska, Nevada,
    NewHampshire, NewJersey, NewMexico, NewYork, NewYorkCity, NorthCarolina, NorthDakota, Ohio, Oklahoma, Ontario,
    Oregon, Pennsylvania, RhodeIsland, SouthCarolina, SouthDakota, Tennessee, Texas, Utah, Vermont, Virginia,
    Washington, WestVirginia, Wisconsin, Wyoming, Yukon, Acre, Alagoas, Ceara, DistritoFederal, EspiritoSanto,
    Goias, Maranhao, MatoGrosso, MatoGrossoDoSul, MinasGerais, Para, Paraiba, Parana, Pernambuco, Piaui,
    RioDeJaneiro, RioGrandeDoNorte, RioGrandeDoSul, SantaCatarina, Sergipe, Tocantins, Bangsamoro
}
