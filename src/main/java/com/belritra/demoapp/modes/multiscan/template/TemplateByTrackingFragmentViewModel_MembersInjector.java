/*
 * Sets the nine dependency fields of a TemplateByTrackingFragmentViewModel from Dagger providers.
 * The providers are stored once, through the constructor or create, and each injectMembers call
 * pulls a value from every provider with get() and passes it to the matching static setter, which
 * writes the field directly. The setters can also be called alone to fill a single field. Whether
 * get() hands out a shared or a new object depends on how each provider was bound, not on this
 * class. No setter reads another field, so each field depends only on its own provider.
 */
package com.belritra.demoapp.modes.multiscan.template;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.api.core.DataCaptureContextProvider;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateByTrackingFragmentViewModel_MembersInjector implements MembersInjector<TemplateByTrackingFragmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  // The provider's type is DataCaptureContextProvider, but its value lands in the view model field
  // named dataCaptureContextRepository.
  private final Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<TemplateStore> templateStoreProvider;

  public TemplateByTrackingFragmentViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.dataCaptureContextRepositoryProvider = dataCaptureContextRepositoryProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
    this.templateStoreProvider = templateStoreProvider;
  }

  // Takes the providers in the same order as the constructor and passes them through unchanged, so
  // it behaves exactly like calling the constructor.
  public static MembersInjector<TemplateByTrackingFragmentViewModel> create(
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    return new TemplateByTrackingFragmentViewModel_MembersInjector(contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, templateStoreProvider);
  }

  @Override
  public void injectMembers(TemplateByTrackingFragmentViewModel instance) {
    // Each get() runs right before its setter, so if a provider throws partway through, the fields
    // set earlier keep their new values and the later ones keep whatever they held before.
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGlobalPref(instance, globalPrefProvider.get());
    injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    injectCameraRetriever(instance, cameraRetrieverProvider.get());
    injectTemplateStore(instance, templateStoreProvider.get());
  }

  // The qualifier says the Context bound under the name "activity" is the one expected here, not
  // just any Context binding.
  @Named("activity")
  public static void injectContext(TemplateByTrackingFragmentViewModel instance, Context context) {
    // Writes the field directly rather than through a setter, so the field must stay visible
    // within this package; a null argument is stored as is.
    instance.context = context;
  }

  public static void injectResourceResolver(TemplateByTrackingFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGlobalPref(TemplateByTrackingFragmentViewModel instance,
      GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectDataCaptureContextRepository(
      TemplateByTrackingFragmentViewModel instance,
      DataCaptureContextProvider dataCaptureContextRepository) {
    instance.dataCaptureContextRepository = dataCaptureContextRepository;
  }

  public static void injectContextStatusErrorListener(TemplateByTrackingFragmentViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }

  public static void injectCrashlytics(TemplateByTrackingFragmentViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCameraSwitcher(TemplateByTrackingFragmentViewModel instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  public static void injectCameraRetriever(TemplateByTrackingFragmentViewModel instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }

  public static void injectTemplateStore(TemplateByTrackingFragmentViewModel instance,
      TemplateStore templateStore) {
    instance.templateStore = templateStore;
  }
}
