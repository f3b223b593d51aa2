// Stand-in for the ID engine's overlay binding: the engine side of IdCaptureOverlay. It keeps the
// overlay's style, brushes and text hints, and tells the overlay's UI listener what the mobile
// document UI shows; the stand-in view draws overlays itself.
package com.belritra.datacapture.id.internal.module.ui;

import android.graphics.Color;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture;
import com.belritra.datacapture.id.ui.IdLayoutLineStyle;
import com.belritra.datacapture.id.ui.IdLayoutStyle;
import com.belritra.datacapture.id.ui.TextHintPosition;

public class NativeIdCaptureOverlay extends NativeDataCaptureOverlay {
    private IdLayoutStyle idLayoutStyle = defaultIdLayoutStyle();
    private IdLayoutLineStyle idLayoutLineStyle = defaultIdLayoutLineStyle();
    private TextHintPosition textHintPosition = TextHintPosition.ABOVE_VIEWFINDER;
    private NativeBrush localizedBrush = defaultLocalizedBrush();
    private NativeBrush rejectedBrush = defaultRejectedBrush();
    private NativeBrush capturedBrush = defaultCapturedBrush();
    private boolean showTextHints = true;
    private String frontSideTextHint = "";
    private String backSideTextHint = "";
    private NativeIdCaptureOverlayUiListener uiListener;

    private NativeIdCaptureOverlay() {}

    public static NativeIdCaptureOverlay create(NativeIdCapture mode) {
        return new NativeIdCaptureOverlay();
    }

    // A found document is outlined in white, a rejected one in red, a captured one in green.
    public static NativeBrush defaultLocalizedBrush() {
        return new NativeBrush(Color.argb(51, 255, 255, 255), Color.WHITE, 3f);
    }

    public static NativeBrush defaultRejectedBrush() {
        return new NativeBrush(Color.argb(51, 250, 68, 70), Color.rgb(250, 68, 70), 3f);
    }

    public static NativeBrush defaultCapturedBrush() {
        return new NativeBrush(Color.argb(51, 40, 211, 128), Color.rgb(40, 211, 128), 3f);
    }

    public static IdLayoutStyle defaultIdLayoutStyle() {
        return IdLayoutStyle.ROUNDED;
    }

    public static IdLayoutLineStyle defaultIdLayoutLineStyle() {
        return IdLayoutLineStyle.LIGHT;
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }

    public void setUiListener(NativeIdCaptureOverlayUiListener listener) {
        uiListener = listener;
    }

    /** The user gave up reading a mobile document: its UI goes away. */
    public void onCancelButtonPressed() {
        if (uiListener != null) uiListener.updateMdocUiState(NativeMdocUiState.HIDDEN);
    }

    /** Bluetooth came on while the mobile document UI asked for it: reading can go on. */
    public void onBluetoothEnabled() {
        if (uiListener != null) uiListener.updateMdocUiState(NativeMdocUiState.READING);
    }

    public IdLayoutStyle getIdLayoutStyle() { return idLayoutStyle; }

    public void setIdLayoutStyle(IdLayoutStyle style) { idLayoutStyle = style; }

    public IdLayoutLineStyle getIdLayoutLineStyle() { return idLayoutLineStyle; }

    public void setIdLayoutLineStyle(IdLayoutLineStyle style) { idLayoutLineStyle = style; }

    public TextHintPosition getTextHintPosition() { return textHintPosition; }

    public void setTextHintPosition(TextHintPosition position) { textHintPosition = position; }

    public NativeBrush getLocalizedBrush() { return localizedBrush; }

    public void setLocalizedBrush(NativeBrush brush) { localizedBrush = brush; }

    public NativeBrush getRejectedBrush() { return rejectedBrush; }

    public void setRejectedBrush(NativeBrush brush) { rejectedBrush = brush; }

    public NativeBrush getCapturedBrush() { return capturedBrush; }

    public void setCapturedBrush(NativeBrush brush) { capturedBrush = brush; }

    public boolean getShowTextHints() { return showTextHints; }

    public void setShowTextHints(boolean show) { showTextHints = show; }

    public void setFrontSideTextHint(String text) { frontSideTextHint = text; }

    public void setBackSideTextHint(String text) { backSideTextHint = text; }
}
