// Part of the stand-in for the ID engine (see ShadowNativeIdCaptureCreator): reads the AAMVA data of a North American
// driver's licence or ID card PDF417 (header, subfile designators, three-letter data elements) into the captured ID
// and the barcode result that CapturedId reads. Dates are MMDDCCYY (USA) or CCYYMMDD (Canada, and version 1 barcodes).
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.datacapture.id.data.IdFieldType;
import com.belritra.datacapture.id.data.IdSide;
import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.datacapture.id.data.Sex;
import com.belritra.datacapture.id.data.UsRealIdStatus;
import com.belritra.datacapture.id.internal.module.data.*;
import com.belritra.datacapture.id.internal.module.verification.NativeVerificationResult;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class AamvaId {
    private AamvaId() {
    }

    /** The elements without which a document is rejected as of invalid format. */
    static final String[] MANDATORY = {"DAQ", "DCS", "DBB", "DBA"};

    /** Whether the barcode text has an AAMVA header ("@", line feed, record and segment separators, "ANSI " or "AAMVA"). */
    public static boolean isAamva(String text) {
        return text.length() > 21 && text.charAt(0) == '@' && (text.startsWith("ANSI ", 4) || text.startsWith("AAMVA", 4));
    }

    /** Parses the barcode text; an IllegalArgumentException names a missing mandatory element or a bad date. */
    public static NativeCapturedId parse(String text, LocalDate today) {
        if (!isAamva(text)) throw new IllegalArgumentException("Not an AAMVA barcode");
        String iin = text.substring(9, 15);
        int version = Integer.parseInt(text.substring(15, 17));
        int jurisdictionVersion = version >= 2 ? Integer.parseInt(text.substring(17, 19)) : 0;
        int designator = version >= 2 ? 21 : 19;
        String type = text.substring(designator, designator + 2);
        int offset = Integer.parseInt(text.substring(designator + 2, designator + 6));
        int start = text.startsWith(type, offset) ? offset : text.indexOf(type + "D", designator + 10);
        if (start < 0) throw new IllegalArgumentException("No " + type + " subfile");
        Map<String, String> fields = new HashMap<>();
        for (String line : text.substring(start + 2).split("[\n\r\u001e]")) {
            if (line.length() > 3 && line.charAt(0) == 'D') fields.putIfAbsent(line.substring(0, 3), line.substring(3).trim());
        }
        if (!fields.containsKey("DCS") && fields.containsKey("DAB")) fields.put("DCS", fields.get("DAB"));
        if (!fields.containsKey("DAC") && fields.containsKey("DCT")) fields.put("DAC", fields.get("DCT").split(",")[0].trim());
        for (String element : MANDATORY) {
            String value = fields.get(element);
            if (value == null || value.isEmpty()) throw new IllegalArgumentException("Missing element " + element);
        }
        boolean canada = "CAN".equals(fields.get("DCG"));
        boolean yearFirst = canada || version < 2;
        Id id = new Id();
        id.documentType = "ID".equals(type) ? IdCaptureDocumentType.ID_CARD : IdCaptureDocumentType.DRIVER_LICENSE;
        id.issuingCountry = canada ? IdCaptureRegion.CANADA : IdCaptureRegion.US;
        id.issuingCountryIso = canada ? "CAN" : "USA";
        id.firstName = fields.get("DAC");
        id.lastName = fields.get("DCS");
        id.fullName = join(" ", id.firstName, fields.get("DAD"), id.lastName);
        String sex = fields.getOrDefault("DBC", "");
        id.sexType = sex.equals("1") || sex.equals("M") ? Sex.MALE : sex.equals("2") || sex.equals("F") ? Sex.FEMALE : Sex.UNSPECIFIED;
        id.sex = id.sexType == Sex.MALE ? "M" : id.sexType == Sex.FEMALE ? "F" : null;
        LocalDate birth = date(fields.get("DBB"), yearFirst);
        LocalDate expiry = date(fields.get("DBA"), yearFirst);
        id.dateOfBirth = nativeDate(birth);
        id.dateOfExpiry = nativeDate(expiry);
        id.dateOfIssue = fields.containsKey("DBD") ? nativeDate(date(fields.get("DBD"), yearFirst)) : null;
        id.age = Period.between(birth, today).getYears();
        id.expired = expiry.isBefore(today);
        id.documentNumber = fields.get("DAQ");
        id.address = join(", ", fields.get("DAG"), fields.get("DAH"), fields.get("DAI"),
                join(" ", fields.get("DAJ"), fields.get("DAK")));
        String compliance = fields.get("DDA");
        id.realId = compliance == null ? UsRealIdStatus.NOT_AVAILABLE
                : compliance.equals("F") ? UsRealIdStatus.REAL_ID_COMPLIANT : UsRealIdStatus.NOT_REAL_ID_COMPLIANT;
        id.barcode = new Barcode(fields, iin, version, jurisdictionVersion, canada, yearFirst);
        id.images = new Images();
        return id;
    }

    static LocalDate date(String value, boolean yearFirst) {
        if (value == null || !value.matches("\\d{8}")) throw new IllegalArgumentException("Bad date " + value);
        int a = Integer.parseInt(value.substring(0, 4)), b = Integer.parseInt(value.substring(4, 8));
        try {
            return yearFirst ? LocalDate.of(a, b / 100, b % 100) : LocalDate.of(b, a / 100, a % 100);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException("Bad date " + value, e);
        }
    }

    private static NativeDate nativeDate(LocalDate date) {
        return NativeDate.create(date.getDayOfMonth(), date.getMonthValue(), date.getYear());
    }

    private static String join(String separator, String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (out.length() > 0) out.append(separator);
            out.append(part);
        }
        return out.length() == 0 ? null : out.toString();
    }

    private static Integer number(String value) {
        String digits = value == null ? "" : value.replaceAll("\\D", "");
        return digits.isEmpty() ? null : Integer.valueOf(digits);
    }

    /** The captured ID as the engine hands it to the listeners. */
    static final class Id extends NativeCapturedId {
        String firstName, lastName, fullName, sex, address, issuingCountryIso, documentNumber;
        Sex sexType;
        NativeDate dateOfBirth, dateOfExpiry, dateOfIssue;
        Integer age;
        Boolean expired;
        IdCaptureDocumentType documentType;
        IdCaptureRegion issuingCountry;
        UsRealIdStatus realId;
        NativeIdImages images;
        NativeBarcodeResult barcode;
        NativeMobileDocumentResult mobileDocument;
        NativeMrzResult mrz;
        NativeVizResult viz;
        NativeMobileDocumentOcrResult mobileDocumentOcr;
        NativeVerificationResult verification;
        boolean complete;

        @Override public String getFirstName() { return firstName; }
        @Override public String getLastName() { return lastName; }
        @Override public String getFullName() { return fullName; }
        @Override public Sex getSexType() { return sexType; }
        @Override public String getSex() { return sex; }
        @Override public NativeDate getDateOfBirth() { return dateOfBirth; }
        @Override public Integer getAge() { return age; }
        @Override public String getNationality() { return null; }
        @Override public String getNationalityISO() { return null; }
        @Override public String getAddress() { return address; }
        @Override public IdCaptureDocumentType getDocumentType() { return documentType; }
        @Override public RegionSpecificSubtype getDocumentSubtype() { return null; }
        @Override public IdCaptureRegion getIssuingCountry() { return issuingCountry; }
        @Override public String getIssuingCountryIso() { return issuingCountryIso; }
        @Override public String getDocumentNumber() { return documentNumber; }
        @Override public String getVisaNumber() { return null; }
        @Override public String getPassportNumber() { return null; }
        @Override public String getDocumentAdditionalNumber() { return null; }
        @Override public NativeDate getDateOfExpiry() { return dateOfExpiry; }
        @Override public Boolean isExpired() { return expired; }
        @Override public NativeDate getDateOfIssue() { return dateOfIssue; }
        @Override public UsRealIdStatus getUsRealIdStatus() { return realId; }
        @Override public NativeIdImages getImages() { return images; }
        @Override public NativeBarcodeResult getBarcodeResult() { return barcode; }
        @Override public NativeMobileDocumentResult getMobileDocumentResult() { return mobileDocument; }
        @Override public NativeMrzResult getMrzResult() { return mrz; }
        @Override public NativeVizResult getVizResult() { return viz; }
        @Override public NativeMobileDocumentOcrResult getMobileDocumentOcrResult() { return mobileDocumentOcr; }
        @Override public NativeVerificationResult getVerificationResult() { return verification; }
        @Override public boolean isAnonymized(IdFieldType field) { return false; }
        @Override public HashSet<IdFieldType> getAnonymizedFields() { return new HashSet<>(); }
        @Override public boolean isRegionSpecific(RegionSpecificSubtype subtype) { return false; }
        @Override public boolean isCitizenPassport() { return false; }
        @Override public boolean isCapturingComplete() { return complete; }
        @Override public String getRejectionDiagnosticJson() { return "{}"; }
        @Override public Integer getFrontDurationMs() { return null; }
        @Override public Integer getFrontLockFrames() { return null; }
        @Override public Integer getBackDurationMs() { return null; }
        @Override public Integer getBackLockFrames() { return null; }
        @Override public void setImages(NativeIdImages value) { images = value; }
        @Override public void setBarcodeResult(NativeBarcodeResult value) { barcode = value; }
        @Override public void setMobileDocumentResult(NativeMobileDocumentResult value) { mobileDocument = value; }
        @Override public void setMrzResult(NativeMrzResult value) { mrz = value; }
        @Override public void setVizResult(NativeVizResult value) { viz = value; }
        @Override public void setMobileDocumentOcrResult(NativeMobileDocumentOcrResult value) { mobileDocumentOcr = value; }
        @Override public void setVerificationResult(NativeVerificationResult value) { verification = value; }
        @Override public void setCapturingComplete() { complete = true; }
        @Override public String toJson() { return "{}"; }
        @Override public String toJsonWithoutImages() { return "{}"; }
    }

    /** The AAMVA barcode result: the parsed elements, by their AAMVA element ids. */
    static final class Barcode extends NativeBarcodeResult {
        private final Map<String, String> f;
        private final String iin;
        private final int version, jurisdictionVersion;
        private final boolean canada, yearFirst;

        Barcode(Map<String, String> fields, String iin, int version, int jurisdictionVersion, boolean canada, boolean yearFirst) {
            this.f = fields;
            this.iin = iin;
            this.version = version;
            this.jurisdictionVersion = jurisdictionVersion;
            this.canada = canada;
            this.yearFirst = yearFirst;
        }

        private Integer height(String unit) {
            String value = f.getOrDefault("DAU", "");
            return value.toLowerCase().endsWith(unit) ? number(value) : null;
        }

        @Override public int getAamvaVersion() { return version; }
        @Override public int getJurisdictionVersion() { return jurisdictionVersion; }
        @Override public String getIIN() { return iin; }
        @Override public String getIssuingJurisdiction() { return f.getOrDefault("DAJ", ""); }
        @Override public String getIssuingJurisdictionIso() { return (canada ? "CA-" : "US-") + f.getOrDefault("DAJ", ""); }
        @Override public String getEyeColor() { return f.get("DAY"); }
        @Override public String getHairColor() { return f.get("DAZ"); }
        @Override public String getPlaceOfBirth() { return f.get("DCI"); }
        @Override public String getRace() { return f.get("DCL"); }
        @Override public String getDocumentDiscriminatorNumber() { return f.get("DCF"); }
        @Override public String getVehicleClass() { return f.get("DCA"); }
        @Override public String getRestrictionsCode() { return f.get("DCB"); }
        @Override public String getEndorsementsCode() { return f.get("DCD"); }
        @Override public String getMiddleName() { return f.get("DAD"); }
        @Override public String getDriverNameSuffix() { return f.get("DCU"); }
        @Override public String getDriverNamePrefix() { return f.get("DAF"); }
        @Override public String getLastNameTruncation() { return f.get("DDE"); }
        @Override public String getFirstNameTruncation() { return f.get("DDF"); }
        @Override public String getMiddleNameTruncation() { return f.get("DDG"); }
        @Override public String getAliasFamilyName() { return f.get("DBN"); }
        @Override public String getAliasGivenName() { return f.get("DBG"); }
        @Override public String getAliasSuffixName() { return f.get("DBS"); }
        @Override public Integer getHeightInch() { return height("in"); }
        @Override public Integer getHeightCm() { return height("cm"); }
        @Override public Integer getWeightLbs() { return number(f.get("DAW")); }
        @Override public Integer getWeightKg() { return number(f.get("DAX")); }
        @Override public NativeDate getCardRevisionDate() {
            return f.containsKey("DDB") ? nativeDate(date(f.get("DDB"), yearFirst)) : null;
        }
        @Override public HashMap<String, String> getDictionary() { return new HashMap<>(f); }
    }

    /** The images of a capture: a barcode gives none of its own. */
    static final class Images extends NativeIdImages {
        private byte[] face;
        private final Map<IdSide, byte[]> cropped = new EnumMap<>(IdSide.class), frames = new EnumMap<>(IdSide.class);

        @Override public byte[] getFace() { return face; }
        @Override public byte[] getCroppedDocument(IdSide side) { return cropped.get(side); }
        @Override public byte[] getFrame(IdSide side) { return frames.get(side); }
        @Override public Integer getCroppedDocumentOrientation(IdSide side) { return null; }
        @Override public void setFace(byte[] value) { face = value; }
        @Override public void setCroppedDocument(IdSide side, byte[] value) { cropped.put(side, value); }
        @Override public void setFrame(IdSide side, byte[] value) { frames.put(side, value); }
    }
}
