// Stand-in for the label engine behind NativeLabelCapture and the label definition classes (a native library that
// can't be had): under Robolectric these shadows answer the engine's factories with plain Java objects. A field
// keeps what the SDK sets on it (IMEI, serial and part number fields start with their codes' usual symbologies and
// patterns). Each frame handed to the mode's engine side is read with ZXing (through BarcodeCapture) for the
// symbologies of the definitions' barcode fields; in definition order, a field takes a barcode of the frame that no
// field took yet, whose symbology it enables and whose data matches one of its value patterns in full (any data
// when it has none); a label is complete when every required field is found. Text fields need OCR, which no served
// engine does here: they stay not found (the validation flow takes them by hand). The validation flow keeps the
// fields of the first label definition: a complete or partial scan fills the empty (or targeted) fields from the
// frames, a value typed in is valid when it matches the field's patterns, and the flow finishes only when every
// required field is valid. Adaptive recognition (receipts, shipping labels) is a cloud service that can't be had:
// its flow starts processing and then reports that the scan failed.
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.common.graphic.ImageBuffer;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend;
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode;
import com.belritra.datacapture.label.data.LabelFieldState;
import com.belritra.datacapture.label.data.LabelFieldType;
import com.belritra.datacapture.label.internal.module.data.NativeAdaptiveRecognitionResultType;
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel;
import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult;
import com.belritra.datacapture.label.internal.module.data.NativeLabelField;
import com.belritra.datacapture.label.internal.module.data.NativeLabelFieldValueType;
import com.belritra.djinni.ext.ResultOrError;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric routes the static create factories of the native label classes to the methods here,
 * which build plain Java objects. Every field definition registers itself in the static FIELDS
 * map, and LabelDefinition.create looks its fields up there, so any definition not made by these
 * factories comes back as null. On each frame the engine reads barcodes through a fresh
 * BarcodeCapture, numbers the session one above the last, and tells its listeners first, then the
 * validation flow. That flow is built from the settings in force when validationFlowHandler is
 * first called, and it is built only once.
 */
public final class ShadowLabelEngine {
    private ShadowLabelEngine() {}

    /** What the engine knows of one field definition. */
    static final class Field {
        final String name;
        final boolean text;
        boolean optional;
        Integer mandatory;
        String hidden = "";
        ArrayList<NativeSymbologySettings> symbologies = new ArrayList<>();
        ArrayList<String> patterns = new ArrayList<>();
        ArrayList<String> dataTypePatterns = new ArrayList<>();
        NativeLabelFieldLocation location;
        NativeLabelDateFormat dateFormat;
        final NativeLabelFieldDefinition definition = new NativeLabelFieldDefinition() {
            @Override public boolean isOptional() { return optional; }
            @Override public Integer getNumberOfMandatoryInstances() { return mandatory; }
            @Override public void setNumberOfMandatoryInstances(Integer v) { mandatory = v; }
            @Override public String getName() { return name; }
            @Override public ArrayList<String> getPatterns() { return patterns; }
        };

        private Field(String name, boolean text) {
            this.name = name;
            this.text = text;
            FIELDS.put(definition, this);
        }

        static Field text(String name, String kind) {
            return new Field(name, true);
        }

        static Field barcode(String name, String kind) {
            Field f = new Field(name, false);
            switch (kind) {
                case "ImeiOneBarcode":
                case "ImeiTwoBarcode":
                    f.symbologies = enabled(Symbology.CODE128);
                    f.patterns.add("\\d{15}");
                    break;
                case "SerialNumberBarcode":
                    f.symbologies = enabled(Symbology.CODE128, Symbology.CODE39, Symbology.QR, Symbology.DATA_MATRIX);
                    f.patterns.add("[A-Za-z0-9-]{5,}");
                    break;
                case "PartNumberBarcode":
                    f.symbologies = enabled(Symbology.CODE128, Symbology.CODE39, Symbology.QR, Symbology.DATA_MATRIX);
                    break;
                default:
            }
            return f;
        }

        private static ArrayList<NativeSymbologySettings> enabled(Symbology... symbologies) {
            ArrayList<NativeSymbologySettings> list = new ArrayList<>();
            for (Symbology symbology : symbologies) {
                NativeSymbologySettings settings = new NativeSymbologySettings(symbology);
                settings.setEnabled(true);
                list.add(settings);
            }
            return list;
        }

        boolean required() {
            return !optional;
        }

        /** The field's rule: an enabled symbology, and the data matches a value pattern in full (any with none). */
        boolean accepts(Barcode barcode) {
            if (text || barcode.getData() == null) return false;
            boolean symbology = false;
            for (NativeSymbologySettings s : symbologies) {
                symbology |= s.isEnabled() && s.getSymbology() == barcode.getSymbology();
            }
            return symbology && matches(barcode.getData());
        }

        /** The value matches one of the field's patterns in full (any value when it has none). */
        boolean matches(String value) {
            if (patterns.isEmpty()) return true;
            for (String pattern : patterns) if (value.matches(pattern)) return true;
            return false;
        }
    }

    /** Field definitions by the engine object the SDK hands around. */
    static final HashMap<NativeLabelFieldDefinition, Field> FIELDS = new HashMap<>();

    static final class Definition extends NativeLabelDefinition {
        final String name;
        final List<Field> fields = new ArrayList<>();
        private String hidden = "";
        private AdaptiveRecognitionMode adaptiveRecognitionMode = AdaptiveRecognitionMode.OFF;

        Definition(String name, List<Field> fields) {
            this.name = name;
            this.fields.addAll(fields);
        }

        @Override public String getName() { return name; }
        @Override public String getHiddenProperties() { return hidden; }
        @Override public void setHiddenProperties(String v) { hidden = v; }
        @Override public AdaptiveRecognitionMode getAdaptiveRecognitionMode() { return adaptiveRecognitionMode; }
        @Override public void setAdaptiveRecognitionMode(AdaptiveRecognitionMode v) { adaptiveRecognitionMode = v; }

        @Override
        public ArrayList<NativeLabelFieldDefinition> getFieldDefinitions() {
            ArrayList<NativeLabelFieldDefinition> list = new ArrayList<>();
            for (Field f : fields) list.add(f.definition);
            return list;
        }
    }

    @Implements(NativeLabelDefinition.class)
    public static final class LabelDefinition {
        @Implementation
        public static NativeLabelDefinition create(String name, ArrayList<NativeLabelFieldDefinition> fields) {
            List<Field> list = new ArrayList<>();
            for (NativeLabelFieldDefinition d : fields) list.add(FIELDS.get(d));
            return new Definition(name, list);
        }

        /** Unit and total price are read as text. */
        @Implementation
        public static NativeLabelDefinition createPriceCaptureDefinition(String name) {
            return new Definition(name, Arrays.asList(Field.text("unit-price", "UnitPriceText"),
                    Field.text("total-price", "TotalPriceText")));
        }

        @Implementation
        public static NativeLabelDefinition createSevenSegmentDisplayLabelDefinition(String name) {
            return new Definition(name, Arrays.asList(Field.text("seven-segment-display", "CustomText")));
        }

        /** A VIN is 17 characters of digits and capitals without I, O and Q, as a code or as text. */
        @Implementation
        public static NativeLabelDefinition createVinLabelDefinition(String name) {
            Field code = Field.barcode("vin-barcode", "PartNumberBarcode");
            code.patterns.add("[A-HJ-NPR-Z0-9]{17}");
            code.optional = true;
            Field text = Field.text("vin-text", "CustomText");
            text.optional = true;
            return new Definition(name, Arrays.asList(code, text));
        }
    }

    static final class Settings extends NativeLabelCaptureSettings {
        final List<Definition> definitions = new ArrayList<>();
        private String licenseKey;
        private String licensee;
        private NativeLocationSelection locationSelection;
        private final HashMap<String, Integer> properties = new HashMap<>();
        private final HashMap<Symbology, NativeSymbologySettings> symbologies = new HashMap<>();

        @Override public String getLicenseKey() { return licenseKey; }
        @Override public void setLicenseKey(String v) { licenseKey = v; }
        @Override public String getLicensee() { return licensee; }
        @Override public void setLicensee(String v) { licensee = v; }
        @Override public NativeLocationSelection getLocationSelection() { return locationSelection; }
        @Override public void setLocationSelection(NativeLocationSelection v) { locationSelection = v; }
        @Override public Integer getBasicOverlayAnimationMillis() { return properties.get("basicOverlayAnimation"); }
        @Override public Integer getIntProperty(String name) { return properties.get(name); }
        @Override public void setIntProperty(String name, int value) { properties.put(name, value); }
        @Override public String getBlueprintJson() { return "{}"; }

        @Override
        public NativeSymbologySettings getSymbologySettings(Symbology symbology) {
            NativeSymbologySettings settings = symbologies.get(symbology);
            if (settings == null) {
                settings = new NativeSymbologySettings(symbology);
                symbologies.put(symbology, settings);
            }
            return settings;
        }
    }

    @Implements(NativeLabelCaptureSettings.class)
    public static final class LabelCaptureSettings {
        @Implementation
        public static ResultOrError<NativeLabelCaptureSettings, String> create(
                ArrayList<NativeLabelDefinition> labelDefinitions, String licenseKey, String licensee) {
            Settings settings = new Settings();
            for (NativeLabelDefinition d : labelDefinitions) settings.definitions.add((Definition) d);
            settings.licenseKey = licenseKey;
            settings.licensee = licensee;
            return ResultOrError.ofResult(settings);
        }

        @Implementation
        public static ResultOrError<NativeLabelCaptureSettings, String> loadFromString(String jsonString) {
            return ResultOrError.ofError("The label engine stand-in reads no settings from JSON.");
        }
    }

    static final class LabelField extends NativeLabelField {
        private static final Point ORIGIN = new Point(0f, 0f);
        final Field field;
        final Barcode barcode;
        final String text;
        private final int instance;

        LabelField(Field field, Barcode barcode, String text, int instance) {
            this.field = field;
            this.barcode = barcode;
            this.text = text;
            this.instance = instance;
        }

        @Override public String getName() { return field.name; }
        @Override
        public LabelFieldType getType() {
            return field.text ? LabelFieldType.TEXT : LabelFieldType.BARCODE;
        }
        @Override public String getText() { return text; }
        @Override public NativeLabelFieldValueType getValueType() { return NativeLabelFieldValueType.TEXT; }
        @Override public NativeLabelDateResult getDate() { return null; }
        @Override public boolean isRequired() { return field.required(); }
        @Override public Integer getInstanceIndex() { return field.mandatory == null ? null : instance; }
        @Override public String toJson() { return "{\"name\":\"" + field.name + "\"}"; }

        @Override
        public LabelFieldState getState() {
            return text == null ? LabelFieldState.PREDICTED : LabelFieldState.CAPTURED;
        }

        @Override
        public Quadrilateral getPredictedLocation() {
            return barcode != null ? barcode.getLocation() : new Quadrilateral(ORIGIN, ORIGIN, ORIGIN, ORIGIN);
        }

        @Override
        public NativeBarcode getBarcode() {
            if (barcode == null) return null;
            Barcode b = barcode;
            return new NativeBarcode(b.getSymbology(), b.getData(), b.getRawData(), b.getLocation(), b.getAddOnData(),
                    b.isGs1DataCarrier(), b.isColorInverted());
        }
    }

    /** One field of the validation flow: its value, scanned or typed in. */
    static final class FlowField extends NativeValidationFlowField {
        final Field field;
        LabelField value;

        FlowField(Field field) {
            this.field = field;
            this.value = new LabelField(field, null, null, 0);
        }

        @Override public NativeLabelField getLabelField() { return value; }
        @Override public boolean isProcessingInCloud() { return false; }

        @Override
        public boolean isValid() {
            return value.text != null && !value.text.isEmpty() && field.matches(value.text);
        }
    }

    /** The validation flow of a mode: the fields of its first label definition, filled by scans and by hand. */
    static final class ValidationFlow extends NativeValidationFlowHandler {
        final ArrayList<FlowField> fields = new ArrayList<>();
        private NativeValidationFlowState state = NativeValidationFlowState.IDLE;
        private NativeValidationFlowState stateBeforePause = NativeValidationFlowState.IN_COMPLETE_SCAN;
        private List<String> targets;
        private NativeFeedback cloudFeedback;
        private final CopyOnWriteArrayList<NativeValidationFlowListener> listeners = new CopyOnWriteArrayList<>();

        ValidationFlow(Settings settings) {
            if (!settings.definitions.isEmpty()) {
                for (Field f : settings.definitions.get(0).fields) fields.add(new FlowField(f));
            }
        }

        boolean scanning() {
            return state == NativeValidationFlowState.IN_COMPLETE_SCAN
                    || state == NativeValidationFlowState.IN_PARTIAL_SCAN;
        }

        private void setState(NativeValidationFlowState v) {
            state = v;
            for (NativeValidationFlowListener listener : listeners) listener.onStateChanged(v);
        }

        private boolean requiredValid() {
            for (FlowField f : fields) if (f.field.required() && !f.isValid()) return false;
            return true;
        }

        @Override
        public ArrayList<NativeValidationFlowField> validationFlowFields() {
            return new ArrayList<>(fields);
        }
        @Override public NativeFeedback getFeedbackForCloudBackup() { return cloudFeedback; }
        @Override public void setFeedbackForCloudBackup(NativeFeedback v) { cloudFeedback = v; }
        @Override public void cancelCloudBackupTaskForField(String fieldName) {}
        @Override public void uncancelCloudBackupTaskForField(String fieldName) {}
        @Override public void addListener(NativeValidationFlowListener listener) { listeners.addIfAbsent(listener); }
        @Override public void removeListener(NativeValidationFlowListener listener) { listeners.remove(listener); }

        @Override
        public void clearAllFields() {
            for (FlowField f : fields) f.value = new LabelField(f.field, null, null, 0);
        }

        @Override
        public void pauseScan() {
            if (!scanning()) return;
            stateBeforePause = state;
            setState(NativeValidationFlowState.PAUSED);
        }

        @Override
        public void resumeScan() {
            if (state == NativeValidationFlowState.PAUSED) setState(stateBeforePause);
        }

        @Override
        public void reset() {
            clearAllFields();
            setState(NativeValidationFlowState.IDLE);
        }

        @Override
        public ResultOrError<ArrayList<NativeValidationFlowField>, String> finishFlow() {
            if (!requiredValid()) return ResultOrError.ofError("A required field is missing or not valid.");
            setState(NativeValidationFlowState.FINISHED);
            return ResultOrError.ofResult(new ArrayList<>(fields));
        }

        @Override
        public void startCompleteLabelScan(String barcodeSymbology) {
            targets = null;
            setState(NativeValidationFlowState.IN_COMPLETE_SCAN);
        }

        @Override
        public void startPartialLabelScan(ArrayList<NativeValidationFlowFieldTarget> targets) {
            this.targets = new ArrayList<>();
            for (NativeValidationFlowFieldTarget t : targets) this.targets.add(t.getFieldName());
            setState(NativeValidationFlowState.IN_PARTIAL_SCAN);
        }

        @Override
        public boolean updateFieldValue(NativeValidationFlowFieldTarget target, String value) {
            for (FlowField f : fields) {
                if (!f.field.name.equals(target.getFieldName())) continue;
                String old = f.value.text;
                f.value = new LabelField(f.field, null, value, 0);
                for (NativeValidationFlowListener listener : listeners) listener.onManualInput(f, old, value);
                return f.isValid();
            }
            return false;
        }

        /**
         * A scanning flow takes the fields that a frame found into its empty fields (a partial scan: into its
         * targets) and tells its listeners of the fields it filled; once every required field is valid, it tells
         * them of all fields and pauses for review.
         */
        void onFrame(List<LabelField> found, NativeFrameData data) {
            if (!scanning()) return;
            ArrayList<NativeValidationFlowField> updated = new ArrayList<>();
            for (FlowField f : fields) {
                boolean wanted = targets == null ? !f.isValid() : targets.contains(f.field.name);
                for (LabelField l : found) {
                    if (wanted && l.field == f.field) {
                        f.value = l;
                        updated.add(f);
                    }
                }
            }
            if (updated.isEmpty()) return;
            NativeLabelResultUpdate update = new NativeLabelResultUpdate(NativeLabelResultUpdateType.SYNC, null);
            for (NativeValidationFlowListener listener : listeners) listener.onResultUpdate(update, updated, data);
            if (requiredValid()) {
                ArrayList<NativeValidationFlowField> all = validationFlowFields();
                for (NativeValidationFlowListener listener : listeners) listener.onFieldsScanned(all);
                pauseScan();
            } else {
                for (NativeValidationFlowListener listener : listeners) listener.onFieldsScanned(updated);
                ArrayList<NativeValidationFlowField> missing = new ArrayList<>();
                for (FlowField f : fields) if (f.field.required() && !f.isValid()) missing.add(f);
                for (NativeValidationFlowListener listener : listeners) listener.onLabelIsMissingRequiredField(missing);
            }
        }
    }

    static final class CapturedLabel extends NativeCapturedLabel {
        private final Definition definition;
        private final ArrayList<NativeLabelField> fields;
        private final boolean complete;
        private final int trackingId;

        CapturedLabel(Definition definition, ArrayList<NativeLabelField> fields, boolean complete, int trackingId) {
            this.definition = definition;
            this.fields = fields;
            this.complete = complete;
            this.trackingId = trackingId;
        }

        @Override public ArrayList<NativeLabelField> getFields() { return fields; }
        @Override public String getName() { return definition.name; }
        @Override public float getDeltaTimeToPrediction() { return 0f; }
        @Override public boolean isComplete() { return complete; }
        @Override public int getTrackingId() { return trackingId; }
        @Override public String toJson() { return "{\"name\":\"" + definition.name + "\"}"; }

        @Override
        public Quadrilateral getPredictedBounds() {
            return fields.isEmpty() ? null : fields.get(0).getPredictedLocation();
        }
    }

    static final class Session extends NativeLabelCaptureSession {
        private final int frameId;
        private final ArrayList<NativeCapturedLabel> labels;

        Session(int frameId, ArrayList<NativeCapturedLabel> labels) {
            this.frameId = frameId;
            this.labels = labels;
        }

        @Override public int getLastFrameId() { return frameId; }
        @Override public ArrayList<NativeCapturedLabel> getLabels() { return labels; }
        @Override public int getCapturedLabelsCount() { return labels.size(); }
        @Override public long getFrameSeqIdAndroid() { return frameId; }
        @Override public String toJson() { return "{\"frameId\":" + frameId + "}"; }
    }

    /** Adaptive recognition: the cloud service is out of reach, so each flow fails after it starts processing. */
    static final class AdaptiveRecognition extends NativeAdaptiveRecognitionHandler {
        private NativeAdaptiveRecognitionResultType resultType = NativeAdaptiveRecognitionResultType.RECEIPT;
        private final CopyOnWriteArrayList<NativeAdaptiveRecognitionListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void setResultType(NativeAdaptiveRecognitionResultType v) { resultType = v; }
        @Override public void finishFlow() {}
        @Override public void addListener(NativeAdaptiveRecognitionListener v) { listeners.addIfAbsent(v); }
        @Override public void removeListener(NativeAdaptiveRecognitionListener v) { listeners.remove(v); }

        @Override
        public void startFlow() {
            for (NativeAdaptiveRecognitionListener listener : listeners) {
                listener.onProcessingStarted();
                if (resultType == NativeAdaptiveRecognitionResultType.RECEIPT) {
                    listener.onReceiptScanningFailed();
                } else {
                    listener.onShippingLabelScanningFailed();
                }
            }
        }
    }

    /** The label mode's engine: reads each frame it is handed and tells its listeners. */
    static final class Engine extends NativeLabelCapture {
        private final NativeDataCaptureContext context;
        private Settings settings;
        private boolean enabled = true;
        private NativeFeedback feedback;
        private ValidationFlow flow;
        private final AdaptiveRecognition adaptiveRecognition = new AdaptiveRecognition();
        private Session session = new Session(0, new ArrayList<>());
        private final CopyOnWriteArrayList<NativeLabelCaptureListener> listeners = new CopyOnWriteArrayList<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void _processFrame(FrameData frame) {
                Engine.this.processFrame(frame);
            }
        };

        Engine(NativeDataCaptureContext context, Settings settings) {
            this.context = context;
            this.settings = settings;
        }

        @Override public boolean isEnabled() { return enabled; }
        @Override public void setEnabled(boolean v) { enabled = v; }
        @Override public boolean isAttachedToContext() { return context != null; }
        @Override public NativeDataCaptureContext getContext() { return context; }
        @Override public NativeLabelCaptureSession getSession() { return session; }
        @Override public NativeFeedback getFeedback() { return feedback; }
        @Override public void setFeedback(NativeFeedback v) { feedback = v; }
        @Override public NativeAdaptiveRecognitionHandler adaptiveRecognitionHandler() { return adaptiveRecognition; }
        @Override public NativeDataCaptureMode asDataCaptureMode() { return mode; }
        @Override public void unsetValidationFlowHandler() { flow = null; }

        @Override
        public NativeValidationFlowHandler validationFlowHandler() {
            if (flow == null) flow = new ValidationFlow(settings);
            return flow;
        }
        @Override public boolean shouldUseEngineDrivenAnimations() { return false; }
        @Override public void registerExternalOcrBackend(NativeExternalOcrBackend externalOcrBackend) {}

        @Override
        public void addListenerAsync(NativeLabelCaptureListener listener, int minThreadCount) {
            if (listeners.addIfAbsent(listener)) listener.onObservationStarted(this);
        }

        @Override
        public void removeListenerAsync(NativeLabelCaptureListener listener) {
            if (listeners.remove(listener)) listener.onObservationStopped(this);
        }

        @Override
        public NativeWrappedFuture applySettingsWrapped(NativeLabelCaptureSettings settings) {
            this.settings = (Settings) settings;
            return new NativeWrappedFuture();
        }

        private List<Barcode> read(FrameData frame) {
            BarcodeCaptureSettings barcodeSettings = new BarcodeCaptureSettings();
            for (Definition d : settings.definitions) {
                for (Field f : d.fields) {
                    for (NativeSymbologySettings s : f.symbologies) {
                        if (s.isEnabled()) barcodeSettings.enableSymbology(s.getSymbology(), true);
                    }
                }
            }
            List<Barcode> found = new ArrayList<>();
            BarcodeCapture reader = BarcodeCapture.forDataCaptureContext(null, barcodeSettings);
            reader.addListener(new BarcodeCaptureListener() {
                @Override
                public void onSessionUpdated(BarcodeCapture capture, BarcodeCaptureSession session, FrameData data) {
                    found.addAll(session.getNewlyRecognizedBarcodes());
                }
            });
            reader._processFrame(frame);
            return found;
        }

        void processFrame(FrameData frame) {
            if (!enabled) return;
            List<Barcode> left = new ArrayList<>(read(frame));
            ArrayList<NativeCapturedLabel> labels = new ArrayList<>();
            List<LabelField> first = new ArrayList<>();
            for (Definition d : settings.definitions) {
                ArrayList<NativeLabelField> fields = new ArrayList<>();
                boolean complete = true;
                for (Field f : d.fields) {
                    Barcode taken = null;
                    for (Barcode b : left) {
                        if (f.accepts(b)) {
                            taken = b;
                            break;
                        }
                    }
                    if (taken != null) {
                        left.remove(taken);
                        LabelField found = new LabelField(f, taken, taken.getData(), 0);
                        fields.add(found);
                        if (d == settings.definitions.get(0)) first.add(found);
                    } else if (f.required()) {
                        complete = false;
                    }
                }
                if (!fields.isEmpty()) labels.add(new CapturedLabel(d, fields, complete, labels.size() + 1));
            }
            session = new Session(session.getLastFrameId() + 1, labels);
            ImageBuffer image = frame.getImageBuffer();
            NativeFrameData data = new NativeFrameData(
                    new NativeImageBuffer(image.getWidth(), image.getHeight(), image.getPlanes()));
            for (NativeLabelCaptureListener listener : listeners) listener.onSessionUpdated(this, session, data);
            if (flow != null) flow.onFrame(first, data);
        }
    }

    @Implements(NativeLabelCapture.class)
    public static final class LabelCapture {
        @Implementation
        public static NativeLabelCapture create(NativeDataCaptureContext context, NativeLabelCaptureSettings settings) {
            return new Engine(context, (Settings) settings);
        }
    }

    @Implements(NativeCustomBarcode.class)
    public static final class CustomBarcode {
        @Implementation
        public static NativeCustomBarcode create(String name, ArrayList<NativeSymbologySettings> settings) {
            Field f = Field.barcode(name, "CustomBarcode");
            f.symbologies = settings;
            return new NativeCustomBarcode() {
                @Override public ArrayList<NativeSymbologySettings> getSymbologies() { return f.symbologies; }
                @Override public String getName() { return f.name; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public void setLocation(NativeLabelFieldLocation v) { f.location = v; }
                @Override public NativeLabelFieldLocation getLocation() { return f.location; }
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
            };
        }
    }

    @Implements(NativeImeiOneBarcode.class)
    public static final class ImeiOneBarcode {
        @Implementation
        public static NativeImeiOneBarcode create(String name) {
            Field f = Field.barcode(name, "ImeiOneBarcode");
            return new NativeImeiOneBarcode() {
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public String getName() { return f.name; }
                @Override public ArrayList<NativeSymbologySettings> getSymbologies() { return f.symbologies; }
                @Override public void setSymbologies(ArrayList<NativeSymbologySettings> v) { f.symbologies = v; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
            };
        }
    }

    @Implements(NativeImeiTwoBarcode.class)
    public static final class ImeiTwoBarcode {
        @Implementation
        public static NativeImeiTwoBarcode create(String name) {
            Field f = Field.barcode(name, "ImeiTwoBarcode");
            return new NativeImeiTwoBarcode() {
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public String getName() { return f.name; }
                @Override public ArrayList<NativeSymbologySettings> getSymbologies() { return f.symbologies; }
                @Override public void setSymbologies(ArrayList<NativeSymbologySettings> v) { f.symbologies = v; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
            };
        }
    }

    @Implements(NativeSerialNumberBarcode.class)
    public static final class SerialNumberBarcode {
        @Implementation
        public static NativeSerialNumberBarcode create(String name) {
            Field f = Field.barcode(name, "SerialNumberBarcode");
            return new NativeSerialNumberBarcode() {
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public String getName() { return f.name; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public ArrayList<NativeSymbologySettings> getSymbologies() { return f.symbologies; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public void setSymbologies(ArrayList<NativeSymbologySettings> v) { f.symbologies = v; }
            };
        }
    }

    @Implements(NativePartNumberBarcode.class)
    public static final class PartNumberBarcode {
        @Implementation
        public static NativePartNumberBarcode create(String name) {
            Field f = Field.barcode(name, "PartNumberBarcode");
            return new NativePartNumberBarcode() {
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public String getName() { return f.name; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public ArrayList<NativeSymbologySettings> getSymbologies() { return f.symbologies; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public void setSymbologies(ArrayList<NativeSymbologySettings> v) { f.symbologies = v; }
            };
        }
    }

    @Implements(NativeCustomText.class)
    public static final class CustomText {
        @Implementation
        public static NativeCustomText create(String name) {
            Field f = Field.text(name, "CustomText");
            return new NativeCustomText() {
                @Override public String getName() { return f.name; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public void setLocation(NativeLabelFieldLocation v) { f.location = v; }
                @Override public NativeLabelFieldLocation getLocation() { return f.location; }
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
            };
        }
    }

    @Implements(NativeDateText.class)
    public static final class DateText {
        @Implementation
        public static NativeDateText create(String name, NativeLabelDateFormat labelDateFormat) {
            Field f = Field.text(name, "DateText");
            f.dateFormat = labelDateFormat;
            return new NativeDateText() {
                @Override public String getName() { return f.name; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public NativeLabelDateFormat getLabelDateFormat() { return f.dateFormat; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
            };
        }
    }

    @Implements(NativeExpiryDateText.class)
    public static final class ExpiryDateText {
        @Implementation
        public static NativeExpiryDateText create(String name) {
            Field f = Field.text(name, "ExpiryDateText");
            return new NativeExpiryDateText() {
                @Override public String getName() { return f.name; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public NativeLabelDateFormat getLabelDateFormat() { return f.dateFormat; }
                @Override public void setLabelDateFormat(NativeLabelDateFormat v) { f.dateFormat = v; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
            };
        }
    }

    @Implements(NativePackingDateText.class)
    public static final class PackingDateText {
        @Implementation
        public static NativePackingDateText create(String name) {
            Field f = Field.text(name, "PackingDateText");
            return new NativePackingDateText() {
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public NativeLabelDateFormat getLabelDateFormat() { return f.dateFormat; }
                @Override public String getName() { return f.name; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setLabelDateFormat(NativeLabelDateFormat v) { f.dateFormat = v; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
            };
        }
    }

    @Implements(NativeTotalPriceText.class)
    public static final class TotalPriceText {
        @Implementation
        public static NativeTotalPriceText create(String name) {
            Field f = Field.text(name, "TotalPriceText");
            return new NativeTotalPriceText() {
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public String getName() { return f.name; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
            };
        }
    }

    @Implements(NativeUnitPriceText.class)
    public static final class UnitPriceText {
        @Implementation
        public static NativeUnitPriceText create(String name) {
            Field f = Field.text(name, "UnitPriceText");
            return new NativeUnitPriceText() {
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public String getName() { return f.name; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
            };
        }
    }

    @Implements(NativeWeightText.class)
    public static final class WeightText {
        @Implementation
        public static NativeWeightText create(String name) {
            Field f = Field.text(name, "WeightText");
            return new NativeWeightText() {
                @Override public NativeLabelFieldDefinition asLabelFieldDefinition() { return f.definition; }
                @Override public String getName() { return f.name; }
                @Override public ArrayList<String> getPatterns() { return f.patterns; }
                @Override public void setPatterns(ArrayList<String> v) { f.patterns = v; }
                @Override public ArrayList<String> getDataTypePatterns() { return f.dataTypePatterns; }
                @Override public void setDataTypePatterns(ArrayList<String> v) { f.dataTypePatterns = v; }
                @Override public void resetDataTypePatterns() { f.dataTypePatterns = new ArrayList<>(); }
                @Override public boolean isOptional() { return f.optional; }
                @Override public void setOptional(boolean v) { f.optional = v; }
                @Override public Integer getNumberOfMandatoryInstances() { return f.mandatory; }
                @Override public void setNumberOfMandatoryInstances(Integer v) { f.mandatory = v; }
                @Override public String getHiddenProperties() { return f.hidden; }
                @Override public void setHiddenProperties(String v) { f.hidden = v; }
            };
        }
    }
}
