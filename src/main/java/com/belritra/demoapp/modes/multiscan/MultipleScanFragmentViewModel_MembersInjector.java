/*
 * Fills the nine dependencies of MultipleScanFragmentViewModel by assigning its fields directly,
 * one per held Provider. injectMembers calls get() on each provider when injection runs, in a
 * fixed order, and hands each result to the matching static inject method. Those static methods
 * can also be called alone to set a single field. Only the providers are kept, not their values,
 * so every injectMembers call asks each provider again; whether that yields new objects depends on
 * how each binding is scoped. The target fields are written without setters, so they must be
 * reachable from this package.
 */
package com.belritra.demoapp.modes.multiscan;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.api.core.DataCaptureContextProvider;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.modes.multiscan.template.TemplateStore;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class MultipleScanFragmentViewModel_MembersInjector implements MembersInjector<MultipleScanFragmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<TemplateStore> templateStoreProvider;

  /**
   * Stores the providers without calling them, so building this injector resolves no dependency
   * yet.
   */
  public MultipleScanFragmentViewModel_MembersInjector(
      Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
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

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<MultipleScanFragmentViewModel> create(
      Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    return new MultipleScanFragmentViewModel_MembersInjector(contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, templateStoreProvider);
  }

  @Override
  public void injectMembers(MultipleScanFragmentViewModel instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields before it
    // are already set and the ones after it stay untouched.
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

  @Named("activity")
  public static void injectContext(MultipleScanFragmentViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(MultipleScanFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGlobalPref(MultipleScanFragmentViewModel instance,
      GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectDataCaptureContextRepository(MultipleScanFragmentViewModel instance,
      DataCaptureContextProvider dataCaptureContextRepository) {
    instance.dataCaptureContextRepository = dataCaptureContextRepository;
  }

  public static void injectContextStatusErrorListener(MultipleScanFragmentViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }

  public static void injectCrashlytics(MultipleScanFragmentViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCameraSwitcher(MultipleScanFragmentViewModel instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  public static void injectCameraRetriever(MultipleScanFragmentViewModel instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }

  public static void injectTemplateStore(MultipleScanFragmentViewModel instance,
      TemplateStore templateStore) {
    // Like the other static setters, this only assigns the field with no null check, so a null
    // value is stored as given.
    instance.templateStore = templateStore;
  }
}
