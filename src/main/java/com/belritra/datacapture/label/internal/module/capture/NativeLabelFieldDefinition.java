package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Represents the definition of a particular field expected for the label. */
public abstract class NativeLabelFieldDefinition {
  /** Whether the field should be marked as optional. */
  public abstract boolean isOptional();

  /** Gets the number of mandatory instances of this field. */
  public abstract Integer getNumberOfMandatoryInstances();

  /** Sets the number of mandatory instances of this field. */
  public abstract void setNumberOfMandatoryInstances(Integer numberOfRequired);

  /** The field name. */
  public abstract String getName();

  /** The regular expressions that this field must match. */
  public abstract ArrayList<String> getPatterns();

  /**
   * Proxy in which the only setter is setNumberOfMandatoryInstances. The optional flag, the name
   * and the patterns can only be read through this type.
   */
  public static final class CppProxy extends NativeLabelFieldDefinition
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

    public static native void nativeDestroy(long nativeRef);
    /** Whether the field should be marked as optional. */
    @Override
    public boolean isOptional()
    {
      return native_isOptional(this.nativeRef);
    }
    private native boolean native_isOptional(long _nativeRef);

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
      // This takes a boxed Integer, so null is passed through to the native side unchanged.
      native_setNumberOfMandatoryInstances(this.nativeRef, numberOfRequired);
    }
    private native void native_setNumberOfMandatoryInstances(long _nativeRef, Integer numberOfRequired);

    /** The field name. */
    @Override
    public String getName()
    {
      return native_getName(this.nativeRef);
    }
    private native String native_getName(long _nativeRef);

    /** The regular expressions that this field must match. */
    @Override
    public ArrayList<String> getPatterns()
    {
      return native_getPatterns(this.nativeRef);
    }
    private native ArrayList<String> native_getPatterns(long _nativeRef);
  }
}
