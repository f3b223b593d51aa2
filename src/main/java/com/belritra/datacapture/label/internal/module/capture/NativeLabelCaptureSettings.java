package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection;
import com.belritra.djinni.NativeObjectManager;
import com.belritra.djinni.ext.ResultOrError;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settings for label capture. create and loadFromString both return ResultOrError, so callers must
 * check for the error string before using the settings.
 */
public abstract class NativeLabelCaptureSettings {
  /** An optional license key string. */
  public abstract String getLicenseKey();

  /**
   * Counterpart of getLicenseKey. The value is stored on the native side.
   */
  public abstract void setLicenseKey(String licenseKey);

  /** The licensee of the license key. */
  public abstract String getLicensee();

  public abstract void setLicensee(String licensee);

  /** The location selection, defining what area of the screen should be used for label scanning. */
  public abstract NativeLocationSelection getLocationSelection();

  public abstract void setLocationSelection(NativeLocationSelection value);

  /** The duration (in milliseconds) of the basic-overlay animations. */
  public abstract Integer getBasicOverlayAnimationMillis();

  /** Get an int property. */
  public abstract Integer getIntProperty(String name);

  /** Set an int property. */
  public abstract void setIntProperty(String name, int value);

  /** Gets the settings for the given symbology. */
  public abstract NativeSymbologySettings getSymbologySettings(Symbology symbology);

  /** The blueprint as JSON. */
  public abstract String getBlueprintJson();

  /**
   * Instantiates a new label capture settings.
   *
   * @param labelDefinitions - The definitions of labels that this settings object tracks.
   * @param licenseKey - An optional license key string.
   * @param licensee - The licensee of the license key.
   */
  public static native ResultOrError<NativeLabelCaptureSettings, String> create(
      ArrayList<NativeLabelDefinition> labelDefinitions, String licenseKey, String licensee);

  /** Loads settings from JSON string. */
  public static native ResultOrError<NativeLabelCaptureSettings, String> loadFromString(
      String jsonString);

  /**
   * Proxy that keeps no state in Java. Each getter reads from the native object, so a value set
   * through one proxy is not cached here.
   */
  public static final class CppProxy extends NativeLabelCaptureSettings
  {
    /**
     * Handle to the native object. It is fixed for the lifetime of the proxy and is passed as the
     * first argument of every native_ call.
     */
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
    /** An optional license key string. */
    @Override
    public String getLicenseKey()
    {
      return native_getLicenseKey(this.nativeRef);
    }
    private native String native_getLicenseKey(long _nativeRef);

    @Override
    public void setLicenseKey(String licenseKey)
    {
      native_setLicenseKey(this.nativeRef, licenseKey);
    }
    private native void native_setLicenseKey(long _nativeRef, String licenseKey);

    /** The licensee of the license key. */
    @Override
    public String getLicensee()
    {
      return native_getLicensee(this.nativeRef);
    }
    private native String native_getLicensee(long _nativeRef);

    @Override
    public void setLicensee(String licensee)
    {
      native_setLicensee(this.nativeRef, licensee);
    }
    private native void native_setLicensee(long _nativeRef, String licensee);

    /** The location selection, defining what area of the screen should be used for label scanning. */
    @Override
    public NativeLocationSelection getLocationSelection()
    {
      return native_getLocationSelection(this.nativeRef);
    }
    private native NativeLocationSelection native_getLocationSelection(long _nativeRef);

    @Override
    public void setLocationSelection(NativeLocationSelection value)
    {
      native_setLocationSelection(this.nativeRef, value);
    }
    private native void native_setLocationSelection(long _nativeRef, NativeLocationSelection value);

    /** The duration (in milliseconds) of the basic-overlay animations. */
    @Override
    public Integer getBasicOverlayAnimationMillis()
    {
      // The result is a boxed Integer and may be null, so check it before unboxing.
      return native_getBasicOverlayAnimationMillis(this.nativeRef);
    }
    private native Integer native_getBasicOverlayAnimationMillis(long _nativeRef);

    /** Get an int property. */
    @Override
    public Integer getIntProperty(String name)
    {
      // Reads return a boxed Integer while setIntProperty takes a primitive int. A read can
      // therefore yield null even though a write can never store one from Java.
      return native_getIntProperty(this.nativeRef, name);
    }
    private native Integer native_getIntProperty(long _nativeRef, String name);

    /** Set an int property. */
    @Override
    public void setIntProperty(String name, int value)
    {
      native_setIntProperty(this.nativeRef, name, value);
    }
    private native void native_setIntProperty(long _nativeRef, String name, int value);

    /** Gets the settings for the given symbology. */
    @Override
    public NativeSymbologySettings getSymbologySettings(Symbology symbology)
    {
      // The symbology is passed to native code as given.
      return native_getSymbologySettings(this.nativeRef, symbology);
    }
    private native NativeSymbologySettings native_getSymbologySettings(long _nativeRef, Symbology symbology);

    /** The blueprint as JSON. */
    @Override
    public String getBlueprintJson()
    {
      return native_getBlueprintJson(this.nativeRef);
    }
    private native String native_getBlueprintJson(long _nativeRef);
  }
}
