package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Read-only view of capture results. Every member is a getter or toJson, and there are no setters.
 */
public abstract class NativeLabelCaptureSession {
  /** The id of the last frame. */
  public abstract int getLastFrameId();

  /** The list of captured labels. */
  public abstract ArrayList<NativeCapturedLabel> getLabels();

  /** Number of captured labels. */
  public abstract int getCapturedLabelsCount();

  /** The frame sequence id used on Android. */
  public abstract long getFrameSeqIdAndroid();

  public abstract String toJson();

  /**
   * Proxy that forwards each read to native code, so every call reflects the current native
   * session state.
   */
  public static final class CppProxy extends NativeLabelCaptureSession
  {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected before it is stored or registered.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
    /** The id of the last frame. */
    @Override
    public int getLastFrameId()
    {
      return native_getLastFrameId(this.nativeRef);
    }
    private native int native_getLastFrameId(long _nativeRef);

    /** The list of captured labels. */
    @Override
    public ArrayList<NativeCapturedLabel> getLabels()
    {
      return native_getLabels(this.nativeRef);
    }
    private native ArrayList<NativeCapturedLabel> native_getLabels(long _nativeRef);

    /** Number of captured labels. */
    @Override
    public int getCapturedLabelsCount()
    {
      return native_getCapturedLabelsCount(this.nativeRef);
    }
    private native int native_getCapturedLabelsCount(long _nativeRef);

    /** The frame sequence id used on Android. */
    @Override
    public long getFrameSeqIdAndroid()
    {
      // This returns a long while getLastFrameId returns an int, so the two ids have different
      // types and must not be used interchangeably.
      return native_getFrameSeqIdAndroid(this.nativeRef);
    }
    private native long native_getFrameSeqIdAndroid(long _nativeRef);

    @Override
    public String toJson()
    {
      return native_toJson(this.nativeRef);
    }
    private native String native_toJson(long _nativeRef);
  }
}
