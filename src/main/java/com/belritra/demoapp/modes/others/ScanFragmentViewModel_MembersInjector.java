/*
 * Injects seven dependencies into a ScanFragmentViewModel after it has been constructed, following
 * Dagger's MembersInjector contract. The providers are handed to the constructor or to create and
 * kept unchanged in final fields. When injectMembers runs, it asks each provider for one value, in
 * declaration order, and routes it through a public static setter that assigns the matching field
 * on the instance. Those setters can also be called alone to replace a single dependency. No value
 * is validated, so a null from any provider is stored as is.
 */
package com.belritra.demoapp.modes.others;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ScanFragmentViewModel_MembersInjector implements
    MembersInjector<ScanFragmentViewModel> {
  /**
   * No provider is asked for anything until injectMembers, so building the injector costs only the
   * seven field stores.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  public ScanFragmentViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
  }

  /**
   * Returns the same object the constructor would build, but typed as MembersInjector so the
   * caller never sees the concrete class.
   */
  public static MembersInjector<ScanFragmentViewModel> create(Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    return new ScanFragmentViewModel_MembersInjector(contextProvider, resourceResolverProvider, globalPrefProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider);
  }

  /**
   * Each get() is evaluated immediately before its setter, so a throwing provider leaves the
   * earlier fields set and the later fields unchanged. Calling this twice asks every provider
   * again and overwrites all seven fields with whatever they return the second time.
   */
  @Override
  public void injectMembers(ScanFragmentViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGlobalPref(instance, globalPrefProvider.get());
    injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    injectCameraRetriever(instance, cameraRetrieverProvider.get());
  }

  /**
   * The activity qualifier ties this setter to the Context bound under that name rather than to
   * any other Context binding.
   */
  @Named("activity")
  public static void injectContext(ScanFragmentViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(ScanFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGlobalPref(ScanFragmentViewModel instance, GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectContextStatusErrorListener(ScanFragmentViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }

  public static void injectCrashlytics(ScanFragmentViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCameraSwitcher(ScanFragmentViewModel instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  public static void injectCameraRetriever(ScanFragmentViewModel instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }
}
