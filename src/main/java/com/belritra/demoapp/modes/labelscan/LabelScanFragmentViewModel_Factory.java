/*
 * Creates LabelScanFragmentViewModel instances for Dagger by passing six dependencies to its
 * constructor: Context, status error listener, FirebaseCrashlytics, camera switcher, camera
 * retriever and resource resolver. create stores one provider for each; get draws a value from
 * every provider and passes them in constructor order to newInstance, which other code can also
 * call with instances it already holds. The factory keeps no model itself, so every get builds a
 * new one.
 */
package com.belritra.demoapp.modes.labelscan;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LabelScanFragmentViewModel_Factory implements Factory<LabelScanFragmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  private LabelScanFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.contextProvider = contextProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public LabelScanFragmentViewModel get() {
    // Providers are queried left to right, context first; if one throws, no model is built and the
    // values already drawn are discarded.
    return newInstance(contextProvider.get(), contextStatusErrorListenerProvider.get(), crashlyticsProvider.get(), cameraSwitcherProvider.get(), cameraRetrieverProvider.get(), resourceResolverProvider.get());
  }

  public static LabelScanFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new LabelScanFragmentViewModel_Factory(contextProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, resourceResolverProvider);
  }

  /**
   * Takes ready-made dependencies with no null checks and passes them straight to the constructor.
   */
  public static LabelScanFragmentViewModel newInstance(Context context,
      ContextStatusErrorListener contextStatusErrorListener, FirebaseCrashlytics crashlytics,
      CameraSwitcher cameraSwitcher, CameraRetriever cameraRetriever,
      ResourceResolver resourceResolver) {
    return new LabelScanFragmentViewModel(context, contextStatusErrorListener, crashlytics, cameraSwitcher, cameraRetriever, resourceResolver);
  }
}
