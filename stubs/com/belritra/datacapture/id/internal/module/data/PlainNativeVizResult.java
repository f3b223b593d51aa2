// Stand-in for the ID engine's VIZ result object that NativeVizResult.create() makes: it keeps
// what the BlinkID VIZ backend sets and gives it back; the fields the backend never sets stay empty.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.CapturedSides;
import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.datacapture.id.data.IdSide;
import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.datacapture.id.data.UsRealIdStatus;

import java.util.HashMap;
import java.util.Map;

final class PlainNativeVizResult extends NativeVizResult {
    private final Map<String, Object[]> fieldLocations = new HashMap<>();
    private final Map<String, Object[]> fieldTexts = new HashMap<>();
    private Quadrilateral location;
    @Override public Quadrilateral getLocation() { return location; }
    @Override public void setLocation(Quadrilateral value) { location = value; }
    private IdCaptureDocumentType documentType;
    @Override public IdCaptureDocumentType getDocumentType() { return documentType; }
    @Override public void setDocumentType(IdCaptureDocumentType value) { documentType = value; }
    private RegionSpecificSubtype documentSubtype;
    @Override public RegionSpecificSubtype getDocumentSubtype() { return documentSubtype; }
    @Override public void setDocumentSubtype(RegionSpecificSubtype value) { documentSubtype = value; }
    private boolean voterCard;
    @Override public boolean isVoterCard() { return voterCard; }
    @Override public void setVoterCard(boolean value) { voterCard = value; }
    private CapturedSides capturedSides;
    @Override public CapturedSides getCapturedSides() { return capturedSides; }
    @Override public void setCapturedSides(CapturedSides value) { capturedSides = value; }
    private boolean backSideCaptureSupported;
    @Override public boolean isBackSideCaptureSupported() { return backSideCaptureSupported; }
    @Override public void setBackSideCaptureSupported(boolean value) { backSideCaptureSupported = value; }
    private String firstName;
    @Override public String getFirstName() { return firstName; }
    @Override public void setFirstName(String value) { firstName = value; }
    private String lastName;
    @Override public String getLastName() { return lastName; }
    @Override public void setLastName(String value) { lastName = value; }
    private String fullName;
    @Override public String getFullName() { return fullName; }
    @Override public void setFullName(String value) { fullName = value; }
    private String additionalNameInformation;
    @Override public String getAdditionalNameInformation() { return additionalNameInformation; }
    @Override public void setAdditionalNameInformation(String value) { additionalNameInformation = value; }
    private String sex;
    @Override public String getSex() { return sex; }
    @Override public void setSex(String value) { sex = value; }
    private String nationality;
    @Override public String getNationality() { return nationality; }
    @Override public void setNationality(String value) { nationality = value; }
    private String address;
    @Override public String getAddress() { return address; }
    @Override public void setAddress(String value) { address = value; }
    private String additionalAddressInformation;
    @Override public String getAdditionalAddressInformation() { return additionalAddressInformation; }
    @Override public void setAdditionalAddressInformation(String value) { additionalAddressInformation = value; }
    private String documentNumber;
    @Override public String getDocumentNumber() { return documentNumber; }
    @Override public void setDocumentNumber(String value) { documentNumber = value; }
    private String personalIdNumber;
    @Override public String getPersonalIdNumber() { return personalIdNumber; }
    @Override public void setPersonalIdNumber(String value) { personalIdNumber = value; }
    private String documentAdditionalNumber;
    @Override public String getDocumentAdditionalNumber() { return documentAdditionalNumber; }
    @Override public void setDocumentAdditionalNumber(String value) { documentAdditionalNumber = value; }
    private String placeOfBirth;
    @Override public String getPlaceOfBirth() { return placeOfBirth; }
    @Override public void setPlaceOfBirth(String value) { placeOfBirth = value; }
    private String race;
    @Override public String getRace() { return race; }
    @Override public void setRace(String value) { race = value; }
    private String religion;
    @Override public String getReligion() { return religion; }
    @Override public void setReligion(String value) { religion = value; }
    private String profession;
    @Override public String getProfession() { return profession; }
    @Override public void setProfession(String value) { profession = value; }
    private String maritalStatus;
    @Override public String getMaritalStatus() { return maritalStatus; }
    @Override public void setMaritalStatus(String value) { maritalStatus = value; }
    private String residentialStatus;
    @Override public String getResidentialStatus() { return residentialStatus; }
    @Override public void setResidentialStatus(String value) { residentialStatus = value; }
    private String employer;
    @Override public String getEmployer() { return employer; }
    @Override public void setEmployer(String value) { employer = value; }
    private String bloodType;
    @Override public String getBloodType() { return bloodType; }
    @Override public void setBloodType(String value) { bloodType = value; }
    private String sponsor;
    @Override public String getSponsor() { return sponsor; }
    @Override public void setSponsor(String value) { sponsor = value; }
    private String mothersName;
    @Override public String getMothersName() { return mothersName; }
    @Override public void setMothersName(String value) { mothersName = value; }
    private String fathersName;
    @Override public String getFathersName() { return fathersName; }
    @Override public void setFathersName(String value) { fathersName = value; }
    private String vehicleOwner;
    @Override public String getVehicleOwner() { return vehicleOwner; }
    @Override public void setVehicleOwner(String value) { vehicleOwner = value; }
    private String issuingAuthority;
    @Override public String getIssuingAuthority() { return issuingAuthority; }
    @Override public void setIssuingAuthority(String value) { issuingAuthority = value; }
    private String issuingCountryIso;
    @Override public String getIssuingCountryIso() { return issuingCountryIso; }
    @Override public void setIssuingCountryIso(String value) { issuingCountryIso = value; }
    private String issuingJurisdiction;
    @Override public String getIssuingJurisdiction() { return issuingJurisdiction; }
    @Override public void setIssuingJurisdiction(String value) { issuingJurisdiction = value; }
    private NativeDate dateOfBirth;
    @Override public NativeDate getDateOfBirth() { return dateOfBirth; }
    @Override public void setDateOfBirth(NativeDate value) { dateOfBirth = value; }
    private NativeDate dateOfExpiry;
    @Override public NativeDate getDateOfExpiry() { return dateOfExpiry; }
    @Override public void setDateOfExpiry(NativeDate value) { dateOfExpiry = value; }
    private NativeDate dateOfIssue;
    @Override public NativeDate getDateOfIssue() { return dateOfIssue; }
    @Override public void setDateOfIssue(NativeDate value) { dateOfIssue = value; }
    private NativeDrivingLicenseDetails drivingLicenseDetails;
    @Override public NativeDrivingLicenseDetails getDrivingLicenseDetails() { return drivingLicenseDetails; }
    @Override public void setDrivingLicenseDetails(NativeDrivingLicenseDetails value) { drivingLicenseDetails = value; }
    private UsRealIdStatus usRealIdStatus;
    @Override public UsRealIdStatus getUsRealIdStatus() { return usRealIdStatus; }
    @Override public void setUsRealIdStatus(UsRealIdStatus value) { usRealIdStatus = value; }
    private boolean mrzDetected;
    @Override public boolean getMrzDetected() { return mrzDetected; }
    @Override public void setMrzDetected(boolean value) { mrzDetected = value; }
    @Override public String getIssuingJurisdictionIso() { return null; }
    @Override public String getVisaNumber() { return null; }
    @Override public String getPassportNumber() { return null; }
    @Override public NativeVisaDetails getVisaDetails() { return null; }
    @Override public boolean isViz2Result() { return false; }

    @Override public void setFieldLocation(String key, Quadrilateral location, IdSide side) {
        fieldLocations.put(key, new Object[] {location, side});
    }

    @Override public void setFieldText(String key, String text, IdSide side) {
        fieldTexts.put(key, new Object[] {text, side});
    }
}
