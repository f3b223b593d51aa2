// Stand-in for the ID engine's AAMVA barcode result (the PDF417 on the back of a US or Canadian ID) binding: plain abstract getters,
// as the present result class reads them.
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.Nullable;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import java.util.HashMap;

public abstract class NativeBarcodeResult {
    public abstract int getAamvaVersion();
    public abstract int getJurisdictionVersion();
    public abstract String getIIN();
    public abstract String getIssuingJurisdiction();
    public abstract String getIssuingJurisdictionIso();
    public abstract @Nullable String getEyeColor();
    public abstract @Nullable String getHairColor();
    public abstract @Nullable String getPlaceOfBirth();
    public abstract @Nullable String getRace();
    public abstract @Nullable String getDocumentDiscriminatorNumber();
    public abstract @Nullable String getVehicleClass();
    public abstract @Nullable String getRestrictionsCode();
    public abstract @Nullable String getEndorsementsCode();
    public abstract @Nullable String getMiddleName();
    public abstract @Nullable String getDriverNameSuffix();
    public abstract @Nullable String getDriverNamePrefix();
    public abstract @Nullable String getLastNameTruncation();
    public abstract @Nullable String getFirstNameTruncation();
    public abstract @Nullable String getMiddleNameTruncation();
    public abstract @Nullable String getAliasFamilyName();
    public abstract @Nullable String getAliasGivenName();
    public abstract @Nullable String getAliasSuffixName();
    public abstract @Nullable Integer getHeightInch();
    public abstract @Nullable Integer getHeightCm();
    public abstract @Nullable Integer getWeightLbs();
    public abstract @Nullable Integer getWeightKg();
    public abstract @Nullable NativeDate getCardRevisionDate();
    public abstract HashMap<String, String> getDictionary();
}
