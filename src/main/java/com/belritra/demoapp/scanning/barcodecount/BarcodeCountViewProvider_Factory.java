/*
 * Builds BarcodeCountViewProvider objects from three dependencies: a view settings provider, a
 * basic overlay listener and a data capture context provider. The constructor and create only keep
 * the three providers. get resolves each of them on every call and passes the values to
 * newInstance, which calls the view provider's constructor in that same argument order. Because
 * each get builds a new view provider, sharing happens only if the supplied providers hand back
 * the same objects.
 */
package com.belritra.demoapp.scanning.barcodecount;

import com.belritra.demoapp.api.barcodecount.BarcodeCountApiBasicOverlayListener;
import com.belritra.demoapp.api.barcodecount.BarcodeCountViewSettingsProvider;
import com.belritra.demoapp.api.core.DataCaptureContextProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeCountViewProvider_Factory implements Factory<BarcodeCountViewProvider> {
  /**
   * The field is named for overlay settings but holds a provider of
   * BarcodeCountViewSettingsProvider, and its value becomes the first constructor argument.
   */
  private final Provider<BarcodeCountViewSettingsProvider> barcodeCountOverlaySettingsProvider;

  private final Provider<BarcodeCountApiBasicOverlayListener> barcodeCountBasicOverlayListenerProvider;

  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  public BarcodeCountViewProvider_Factory(
      Provider<BarcodeCountViewSettingsProvider> barcodeCountOverlaySettingsProvider,
      Provider<BarcodeCountApiBasicOverlayListener> barcodeCountBasicOverlayListenerProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    this.barcodeCountOverlaySettingsProvider = barcodeCountOverlaySettingsProvider;
    this.barcodeCountBasicOverlayListenerProvider = barcodeCountBasicOverlayListenerProvider;
    this.dataCaptureContextProvider = dataCaptureContextProvider;
  }

  @Override
  public BarcodeCountViewProvider get() {
    // All three providers are resolved on every call, in argument order; a failing provider stops
    // construction before the view provider exists.
    return newInstance(barcodeCountOverlaySettingsProvider.get(), barcodeCountBasicOverlayListenerProvider.get(), dataCaptureContextProvider.get());
  }

  public static BarcodeCountViewProvider_Factory create(
      Provider<BarcodeCountViewSettingsProvider> barcodeCountOverlaySettingsProvider,
      Provider<BarcodeCountApiBasicOverlayListener> barcodeCountBasicOverlayListenerProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    return new BarcodeCountViewProvider_Factory(barcodeCountOverlaySettingsProvider, barcodeCountBasicOverlayListenerProvider, dataCaptureContextProvider);
  }

  /**
   * Lets callers that already hold the three values construct the view provider directly, without
   * going through providers.
   */
  public static BarcodeCountViewProvider newInstance(
      BarcodeCountViewSettingsProvider barcodeCountOverlaySettingsProvider,
      BarcodeCountApiBasicOverlayListener barcodeCountBasicOverlayListener,
      DataCaptureContextProvider dataCaptureContextProvider) {
    return new BarcodeCountViewProvider(barcodeCountOverlaySettingsProvider, barcodeCountBasicOverlayListener, dataCaptureContextProvider);
  }
}
