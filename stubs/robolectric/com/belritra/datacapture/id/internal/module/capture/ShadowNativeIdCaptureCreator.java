// Stand-in for the ID engine (a native library that can't be had): under Robolectric this shadow answers
// NativeIdCaptureCreator.create with a plain Java mode that reads a frame's PDF417 with ZXing (through BarcodeCapture)
// and, when it holds AAMVA data (AamvaId), hands a captured ID to the listeners, or a rejection as the settings' rules
// and the accepted and rejected documents say. Reading an MRZ or the visual zone needs OCR, which the stand-in doesn't
// have: those scanners find nothing. The other engine objects that creating the mode needs are in ShadowIdEngineObjects.
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.datacapture.id.data.RejectionReason;
import com.belritra.datacapture.id.data.UsRealIdStatus;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureImageProcessor;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.belritra.datacapture.id.internal.module.data.NativeDocument;
import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureDocumentsSelection;
import com.belritra.datacapture.id.internal.module.data.NativePhysicalDocumentScanner;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(NativeIdCaptureCreator.class)
public class ShadowNativeIdCaptureCreator {

    @Implementation
    public static NativeIdCapture create(NativeDataCaptureContext dataCaptureContext, NativeExternalIdBackends externalIdBackends,
            NativeIdCaptureSettings settings, NativeIdCaptureImageProcessor imageProcessor) {
        return new Engine(dataCaptureContext, settings);
    }

    static final class Engine extends NativeIdCapture {
        private final NativeDataCaptureContext context;
        private NativeIdCaptureSettings settings;
        private NativeIdCaptureFeedback feedback;
        private final List<NativeIdCaptureListener> listeners = new CopyOnWriteArrayList<>();
        private boolean enabled = true;
        private String externalTransactionId;
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void _processFrame(FrameData frame) {
                process(frame);
            }
        };

        Engine(NativeDataCaptureContext context, NativeIdCaptureSettings settings) {
            this.context = context;
            this.settings = settings;
        }

        @Override public NativeDataCaptureMode asDataCaptureMode() { return mode; }
        @Override public NativeDataCaptureContext getContext() { return context; }
        @Override public boolean isEnabled() { return enabled; }
        @Override public void setEnabled(boolean isEnabled) { enabled = isEnabled; }
        @Override public boolean isAttachedToContext() { return context != null; }
        @Override public void addListenerAsync(NativeIdCaptureListener listener) { listeners.add(listener); }
        @Override public void removeListenerAsync(NativeIdCaptureListener listener) { listeners.remove(listener); }
        @Override public void setFeedback(NativeIdCaptureFeedback value) { feedback = value; }
        @Override public void applySettings(NativeIdCaptureSettings value, NativeExternalIdBackends backends) { settings = value; }
        @Override public void reset() { }
        @Override public void setExternalTransactionId(String value) { externalTransactionId = value; }
        @Override public String getExternalTransactionId() { return externalTransactionId; }

        /** One frame: the PDF417 is read when the barcode scanner (or the full one) is on. */
        void process(FrameData frame) {
            NativePhysicalDocumentScanner physical =
                    settings.getScannerType() == null ? null : settings.getScannerType().getPhysicalDocument();
            if (physical == null || !(physical.isFull() || physical.isBarcodeEnabled())) return;
            String text = readPdf417(frame);
            if (text == null || !AamvaId.isAamva(text)) return;
            NativeCapturedId id;
            try {
                id = AamvaId.parse(text, LocalDate.now());
            } catch (IllegalArgumentException e) {
                reject(null, RejectionReason.INVALID_FORMAT);
                return;
            }
            RejectionReason reason = rejection(id);
            if (reason != null) {
                reject(id, reason);
                return;
            }
            id.setCapturingComplete();
            if (feedback != null) feedback.emit(NativeIdCaptureFeedbackAction.ID_CAPTURED);
            for (NativeIdCaptureListener listener : listeners) listener.onIdCaptured(this, id);
        }

        private void reject(NativeCapturedId id, RejectionReason reason) {
            if (feedback != null) feedback.emit(NativeIdCaptureFeedbackAction.ID_REJECTED);
            for (NativeIdCaptureListener listener : listeners) listener.onIdRejected(this, id, reason);
        }

        /** The settings' rules, in the order of the rejection reasons. */
        private RejectionReason rejection(NativeCapturedId id) {
            NativeDocument document = ShadowIdEngineObjects.document(id.getDocumentType(), null);
            if (!selects(settings.getAcceptedDocuments(), id.getIssuingCountry(), document)
                    || selects(settings.getRejectedDocuments(), id.getIssuingCountry(), document)) {
                return RejectionReason.NOT_ACCEPTED_DOCUMENT_TYPE;
            }
            if (settings.shouldRejectExpiredIds() && Boolean.TRUE.equals(id.isExpired())) return RejectionReason.DOCUMENT_EXPIRED;
            if (settings.shouldRejectNotRealIdCompliant() && id.getUsRealIdStatus() != UsRealIdStatus.REAL_ID_COMPLIANT) {
                return RejectionReason.NOT_REAL_ID_COMPLIANT;
            }
            Integer minimumAge = settings.shouldRejectHolderBelowAge();
            if (minimumAge != null && id.getAge() != null && id.getAge() < minimumAge) return RejectionReason.HOLDER_UNDERAGE;
            return null;
        }

        private static boolean selects(NativeIdCaptureDocumentsSelection selection, IdCaptureRegion region, NativeDocument document) {
            if (selection == null) return false;
            for (Map.Entry<IdCaptureRegion, HashSet<NativeDocument>> entry : selection.getSelection().entrySet()) {
                if (entry.getKey() != IdCaptureRegion.ANY && entry.getKey() != region) continue;
                for (NativeDocument candidate : entry.getValue()) {
                    if (candidate.getType() == document.getType()) return true;
                }
            }
            return false;
        }

        /** The frame's PDF417 text, read by BarcodeCapture's engine (as the label engine stand-in reads its codes). */
        private static String readPdf417(FrameData frame) {
            BarcodeCaptureSettings barcodeSettings = new BarcodeCaptureSettings();
            barcodeSettings.enableSymbology(Symbology.PDF417, true);
            List<String> found = new ArrayList<>();
            BarcodeCapture reader = BarcodeCapture.forDataCaptureContext(null, barcodeSettings);
            reader.addListener(new BarcodeCaptureListener() {
                @Override
                public void onSessionUpdated(BarcodeCapture capture, BarcodeCaptureSession session, FrameData data) {
                    for (Barcode barcode : session.getNewlyRecognizedBarcodes()) found.add(barcode.getData());
                }
            });
            reader._processFrame(frame);
            return found.isEmpty() ? null : found.get(0);
        }
    }
}
