package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Label capture mode. The only implementation here is CppProxy, which forwards every call to
 * native code. The static create needs both a context and settings, so a mode is never built
 * without them.
 */
public abstract class NativeLabelCapture {
  /** Whether the mode is enabled. */
  public abstract boolean isEnabled();

  /**
   * Enables or disables the mode. The value is held natively, and isEnabled reads it back.
   */
  public abstract void setEnabled(boolean enabled);

  /** Returns true if the data capture mode has been added to a data capture context. */
  public abstract boolean isAttachedToContext();

  /** The context that the data capture mode is registered with. */
  public abstract NativeDataCaptureContext getContext();

  /** The session object that can be used to retrieve recognized objects. */
  public abstract NativeLabelCaptureSession getSession();

  /** The feedback mediator. */
  public abstract NativeFeedback getFeedback();

  /** The feedback mediator. */
  public abstract void setFeedback(NativeFeedback feedback);

  /** The adaptive recognition handler. */
  public abstract NativeAdaptiveRecognitionHandler adaptiveRecognitionHandler();

  /** The data capture mode as NativeDataCaptureMode. */
  public abstract NativeDataCaptureMode asDataCaptureMode();

  /** The validation flow handler. */
  public abstract NativeValidationFlowHandler validationFlowHandler();

  public abstract void unsetValidationFlowHandler();

  /** Adds a listener. */
  public abstract void addListenerAsync(
      NativeLabelCaptureListener listener, int minThreadCount);

  /** Removes the listener. */
  public abstract void removeListenerAsync(NativeLabelCaptureListener listener);

  /** Indicates whether engine driven animations should be used or not. */
  public abstract boolean shouldUseEngineDrivenAnimations();

  /**
   * This returns a NativeWrappedFuture instead of finishing synchronously, so the new settings may
   * not be in effect when the call returns. Wait on the future before relying on them.
   */
  public abstract NativeWrappedFuture applySettingsWrapped(
      NativeLabelCaptureSettings settings);

  /** Register an external ocr backend instance. */
  public abstract void registerExternalOcrBackend(NativeExternalOcrBackend externalOcrBackend);

  /** Creates a new data capture mode instance based on the provided settings. */
  public static native NativeLabelCapture create(
      NativeDataCaptureContext context, NativeLabelCaptureSettings settings);

  /**
   * Proxy that keeps no Java-side state. Each getter asks native code again, so two calls can
   * return different values if the native state changed in between.
   */
  public static final class CppProxy extends NativeLabelCapture
  {
    /**
     * Handle to the native object. It is fixed for the lifetime of the proxy and is passed as the
     * first argument of every native_ call.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * The constructor is private, so instances come back from native calls such as create and are
     * not built by other Java code.
     */
    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected before it is stored or registered.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    /**
     * This is static and takes the raw handle, so no live proxy is needed to call it.
     */
    public static native void nativeDestroy(long nativeRef);
    /** Whether the mode is enabled. */
    @Override
    public boolean isEnabled()
    {
      return native_isEnabled(this.nativeRef);
    }
    private native boolean native_isEnabled(long _nativeRef);

    @Override
    public void setEnabled(boolean enabled)
    {
      native_setEnabled(this.nativeRef, enabled);
    }
    private native void native_setEnabled(long _nativeRef, boolean enabled);

    /** Returns true if the data capture mode has been added to a data capture context. */
    @Override
    public boolean isAttachedToContext()
    {
      return native_isAttachedToContext(this.nativeRef);
    }
    private native boolean native_isAttachedToContext(long _nativeRef);

    /** The context that the data capture mode is registered with. */
    @Override
    public NativeDataCaptureContext getContext()
    {
      return native_getContext(this.nativeRef);
    }
    private native NativeDataCaptureContext native_getContext(long _nativeRef);

    /** The session object that can be used to retrieve recognized objects. */
    @Override
    public NativeLabelCaptureSession getSession()
    {
      return native_getSession(this.nativeRef);
    }
    private native NativeLabelCaptureSession native_getSession(long _nativeRef);

    /** The feedback mediator. */
    @Override
    public NativeFeedback getFeedback()
    {
      return native_getFeedback(this.nativeRef);
    }
    private native NativeFeedback native_getFeedback(long _nativeRef);

    /** The feedback mediator. */
    @Override
    public void setFeedback(NativeFeedback feedback)
    {
      native_setFeedback(this.nativeRef, feedback);
    }
    private native void native_setFeedback(long _nativeRef, NativeFeedback feedback);

    /** The adaptive recognition handler. */
    @Override
    public NativeAdaptiveRecognitionHandler adaptiveRecognitionHandler()
    {
      return native_adaptiveRecognitionHandler(this.nativeRef);
    }
    private native NativeAdaptiveRecognitionHandler native_adaptiveRecognitionHandler(long _nativeRef);

    /** The data capture mode as NativeDataCaptureMode. */
    @Override
    public NativeDataCaptureMode asDataCaptureMode()
    {
      return native_asDataCaptureMode(this.nativeRef);
    }
    private native NativeDataCaptureMode native_asDataCaptureMode(long _nativeRef);

    /** The validation flow handler. */
    @Override
    public NativeValidationFlowHandler validationFlowHandler()
    {
      return native_validationFlowHandler(this.nativeRef);
    }
    private native NativeValidationFlowHandler native_validationFlowHandler(long _nativeRef);

    @Override
    public void unsetValidationFlowHandler()
    {
      native_unsetValidationFlowHandler(this.nativeRef);
    }
    private native void native_unsetValidationFlowHandler(long _nativeRef);

    /** Adds a listener. */
    @Override
    public void addListenerAsync(NativeLabelCaptureListener listener, int minThreadCount)
    {
      // This returns nothing, so the caller gets no signal here of when the listener becomes
      // active. minThreadCount is passed to native code as given.
      native_addListenerAsync(this.nativeRef, listener, minThreadCount);
    }
    private native void native_addListenerAsync(long _nativeRef, NativeLabelCaptureListener listener, int minThreadCount);

    /** Removes the listener. */
    @Override
    public void removeListenerAsync(NativeLabelCaptureListener listener)
    {
      // This returns nothing, so the caller cannot tell from this call when removal has taken
      // effect.
      native_removeListenerAsync(this.nativeRef, listener);
    }
    private native void native_removeListenerAsync(long _nativeRef, NativeLabelCaptureListener listener);

    /** Indicates whether engine driven animations should be used or not. */
    @Override
    public boolean shouldUseEngineDrivenAnimations()
    {
      return native_shouldUseEngineDrivenAnimations(this.nativeRef);
    }
    private native boolean native_shouldUseEngineDrivenAnimations(long _nativeRef);

    @Override
    public NativeWrappedFuture applySettingsWrapped(NativeLabelCaptureSettings settings)
    {
      // The settings object is passed as a proxy, and the returned future is the only way to know
      // when applying has completed.
      return native_applySettingsWrapped(this.nativeRef, settings);
    }
    private native NativeWrappedFuture native_applySettingsWrapped(long _nativeRef, NativeLabelCaptureSettings settings);

    /** Register an external ocr backend instance. */
    @Override
    public void registerExternalOcrBackend(NativeExternalOcrBackend externalOcrBackend)
    {
      native_registerExternalOcrBackend(this.nativeRef, externalOcrBackend);
    }
    private native void native_registerExternalOcrBackend(long _nativeRef, NativeExternalOcrBackend externalOcrBackend);
  }
}
