// Stand-in for the parser engine behind NativeParser (a native library that can't be had): under Robolectric this
// shadow answers NativeParser.create with a plain Java parser that really parses GS1 AI element strings, HIBC,
// Swiss QR bills and VINs into the named fields the app reads. Other formats are not supported by the stand-in.
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent;
import com.belritra.datacapture.parser.ParserIssueAdditionalInfoKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

@Implements(NativeParser.class)
public class ShadowNativeParser {

    @Implementation
    public static NativeExpectedParser create(NativeDataCaptureContext context, NativeParserDataFormat format) {
        boolean supported = format == NativeParserDataFormat.GS1_AI || format == NativeParserDataFormat.HIBC
                || format == NativeParserDataFormat.SWISS_QR || format == NativeParserDataFormat.VIN;
        return new ExpectedParser(supported ? new Engine(format) : null, "Unsupported data format: " + format);
    }

    /** A rejected input: the code is one of ParserIssueCode's. */
    static final class ParseError extends Exception {
        final int code;

        ParseError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Engine extends NativeParser {
        private final NativeParserDataFormat format;
        private final String identifier = UUID.randomUUID().toString();
        private JSONObject options = new JSONObject();

        Engine(NativeParserDataFormat format) {
            this.format = format;
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public NativeExpectedParsedData parseString(String data) {
            ArrayList<NativeParsedField> fields = new ArrayList<>();
            try {
                switch (format) {
                    case GS1_AI: Gs1.parse(data, fields); break;
                    case HIBC: Hibc.parse(data, fields); break;
                    case SWISS_QR: SwissQr.parse(data, options.optInt("minimalVersion", 0), fields); break;
                    default: Vin.parse(data, fields); break;
                }
                return new ExpectedParsedData(new ParsedData(fields), null);
            } catch (ParseError e) {
                return new ExpectedParsedData(null, new Issue(e.code, e.getMessage()));
            }
        }

        @Override
        public NativeExpectedParsedData parseRawData(byte[] data) {
            return parseString(new String(data, StandardCharsets.ISO_8859_1));
        }

        @Override
        public NativeSetOptionsResult setOptions(String json) {
            try {
                options = new JSONObject(json);
                return new SetOptionsResult(null);
            } catch (JSONException e) {
                return new SetOptionsResult(e.getMessage());
            }
        }

        @Override
        public NativeDataCaptureComponent asDataCaptureComponent() {
            return new NativeDataCaptureComponent(identifier);
        }
    }

    static final class ExpectedParser extends NativeExpectedParser {
        private final NativeParser value;
        private final String error;

        ExpectedParser(NativeParser value, String error) {
            this.value = value;
            this.error = error;
        }

        @Override public String error() { return error; }
        @Override public NativeParser value() { return value; }
        @Override public boolean ok() { return value != null; }
    }

    static final class ExpectedParsedData extends NativeExpectedParsedData {
        private final NativeParsedData value;
        private final NativeParserIssue error;

        ExpectedParsedData(NativeParsedData value, NativeParserIssue error) {
            this.value = value;
            this.error = error;
        }

        @Override public NativeParserIssue error() { return error; }
        @Override public NativeParsedData value() { return value; }
        @Override public boolean ok() { return value != null; }
    }

    static final class SetOptionsResult extends NativeSetOptionsResult {
        private final String error;

        SetOptionsResult(String error) {
            this.error = error;
        }

        @Override public String error() { return error; }
        @Override public boolean ok() { return error == null; }
    }

    static final class Issue extends NativeParserIssue {
        private final int code;
        private final String message;

        Issue(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override public String getMessage() { return message; }
        @Override public int getCode() { return code; }
        @Override public HashMap<ParserIssueAdditionalInfoKey, String> getAdditionalInfo() { return new HashMap<>(); }
    }

    static final class ParsedData extends NativeParsedData {
        private final ArrayList<NativeParsedField> fields;

        ParsedData(ArrayList<NativeParsedField> fields) {
            this.fields = fields;
        }

        @Override
        public String getJsonData() {
            JSONArray array = new JSONArray();
            for (NativeParsedField f : fields) {
                try {
                    array.put(new JSONObject().put("name", f.getName()).put("rawString", f.getStringValue())
                            .put("parsed", new org.json.JSONTokener(f.getJsonData()).nextValue()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return array.toString();
        }

        @Override
        public ArrayList<NativeParsedField> getFields() {
            return fields;
        }
    }

    /** One field: its name, the raw text it was read from and its parsed value as JSON. */
    static final class Field extends NativeParsedField {
        private final String name;
        private final String raw;
        private final Object parsed;

        Field(String name, String raw, Object parsed) {
            this.name = name;
            this.raw = raw;
            this.parsed = parsed;
        }

        @Override public String getName() { return name; }
        @Override public String getJsonData() { return parsed instanceof String ? JSONObject.quote((String) parsed) : String.valueOf(parsed); }
        @Override public String getStringValue() { return raw; }
        @Override public ArrayList<String> getIssues() { return new ArrayList<>(); }
        @Override public ArrayList<NativeParserIssue> getWarnings() { return new ArrayList<>(); }
    }

    static JSONObject date(int year, int month, int day) {
        try {
            JSONObject date = new JSONObject().put("year", year).put("month", month);
            return day > 0 ? date.put("day", day) : date;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static int number(String digits, int code, String what) throws ParseError {
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) throw new ParseError(code, what + " is not numeric: " + digits);
        }
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static JSONObject checkedDate(int year, int month, int day, String raw) throws ParseError {
        if (month < 1 || month > 12 || day < 0 || day > 31) throw new ParseError(1001, "Invalid date: " + raw);
        return date(year, month, day);
    }
}
