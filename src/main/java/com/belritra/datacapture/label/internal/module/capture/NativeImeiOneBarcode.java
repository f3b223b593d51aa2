package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Defines a barcode field for an IMEI1 number. */
public abstract class NativeImeiOneBarcode {
  /** Whether the field should be marked as optional. */
  public abstract boolean isOptional();

  /** Sets whether the field is optional or not. */
  public abstract void setOptional(boolean optional);

  /** Gets the number of mandatory instances of this field. */
  public abstract Integer getNumberOfMandatoryInstances();

  /** Sets the number of mandatory instances of this field. */
  public abstract void setNumberOfMandatoryInstances(Integer numberOfRequired);

  /** Gets hidden properties of this field. */
  public abstract String getHiddenProperties();

  /** Sets hidden properties of this field. */
  public abstract void setHiddenProperties(String properties);

  /** The field name. */
  public abstract String getName();

  /** The symbologies that are relevant for this field. */
  public abstract ArrayList<NativeSymbologySettings> getSymbologies();

  /** Sets the symbologies relevant for this field. */
  public abstract void setSymbologies(ArrayList<NativeSymbologySettings> symbologySettings);

  /** The regular expressions that this field must match. */
  public abstract ArrayList<String> getPatterns();

  /** Sets regular expressions that this field must match. */
  public abstract void setPatterns(ArrayList<String> patterns);

  /** Converts this field to a NativeLabelFieldDefinition. */
  public abstract NativeLabelFieldDefinition asLabelFieldDefinition();

  /** Creates a barcode field for an IMEI1 number. */
  public static native NativeImeiOneBarcode create(String name);

  /**
   * Proxy over a native IMEI1 field. Every method forwards to native code with the stored handle
   * and keeps no state in Java, so each getter returns whatever the native object currently holds.
   */
  public static final class CppProxy extends NativeImeiOneBarcode
  {
    /**
     * Handle to the native object. It is fixed for the lifetime of the proxy and is passed as the
     * first argument of every native_ call.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * The constructor is private, so other Java code cannot build a proxy; instances come back
     * from native calls such as create.
     */
    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected before anything is stored or registered, so every proxy that
      // exists holds a non-zero handle.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
      // Registration comes last, after the handle has passed the zero check and been stored.
      NativeObjectManager.register(this, nativeRef);
    }

    /**
     * This is static and takes the raw handle, so it can be called without a live proxy instance.
     */
    public static native void nativeDestroy(long nativeRef);
    /** Whether the field should be marked as optional. */
    @Override
    public boolean isOptional()
    {
      return native_isOptional(this.nativeRef);
    }
    private native boolean native_isOptional(long _nativeRef);

    /** Sets whether the field is optional or not. */
    @Override
    public void setOptional(boolean optional)
    {
      native_setOptional(this.nativeRef, optional);
    }
    private native void native_setOptional(long _nativeRef, boolean optional);

    /** Gets the number of mandatory instances of this field. */
    @Override
    public Integer getNumberOfMandatoryInstances()
    {
      // The result is a boxed Integer and may be null, so check it before unboxing.
      return native_getNumberOfMandatoryInstances(this.nativeRef);
    }
    private native Integer native_getNumberOfMandatoryInstances(long _nativeRef);

    /** Sets the number of mandatory instances of this field. */
    @Override
    public void setNumberOfMandatoryInstances(Integer numberOfRequired)
    {
      // This takes a boxed Integer, so a null value is passed through to the native side
      // unchanged.
      native_setNumberOfMandatoryInstances(this.nativeRef, numberOfRequired);
    }
    private native void native_setNumberOfMandatoryInstances(long _nativeRef, Integer numberOfRequired);

    /** Gets hidden properties of this field. */
    @Override
    public String getHiddenProperties()
    {
      return native_getHiddenProperties(this.nativeRef);
    }
    private native String native_getHiddenProperties(long _nativeRef);

    /** Sets hidden properties of this field. */
    @Override
    public void setHiddenProperties(String properties)
    {
      native_setHiddenProperties(this.nativeRef, properties);
    }
    private native void native_setHiddenProperties(long _nativeRef, String properties);

    /** The field name. */
    @Override
    public String getName()
    {
      return native_getName(this.nativeRef);
    }
    private native String native_getName(long _nativeRef);

    /** The symbologies that are relevant for this field. */
    @Override
    public ArrayList<NativeSymbologySettings> getSymbologies()
    {
      return native_getSymbologies(this.nativeRef);
    }
    private native ArrayList<NativeSymbologySettings> native_getSymbologies(long _nativeRef);

    /** Sets the symbologies relevant for this field. */
    @Override
    public void setSymbologies(ArrayList<NativeSymbologySettings> symbologySettings)
    {
      native_setSymbologies(this.nativeRef, symbologySettings);
    }
    private native void native_setSymbologies(long _nativeRef, ArrayList<NativeSymbologySettings> symbologySettings);

    /** The regular expressions that this field must match. */
    @Override
    public ArrayList<String> getPatterns()
    {
      return native_getPatterns(this.nativeRef);
    }
    private native ArrayList<String> native_getPatterns(long _nativeRef);

    /** Sets regular expressions that this field must match. */
    @Override
    public void setPatterns(ArrayList<String> patterns)
    {
      native_setPatterns(this.nativeRef, patterns);
    }
    private native void native_setPatterns(long _nativeRef, ArrayList<String> patterns);

    /** Converts this field to a NativeLabelFieldDefinition. */
    @Override
    public NativeLabelFieldDefinition asLabelFieldDefinition()
    {
      // The result has the type that NativeLabelDefinition.create takes in its field list, which
      // is how this field is added to a label.
      return native_asLabelFieldDefinition(this.nativeRef);
    }
    private native NativeLabelFieldDefinition native_asLabelFieldDefinition(long _nativeRef);
  }
}
