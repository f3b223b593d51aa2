/*
 * Fills seven fields of an OneOfManyScanFragmentViewModel that is already constructed, through
 * Dagger's MembersInjector interface. The constructor or create captures seven providers in final
 * fields and asks none of them for a value at that point. Each injectMembers call then pulls one
 * value from each provider in turn and passes it to a matching static setter, which assigns the
 * field straight on the instance. Because the setters are public and static, other code can set a
 * single field without holding an injector. Neither providers nor values are checked, so a null
 * value is stored as is.
 */
package com.belritra.demoapp.modes.oneofmany;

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

public final class OneOfManyScanFragmentViewModel_MembersInjector implements
    MembersInjector<OneOfManyScanFragmentViewModel> {
  /**
   * Every provider field is read only inside injectMembers, so wiring a provider does not require
   * its value to be available yet.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  public OneOfManyScanFragmentViewModel_MembersInjector(Provider<Context> contextProvider,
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
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<OneOfManyScanFragmentViewModel> create(
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    return new OneOfManyScanFragmentViewModel_MembersInjector(contextProvider, resourceResolverProvider, globalPrefProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider);
  }

  /**
   * Fields are set in this fixed order, and each get() runs just before its own assignment. If one
   * provider throws, the fields before it are already set and the later ones keep their previous
   * values. A null instance fails at the first assignment, after the context provider has already
   * been asked.
   */
  @Override
  public void injectMembers(OneOfManyScanFragmentViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGlobalPref(instance, globalPrefProvider.get());
    injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    injectCameraRetriever(instance, cameraRetrieverProvider.get());
  }

  /**
   * The activity qualifier means this setter is matched with the Context binding named activity,
   * not with some other Context.
   */
  @Named("activity")
  public static void injectContext(OneOfManyScanFragmentViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(OneOfManyScanFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGlobalPref(OneOfManyScanFragmentViewModel instance,
      GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectContextStatusErrorListener(OneOfManyScanFragmentViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }

  public static void injectCrashlytics(OneOfManyScanFragmentViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCameraSwitcher(OneOfManyScanFragmentViewModel instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  public static void injectCameraRetriever(OneOfManyScanFragmentViewModel instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }
}
