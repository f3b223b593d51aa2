/*
 * Maps a captured document to a localized title string. asTitleString is the public entry point:
 * it sends a null document to the unknown-type title and hands every other document to getTitleId.
 * getTitleId picks a string resource by the document's runtime type. Region-specific documents are
 * resolved one level deeper by their subtype, so each of those gets its own title instead of a
 * shared generic one. A document whose type matches none of the listed types is not given a
 * fallback title; it throws NoWhenBranchMatchedException.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.annotation.StringRes
import com.belritra.datacapture.id.capture.DriverLicense
import com.belritra.datacapture.id.capture.HealthInsuranceCard
import com.belritra.datacapture.id.capture.IdCaptureDocument
import com.belritra.datacapture.id.capture.IdCard
import com.belritra.datacapture.id.capture.Passport
import com.belritra.datacapture.id.capture.RegionSpecific
import com.belritra.datacapture.id.capture.ResidencePermit
import com.belritra.datacapture.id.capture.VisaIcao
import com.belritra.datacapture.id.capture.VisaLetter
import com.belritra.datacapture.id.data.RegionSpecificSubtype
import com.belritra.demoapp.R

/**
 * The lint suppression covers the when expressions in this function, and StringRes marks the
 * returned Int as a string resource id for lint. The outer when ends in an else that throws
 * NoWhenBranchMatchedException. That else is reached by any IdCaptureDocument type not listed
 * here, so a new document type in the library fails at runtime rather than at compile time.
 */
@SuppressLint("SwitchIntDef")
@StringRes
private fun getTitleId(document: IdCaptureDocument): Int {
    // The is-checks run from top to bottom and the first match wins. If one document object
    // satisfied several of these types, the earlier branch would decide its title.
    return when (document) {
        is DriverLicense -> R.string.document_type_driver_license
        is HealthInsuranceCard -> R.string.document_type_health_insurance_card
        is IdCard -> R.string.document_type_id_card
        is Passport -> R.string.document_type_passport
        is RegionSpecific -> when (document.subtype) {
            // This inner when is an expression with no else, so the compiler requires a branch for
            // every RegionSpecificSubtype constant. If the library adds a subtype, this code stops
            // compiling until a string is mapped here. A constant mapped to the wrong resource
            // compiles fine, though, so entries must be checked by eye.
            RegionSpecificSubtype.APEC_BUSINESS_TRAVEL_CARD -> R.string.document_subtype_apec_business_travel_card
            RegionSpecificSubtype.AUSTRALIA_ASIC_CARD -> R.string.document_subtype_australia_asic_card
            RegionSpecificSubtype.BELGIUM_MINORS_ID -> R.string.document_subtype_belgium_minors_id
            RegionSpecificSubtype.BOLIVIA_MINORS_ID -> R.string.document_subtype_bolivia_minors_id
            RegionSpecificSubtype.CANADA_CITIZENSHIP_CERTIFICATE -> R.string.document_subtype_canada_citizenship_certificate
            RegionSpecificSubtype.CANADA_MINORS_PUBLIC_SERVICES_CARD -> R.string.document_subtype_canada_minors_public_services_card
            RegionSpecificSubtype.CANADA_PUBLIC_SERVICES_CARD -> R.string.document_subtype_canada_public_services_card
            RegionSpecificSubtype.CANADA_SOCIAL_SECURITY_CARD -> R.string.document_subtype_canada_social_security_card
            RegionSpecificSubtype.CANADA_TRIBAL_ID -> R.string.document_subtype_canada_tribal_id
            RegionSpecificSubtype.CANADA_WEAPON_PERMIT -> R.string.document_subtype_canada_weapon_permit
            RegionSpecificSubtype.CHINA_EXIT_ENTRY_PERMIT -> R.string.document_subtype_china_exit_entry_permit
            RegionSpecificSubtype.CHINA_MAINLAND_TRAVEL_PERMIT_HONG_KONG_MACAU -> R.string.document_subtype_china_mainland_travel_permit_hong_kong_macau
            RegionSpecificSubtype.CHINA_MAINLAND_TRAVEL_PERMIT_TAIWAN -> R.string.document_subtype_china_mainland_travel_permit_taiwan
            RegionSpecificSubtype.CHINA_ONE_WAY_PERMIT -> R.string.document_subtype_china_one_way_permit
            RegionSpecificSubtype.COLOMBIA_MINORS_ID -> R.string.document_subtype_colombia_minors_id
            RegionSpecificSubtype.COLOMBIA_TEMPORARY_PROTECTION_PERMIT -> R.string.document_subtype_colombia_temporary_protection_permit
            // Every resource name in this block is document_subtype_ followed by the lowercased
            // constant name. For example, GERMANY_EID gives document_subtype_germany_eid, and a
            // string missing from the resources shows up as an unresolved R.string reference.
            RegionSpecificSubtype.GERMANY_EID -> R.string.document_subtype_germany_eid
            RegionSpecificSubtype.GUATEMALA_CONSULAR_ID -> R.string.document_subtype_guatemala_consular_id
            RegionSpecificSubtype.HUNGARY_ADDRESS_CARD -> R.string.document_subtype_hungary_address_card
            RegionSpecificSubtype.INDIA_PAN_CARD -> R.string.document_subtype_india_pan_card
            RegionSpecificSubtype.IRELAND_PUBLIC_SERVICES_CARD -> R.string.document_subtype_ireland_public_services_card
            RegionSpecificSubtype.MALAYSIA_IKAD -> R.string.document_subtype_malaysia_ikad
            RegionSpecificSubtype.MALAYSIA_MYKAD -> R.string.document_subtype_malaysia_mykad
            RegionSpecificSubtype.MALAYSIA_MYKAS -> R.string.document_subtype_malaysia_mykas
            RegionSpecificSubtype.MALAYSIA_MYKID -> R.string.document_subtype_malaysia_mykid
            RegionSpecificSubtype.MALAYSIA_MYPOLIS -> R.string.document_subtype_malaysia_mypolis
            RegionSpecificSubtype.MALAYSIA_MYPR -> R.string.document_subtype_malaysia_mypr
            RegionSpecificSubtype.MALAYSIA_MYTENTERA -> R.string.document_subtype_malaysia_mytentera
            RegionSpecificSubtype.MALAYSIA_REFUGEE_ID -> R.string.document_subtype_malaysia_refugee_id
            RegionSpecificSubtype.MEXICO_CONSULAR_ID -> R.string.document_subtype_mexico_consular_id
            RegionSpecificSubtype.MEXICO_CONSULAR_VOTER_ID -> R.string.document_subtype_mexico_consular_voter_id
            RegionSpecificSubtype.MEXICO_PROFESSIONAL_ID -> R.string.document_subtype_mexico_professional_id
            RegionSpecificSubtype.MEXICO_TAX_ID -> R.string.document_subtype_mexico_tax_id
            RegionSpecificSubtype.PAKISTAN_AFGHAN_CITIZEN_CARD -> R.string.document_subtype_pakistan_afghan_citizen_card
            RegionSpecificSubtype.PAKISTAN_CONSULAR_ID -> R.string.document_subtype_pakistan_consular_id
            RegionSpecificSubtype.PAKISTAN_PROOF_OF_REGISTRATION -> R.string.document_subtype_pakistan_proof_of_registration
            RegionSpecificSubtype.PERU_MINORS_ID -> R.string.document_subtype_peru_minors_id
            RegionSpecificSubtype.PHILIPPINES_MULTIPURPOSE_ID -> R.string.document_subtype_philippines_multipurpose_id
            RegionSpecificSubtype.PHILIPPINES_NBI_CLEARANCE -> R.string.document_subtype_philippines_nbi_clearance
            RegionSpecificSubtype.PHILIPPINES_POSTAL_ID -> R.string.document_subtype_philippines_postal_id
            RegionSpecificSubtype.PHILIPPINES_SOCIAL_SECURITY_CARD -> R.string.document_subtype_philippines_social_security_card
            RegionSpecificSubtype.PHILIPPINES_TAX_ID -> R.string.document_subtype_philippines_tax_id
            RegionSpecificSubtype.PHILIPPINES_WORK_PERMIT -> R.string.document_subtype_philippines_work_permit
            RegionSpecificSubtype.SINGAPORE_EMPLOYMENT_PASS -> R.string.document_subtype_singapore_employment_pass
            RegionSpecificSubtype.SINGAPORE_FIN_CARD -> R.string.document_subtype_singapore_fin_card
            RegionSpecificSubtype.SINGAPORE_S_PASS -> R.string.document_subtype_singapore_s_pass
            RegionSpecificSubtype.SINGAPORE_WORK_PERMIT -> R.string.document_subtype_singapore_work_permit
            RegionSpecificSubtype.SWEDEN_SIS_ID -> R.string.document_subtype_sweden_sis_id
            RegionSpecificSubtype.SWEDEN_SOCIAL_SECURITY_CARD -> R.string.document_subtype_sweden_social_security_card
            RegionSpecificSubtype.UAE_VEHICLE_REGISTRATION_CARD -> R.string.document_subtype_uae_vehicle_registration_card
            RegionSpecificSubtype.UK_ASYLUM_REQUEST -> R.string.document_subtype_uk_asylum_request
            RegionSpecificSubtype.UK_MILITARY_ID -> R.string.document_subtype_uk_military_id
            RegionSpecificSubtype.US_BORDER_CROSSING_CARD -> R.string.document_subtype_us_border_crossing_card
            RegionSpecificSubtype.US_COMMON_ACCESS_CARD -> R.string.document_subtype_us_common_access_card
            RegionSpecificSubtype.US_GLOBAL_ENTRY_CARD -> R.string.document_subtype_us_global_entry_card
            RegionSpecificSubtype.US_MEDICAL_MARIJUANA_CARD -> R.string.document_subtype_us_medical_marijuana_card
            RegionSpecificSubtype.US_MUNICIPAL_ID -> R.string.document_subtype_us_municipal_id
            RegionSpecificSubtype.US_NEXUS_CARD -> R.string.document_subtype_us_nexus_card
            RegionSpecificSubtype.US_SOCIAL_SECURITY_CARD -> R.string.document_subtype_us_social_security_card
            RegionSpecificSubtype.US_TWIC_CARD -> R.string.document_subtype_us_twic_card
            RegionSpecificSubtype.US_UNIFORMED_SERVICES_ID -> R.string.document_subtype_us_uniformed_services_id
            RegionSpecificSubtype.US_VETERAN_ID -> R.string.document_subtype_us_veteran_id
            RegionSpecificSubtype.US_WEAPON_PERMIT -> R.string.document_subtype_us_weapon_permit
            RegionSpecificSubtype.US_WORK_PERMIT -> R.string.document_subtype_us_work_permit
            // These last three entries break the alphabetical order of the list. Order has no
            // effect on the result, because each branch matches exactly one enum constant.
            RegionSpecificSubtype.UAE_ESAAD_CARD -> R.string.document_subtype_uae_esaad_card
            RegionSpecificSubtype.CHINA_BUSINESS_TRAVEL_PERMIT_HONG_KONG_MACAU -> R.string.document_subtype_china_business_travel_permit_hong_kong_macau
            RegionSpecificSubtype.IRELAND_AGE_CARD -> R.string.document_subtype_ireland_age_card
        }
        is ResidencePermit -> R.string.document_type_residence_permit
        is VisaIcao -> R.string.document_type_visa_icao
        is VisaLetter -> R.string.document_type_visa_letter
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Example: a null receiver returns the document_type_unknown string, and a Passport returns
 * document_type_passport. A non-null document of an unlisted type throws instead of falling back
 * to the unknown title. The resources argument decides the language of the returned text.
 */
fun IdCaptureDocument?.asTitleString(resources: Resources): String =
    resources.getString(
        if (this != null) getTitleId(this) else R.string.document_type_unknown
    )
