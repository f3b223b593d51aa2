// Part of the parser engine stand-in (see ShadowNativeParser): the formats it parses, each into named fields.
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.parser.internal.module.ShadowNativeParser.Field;
import com.belritra.datacapture.parser.internal.module.ShadowNativeParser.ParseError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** GS1 element strings: "(01)...(17)..." or AI-prefixed data with GS (FNC1) after variable-length elements. */
final class Gs1 {
    private static final char GS = '\u001d';

    static void parse(String data, List<NativeParsedField> fields) throws ParseError {
        String s = data.startsWith("]") && data.length() >= 3 ? data.substring(3) : data;
        if (s.startsWith("(")) s = s.replaceAll("\\((\\d{2,4})\\)", GS + "$1");
        int i = 0;
        while (i < s.length()) {
            if (s.charAt(i) == GS) { i++; continue; }
            int aiLength = aiLength(s.substring(i, Math.min(i + 2, s.length())));
            if (i + aiLength > s.length()) throw new ParseError(1006, "Incomplete application identifier");
            String ai = s.substring(i, i + aiLength);
            ShadowNativeParser.number(ai, 1011, "Application identifier");
            i += aiLength;
            int fixed = fixedLength(ai);
            int end = fixed > 0 ? i + fixed : (s.indexOf(GS, i) < 0 ? s.length() : s.indexOf(GS, i));
            if (end > s.length()) throw new ParseError(1008, "Element " + ai + " is too short");
            if (end == i) throw new ParseError(1007, "Element " + ai + " is empty");
            String value = s.substring(i, end);
            fields.add(new Field(ai, value, parsed(ai, value)));
            i = end;
        }
        if (fields.isEmpty()) throw new ParseError(1002, "No element string");
    }

    /** Two-digit AIs (00-22, 30, 37, 90-99), four-digit (31-36, 39, 70, 72, 80-82), else three-digit. */
    private static int aiLength(String prefix) throws ParseError {
        int p = ShadowNativeParser.number(prefix, 1011, "Application identifier");
        if (p <= 22 || p == 30 || p == 37 || p >= 90) return 2;
        if ((p >= 31 && p <= 36) || p == 39 || p == 70 || p == 72 || (p >= 80 && p <= 82)) return 4;
        return 3;
    }

    private static int fixedLength(String ai) {
        switch (ai.length() == 4 ? ai.substring(0, 2) : ai) {
            case "00": case "8017": case "8018": case "8006": case "8026": return 18;
            case "01": case "02": case "03": return 14;
            case "11": case "12": case "13": case "15": case "16": case "17": case "8005": return 6;
            case "20": return 2;
            case "31": case "32": case "33": case "34": case "35": case "36": return 6;
            case "402": return 17;
            default: return ai.startsWith("41") && ai.length() == 3 ? 13 : 0;
        }
    }

    private static Object parsed(String ai, String value) throws ParseError {
        try {
            switch (ai) {
                case "00":
                    ShadowNativeParser.number(value, 1011, "SSCC");
                    return new JSONObject().put("extensionDigit", value.charAt(0) - '0')
                            .put("serialReference", value.substring(1, 17)).put("checkDigit", value.charAt(17) - '0');
                case "02": case "8017": case "8018":
                    ShadowNativeParser.number(value, 1011, "Identifier");
                    return new JSONObject().put("identifier", value.substring(0, value.length() - 1))
                            .put("checkDigit", value.charAt(value.length() - 1) - '0');
                case "11": case "12": case "13": case "15": case "16": case "17":
                    ShadowNativeParser.number(value, 1001, "Date");
                    return ShadowNativeParser.checkedDate(2000 + Integer.parseInt(value.substring(0, 2)),
                            Integer.parseInt(value.substring(2, 4)), Integer.parseInt(value.substring(4, 6)), value);
                default:
                    if (ai.length() == 4 && (ai.startsWith("31") || ai.startsWith("32") || ai.startsWith("33")
                            || ai.startsWith("34") || ai.startsWith("35") || ai.startsWith("36"))) {
                        ShadowNativeParser.number(value, 1011, "Measure");
                        return Long.parseLong(value) / Math.pow(10, ai.charAt(3) - '0');
                    }
                    return value;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

/** HIBC: "+" LIC(4) PCN UoM "/" secondary data, with the mod-43 check character last. */
final class Hibc {
    private static final String CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";

    static void parse(String data, List<NativeParsedField> fields) throws ParseError {
        String s = data.startsWith("*") && data.endsWith("*") && data.length() > 1 ? data.substring(1, data.length() - 1) : data;
        if (!s.startsWith("+")) throw new ParseError(1003, "HIBC data starts with '+'");
        if (s.length() < 3) throw new ParseError(1002, "HIBC data is too short");
        int sum = 0;
        for (int i = 0; i < s.length() - 1; i++) {
            int v = CHARSET.indexOf(s.charAt(i));
            if (v < 0) throw new ParseError(1011, "Invalid HIBC character: " + s.charAt(i));
            sum += v;
        }
        if (CHARSET.charAt(sum % 43) != s.charAt(s.length() - 1)) throw new ParseError(2, "Wrong HIBC check character");
        String body = s.substring(1, s.length() - 1);
        String[] parts = body.split("/", -1);
        int next = 0;
        if (Character.isLetter(body.charAt(0))) {
            String primary = parts[next++];
            if (primary.length() < 6) throw new ParseError(1002, "HIBC primary data is too short");
            add(fields, "labelerIdentificationCode", primary.substring(0, 4));
            add(fields, "productOrCatalogNumber", primary.substring(4, primary.length() - 1));
            add(fields, "unitOfMeasureID", primary.substring(primary.length() - 1));
        } else if (parts.length == 1) {
            parts[0] = body.substring(0, body.length() - 1); // the link character to the primary data
        }
        for (int p = next; p < parts.length; p++) {
            String part = parts[p];
            if (part.startsWith("14D") && part.length() >= 11) {
                fields.add(new Field("expiryDate", part.substring(3, 11), yyyymmdd(part.substring(3, 11))));
            } else if (part.startsWith("16D") && part.length() >= 11) {
                fields.add(new Field("manufactureDate", part.substring(3, 11), yyyymmdd(part.substring(3, 11))));
            } else if (part.startsWith("S")) {
                add(fields, "serialNumber", part.substring(1));
            } else if (p == next) {
                secondary(part, fields);
            }
        }
    }

    /** "$$" with an optional date format digit, "$" lot, "$+" serial, or YYJJJ followed by the lot. */
    private static void secondary(String part, List<NativeParsedField> fields) throws ParseError {
        String name = "lotNumber";
        String rest;
        if (part.startsWith("$$")) {
            rest = part.substring(2);
            if (rest.startsWith("+")) { name = "serialNumber"; rest = rest.substring(1); }
            rest = dated(rest, fields);
        } else if (part.startsWith("$+")) {
            name = "serialNumber";
            rest = part.substring(2);
        } else if (part.startsWith("$")) {
            rest = part.substring(1);
        } else {
            if (part.length() < 5) throw new ParseError(1002, "HIBC secondary data is too short");
            julian(part.substring(0, 5), fields);
            rest = part.substring(5);
        }
        add(fields, name, rest);
    }

    private static String dated(String s, List<NativeParsedField> fields) throws ParseError {
        if (s.isEmpty()) return s;
        char f = s.charAt(0);
        if (f == '0' || f == '1') {
            String d = take(s, 4);
            fields.add(new Field("expiryDate", d, ShadowNativeParser.checkedDate(2000 + ShadowNativeParser.number(d.substring(2), 1001, "Date"),
                    ShadowNativeParser.number(d.substring(0, 2), 1001, "Date"), 0, d)));
            return s.substring(4);
        }
        if (f == '2' || f == '3' || f == '4') {
            String d = take(s.substring(1), f == '4' ? 8 : 6);
            int a = ShadowNativeParser.number(d.substring(0, 2), 1001, "Date");
            int b = ShadowNativeParser.number(d.substring(2, 4), 1001, "Date");
            int c = ShadowNativeParser.number(d.substring(4, 6), 1001, "Date");
            fields.add(new Field("expiryDate", d, f == '2'
                    ? ShadowNativeParser.checkedDate(2000 + c, a, b, d) : ShadowNativeParser.checkedDate(2000 + a, b, c, d)));
            return s.substring(1 + d.length());
        }
        if (f == '5' || f == '6') {
            String d = take(s.substring(1), f == '6' ? 7 : 5);
            julian(d.substring(0, 5), fields);
            return s.substring(1 + d.length());
        }
        return f == '7' ? s.substring(1) : s;
    }

    private static void julian(String d, List<NativeParsedField> fields) throws ParseError {
        int year = 2000 + ShadowNativeParser.number(d.substring(0, 2), 1001, "Date");
        int dayOfYear = ShadowNativeParser.number(d.substring(2), 1001, "Date");
        if (dayOfYear < 1 || dayOfYear > 366) throw new ParseError(1001, "Invalid date: " + d);
        java.time.LocalDate date = java.time.LocalDate.ofYearDay(year, dayOfYear);
        fields.add(new Field("expiryDate", d, ShadowNativeParser.date(year, date.getMonthValue(), date.getDayOfMonth())));
    }

    private static JSONObject yyyymmdd(String d) throws ParseError {
        return ShadowNativeParser.checkedDate(ShadowNativeParser.number(d.substring(0, 4), 1001, "Date"),
                ShadowNativeParser.number(d.substring(4, 6), 1001, "Date"), ShadowNativeParser.number(d.substring(6), 1001, "Date"), d);
    }

    private static String take(String s, int n) throws ParseError {
        if (s.length() < n) throw new ParseError(1008, "HIBC date is too short");
        return s.substring(0, n);
    }

    private static void add(List<NativeParsedField> fields, String name, String value) {
        if (!value.isEmpty()) fields.add(new Field(name, value, value));
    }
}

/** Swiss QR bill ("SPC" payload, versions 0100 and 0200), one element per line. */
final class SwissQr {
    private static final String[] PARTY = {"Name", "StrtNm", "BldgNb", "PstCd", "TwnNm", "Ctry"};

    static void parse(String data, int minimalVersion, List<NativeParsedField> fields) throws ParseError {
        String[] lines = data.split("\r?\n", -1);
        if (!lines[0].equals("SPC")) throw new ParseError(1003, "Swiss QR data starts with SPC");
        if (lines.length < 3) throw new ParseError(1006, "Swiss QR data is incomplete");
        int version = ShadowNativeParser.number(lines[1], 1005, "Version");
        if ((version != 100 && version != 200) || version < minimalVersion) {
            throw new ParseError(1005, "Unsupported Swiss QR version " + lines[1]);
        }
        boolean v2 = version == 200;
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        names.add("QRCH/Header/QRType");
        names.add("QRCH/Header/Version");
        names.add("QRCH/Header/Coding");
        names.add("QRCH/CdtrInf/IBAN");
        party(names, "QRCH/CdtrInf/Cdtr/", v2);
        party(names, "QRCH/UltmtCdtr/", v2);
        names.add("QRCH/CcyAmtDate/Amt");
        names.add("QRCH/CcyAmtDate/Ccy");
        if (!v2) names.add("QRCH/CcyAmtDate/ReqdExctnDt");
        party(names, "QRCH/UltmtDbtr/", v2);
        names.add("QRCH/RmtInf/Tp");
        names.add("QRCH/RmtInf/Ref");
        names.add("QRCH/RmtInf/Ustrd");
        if (v2) { names.add("QRCH/RmtInf/AddInf/Trailer"); names.add("QRCH/RmtInf/AddInf/StrdBkgInf"); }
        if (lines.length < names.size() - (v2 ? 1 : 0)) throw new ParseError(1000, "Mandatory Swiss QR elements are missing");
        for (int i = 0; i < lines.length; i++) {
            String value = lines[i].trim();
            if (value.isEmpty()) continue;
            String name = i < names.size() ? names.get(i) : "QRCH/AltPmtInf/AltPmt" + (i - names.size() + 1);
            Object parsed = value;
            if (name.endsWith("ReqdExctnDt")) {
                if (!value.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ParseError(1001, "Invalid date: " + value);
                parsed = ShadowNativeParser.checkedDate(Integer.parseInt(value.substring(0, 4)),
                        Integer.parseInt(value.substring(5, 7)), Integer.parseInt(value.substring(8)), value);
            }
            fields.add(new Field(name, value, parsed));
        }
        if (lines.length <= 3 || lines[3].trim().isEmpty()) throw new ParseError(1000, "The IBAN is missing");
    }

    private static void party(List<String> names, String prefix, boolean v2) {
        if (v2) names.add(prefix + "AdrTp");
        for (String part : PARTY) names.add(prefix + part);
    }
}

/** Vehicle identification number: 17 characters without I, O and Q. */
final class Vin {
    static void parse(String data, List<NativeParsedField> fields) throws ParseError {
        String vin = data.trim().toUpperCase(java.util.Locale.US);
        if (vin.length() != 17) throw new ParseError(1008, "A VIN has 17 characters");
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new ParseError(1011, "Invalid character in VIN");
        fields.add(new Field("wmi", vin.substring(0, 3), vin.substring(0, 3)));
        fields.add(new Field("vds", vin.substring(3, 9), vin.substring(3, 9)));
        fields.add(new Field("vis", vin.substring(9), vin.substring(9)));
    }
}
