// Stand-in for the ID engine's mobile document (ISO 18013-5 mDL) result binding: plain abstract getters,
// as the present result class reads them.
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.Nullable;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import java.util.ArrayList;

public abstract class NativeMobileDocumentResult {
    public abstract byte[] getPortrait();
    public abstract byte[] getSignature();
    public abstract String getIssuingAuthority();
    public abstract @Nullable String getAdministrativeNumber();
    public abstract @Nullable String getEyeColor();
    public abstract @Nullable String getHairColor();
    public abstract @Nullable String getBirthPlace();
    public abstract @Nullable String getResidentCity();
    public abstract @Nullable String getResidentCountry();
    public abstract @Nullable String getFirstName();
    public abstract @Nullable String getLastName();
    public abstract @Nullable String getFullName();
    public abstract @Nullable String getSex();
    public abstract @Nullable String getNationality();
    public abstract @Nullable String getAddress();
    public abstract @Nullable String getIssuingCountryIso();
    public abstract @Nullable String getIssuingJurisdictionIso();
    public abstract @Nullable String getDocumentNumber();
    public abstract @Nullable Integer getHeight();
    public abstract @Nullable Integer getWeight();
    public abstract @Nullable Integer getAge();
    public abstract @Nullable NativeDate getDateOfBirth();
    public abstract @Nullable NativeDate getDateOfExpiry();
    public abstract @Nullable NativeDate getDateOfIssue();
    public abstract ArrayList<NativeDrivingLicenseCategory> getDrivingLicenseCategories();
}
