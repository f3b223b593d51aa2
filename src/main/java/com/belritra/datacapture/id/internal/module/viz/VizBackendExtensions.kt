/*
 * Turns BlinkId scanning and per-frame process results into the capture module's native objects.
 * createCapturedId is the entry point for a finished scan. It builds a NativeVizResult by reading
 * every text and date field from the per-side VIZ sub-results, and sometimes from the top-level
 * scanning result, trying alphabets in ALPHABETS order, then stores each chosen value with its
 * bounds, side and raw text under a string key. It also encodes the face and cropped document
 * images as JPEG. The public BlinkIdProcessResult extensions report completeness, location,
 * detection issues and image diagnostics.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.microblink.blinkid.core.result.AlphabetType
import com.microblink.blinkid.core.result.DriverLicenseDetailedInfo
import com.microblink.blinkid.core.result.ProcessingStatus
import com.microblink.blinkid.core.result.ScanningStatus
import com.microblink.blinkid.core.result.StringResult
import com.microblink.blinkid.core.result.classinfo.Country
import com.microblink.blinkid.core.result.classinfo.DocumentClassInfo
import com.microblink.blinkid.core.result.classinfo.Region
import com.microblink.blinkid.core.result.classinfo.Type
import com.microblink.blinkid.core.result.viz.VizResult
import com.microblink.blinkid.core.session.BlinkIdProcessResult
import com.microblink.blinkid.core.session.BlinkIdScanningResult
import com.microblink.core.result.DateResult
import com.microblink.core.result.ImageAnalysisDetectionStatus
import com.microblink.core.result.ImageAnalysisLightingStatus
import com.microblink.core.result.Rectangle
import com.microblink.core.result.ScanningSide
import com.microblink.core.session.DetectionStatus
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.module.common.date.NativeDate
import com.belritra.datacapture.core.internal.sdk.extensions.toJpeg
import com.belritra.datacapture.id.data.CapturedSides
import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdSide
import com.belritra.datacapture.id.data.RegionSpecificSubtype
import com.belritra.datacapture.id.data.UsRealIdStatus
import com.belritra.datacapture.id.internal.module.NativeIdCaptureIssue
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeDrivingLicenseDetails
import com.belritra.datacapture.id.internal.module.data.NativeIdImages
import com.belritra.datacapture.id.internal.module.data.NativeLightingIssue
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedIdType
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.data.NativeVizResult
import com.belritra.datacapture.id.internal.module.data.NativeZoneDiagnostic
import kotlin.comparisons.compareBy

// Latin is tried first, the other alphabets after it.
private val ALPHABETS = AlphabetType.entries.sortedByDescending { it == AlphabetType.Latin }

/**
 * Both inputs come from the same scan. The scanning result supplies the text fields, class info
 * and images, while the process result supplies the document location, scan completeness and US
 * Real ID status.
 */
fun createCapturedId(
    scanningResult: BlinkIdScanningResult,
    processResult: BlinkIdProcessResult
) = NativeCapturedId.create().apply {
    vizResult = createVizResult(scanningResult, processResult)
    images = scanningResult.parseImages()
}

private fun createVizResult(
    scanningResult: BlinkIdScanningResult,
    processResult: BlinkIdProcessResult
) = NativeVizResult.create().apply {
    // documentLocation is a Rectangle, so the location is the axis-aligned box converted to four
    // corners, or null when nothing was located.
    location = processResult.inputImageAnalysisResult.documentLocation?.toQuadrilateral()
    // The scanning result holds one sub-result per scanned side, and sides without a VIZ part are
    // dropped. The list can therefore be empty, and then each field comes only from the
    // scanning-result fallback, where one is passed, or ends up null.
    val vizResults = scanningResult.subResults.mapNotNull { subResult -> subResult.viz }

    val documentClassInfo = scanningResult.documentClassInfo
    // getTypes yields a pair of document type and region-specific subtype. Both are null for
    // unknown or unmapped types, and the subtype is set only for REGION_SPECIFIC documents.
    val (documentType, documentSubtype) = documentClassInfo.getTypes()
    this.documentType = documentType
    this.documentSubtype = documentSubtype
    // The raw class type is checked here because getTypes folds VoterId into the generic ID_CARD
    // type, which loses the voter distinction.
    isVoterCard = documentClassInfo.type == Type.VoterId

    // A second sub-result is taken to mean the back side was scanned. One sub-result counts as
    // front only.
    capturedSides =
        if (scanningResult.isBackCaptured()) CapturedSides.FRONT_AND_BACK else CapturedSides.FRONT_ONLY
    // Back capture counts as supported once BlinkId reports a single side scanned and waits for
    // another, or once the back has actually been captured.
    isBackSideCaptureSupported = scanningResult.isBackSideCaptureSupported(processResult)

    // Each call picks the best value across sides and alphabets, passes it to the setter (null
    // when nothing non-blank is found), and records its location under the quoted key. The key
    // strings are what NativeVizResult files locations and text under, so renaming one changes
    // where the data lands.
    parseAndSetField(vizResults, { it.firstName }, "first name", { value: String? -> firstName = value })
    // Last name is the one field whose source order depends on the document. For a German ID card
    // with VIZ last name "A" and scanning-result last name "B", the scanning result is tried
    // first, so "B" wins if it is non-blank. Elsewhere "A" wins and "B" is only the fallback.
    parseAndSetField(
        vizResults,
        { it.lastName },
        "last name",
        { lastName = it },
        scanningResult.lastName,
        if (documentType == IdCaptureDocumentType.ID_CARD && documentClassInfo.country == Country.Germany) {
            FieldExtractionPolicy.PREFER_SCANNING_RESULT
        } else {
            FieldExtractionPolicy.PREFER_VIZ_RESULT
        }
    )
    // Full name is the only string field that gets an empty string instead of null when no value
    // is found.
    parseAndSetField(vizResults, { it.fullName }, "full name", { value: String? -> fullName = value.orEmpty() })
    // Additional name information keeps the default VIZ-first order, and the top-level scanning
    // result is used only when every VIZ candidate is blank.
    parseAndSetField(
        vizResults,
        { it.additionalNameInformation },
        "additional name information",
        { additionalNameInformation = it },
        scanningResult.additionalNameInformation
    )
    parseAndSetField(vizResults, { it.sex }, "sex", { value: String? -> sex = value })
    parseAndSetField(vizResults, { it.nationality }, "nationality", { value: String? -> nationality = value })
    parseAndSetField(vizResults, { it.address }, "address", { value: String? -> address = value })
    parseAndSetField(
        vizResults,
        { it.additionalAddressInformation },
        "additional address information",
        { value: String? -> additionalAddressInformation = value }
    )
    parseAndSetField(vizResults, { it.documentNumber }, "document number", { value: String? -> documentNumber = value })
    parseAndSetField(vizResults, { it.personalIdNumber }, "personal id number", { value: String? -> personalIdNumber = value })
    parseAndSetField(vizResults, { it.documentAdditionalNumber }, "document additional number", { value: String? ->
        documentAdditionalNumber = value
    })
    parseAndSetField(vizResults, { it.placeOfBirth }, "place of birth", { value: String? -> placeOfBirth = value })
    parseAndSetField(vizResults, { it.race }, "race", { value: String? -> race = value })
    parseAndSetField(vizResults, { it.religion }, "religion", { value: String? -> religion = value })
    parseAndSetField(vizResults, { it.profession }, "profession", { value: String? ->
        profession = value
    })
    parseAndSetField(vizResults, { it.maritalStatus }, "marital status", { value: String? -> maritalStatus = value })
    parseAndSetField(vizResults, { it.residentialStatus }, "residential status", { value: String? ->
        residentialStatus = value
    })
    parseAndSetField(vizResults, { it.employer }, "employer", { value: String? -> employer = value })
    parseAndSetField(vizResults, { it.bloodType }, "blood type", { value: String? -> bloodType = value })
    parseAndSetField(vizResults, { it.sponsor }, "sponsor", { value: String? -> sponsor = value })
    parseAndSetField(vizResults, { it.mothersName }, "mothers name", { value: String? -> mothersName = value })
    parseAndSetField(vizResults, { it.fathersName }, "fathers name", { value: String? -> fathersName = value })
    parseAndSetField(vizResults, { it.vehicleOwner }, "vehicle owner", { value: String? -> vehicleOwner = value })
    parseAndSetField(vizResults, { it.issuingAuthority }, "issuing authority", { value: String? ->
        issuingAuthority = value
    })
    // Country and jurisdiction come from class info rather than from printed text, so no field
    // location is recorded for them.
    issuingCountryIso = documentClassInfo.isoAlpha3CountryCode
    // A null region and Region.None both leave the jurisdiction null.
    issuingJurisdiction = documentClassInfo.region?.getDisplayName()
    parseAndSetField(vizResults, { it.dateOfBirth }, "date of birth", { date: NativeDate? -> dateOfBirth = date })
    // If no VIZ sub-result has a complete expiry date, the latest driving-licence vehicle-class
    // expiry date is used instead, provided it is complete.
    parseAndSetField(
        vizResults,
        { it.dateOfExpiry },
        "date of expiry",
        { dateOfExpiry = it },
        scanningResult.vehicleClassExpiryDate()
    )
    parseAndSetField(vizResults, { it.dateOfIssue }, "date of issue", { date: NativeDate? -> dateOfIssue = date })
    // The driving-licence details are assigned only when at least one of class, restrictions or
    // endorsements is non-blank. Otherwise the property keeps whatever NativeVizResult.create()
    // gave it.
    scanningResult.driverLicenseDetailedInfo?.parse()?.let { drivingLicenseDetails = it }
    usRealIdStatus = processResult.parseUsRealIdStatus()
    // This flag is copied straight from BlinkId's completeness report. No MRZ parsing happens in
    // this file.
    mrzDetected = processResult.resultCompleteness.mrzExtracted
}

/**
 * This is the string overload. It runs the selection, calls the setter even when the result is
 * null, so a previous value is overwritten, and then stores location and text only when the chosen
 * field has them.
 */
private fun NativeVizResult.parseAndSetField(
    vizResults: List<VizResult>,
    field: (VizResult) -> StringResult?,
    locationKey: String,
    setter: (String?) -> Unit,
    scanningResult: StringResult? = null,
    fieldExtractionPolicy: FieldExtractionPolicy = FieldExtractionPolicy.PREFER_VIZ_RESULT
) {
    val parsed = vizResults.parse(field, scanningResult, fieldExtractionPolicy)
    setter(parsed?.value)
    setFieldLocation(locationKey, parsed)
}

/**
 * This is the date overload with the same three steps. Only complete dates (day, month and year
 * all present) can be selected, so a partial date leaves the field null.
 */
private fun NativeVizResult.parseAndSetField(
    vizResults: List<VizResult>,
    field: (VizResult) -> DateResult<StringResult>?,
    locationKey: String,
    setter: (NativeDate?) -> Unit,
    scanningResult: DateResult<StringResult>? = null,
    fieldExtractionPolicy: FieldExtractionPolicy = FieldExtractionPolicy.PREFER_VIZ_RESULT
) {
    val parsed = vizResults.parse(field, scanningResult, fieldExtractionPolicy)
    setter(parsed?.value)
    setFieldLocation(locationKey, parsed)
}

/**
 * The expiry dates of all vehicle classes are compared by year, then month, then day, and the
 * largest one is returned. For example, 2027-03-01 beats 2026-12-31 because the years already
 * differ. A null part sorts below any value. The result is null when there is no licence info or
 * no class has an expiry date.
 */
private fun BlinkIdScanningResult.vehicleClassExpiryDate(): DateResult<StringResult>? =
    driverLicenseDetailedInfo
        ?.vehicleClassesInfo.orEmpty()
        .mapNotNull { vehicleClassInfo -> vehicleClassInfo.expiryDate }
        .maxWithOrNull(
            compareBy(
                { expiryDate -> expiryDate.year },
                { expiryDate -> expiryDate.month },
                { expiryDate -> expiryDate.day }
            )
        )

// The VIZ results are tried alphabet by alphabet, the scanning result after them;
// the policy decides which of the two groups comes first.
private fun List<VizResult>.parse(
    field: (VizResult) -> StringResult?,
    scanningResult: StringResult? = null,
    fieldExtractionPolicy: FieldExtractionPolicy = FieldExtractionPolicy.PREFER_VIZ_RESULT
) = mapNotNull(field)
    .run {
        // Candidates are ordered alphabet-major. With sides [front, back] and alphabets [Latin,
        // X], the order is front-Latin, back-Latin, front-X, back-X. The scanning result
        // contributes one candidate per alphabet after that. Every VIZ candidate is kept here,
        // including blank ones.
        ALPHABETS.flatMap { alphabet ->
            map { result -> result.toField(alphabet) }
        } to
            ALPHABETS.mapNotNull { alphabet -> scanningResult?.toField(alphabet) }
    }
    .run {
        // The two groups are concatenated in the order the policy gives. The first candidate whose
        // trimmed value is not blank is chosen, and the result is null when every candidate is
        // blank or there are none.
        when (fieldExtractionPolicy) {
            FieldExtractionPolicy.PREFER_VIZ_RESULT -> first + second
            FieldExtractionPolicy.PREFER_SCANNING_RESULT -> second + first
        }.firstOrNull { field -> !field.value.isNullOrBlank() }
    }

private fun List<VizResult>.parse(
    field: (VizResult) -> DateResult<StringResult>?,
    scanningResult: DateResult<StringResult>? = null,
    fieldExtractionPolicy: FieldExtractionPolicy = FieldExtractionPolicy.PREFER_VIZ_RESULT
) = mapNotNull(field)
    .run {
        // Date candidates use mapNotNull because toField drops incomplete dates, so only dates
        // with day, month and year all present remain.
        ALPHABETS.flatMap { alphabet ->
            mapNotNull { result -> result.toField(alphabet) }
        } to
            ALPHABETS.mapNotNull { alphabet -> scanningResult?.toField(alphabet) }
    }
    .run {
        // No blankness check is needed here because any surviving candidate already carries a
        // complete NativeDate. The first one in policy order wins, even if its original text is
        // missing.
        when (fieldExtractionPolicy) {
            FieldExtractionPolicy.PREFER_VIZ_RESULT -> first + second
            FieldExtractionPolicy.PREFER_SCANNING_RESULT -> second + first
        }.firstOrNull()
    }

/**
 * This returns the first value across all alphabets that is not blank, or null when every value is
 * blank or the list is empty.
 */
private fun StringResult.firstNotBlank() =
    values.firstOrNull(String::isNotBlank)

/**
 * Each licence field falls back to an empty string. Only when all three are empty is null
 * returned, so the caller skips the assignment.
 */
private fun DriverLicenseDetailedInfo<StringResult>.parse(): NativeDrivingLicenseDetails? {
    val vehicleClass = vehicleClass?.firstNotBlank().orEmpty()
    val restrictions = restrictions?.firstNotBlank().orEmpty()
    val endorsements = endorsements?.firstNotBlank().orEmpty()
    return if (vehicleClass.isEmpty() && restrictions.isEmpty() && endorsements.isEmpty()) {
        null
    } else {
        // The factory takes endorsements before restrictions, which differs from the order of the
        // local values above. Keep this argument order when editing.
        NativeDrivingLicenseDetails.createWithBlinkIdData(vehicleClass, endorsements, restrictions)
    }
}

/**
 * This when is used as an expression over the enum, so it must list every status. A new status in
 * the library would stop this from compiling until it is mapped.
 */
private fun BlinkIdProcessResult.parseUsRealIdStatus(): UsRealIdStatus =
    when (inputImageAnalysisResult.realIDDetectionStatus) {
        ImageAnalysisDetectionStatus.NotAvailable -> UsRealIdStatus.NOT_AVAILABLE
        ImageAnalysisDetectionStatus.NotDetected -> UsRealIdStatus.NOT_REAL_ID_COMPLIANT
        ImageAnalysisDetectionStatus.Detected -> UsRealIdStatus.REAL_ID_COMPLIANT
    }

private fun BlinkIdScanningResult.isBackCaptured() = this.subResults.size > 1

/**
 * Combined with isBackCaptured, this is true either while BlinkId waits for the other side or
 * after both sides are in.
 */
private fun BlinkIdScanningResult.isBackSideCaptureSupported(processResult: BlinkIdProcessResult) =
    processResult.resultCompleteness.scanningStatus == ScanningStatus.SideScanned || this.isBackCaptured()

/**
 * The face image and each cropped side are JPEG-encoded independently, and any image that is
 * missing is simply not set. The front crop comes from ScanningSide.First and the back crop from
 * ScanningSide.Second.
 */
private fun BlinkIdScanningResult.parseImages() = NativeIdImages.create().apply {
    faceImage()?.bitmap?.toJpeg()?.let(::setFace)
    documentImage(ScanningSide.First)?.bitmap?.toJpeg()?.let { setCroppedDocument(IdSide.FRONT, it) }
    documentImage(ScanningSide.Second)?.bitmap?.toJpeg()?.let { setCroppedDocument(IdSide.BACK, it) }
}

/**
 * The trimmed value serves both as the candidate value and as the raw text stored for the field.
 * Any side other than ScanningSide.First is reported as BACK. The location is null when the
 * alphabet has none.
 */
private fun StringResult.toField(alphabetType: AlphabetType) = Field(
    value(alphabetType).trim(),
    location(alphabetType)?.toQuadrilateral(),
    if (side(alphabetType) == ScanningSide.First) IdSide.FRONT else IdSide.BACK,
    value(alphabetType).trim()
)

/**
 * An incomplete date becomes null so the parse functions can drop it. The !! calls rely on
 * isComplete having checked all three parts. Without originalString, both side and bounds are
 * null, so setFieldLocation will store nothing for the date.
 */
private fun DateResult<StringResult>.toField(
    alphabetType: AlphabetType
) = if (isComplete()) {
    Field(
        NativeDate.create(day!!, month!!, year!!),
        originalString?.location(alphabetType)?.toQuadrilateral(),
        originalString?.let { original ->
            if (original.side(alphabetType) == ScanningSide.First) IdSide.FRONT else IdSide.BACK
        },
        originalString?.value(alphabetType)?.trim()
    )
} else {
    null
}

private fun DateResult<*>.isComplete() = day != null && month != null && year != null

/**
 * This does nothing for a null field. Bounds and side must both be present before anything is
 * stored, and text is stored only alongside a location, and only when it is non-empty.
 */
private fun NativeVizResult.setFieldLocation(key: String, field: Field<*>?) = field?.run {
    if (bounds != null && side != null) {
        setFieldLocation(key, bounds, side)
        if (!text.isNullOrEmpty()) {
            setFieldText(key, text, side)
        }
    }
}

/**
 * This maps each Region to a human-readable jurisdiction name. Only Region.None yields null.
 * Because the when is used as an expression, it must list every Region value to compile.
 */
private fun Region.getDisplayName() = when (this) {
    Region.None -> null
    Region.AustralianCapitalTerritory -> "Australian Capital Territory"
    Region.NewSouthWales -> "New South Wales"
    Region.NorthernTerritory -> "Northern Territory"
    Region.Queensland -> "Queensland"
    Region.SouthAustralia -> "South Australia"
    Region.Tasmania -> "Tasmania"
    Region.Victoria -> "Victoria"
    Region.WesternAustralia -> "Western Australia"
    Region.Alberta -> "Alberta"
    Region.BritishColumbia -> "British Columbia"
    Region.Manitoba -> "Manitoba"
    Region.NewBrunswick -> "New Brunswick"
    Region.NewfoundlandAndLabrador -> "Newfoundland and Labrador"
    Region.NorthwestTerritories -> "Northwest Territories"
    Region.NovaScotia -> "Nova Scotia"
    Region.Nunavut -> "Nunavut"
    Region.PrinceEdwardIsland -> "Prince Edward Island"
    Region.Quebec -> "Quebec"
    Region.AndhraPradesh -> "Andhra Pradesh"
    Region.Gujarat -> "Gujarat"
    Region.Haryana -> "Haryāna"
    Region.Karnataka -> "Karnataka"
    Region.Kerala -> "Kerala"
    Region.MadhyaPradesh -> "Madhya Pradesh"
    Region.Maharashtra -> "Maharashtra"
    Region.Odisha -> "Odisha"
    Region.Punjab -> "Punjab"
    Region.Saskatchewan -> "Saskatchewan"
    Region.TamilNadu -> "Tamil Nadu"
    Region.Telangana -> "Telangana"
    Region.Uttarakhand -> "Uttarakhand"
    Region.Aguascalientes -> "Aguascalientes"
    Region.BajaCalifornia -> "Baja California"
    Region.BajaCaliforniaSur -> "Baja California Sur"
    Region.Campeche -> "Campeche"
    Region.Chiapas -> "Chiapas"
    Region.Chihuahua -> "Chihuahua"
    Region.CiudadDeMexico -> "Mexico City"
    Region.Coahuila -> "Coahuila"
    Region.Colima -> "Colima"
    Region.Durango -> "Durango"
    Region.Guanajuato -> "Guanajuato"
    Region.Guerrero -> "Guerrero"
    Region.GuerreroAcapulcoDeJuarez -> "Guerrero Acapulco de Juárez"
    Region.GuerreroCocula -> "Cocula, Guerrero"
    Region.GuerreroJuchitan -> "Juchitán, Guerrero"
    Region.GuerreroTepecoacuilco -> "Tepecoacuilco de Trujano, Guerrero"
    Region.GuerreroTlacoapa -> "Tlacoapa, Guerrero"
    Region.Hidalgo -> "Hidalgo"
    Region.Jalisco -> "Jalisco"
    Region.Mexico -> "México"
    Region.Michoacan -> "Michoacán"
    Region.Morelos -> "Morelos"
    Region.Nayarit -> "Nayarit"
    Region.NuevoLeon -> "Nuevo León"
    Region.Oaxaca -> "Oaxaca"
    Region.Puebla -> "Puebla"
    Region.Queretaro -> "Querétaro"
    Region.QuintanaRoo -> "Quintana Roo"
    Region.QuintanaRooBenitoJuarez -> "Benito Juárez, Quintana Roo"
    Region.QuintanaRooCozumel -> "Cozumel, Quintana Roo"
    Region.QuintanaRooSolidaridad -> "Solidaridad, Quintana Roo"
    Region.SanLuisPotosi -> "San Luis Potosí"
    Region.SaoPaolo -> "São Paulo"
    Region.Sinaloa -> "Sinaloa"
    Region.Sonora -> "Sonora"
    Region.Tabasco -> "Tabasco"
    Region.Tamaulipas -> "Tamaulipas"
    Region.Tlaxcala -> "Tlaxcala"
    Region.Veracruz -> "Veracruz"
    Region.Yucatan -> "Yucatan"
    Region.Zacatecas -> "Zacatecas"
    Region.KhyberPakhtunkhwa -> "Khyber Pakhtunkhwa"
    Region.Alabama -> "Alabama"
    Region.Alaska -> "Alaska"
    Region.Arizona -> "Arizona"
    Region.Arkansas -> "Arkansas"
    Region.California -> "California"
    Region.Colorado -> "Colorado"
    Region.Connecticut -> "Connecticut"
    Region.Delaware -> "Delaware"
    Region.DistrictOfColumbia -> "District of Columbia"
    Region.Florida -> "Florida"
    Region.Georgia -> "Georgia"
    Region.Hawaii -> "Hawaii"
    Region.Idaho -> "Idaho"
    Region.Illinois -> "Illinois"
    Region.Indiana -> "Indiana"
    Region.Iowa -> "Iowa"
    Region.Kansas -> "Kansas"
    Region.Kentucky -> "Kentucky"
    Region.Louisiana -> "Louisiana"
    Region.Maine -> "Maine"
    Region.Maryland -> "Maryland"
    Region.Massachusetts -> "Massachusetts"
    Region.Michigan -> "Michigan"
    Region.Minnesota -> "Minnesota"
    Region.Mississippi -> "Mississippi"
    Region.Missouri -> "Missouri"
    Region.Montana -> "Montana"
    Region.Nebraska -> "Nebraska"
    Region.Nevada -> "Nevada"
    Region.NewHampshire -> "New Hampshire"
    Region.NewJersey -> "New Jersey"
    Region.NewMexico -> "New Mexico"
    Region.NewYork -> "New York"
    Region.NewYorkCity -> "New York City"
    Region.NorthCarolina -> "North Carolina"
    Region.NorthDakota -> "North Dakota"
    Region.Ohio -> "Ohio"
    Region.Oklahoma -> "Oklahoma"
    Region.Ontario -> "Ontario"
    Region.Oregon -> "Oregon"
    Region.Pennsylvania -> "Pennsylvania"
    Region.RhodeIsland -> "Rhode Island"
    Region.SouthCarolina -> "South Carolina"
    Region.SouthDakota -> "South Dakota"
    Region.Tennessee -> "Tennessee"
    Region.Texas -> "Texas"
    Region.Utah -> "Utah"
    Region.Vermont -> "Vermont"
    Region.Virginia -> "Virginia"
    Region.Washington -> "Washington"
    Region.WestVirginia -> "West Virginia"
    Region.Wisconsin -> "Wisconsin"
    Region.Wyoming -> "Wyoming"
    Region.Yukon -> "Yukon"
    Region.Acre -> "Acre"
    Region.Alagoas -> "Alagoas"
    Region.Ceara -> "Ceará"
    Region.DistritoFederal -> "Distrito Federal"
    Region.EspiritoSanto -> "Espirito Santo"
    Region.Goias -> "Goiás"
    Region.Maranhao -> "Maranhão"
    Region.MatoGrosso -> "Mato Grosso"
    Region.MatoGrossoDoSul -> "Mato Grosso Do Sul"
    Region.MinasGerais -> "Minas Gerais"
    Region.Para -> "Pará"
    Region.Paraiba -> "Paraiba"
    Region.Parana -> "Paraná"
    Region.Pernambuco -> "Pernambuco"
    Region.Piaui -> "Piaui"
    Region.RioDeJaneiro -> "Rio de Janeiro"
    Region.RioGrandeDoNorte -> "Rio Grande Do Norte"
    Region.RioGrandeDoSul -> "Rio Grande do Sul"
    Region.SantaCatarina -> "Santa Catarina"
    Region.Sergipe -> "Sergipe"
    Region.Tocantins -> "Tocantins"
    Region.Bangsamoro -> "Bangsamoro"
}

/**
 * Generic document types map to a type with no subtype, and region-specific ones go through
 * mapToRegionSpecificDocument. For country-dependent types the country picks the subtype. For
 * example, ConsularId from Pakistan gives (REGION_SPECIFIC, PAKISTAN_CONSULAR_ID), while
 * ConsularId from a country not listed gives (null, null).
 */
private fun DocumentClassInfo.getTypes() =
    when (type) {
        null, Type.None -> null to null

        Type.GendarmerieId,
        Type.Id,
        Type.MedicalMarijuanaId,
        Type.NonVoterId,
        Type.NinCard,
        Type.PassportCard,
        Type.PoliceId,
        Type.ProofOfRegistration,
        Type.VoterId -> IdCaptureDocumentType.ID_CARD to null

        Type.Dl,
        Type.DlPublicServicesCard,
        Type.ProfessionalDl,
        Type.DriverCard,
        Type.DrivingPrivilegeCard,
        Type.DriverQualificationCard,
        Type.ProvisionalDl -> IdCaptureDocumentType.DRIVER_LICENSE to null

        Type.Passport,
        Type.AlienPassport,
        Type.ConsularPassport,
        Type.MinorsPassport,
        Type.RefugeePassport,
        Type.EmergencyPassport,
        Type.TemporaryPassport -> IdCaptureDocumentType.PASSPORT to null

        Type.ResidencePermit,
        Type.ResidentId,
        Type.GreenCard,
        Type.TemporaryResidencePermit,
        Type.AlienId,
        Type.SpecialId,
        Type.RegistrationCertificate -> IdCaptureDocumentType.RESIDENCE_PERMIT to null

        Type.Visa,
        Type.ImmigrantVisa -> IdCaptureDocumentType.VISA_ICAO to null

        Type.HealthInsuranceCard,
        Type.InterimHealthInsuranceCard,
        Type.ReciprocalHealthInsuranceCard -> IdCaptureDocumentType.HEALTH_INSURANCE_CARD to null

        Type.AddressCard -> RegionSpecificSubtype.HUNGARY_ADDRESS_CARD.mapToRegionSpecificDocument()
        Type.AfghanCitizenCard -> RegionSpecificSubtype.PAKISTAN_AFGHAN_CITIZEN_CARD.mapToRegionSpecificDocument()
        Type.AsicCard -> RegionSpecificSubtype.AUSTRALIA_ASIC_CARD.mapToRegionSpecificDocument()
        Type.AsylumRequest -> RegionSpecificSubtype.UK_ASYLUM_REQUEST.mapToRegionSpecificDocument()
        Type.BorderCrossingCard -> RegionSpecificSubtype.US_BORDER_CROSSING_CARD.mapToRegionSpecificDocument()
        Type.CitizenshipCertificate -> RegionSpecificSubtype.CANADA_CITIZENSHIP_CERTIFICATE.mapToRegionSpecificDocument()
        Type.ConsularId ->
            when (country) {
                Country.Pakistan -> RegionSpecificSubtype.PAKISTAN_CONSULAR_ID
                Country.Guatemala -> RegionSpecificSubtype.GUATEMALA_CONSULAR_ID
                Country.Mexico -> RegionSpecificSubtype.MEXICO_CONSULAR_ID
                else -> null
            }.mapToRegionSpecificDocument()

        Type.ConsularVoterId -> RegionSpecificSubtype.MEXICO_CONSULAR_VOTER_ID.mapToRegionSpecificDocument()
        Type.Eid -> RegionSpecificSubtype.GERMANY_EID.mapToRegionSpecificDocument()
        Type.EmploymentPass -> RegionSpecificSubtype.SINGAPORE_EMPLOYMENT_PASS.mapToRegionSpecificDocument()
        Type.FinCard -> RegionSpecificSubtype.SINGAPORE_FIN_CARD.mapToRegionSpecificDocument()
        Type.GlobalEntryCard -> RegionSpecificSubtype.US_GLOBAL_ENTRY_CARD.mapToRegionSpecificDocument()
        Type.MilitaryId ->
            when (country) {
                Country.Uk -> RegionSpecificSubtype.UK_MILITARY_ID
                Country.Usa -> RegionSpecificSubtype.US_COMMON_ACCESS_CARD
                else -> null
            }.mapToRegionSpecificDocument()

        Type.MinorsId ->
            when (country) {
                Country.Belgium -> RegionSpecificSubtype.BELGIUM_MINORS_ID
                Country.Colombia -> RegionSpecificSubtype.COLOMBIA_MINORS_ID
                Country.Peru -> RegionSpecificSubtype.PERU_MINORS_ID
                Country.Bolivia -> RegionSpecificSubtype.BOLIVIA_MINORS_ID
                else -> null
            }.mapToRegionSpecificDocument()

        Type.MinorsPublicServicesCard -> RegionSpecificSubtype.CANADA_MINORS_PUBLIC_SERVICES_CARD.mapToRegionSpecificDocument()
        Type.MultipurposeId -> RegionSpecificSubtype.PHILIPPINES_MULTIPURPOSE_ID.mapToRegionSpecificDocument()
        Type.MyKas -> RegionSpecificSubtype.MALAYSIA_MYKAS.mapToRegionSpecificDocument()
        Type.MyKad -> RegionSpecificSubtype.MALAYSIA_MYKAD.mapToRegionSpecificDocument()
        Type.MyKid -> RegionSpecificSubtype.MALAYSIA_MYKID.mapToRegionSpecificDocument()
        Type.MyPr -> RegionSpecificSubtype.MALAYSIA_MYPR.mapToRegionSpecificDocument()
        Type.MyPolis -> RegionSpecificSubtype.MALAYSIA_MYPOLIS.mapToRegionSpecificDocument()
        Type.MyTentera -> RegionSpecificSubtype.MALAYSIA_MYTENTERA.mapToRegionSpecificDocument()
        Type.NbiClearance -> RegionSpecificSubtype.PHILIPPINES_NBI_CLEARANCE.mapToRegionSpecificDocument()
        Type.NexusCard -> RegionSpecificSubtype.US_NEXUS_CARD.mapToRegionSpecificDocument()
        Type.PanCard -> RegionSpecificSubtype.INDIA_PAN_CARD.mapToRegionSpecificDocument()
        Type.PostalId -> RegionSpecificSubtype.PHILIPPINES_POSTAL_ID.mapToRegionSpecificDocument()
        Type.ProfessionalId -> RegionSpecificSubtype.MEXICO_PROFESSIONAL_ID.mapToRegionSpecificDocument()
        // Unlike the other country-dependent types, a proof-of-age card outside Ireland falls back
        // to a generic ID_CARD rather than to no type.
        Type.ProofOfAgeCard ->
            when (country) {
                Country.Ireland -> RegionSpecificSubtype.IRELAND_AGE_CARD.mapToRegionSpecificDocument()
                else -> IdCaptureDocumentType.ID_CARD to null
            }

        Type.PublicServicesCard ->
            when (country) {
                Country.Ireland -> RegionSpecificSubtype.IRELAND_PUBLIC_SERVICES_CARD
                Country.Canada -> RegionSpecificSubtype.CANADA_MINORS_PUBLIC_SERVICES_CARD
                else -> null
            }.mapToRegionSpecificDocument()

        Type.RefugeeId -> RegionSpecificSubtype.MALAYSIA_REFUGEE_ID.mapToRegionSpecificDocument()
        Type.SisId -> RegionSpecificSubtype.SWEDEN_SIS_ID.mapToRegionSpecificDocument()
        Type.SocialSecurityCard ->
            when (country) {
                Country.Usa -> RegionSpecificSubtype.US_SOCIAL_SECURITY_CARD
                Country.Canada -> RegionSpecificSubtype.CANADA_SOCIAL_SECURITY_CARD
                Country.Philippines -> RegionSpecificSubtype.PHILIPPINES_SOCIAL_SECURITY_CARD
                Country.Sweden -> RegionSpecificSubtype.SWEDEN_SOCIAL_SECURITY_CARD
                else -> null
            }.mapToRegionSpecificDocument()

        Type.MySSSCard -> RegionSpecificSubtype.PHILIPPINES_SOCIAL_SECURITY_CARD.mapToRegionSpecificDocument()
        Type.SPass -> RegionSpecificSubtype.SINGAPORE_S_PASS.mapToRegionSpecificDocument()
        Type.TaxId ->
            when (country) {
                Country.Mexico -> RegionSpecificSubtype.MEXICO_TAX_ID
                Country.Philippines -> RegionSpecificSubtype.PHILIPPINES_TAX_ID
                else -> null
            }.mapToRegionSpecificDocument()

        Type.TemporaryProtectionPermit -> RegionSpecificSubtype.COLOMBIA_TEMPORARY_PROTECTION_PERMIT.mapToRegionSpecificDocument()

        Type.TribalId,
        Type.NonCardTribalId,
        Type.MetisFederationCard -> RegionSpecificSubtype.CANADA_TRIBAL_ID.mapToRegionSpecificDocument()

        Type.TwicCard -> RegionSpecificSubtype.US_TWIC_CARD.mapToRegionSpecificDocument()
        Type.UniformedServicesId -> RegionSpecificSubtype.US_UNIFORMED_SERVICES_ID.mapToRegionSpecificDocument()
        Type.VehicleRegistration -> RegionSpecificSubtype.UAE_VEHICLE_REGISTRATION_CARD.mapToRegionSpecificDocument()
        Type.VeteranId -> RegionSpecificSubtype.US_VETERAN_ID.mapToRegionSpecificDocument()
        Type.WeaponPermit ->
            when (country) {
                Country.Usa -> RegionSpecificSubtype.US_WEAPON_PERMIT
                Country.Canada -> RegionSpecificSubtype.CANADA_WEAPON_PERMIT
                else -> null
            }.mapToRegionSpecificDocument()

        Type.WorkPermit ->
            when (country) {
                Country.Usa -> RegionSpecificSubtype.US_WORK_PERMIT
                Country.Philippines -> RegionSpecificSubtype.PHILIPPINES_WORK_PERMIT
                Country.Singapore -> RegionSpecificSubtype.SINGAPORE_WORK_PERMIT
                else -> null
            }.mapToRegionSpecificDocument()

        Type.IKad -> RegionSpecificSubtype.MALAYSIA_IKAD.mapToRegionSpecificDocument()
        Type.EsaadCard -> RegionSpecificSubtype.UAE_ESAAD_CARD.mapToRegionSpecificDocument()
        Type.ExitEntryPermit -> RegionSpecificSubtype.CHINA_EXIT_ENTRY_PERMIT.mapToRegionSpecificDocument()

        Type.MainlandTravelPermitTaiwan -> RegionSpecificSubtype.CHINA_MAINLAND_TRAVEL_PERMIT_TAIWAN.mapToRegionSpecificDocument()

        // These class types produce neither a document type nor a subtype.
        Type.BidoonCard,
        Type.Pass,
        Type.MyNumberCard,
        Type.DiplomaticId,
        Type.AdrCertificate,
        -> null to null
    }

/**
 * A subtype always comes paired with REGION_SPECIFIC. A null subtype, meaning the country was not
 * matched, gives (null, null), so the type is never REGION_SPECIFIC without a subtype.
 */
private fun RegionSpecificSubtype?.mapToRegionSpecificDocument(): Pair<IdCaptureDocumentType?, RegionSpecificSubtype?> =
    if (this != null) {
        IdCaptureDocumentType.REGION_SPECIFIC to this
    } else {
        null to null
    }

/**
 * This is true only when BlinkId reports the whole document scanned. A single finished side does
 * not count.
 */
val BlinkIdProcessResult.isComplete: Boolean
    get() = resultCompleteness.scanningStatus == ScanningStatus.DocumentScanned

/**
 * This is true once at least one side is done, whether BlinkId is still waiting for another side
 * or the whole document is finished.
 */
val BlinkIdProcessResult.hasCapturedSide: Boolean
    get() = resultCompleteness.scanningStatus == ScanningStatus.SideScanned || isComplete

/**
 * Both conditions are needed: a location alone is not trusted when detection failed, and a
 * detection that did not fail can still come without a location.
 */
val BlinkIdProcessResult.hasLocation: Boolean
    get() = inputImageAnalysisResult.processingStatus != ProcessingStatus.DetectionFailed &&
            inputImageAnalysisResult.documentLocation != null

/**
 * This builds a localized-only VIZ result. The location is assigned only when BlinkId provides
 * one, so otherwise it stays at the factory value.
 */
fun BlinkIdProcessResult.toLocalizeId() = NativeLocalizedOnlyId.create(NativeLocalizedIdType.VIZ)
    .apply { inputImageAnalysisResult.documentLocation?.toQuadrilateral()?.let { location = it } }

/**
 * Corners are listed upper-left, upper-right, lower-right, lower-left. For example, x=10, y=20,
 * width=100, height=50 gives (10,20), (110,20), (110,70), (10,70).
 */
private fun Rectangle.toQuadrilateral(): Quadrilateral = Quadrilateral(
    Point(x, y),
    Point(x + width, y),
    Point(x + width, y + height),
    Point(x, y + height)
)

/**
 * The corner order matches the Rectangle conversion above, so both sources give the same
 * quadrilateral layout.
 */
private fun com.microblink.core.geometry.Quadrilateral.toQuadrilateral(): Quadrilateral = Quadrilateral(
    upperLeft.toPoint(),
    upperRight.toPoint(),
    lowerRight.toPoint(),
    lowerLeft.toPoint()
)

private fun com.microblink.core.geometry.Point.toPoint() = Point(x, y)

/**
 * Wrong-side scanning is checked first, so it wins even when the detection status would report
 * partial visibility or distance. Being too close and touching the frame edge are both reported as
 * partially visible. Any other status gives no issue.
 */
val BlinkIdProcessResult.detectionIssue: NativeIdCaptureIssue?
    get() = when {
        isScanningWrongSide() -> NativeIdCaptureIssue.SCANNING_WRONG_SIDE
        else -> when (inputImageAnalysisResult.documentDetectionStatus) {
            DetectionStatus.DocumentPartiallyVisible,
            DetectionStatus.CameraTooClose,
            DetectionStatus.DocumentTooCloseToCameraEdge -> NativeIdCaptureIssue.DOCUMENT_ONLY_PARTIALLY_VISIBLE

            DetectionStatus.CameraTooFar -> NativeIdCaptureIssue.CAMERA_TOO_FAR

            else -> null
        }
    }

private fun BlinkIdProcessResult.isScanningWrongSide(): Boolean =
    inputImageAnalysisResult.processingStatus == ProcessingStatus.ScanningWrongSide

/**
 * Each blur, glare and occlusion flag is set only when it is detected, and the lighting issue is
 * null unless the document is too dark or too bright. The result is null whenever empty() reports
 * the diagnostic as empty, so callers get null rather than a blank diagnostic.
 */
fun BlinkIdProcessResult.extractDiagnostic(): NativeZoneDiagnostic? {
    // The analysis result is read once into a local, so every check below uses the same object.
    val inputImageAnalysisResult = inputImageAnalysisResult
    return NativeZoneDiagnostic.create().apply {
        idType = NativeLocalizedIdType.VIZ
        if (inputImageAnalysisResult.blurDetectionStatus == ImageAnalysisDetectionStatus.Detected) {
            setBlurDetected(true)
        }
        if (inputImageAnalysisResult.glareDetectionStatus == ImageAnalysisDetectionStatus.Detected) {
            setGlareDetected(true)
        }
        lightingIssue =
            when (inputImageAnalysisResult.documentLightingStatus) {
                ImageAnalysisLightingStatus.TooDark -> NativeLightingIssue.TOO_DARK
                ImageAnalysisLightingStatus.TooBright -> NativeLightingIssue.TOO_BRIGHT
                else -> null
            }
        if (inputImageAnalysisResult.documentHandOcclusionStatus == ImageAnalysisDetectionStatus.Detected) {
            setOcclusionDetected(true)
        }
        // The list is built only when fields are missing, and each entry is the enum constant's
        // name.
        if (inputImageAnalysisResult.missingMandatoryFields.isNotEmpty()) {
            mandatoryFieldsMissing = ArrayList(
                inputImageAnalysisResult.missingMandatoryFields.map { fieldType ->
                    fieldType.name
                }
            )
        }
    }.takeIf { !it.empty() }
}
