// Stand-in for the ID engine's settings object (a djinni binding in the SDK): it keeps what
// IdCaptureSettings sets and gives it back, which is all the engine's settings object does for its
// callers. Members as the present ID layer calls them.
package com.belritra.datacapture.id.internal.module.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.id.data.IdAnonymizationMode;
import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.datacapture.id.data.IdFieldType;
import com.belritra.datacapture.id.data.IdImageType;
import com.belritra.datacapture.id.internal.module.data.NativeBlinkIdSettings;
import com.belritra.datacapture.id.internal.module.data.NativeDocument;
import com.belritra.datacapture.id.internal.module.data.NativeDuration;
import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureDocumentsSelection;
import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureScannerType;
import com.belritra.datacapture.id.internal.module.data.NativeRecognitionModeFilter;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class NativeIdCaptureSettings {
    private NativeIdCaptureDocumentsSelection acceptedDocuments;
    private NativeIdCaptureDocumentsSelection rejectedDocuments;
    private NativeIdCaptureScannerType scannerType;
    private IdAnonymizationMode anonymizationMode = IdAnonymizationMode.FIELDS_ONLY;
    private boolean anonymizeDefaultFields = true;
    private boolean rejectVoidedIds;
    private boolean rejectExpiredIds;
    private boolean rejectForgedAamvaBarcodes;
    private boolean rejectNotRealIdCompliant;
    private boolean rejectInconsistentData;
    private boolean notifyOnSideCapture;
    private boolean decodeEuropeanDlBack;
    private @Nullable Integer rejectHolderBelowAge;
    private @Nullable NativeDuration rejectIdsExpiringIn;
    private int rejectionTimeoutSeconds = 6;
    private String licenseKey = "";
    private String licensee = "";
    // The VIZ backend's BlinkID settings: every recognition mode on, no other option set.
    private final NativeBlinkIdSettings blinkIdSettings = new NativeBlinkIdSettings(
            new NativeRecognitionModeFilter(true, true, true, true, true, true), false, false, false);
    private final EnumSet<IdImageType> imageTypes = EnumSet.noneOf(IdImageType.class);
    private final Set<String> anonymizedFields = new HashSet<>();
    private final Map<String, Object> properties = new HashMap<>();

    private NativeIdCaptureSettings() {
    }

    public static @NonNull NativeIdCaptureSettings create() {
        return new NativeIdCaptureSettings();
    }

    public NativeIdCaptureDocumentsSelection getAcceptedDocuments() { return acceptedDocuments; }
    public void setAcceptedDocuments(NativeIdCaptureDocumentsSelection value) { acceptedDocuments = value; }
    public NativeIdCaptureDocumentsSelection getRejectedDocuments() { return rejectedDocuments; }
    public void setRejectedDocuments(NativeIdCaptureDocumentsSelection value) { rejectedDocuments = value; }
    public NativeIdCaptureScannerType getScannerType() { return scannerType; }
    public void setScannerType(NativeIdCaptureScannerType value) { scannerType = value; }
    public IdAnonymizationMode getAnonymizationMode() { return anonymizationMode; }
    public void setAnonymizationMode(IdAnonymizationMode value) { anonymizationMode = value; }
    public boolean shouldAnonymizeDefaultFields() { return anonymizeDefaultFields; }
    public void setAnonymizeDefaultFields(boolean value) { anonymizeDefaultFields = value; }
    public boolean shouldRejectVoidedIds() { return rejectVoidedIds; }
    public void setRejectVoidedIds(boolean value) { rejectVoidedIds = value; }
    public boolean shouldRejectExpiredIds() { return rejectExpiredIds; }
    public void setRejectExpiredIds(boolean value) { rejectExpiredIds = value; }
    public boolean shouldRejectForgedAamvaBarcodes() { return rejectForgedAamvaBarcodes; }
    public void setRejectForgedAamvaBarcodes(boolean value) { rejectForgedAamvaBarcodes = value; }
    public boolean shouldRejectNotRealIdCompliant() { return rejectNotRealIdCompliant; }
    public void setRejectNotRealIdCompliant(boolean value) { rejectNotRealIdCompliant = value; }
    public boolean shouldRejectInconsistentData() { return rejectInconsistentData; }
    public void setRejectInconsistentData(boolean value) { rejectInconsistentData = value; }
    public boolean shouldNotifyOnSideCapture() { return notifyOnSideCapture; }
    public void setNotifyOnSideCapture(boolean value) { notifyOnSideCapture = value; }
    public boolean shouldDecodeEuropeanDlBack() { return decodeEuropeanDlBack; }
    public void setDecodeEuropeanDlBack(boolean value) { decodeEuropeanDlBack = value; }
    public @Nullable Integer shouldRejectHolderBelowAge() { return rejectHolderBelowAge; }
    public void setRejectHolderBelowAge(@Nullable Integer value) { rejectHolderBelowAge = value; }
    public @Nullable NativeDuration shouldRejectIdsExpiringIn() { return rejectIdsExpiringIn; }
    public void setRejectIdsExpiringIn(@Nullable NativeDuration value) { rejectIdsExpiringIn = value; }
    public int rejectionTimeoutSeconds() { return rejectionTimeoutSeconds; }
    public void setRejectionTimeoutSeconds(int value) { rejectionTimeoutSeconds = value; }
    public String getLicenseKey() { return licenseKey; }
    public void setLicenseKey(String value) { licenseKey = value; }
    public String getLicensee() { return licensee; }
    public NativeBlinkIdSettings getBlinkIdSettings() { return blinkIdSettings; }
    public void setLicensee(String value) { licensee = value; }

    public void setShouldPassImageTypeToResult(IdImageType type, boolean value) {
        if (value) imageTypes.add(type); else imageTypes.remove(type);
    }

    public boolean getShouldPassImageTypeToResult(IdImageType type) { return imageTypes.contains(type); }

    public void addAnonymizedField(IdCaptureRegion region, NativeDocument document, IdFieldType field) {
        anonymizedFields.add(region + "/" + document + "/" + field);
    }

    public void removeAnonymizedField(IdCaptureRegion region, NativeDocument document, IdFieldType field) {
        anonymizedFields.remove(region + "/" + document + "/" + field);
    }

    public void clearAnonymizedFields() { anonymizedFields.clear(); }

    public void setStringProperty(String key, String value) { properties.put(key, value); }
    public void setIntProperty(String key, int value) { properties.put(key, value); }
    public void setBoolProperty(String key, boolean value) { properties.put(key, value); }

    public @Nullable String getStringProperty(String key) {
        Object value = properties.get(key);
        return value instanceof String ? (String) value : null;
    }

    public @Nullable Integer getIntProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Integer ? (Integer) value : null;
    }

    public @Nullable Boolean getBoolProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
