// Stand-in for the ID engine's VIZ (visual inspection zone) result binding: what the engine read from
// a document's printed sides. Plain abstract getters, as the present VizResult reads them.
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.Nullable;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.CapturedSides;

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
}
