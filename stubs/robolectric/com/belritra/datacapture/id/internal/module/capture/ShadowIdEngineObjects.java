// Part of the stand-in for the ID engine (see ShadowNativeIdCaptureCreator): Robolectric shadows for the engine
// objects that the ID SDK's Kotlin layer creates through native factories before a mode exists (external backends,
// feedback, document types, the accepted and rejected document selections, scanner types). Each returns a plain
// Java object that keeps what it is given.
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend;
import com.belritra.datacapture.id.internal.module.data.*;
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleBackend;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ShadowIdEngineObjects {
    private ShadowIdEngineObjects() {
    }

    static NativeDocument document(IdCaptureDocumentType type, RegionSpecificSubtype subtype) {
        NativeRegionSpecific regionSpecific = subtype == null ? null : new NativeRegionSpecific() {
            @Override public NativeDocument asDocument() { return document(type, subtype); }
            @Override public RegionSpecificSubtype getSubtype() { return subtype; }
        };
        return new NativeDocument() {
            @Override public IdCaptureDocumentType getType() { return type; }
            @Override public NativeRegionSpecific asRegionSpecific() { return regionSpecific; }
        };
    }

    @Implements(NativeExternalIdBackends.class)
    public static class Backends {
        @Implementation
        public static NativeExternalIdBackends create() {
            return new NativeExternalIdBackends() {
                private NativeIsoMdocBleBackend isoMdoc;
                private NativeIdCaptureBackend viz;

                @Override public void setIsoMdocBleBackend(NativeIsoMdocBleBackend value) { isoMdoc = value; }
                @Override public NativeIsoMdocBleBackend getIsoMdocBleBackend() { return isoMdoc; }
                @Override public void setVizBackend(NativeIdCaptureBackend value) { viz = value; }
                @Override public NativeIdCaptureBackend getVizBackend() { return viz; }
            };
        }
    }

    @Implements(NativeIdCaptureFeedback.class)
    public static class Feedback {
        @Implementation
        public static NativeIdCaptureFeedback create() {
            return new NativeIdCaptureFeedback() {
                private final Map<NativeIdCaptureFeedbackAction, NativeFeedback> feedbacks =
                        new EnumMap<>(NativeIdCaptureFeedbackAction.class);

                @Override public void emit(NativeIdCaptureFeedbackAction action) {
                    NativeFeedback feedback = feedbacks.get(action);
                    if (feedback != null) feedback.emit();
                }

                @Override public void registerFeedbackForAction(NativeFeedback feedback, NativeIdCaptureFeedbackAction action) {
                    feedbacks.put(action, feedback);
                }
            };
        }
    }

    @Implements(NativeIdCaptureDocumentsSelection.class)
    public static class Selection {
        @Implementation
        public static NativeIdCaptureDocumentsSelection create(HashMap<IdCaptureRegion, HashSet<NativeDocument>> selection) {
            return new NativeIdCaptureDocumentsSelection() {
                @Override public HashMap<IdCaptureRegion, HashSet<NativeDocument>> getSelection() { return selection; }
            };
        }
    }

    @Implements(NativeIdCaptureScannerType.class)
    public static class ScannerType {
        @Implementation
        public static NativeIdCaptureScannerType create(NativePhysicalDocumentScanner physical, NativeMobileDocumentScanner mobile) {
            return new NativeIdCaptureScannerType() {
                private boolean cloudScanningAllowed;

                @Override public NativePhysicalDocumentScanner getPhysicalDocument() { return physical; }
                @Override public NativeMobileDocumentScanner getMobileDocument() { return mobile; }
                @Override public boolean isFull() { return physical != null && physical.isFull(); }
                @Override public boolean isCloudScanningAllowed() { return cloudScanningAllowed; }
                @Override public void setIsCloudScanningAllowed(boolean isAllowed) { cloudScanningAllowed = isAllowed; }
            };
        }
    }

    @Implements(NativePhysicalDocumentScanner.class)
    public static class PhysicalScanner {
        @Implementation
        public static NativePhysicalDocumentScanner singleSide(boolean barcode, boolean mrz, boolean viz, boolean freeFormText,
                NativeIdCaptureScannerSoloZone soloZone) {
            return scanner(barcode, mrz, viz, freeFormText, false);
        }

        @Implementation
        public static NativePhysicalDocumentScanner full(NativeIdCaptureScannerSoloZone soloZone) {
            return scanner(true, true, true, false, true);
        }

        private static NativePhysicalDocumentScanner scanner(boolean barcode, boolean mrz, boolean viz, boolean text, boolean full) {
            return new NativePhysicalDocumentScanner() {
                @Override public boolean isBarcodeEnabled() { return barcode; }
                @Override public boolean isMrzEnabled() { return mrz; }
                @Override public boolean isVizEnabled() { return viz; }
                @Override public boolean isFreeFormTextEnabled() { return text; }
                @Override public boolean isFull() { return full; }
            };
        }
    }

    @Implements(NativeDriverLicense.class)
    public static class DriverLicense {
        @Implementation
        public static NativeDriverLicense create() {
            NativeDocument document = document(IdCaptureDocumentType.DRIVER_LICENSE, null);
            return new NativeDriverLicense() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativeIdCard.class)
    public static class IdCard {
        @Implementation
        public static NativeIdCard create() {
            NativeDocument document = document(IdCaptureDocumentType.ID_CARD, null);
            return new NativeIdCard() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativePassport.class)
    public static class Passport {
        @Implementation
        public static NativePassport create() {
            NativeDocument document = document(IdCaptureDocumentType.PASSPORT, null);
            return new NativePassport() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativeVisaIcao.class)
    public static class VisaIcao {
        @Implementation
        public static NativeVisaIcao create() {
            NativeDocument document = document(IdCaptureDocumentType.VISA_ICAO, null);
            return new NativeVisaIcao() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativeVisaLetter.class)
    public static class VisaLetter {
        @Implementation
        public static NativeVisaLetter create() {
            NativeDocument document = document(IdCaptureDocumentType.VISA_LETTER, null);
            return new NativeVisaLetter() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativeResidencePermit.class)
    public static class ResidencePermit {
        @Implementation
        public static NativeResidencePermit create() {
            NativeDocument document = document(IdCaptureDocumentType.RESIDENCE_PERMIT, null);
            return new NativeResidencePermit() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativeHealthInsuranceCard.class)
    public static class HealthInsuranceCard {
        @Implementation
        public static NativeHealthInsuranceCard create() {
            NativeDocument document = document(IdCaptureDocumentType.HEALTH_INSURANCE_CARD, null);
            return new NativeHealthInsuranceCard() {
                @Override public NativeDocument asDocument() { return document; }
            };
        }
    }

    @Implements(NativeRegionSpecific.class)
    public static class RegionSpecific {
        @Implementation
        public static NativeRegionSpecific create(RegionSpecificSubtype subtype) {
            return document(IdCaptureDocumentType.REGION_SPECIFIC, subtype).asRegionSpecific();
        }
    }
}
