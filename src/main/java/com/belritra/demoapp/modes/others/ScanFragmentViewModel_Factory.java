/*
 * Builds ScanFragmentViewModel instances for dependency injection from seven providers, one per
 * constructor parameter. create stores the providers without calling them; each get() call then
 * asks every provider for a value, in constructor parameter order, and passes them to newInstance,
 * which calls the view model's constructor. newInstance can also be called directly with ready
 * values when no providers are involved.
 */
package com.belritra.demoapp.modes.others;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanFragmentViewModel_Factory implements Factory<ScanFragmentViewModel> {
  /**
   * Held for the factory's lifetime and read only inside get(), so no dependency is fetched until
   * a view model is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private ScanFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.contextProvider = contextProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  /**
   * Each call constructs a new view model; whether the dependencies it receives are fresh or
   * shared depends on how each provider is scoped, not on this factory.
   */
  @Override
  public ScanFragmentViewModel get() {
    return newInstance(contextProvider.get(), globalPrefProvider.get(), contextStatusErrorListenerProvider.get(), crashlyticsProvider.get(), cameraSwitcherProvider.get(), cameraRetrieverProvider.get(), resourceResolverProvider.get());
  }

  /**
   * The constructor is private, so this static method is the way to obtain a factory.
   */
  public static ScanFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanFragmentViewModel_Factory(contextProvider, globalPrefProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, resourceResolverProvider);
  }

  /**
   * Argument order must match the view model's constructor, since the values are passed
   * positionally.
   */
  public static ScanFragmentViewModel newInstance(Context _context, GlobalPref globalPref,
      ContextStatusErrorListener _contextStatusErrorListener,
      FirebaseCrashlytics _crashlytics, CameraSwitcher _cameraSwitcher,
      CameraRetriever _cameraRetriever, ResourceResolver _resourceResolver) {
    return new ScanFragmentViewModel(_context, globalPref, _contextStatusErrorListener, _crashlytics, _cameraSwitcher, _cameraRetriever, _resourceResolver);
  }
}
