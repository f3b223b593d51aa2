/*
 * Native-backed configuration of the barcode sequence view: button labels, dialog and guidance
 * texts, visibility flags, torch control placement and the nested scan-area restriction settings.
 * Instances come from create or from fromJson, and CppProxy implements every accessor with a
 * single long handle. Each getter calls its native counterpart with nativeRef and returns the
 * result, and each setter forwards its argument the same way. Java therefore keeps no copy of any
 * property, and every read reflects the native object at that moment.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract so callers depend only on the accessors; CppProxy below is the only subclass in this
 * code, and both static factories are declared to return this base type.
 */
public abstract class NativeBarcodeSequenceView {

    /**
     * Text properties come in get/set pairs with no default chosen in Java, so an unset label
     * reads back as whatever the native object returns.
     */
    public abstract String getAddBarcodeButtonText();

    public abstract void setAddBarcodeButtonText(String addBarcodeButtonText);

    public abstract String getNextShelfButtonLabel();

    public abstract void setNextShelfButtonLabel(String nextShelfButtonLabel);

    public abstract String getPointShelfToCaptureText();

    public abstract void setPointShelfToCaptureText(String pointShelfToCaptureText);

    public abstract String getRedoShelfButtonLabel();

    public abstract void setRedoShelfButtonLabel(String redoShelfButtonLabel);

    /**
     * Each redo-shelf dialog text has its own setter, so updating the whole dialog takes one
     * native call per text rather than a single batch call.
     */
    public abstract String getRedoShelfDialogAcceptButtonText();

    public abstract void setRedoShelfDialogAcceptButtonText(String redoShelfDialogAcceptButtonText);

    public abstract String getRedoShelfDialogCancelButtonText();

    public abstract void setRedoShelfDialogCancelButtonText(String redoShelfDialogCancelButtonText);

    public abstract String getRedoShelfDialogDescriptionText();

    public abstract void setRedoShelfDialogDescriptionText(String redoShelfDialogDescriptionText);

    public abstract String getRedoShelfDialogTitleText();

    public abstract void setRedoShelfDialogTitleText(String redoShelfDialogTitleText);

    public abstract String getRemoveBarcodeButtonText();

    public abstract void setRemoveBarcodeButtonText(String removeBarcodeButtonText);

    /**
     * Unlike the other properties, this one is an object with its own native handle; the getter
     * and setter move that object between Java and native code instead of a plain value.
     */
    public abstract NativeBarcodeSequenceScanAreaRestrictionSettings getScanAreaRestrictionSettings();

    public abstract void setScanAreaRestrictionSettings(NativeBarcodeSequenceScanAreaRestrictionSettings scanAreaRestrictionSettings);

    /**
     * Visibility flags are independent booleans; nothing in Java checks that a label exists for a
     * button set to show.
     */
    public abstract boolean getShouldShowViewListButton();

    public abstract void setShouldShowViewListButton(boolean shouldShowViewListButton);

    public abstract boolean getShouldShowNextButton();

    public abstract void setShouldShowNextButton(boolean shouldShowNextButton);

    public abstract boolean getShouldShowRedoButton();

    public abstract void setShouldShowRedoButton(boolean shouldShowRedoButton);

    public abstract String getViewListButtonLabel();

    public abstract void setViewListButtonLabel(String viewListButtonLabel);

    public abstract boolean getShouldShowTorchControl();

    public abstract void setShouldShowTorchControl(boolean shouldShowTorchControl);

    /**
     * The torch control's placement is stored separately from its visibility flag; setting one
     * never changes the other in this layer.
     */
    public abstract Anchor getTorchControlPosition();

    public abstract void setTorchControlPosition(Anchor torchControlPosition);

    public abstract String getInitialGuidanceButtonText();

    public abstract void setInitialGuidanceButtonText(String initialGuidanceButtonText);

    public abstract String getInitialGuidanceDescriptionText();

    public abstract void setInitialGuidanceDescriptionText(String initialGuidanceDescriptionText);

    public abstract String getInitialGuidanceTitleText();

    public abstract void setInitialGuidanceTitleText(String initialGuidanceTitleText);

    /**
     * The guidance flag and the three guidance texts are separate properties, so the texts can be
     * set while the guidance is hidden.
     */
    public abstract boolean getShouldShowInitialGuidance();

    public abstract void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance);

    public abstract boolean getShouldShowTrayIndicatorText();

    public abstract void setShouldShowTrayIndicatorText(boolean shouldShowTrayIndicatorText);

    public abstract String getRotateDeviceToCaptureText();

    public abstract void setRotateDeviceToCaptureText(String rotateDeviceToCaptureText);

    public abstract boolean getShouldShowShutterButton();

    public abstract void setShouldShowShutterButton(boolean shouldShowShutterButton);

    /**
     * create takes no arguments, so every property starts at whatever value the native constructor
     * assigns.
     */
    public static native NativeBarcodeSequenceView create();

    /**
     * Parsing happens in native code and Java does no validation of the string, so how malformed
     * or partial JSON is treated is decided entirely on the native side.
     */
    public static native NativeBarcodeSequenceView fromJson(String json);

    public static final class CppProxy extends NativeBarcodeSequenceView
    {
        /**
         * Handle of the native view, passed to every private native method; it is final, so a
         * proxy stays bound to one native object from construction on.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means no native object, so the constructor throws before registration and no
            // proxy can exist with a zero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            // Registration comes last, after the field is assigned, so NativeObjectManager only
            // ever receives a proxy whose handle is already set.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking only the handle, so it can be called with a handle alone, without a
         * proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getAddBarcodeButtonText()
        {
            // Every getter in this class makes a fresh native call with nativeRef; nothing is
            // cached, so reads reflect the current native state.
            return native_getAddBarcodeButtonText(this.nativeRef);
        }
        private native String native_getAddBarcodeButtonText(long _nativeRef);

        @Override
        public void setAddBarcodeButtonText(String addBarcodeButtonText)
        {
            // Setters forward their argument unchanged; there is no null check, trimming or
            // validation in Java before the value crosses to native code.
            native_setAddBarcodeButtonText(this.nativeRef, addBarcodeButtonText);
        }
        private native void native_setAddBarcodeButtonText(long _nativeRef, String addBarcodeButtonText);

        @Override
        public String getNextShelfButtonLabel()
        {
            // Each public wrapper is paired with the private native declaration right after it,
            // which takes the handle as an explicit first argument.
            return native_getNextShelfButtonLabel(this.nativeRef);
        }
        private native String native_getNextShelfButtonLabel(long _nativeRef);

        @Override
        public void setNextShelfButtonLabel(String nextShelfButtonLabel)
        {
            // A label change takes effect only through this native call; no Java field is updated
            // alongside it.
            native_setNextShelfButtonLabel(this.nativeRef, nextShelfButtonLabel);
        }
        private native void native_setNextShelfButtonLabel(long _nativeRef, String nextShelfButtonLabel);

        @Override
        public String getPointShelfToCaptureText()
        {
            // Returns the capture hint text exactly as native code supplies it, with no formatting
            // added in Java.
            return native_getPointShelfToCaptureText(this.nativeRef);
        }
        private native String native_getPointShelfToCaptureText(long _nativeRef);

        @Override
        public void setPointShelfToCaptureText(String pointShelfToCaptureText)
        {
            native_setPointShelfToCaptureText(this.nativeRef, pointShelfToCaptureText);
        }
        private native void native_setPointShelfToCaptureText(long _nativeRef, String pointShelfToCaptureText);

        @Override
        public String getRedoShelfButtonLabel()
        {
            // The redo-shelf button label is a separate property from the four redo-shelf dialog
            // texts below it.
            return native_getRedoShelfButtonLabel(this.nativeRef);
        }
        private native String native_getRedoShelfButtonLabel(long _nativeRef);

        @Override
        public void setRedoShelfButtonLabel(String redoShelfButtonLabel)
        {
            native_setRedoShelfButtonLabel(this.nativeRef, redoShelfButtonLabel);
        }
        private native void native_setRedoShelfButtonLabel(long _nativeRef, String redoShelfButtonLabel);

        @Override
        public String getRedoShelfDialogAcceptButtonText()
        {
            // The four redo-shelf dialog accessors that follow differ only in which native
            // property they read or write.
            return native_getRedoShelfDialogAcceptButtonText(this.nativeRef);
        }
        private native String native_getRedoShelfDialogAcceptButtonText(long _nativeRef);

        @Override
        public void setRedoShelfDialogAcceptButtonText(String redoShelfDialogAcceptButtonText)
        {
            native_setRedoShelfDialogAcceptButtonText(this.nativeRef, redoShelfDialogAcceptButtonText);
        }
        private native void native_setRedoShelfDialogAcceptButtonText(long _nativeRef, String redoShelfDialogAcceptButtonText);

        @Override
        public String getRedoShelfDialogCancelButtonText()
        {
            // The cancel text is stored apart from the accept text, so setting one leaves the
            // other as it was.
            return native_getRedoShelfDialogCancelButtonText(this.nativeRef);
        }
        private native String native_getRedoShelfDialogCancelButtonText(long _nativeRef);

        @Override
        public void setRedoShelfDialogCancelButtonText(String redoShelfDialogCancelButtonText)
        {
            native_setRedoShelfDialogCancelButtonText(this.nativeRef, redoShelfDialogCancelButtonText);
        }
        private native void native_setRedoShelfDialogCancelButtonText(long _nativeRef, String redoShelfDialogCancelButtonText);

        @Override
        public String getRedoShelfDialogDescriptionText()
        {
            return native_getRedoShelfDialogDescriptionText(this.nativeRef);
        }
        private native String native_getRedoShelfDialogDescriptionText(long _nativeRef);

        @Override
        public void setRedoShelfDialogDescriptionText(String redoShelfDialogDescriptionText)
        {
            native_setRedoShelfDialogDescriptionText(this.nativeRef, redoShelfDialogDescriptionText);
        }
        private native void native_setRedoShelfDialogDescriptionText(long _nativeRef, String redoShelfDialogDescriptionText);

        @Override
        public String getRedoShelfDialogTitleText()
        {
            return native_getRedoShelfDialogTitleText(this.nativeRef);
        }
        private native String native_getRedoShelfDialogTitleText(long _nativeRef);

        @Override
        public void setRedoShelfDialogTitleText(String redoShelfDialogTitleText)
        {
            native_setRedoShelfDialogTitleText(this.nativeRef, redoShelfDialogTitleText);
        }
        private native void native_setRedoShelfDialogTitleText(long _nativeRef, String redoShelfDialogTitleText);

        @Override
        public String getRemoveBarcodeButtonText()
        {
            // The remove-button text is independent of the add-button text set near the top of
            // this class.
            return native_getRemoveBarcodeButtonText(this.nativeRef);
        }
        private native String native_getRemoveBarcodeButtonText(long _nativeRef);

        @Override
        public void setRemoveBarcodeButtonText(String removeBarcodeButtonText)
        {
            native_setRemoveBarcodeButtonText(this.nativeRef, removeBarcodeButtonText);
        }
        private native void native_setRemoveBarcodeButtonText(long _nativeRef, String removeBarcodeButtonText);

        @Override
        public NativeBarcodeSequenceScanAreaRestrictionSettings getScanAreaRestrictionSettings()
        {
            // Returns the settings object that native code hands back for this view; Java neither
            // wraps it nor keeps a reference to it.
            return native_getScanAreaRestrictionSettings(this.nativeRef);
        }
        private native NativeBarcodeSequenceScanAreaRestrictionSettings native_getScanAreaRestrictionSettings(long _nativeRef);

        @Override
        public void setScanAreaRestrictionSettings(NativeBarcodeSequenceScanAreaRestrictionSettings scanAreaRestrictionSettings)
        {
            // Passes the settings object as it is rather than copying its fields one by one in
            // Java.
            native_setScanAreaRestrictionSettings(this.nativeRef, scanAreaRestrictionSettings);
        }
        private native void native_setScanAreaRestrictionSettings(long _nativeRef, NativeBarcodeSequenceScanAreaRestrictionSettings scanAreaRestrictionSettings);

        @Override
        public boolean getShouldShowViewListButton()
        {
            // Boolean flags map directly to native booleans; get and set reach the same native
            // property, so a set followed by a get reads back through native code.
            return native_getShouldShowViewListButton(this.nativeRef);
        }
        private native boolean native_getShouldShowViewListButton(long _nativeRef);

        @Override
        public void setShouldShowViewListButton(boolean shouldShowViewListButton)
        {
            native_setShouldShowViewListButton(this.nativeRef, shouldShowViewListButton);
        }
        private native void native_setShouldShowViewListButton(long _nativeRef, boolean shouldShowViewListButton);

        @Override
        public boolean getShouldShowNextButton()
        {
            // Reads only the flag; whether the next-shelf button has a label is a separate
            // property and is not checked here.
            return native_getShouldShowNextButton(this.nativeRef);
        }
        private native boolean native_getShouldShowNextButton(long _nativeRef);

        @Override
        public void setShouldShowNextButton(boolean shouldShowNextButton)
        {
            native_setShouldShowNextButton(this.nativeRef, shouldShowNextButton);
        }
        private native void native_setShouldShowNextButton(long _nativeRef, boolean shouldShowNextButton);

        @Override
        public boolean getShouldShowRedoButton()
        {
            // The redo-button flag is independent of the redo-shelf dialog texts; hiding the
            // button does not clear them.
            return native_getShouldShowRedoButton(this.nativeRef);
        }
        private native boolean native_getShouldShowRedoButton(long _nativeRef);

        @Override
        public void setShouldShowRedoButton(boolean shouldShowRedoButton)
        {
            native_setShouldShowRedoButton(this.nativeRef, shouldShowRedoButton);
        }
        private native void native_setShouldShowRedoButton(long _nativeRef, boolean shouldShowRedoButton);

        @Override
        public String getViewListButtonLabel()
        {
            return native_getViewListButtonLabel(this.nativeRef);
        }
        private native String native_getViewListButtonLabel(long _nativeRef);

        @Override
        public void setViewListButtonLabel(String viewListButtonLabel)
        {
            // The view-list label is stored whether or not the view-list button flag is set.
            native_setViewListButtonLabel(this.nativeRef, viewListButtonLabel);
        }
        private native void native_setViewListButtonLabel(long _nativeRef, String viewListButtonLabel);

        @Override
        public boolean getShouldShowTorchControl()
        {
            // Torch visibility and torch position are read by separate native calls, so reading
            // both takes two round trips with no combined snapshot.
            return native_getShouldShowTorchControl(this.nativeRef);
        }
        private native boolean native_getShouldShowTorchControl(long _nativeRef);

        @Override
        public void setShouldShowTorchControl(boolean shouldShowTorchControl)
        {
            native_setShouldShowTorchControl(this.nativeRef, shouldShowTorchControl);
        }
        private native void native_setShouldShowTorchControl(long _nativeRef, boolean shouldShowTorchControl);

        @Override
        public Anchor getTorchControlPosition()
        {
            // The position crosses the boundary as an Anchor object; no conversion to an index or
            // string happens in Java.
            return native_getTorchControlPosition(this.nativeRef);
        }
        private native Anchor native_getTorchControlPosition(long _nativeRef);

        @Override
        public void setTorchControlPosition(Anchor torchControlPosition)
        {
            // Forwards the Anchor without checking it against the visibility flag, so a position
            // can be stored while the control is hidden.
            native_setTorchControlPosition(this.nativeRef, torchControlPosition);
        }
        private native void native_setTorchControlPosition(long _nativeRef, Anchor torchControlPosition);

        @Override
        public String getInitialGuidanceButtonText()
        {
            // The initial-guidance texts (button, description, title) each live in their own
            // native property and are read one call at a time.
            return native_getInitialGuidanceButtonText(this.nativeRef);
        }
        private native String native_getInitialGuidanceButtonText(long _nativeRef);

        @Override
        public void setInitialGuidanceButtonText(String initialGuidanceButtonText)
        {
            native_setInitialGuidanceButtonText(this.nativeRef, initialGuidanceButtonText);
        }
        private native void native_setInitialGuidanceButtonText(long _nativeRef, String initialGuidanceButtonText);

        @Override
        public String getInitialGuidanceDescriptionText()
        {
            // Returns the guidance description unchanged from native code.
            return native_getInitialGuidanceDescriptionText(this.nativeRef);
        }
        private native String native_getInitialGuidanceDescriptionText(long _nativeRef);

        @Override
        public void setInitialGuidanceDescriptionText(String initialGuidanceDescriptionText)
        {
            native_setInitialGuidanceDescriptionText(this.nativeRef, initialGuidanceDescriptionText);
        }
        private native void native_setInitialGuidanceDescriptionText(long _nativeRef, String initialGuidanceDescriptionText);

        @Override
        public String getInitialGuidanceTitleText()
        {
            // The guidance title is the last of the three guidance texts; it is set independently,
            // like the other two.
            return native_getInitialGuidanceTitleText(this.nativeRef);
        }
        private native String native_getInitialGuidanceTitleText(long _nativeRef);

        @Override
        public void setInitialGuidanceTitleText(String initialGuidanceTitleText)
        {
            native_setInitialGuidanceTitleText(this.nativeRef, initialGuidanceTitleText);
        }
        private native void native_setInitialGuidanceTitleText(long _nativeRef, String initialGuidanceTitleText);

        @Override
        public boolean getShouldShowInitialGuidance()
        {
            return native_getShouldShowInitialGuidance(this.nativeRef);
        }
        private native boolean native_getShouldShowInitialGuidance(long _nativeRef);

        @Override
        public void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance)
        {
            // Toggling guidance in Java neither clears nor checks the three guidance texts.
            native_setShouldShowInitialGuidance(this.nativeRef, shouldShowInitialGuidance);
        }
        private native void native_setShouldShowInitialGuidance(long _nativeRef, boolean shouldShowInitialGuidance);

        @Override
        public boolean getShouldShowTrayIndicatorText()
        {
            return native_getShouldShowTrayIndicatorText(this.nativeRef);
        }
        private native boolean native_getShouldShowTrayIndicatorText(long _nativeRef);

        @Override
        public void setShouldShowTrayIndicatorText(boolean shouldShowTrayIndicatorText)
        {
            // The tray indicator flag is forwarded like the other visibility flags, with no
            // dependency on the tray order carried by sequenced barcodes.
            native_setShouldShowTrayIndicatorText(this.nativeRef, shouldShowTrayIndicatorText);
        }
        private native void native_setShouldShowTrayIndicatorText(long _nativeRef, boolean shouldShowTrayIndicatorText);

        @Override
        public String getRotateDeviceToCaptureText()
        {
            return native_getRotateDeviceToCaptureText(this.nativeRef);
        }
        private native String native_getRotateDeviceToCaptureText(long _nativeRef);

        @Override
        public void setRotateDeviceToCaptureText(String rotateDeviceToCaptureText)
        {
            // The rotation hint is a plain forwarded string, handled the same way as the other
            // captions.
            native_setRotateDeviceToCaptureText(this.nativeRef, rotateDeviceToCaptureText);
        }
        private native void native_setRotateDeviceToCaptureText(long _nativeRef, String rotateDeviceToCaptureText);

        @Override
        public boolean getShouldShowShutterButton()
        {
            // Reads the shutter-button flag fresh from native code on each call.
            return native_getShouldShowShutterButton(this.nativeRef);
        }
        private native boolean native_getShouldShowShutterButton(long _nativeRef);

        @Override
        public void setShouldShowShutterButton(boolean shouldShowShutterButton)
        {
            // Last accessor pair. A new property needs an abstract pair above, a wrapper pair here
            // and matching private native declarations, all following this same pattern.
            native_setShouldShowShutterButton(this.nativeRef, shouldShowShutterButton);
        }
        private native void native_setShouldShowShutterButton(long _nativeRef, boolean shouldShowShutterButton);
    }
}
