// Stand-in for the ID engine's VIZ (visual inspection zone) result binding: what the engine read from
// a document's printed sides. Plain abstract getters, as the present VizResult reads them; the
// setters and create() that the BlinkID VIZ backend fills it through (PlainNativeVizResult).
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.Nullable;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.id.data.CapturedSides;
import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.datacapture.id.data.IdSide;
import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.datacapture.id.data.UsRealIdStatus;

public abstract class NativeVizResult {
    public abstract CapturedSides getCapturedSides();
    public abstract boolean isBackSideCaptureSupported();
    public abstract @Nullable String getFirstName();
    public abstract @Nullable String getLastName();
    public abstract @Nullable String getFullName();
    public abstract @Nullable String getAdditionalNameInformation();
    public abstract @Nullable String getAdditionalAddressInformation();
    public abstract @Nullable String getPlaceOfBirth();
    public abstract @Nullable String getRace();
    public abstract @Nullable String getReligion();
    public abstract @Nullable String getProfession();
    public abstract @Nullable String getMaritalStatus();
    public abstract @Nullable String getResidentialStatus();
    public abstract @Nullable String getEmployer();
    public abstract @Nullable String getPersonalIdNumber();
    public abstract @Nullable String getDocumentAdditionalNumber();
    public abstract @Nullable String getIssuingJurisdiction();
    public abstract @Nullable String getIssuingJurisdictionIso();
    public abstract @Nullable String getIssuingAuthority();
    public abstract @Nullable String getBloodType();
    public abstract @Nullable String getSponsor();
    public abstract @Nullable String getMothersName();
    public abstract @Nullable String getFathersName();
    public abstract @Nullable String getVisaNumber();
    public abstract @Nullable String getPassportNumber();
    public abstract @Nullable String getSex();
    public abstract @Nullable String getNationality();
    public abstract @Nullable String getAddress();
    public abstract @Nullable String getDocumentNumber();
    public abstract @Nullable String getVehicleOwner();
    public abstract @Nullable NativeDate getDateOfBirth();
    public abstract @Nullable NativeDate getDateOfExpiry();
    public abstract @Nullable NativeDate getDateOfIssue();
    public abstract @Nullable NativeDrivingLicenseDetails getDrivingLicenseDetails();
    public abstract @Nullable NativeVisaDetails getVisaDetails();
    public abstract boolean isViz2Result();
    public abstract @Nullable Quadrilateral getLocation();
    public abstract void setLocation(@Nullable Quadrilateral value);
    public abstract @Nullable IdCaptureDocumentType getDocumentType();
    public abstract void setDocumentType(@Nullable IdCaptureDocumentType value);
    public abstract @Nullable RegionSpecificSubtype getDocumentSubtype();
    public abstract void setDocumentSubtype(@Nullable RegionSpecificSubtype value);
    public abstract boolean isVoterCard();
    public abstract void setVoterCard(boolean value);
    public abstract void setCapturedSides(@Nullable CapturedSides value);
    public abstract void setBackSideCaptureSupported(boolean value);
    public abstract void setFirstName(@Nullable String value);
    public abstract void setLastName(@Nullable String value);
    public abstract void setFullName(@Nullable String value);
    public abstract void setAdditionalNameInformation(@Nullable String value);
    public abstract void setSex(@Nullable String value);
    public abstract void setNationality(@Nullable String value);
    public abstract void setAddress(@Nullable String value);
    public abstract void setAdditionalAddressInformation(@Nullable String value);
    public abstract void setDocumentNumber(@Nullable String value);
    public abstract void setPersonalIdNumber(@Nullable String value);
    public abstract void setDocumentAdditionalNumber(@Nullable String value);
    public abstract void setPlaceOfBirth(@Nullable String value);
    public abstract void setRace(@Nullable String value);
    public abstract void setReligion(@Nullable String value);
    public abstract void setProfession(@Nullable String value);
    public abstract void setMaritalStatus(@Nullable String value);
    public abstract void setResidentialStatus(@Nullable String value);
    public abstract void setEmployer(@Nullable String value);
    public abstract void setBloodType(@Nullable String value);
    public abstract void setSponsor(@Nullable String value);
    public abstract void setMothersName(@Nullable String value);
    public abstract void setFathersName(@Nullable String value);
    public abstract void setVehicleOwner(@Nullable String value);
    public abstract void setIssuingAuthority(@Nullable String value);
    public abstract @Nullable String getIssuingCountryIso();
    public abstract void setIssuingCountryIso(@Nullable String value);
    public abstract void setIssuingJurisdiction(@Nullable String value);
    public abstract void setDateOfBirth(@Nullable NativeDate value);
    public abstract void setDateOfExpiry(@Nullable NativeDate value);
    public abstract void setDateOfIssue(@Nullable NativeDate value);
    public abstract void setDrivingLicenseDetails(@Nullable NativeDrivingLicenseDetails value);
    public abstract @Nullable UsRealIdStatus getUsRealIdStatus();
    public abstract void setUsRealIdStatus(@Nullable UsRealIdStatus value);
    public abstract boolean getMrzDetected();
    public abstract void setMrzDetected(boolean value);
    public abstract void setFieldLocation(String key, Quadrilateral location, IdSide side);
    public abstract void setFieldText(String key, String text, IdSide side);

    public static NativeVizResult create() {
        return new PlainNativeVizResult();
    }
}
