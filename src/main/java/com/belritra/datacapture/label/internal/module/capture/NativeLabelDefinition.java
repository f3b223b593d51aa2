package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.label.data.AdaptiveRecognitionMode;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Represents the list of fields expected for the label. */
public abstract class NativeLabelDefinition {
  /** The label name. */
  public abstract String getName();

  /** Hidden properties of the label. */
  public abstract String getHiddenProperties();

  /** Hidden properties of the label. */
  public abstract void setHiddenProperties(String value);

  /** Defines the fields that are relevant for this label. */
  public abstract ArrayList<NativeLabelFieldDefinition> getFieldDefinitions();

  /** The adaptive recognition mode of this label. */
  public abstract AdaptiveRecognitionMode getAdaptiveRecognitionMode();

  /** The adaptive recognition mode of this label. */
  public abstract void setAdaptiveRecognitionMode(AdaptiveRecognitionMode mode);

  /**
   * Creates a LabelDefinition
   *
   * @param name Unique label identifier.
   * @param fields Defines the fields that are relevant for this label.
   */
  public static native NativeLabelDefinition create(
      String name, ArrayList<NativeLabelFieldDefinition> fields);

  /**
   * Preset factory that takes only a name. Unlike create, the caller supplies no field list.
   */
  public static native NativeLabelDefinition createPriceCaptureDefinition(String name);

  /**
   * Preset factory that takes only a name. Unlike create, the caller supplies no field list.
   */
  public static native NativeLabelDefinition createSevenSegmentDisplayLabelDefinition(String name);

  /**
   * Preset factory that takes only a name. Unlike create, the caller supplies no field list.
   */
  public static native NativeLabelDefinition createVinLabelDefinition(String name);

  /**
   * Proxy that forwards each call to native code with the stored handle and keeps no Java-side
   * state.
   */
  public static final class CppProxy extends NativeLabelDefinition
  {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected before it is stored or registered, so every proxy holds a
      // non-zero handle.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    /**
     * This is static and takes the raw handle, so it can be called without a live proxy instance.
     */
    public static native void nativeDestroy(long nativeRef);
    /** The label name. */
    @Override
    public String getName()
    {
      return native_getName(this.nativeRef);
    }
    private native String native_getName(long _nativeRef);

    /** Hidden properties of the label. */
    @Override
    public String getHiddenProperties()
    {
      return native_getHiddenProperties(this.nativeRef);
    }
    private native String native_getHiddenProperties(long _nativeRef);

    /**
     * Hidden properties are a single string passed to native code unchanged.
     */
    @Override
    public void setHiddenProperties(String value)
    {
      native_setHiddenProperties(this.nativeRef, value);
    }
    private native void native_setHiddenProperties(long _nativeRef, String value);

    /** Defines the fields that are relevant for this label. */
    @Override
    public ArrayList<NativeLabelFieldDefinition> getFieldDefinitions()
    {
      return native_getFieldDefinitions(this.nativeRef);
    }
    private native ArrayList<NativeLabelFieldDefinition> native_getFieldDefinitions(long _nativeRef);

    /** The adaptive recognition mode of this label. */
    @Override
    public AdaptiveRecognitionMode getAdaptiveRecognitionMode()
    {
      return native_getAdaptiveRecognitionMode(this.nativeRef);
    }
    private native AdaptiveRecognitionMode native_getAdaptiveRecognitionMode(long _nativeRef);

    /** The adaptive recognition mode of this label. */
    @Override
    public void setAdaptiveRecognitionMode(AdaptiveRecognitionMode mode)
    {
      // The mode is held natively, and getAdaptiveRecognitionMode reads it back from there.
      native_setAdaptiveRecognitionMode(this.nativeRef, mode);
    }
    private native void native_setAdaptiveRecognitionMode(long _nativeRef, AdaptiveRecognitionMode mode);
  }
}
