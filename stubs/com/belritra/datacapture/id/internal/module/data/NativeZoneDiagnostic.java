// Stand-in for the ID engine's zone diagnostic binding: why a zone of a document could not be read
// in a frame (blur, glare, lighting, occlusion, missing mandatory fields), as a backend reports it.
package com.belritra.datacapture.id.internal.module.data;

import java.util.ArrayList;

public final class NativeZoneDiagnostic {
    private NativeLocalizedIdType idType;
    private boolean blurDetected;
    private boolean glareDetected;
    private boolean occlusionDetected;
    private NativeLightingIssue lightingIssue;
    private ArrayList<String> mandatoryFieldsMissing = new ArrayList<>();

    public static NativeZoneDiagnostic create() {
        return new NativeZoneDiagnostic();
    }

    public NativeLocalizedIdType getIdType() { return idType; }

    public void setIdType(NativeLocalizedIdType type) { idType = type; }

    public void setBlurDetected(boolean detected) { blurDetected = detected; }

    public void setGlareDetected(boolean detected) { glareDetected = detected; }

    public void setOcclusionDetected(boolean detected) { occlusionDetected = detected; }

    public NativeLightingIssue getLightingIssue() { return lightingIssue; }

    public void setLightingIssue(NativeLightingIssue issue) { lightingIssue = issue; }

    public ArrayList<String> getMandatoryFieldsMissing() { return mandatoryFieldsMissing; }

    public void setMandatoryFieldsMissing(ArrayList<String> fields) { mandatoryFieldsMissing = fields; }

    /** True when no condition was reported. */
    public boolean empty() {
        return !blurDetected && !glareDetected && !occlusionDetected && lightingIssue == null
            && mandatoryFieldsMissing.isEmpty();
    }
}
