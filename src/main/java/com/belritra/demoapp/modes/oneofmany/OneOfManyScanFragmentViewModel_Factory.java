/*
 * Builds OneOfManyScanFragmentViewModel instances for Dagger from seven providers, one for each
 * constructor argument. create() only stores the providers and resolves none of them. Each get()
 * call then asks every provider for a value and passes the values to newInstance, which calls the
 * constructor. Whether two view models share a dependency is decided by how the supplied providers
 * are scoped, not by this class.
 */
package com.belritra.demoapp.modes.oneofmany;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneOfManyScanFragmentViewModel_Factory implements Factory<OneOfManyScanFragmentViewModel> {
  // Providers are kept in constructor order; get() passes them to newInstance in this same order,
  // which must match the view model's constructor parameters.
  private final Provider<Context> contextProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private OneOfManyScanFragmentViewModel_Factory(Provider<Context> contextProvider,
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

  // Builds a new view model on every call and caches nothing, so each call resolves all seven
  // providers again.
  @Override
  public OneOfManyScanFragmentViewModel get() {
    return newInstance(contextProvider.get(), globalPrefProvider.get(), contextStatusErrorListenerProvider.get(), crashlyticsProvider.get(), cameraSwitcherProvider.get(), cameraRetrieverProvider.get(), resourceResolverProvider.get());
  }

  // Static entry point in place of the private constructor; it only wraps the providers.
  public static OneOfManyScanFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new OneOfManyScanFragmentViewModel_Factory(contextProvider, globalPrefProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, resourceResolverProvider);
  }

  // Lets callers that already hold resolved values build the view model without providers.
  public static OneOfManyScanFragmentViewModel newInstance(Context context, GlobalPref globalPref,
      ContextStatusErrorListener contextStatusErrorListener, FirebaseCrashlytics crashlytics,
      CameraSwitcher cameraSwitcher, CameraRetriever cameraRetriever,
      ResourceResolver resourceResolver) {
    return new OneOfManyScanFragmentViewModel(context, globalPref, contextStatusErrorListener, crashlytics, cameraSwitcher, cameraRetriever, resourceResolver);
  }
}
