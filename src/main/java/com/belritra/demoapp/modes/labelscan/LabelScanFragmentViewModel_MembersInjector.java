/*
 * Sets six dependencies on an already constructed LabelScanFragmentViewModel: an
 * activity-qualified Context, a ResourceResolver, a ContextStatusErrorListener,
 * FirebaseCrashlytics, a CameraSwitcher and a CameraRetriever. injectMembers asks each provider
 * once and assigns the result through a matching static setter, and those setters can also be
 * called by hand to set single fields. The fields are written directly, so they must be reachable
 * from this package.
 */
package com.belritra.demoapp.modes.labelscan;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class LabelScanFragmentViewModel_MembersInjector implements MembersInjector<LabelScanFragmentViewModel> {
  /**
   * Supplies the Context bound under the "activity" qualifier, as the annotation on injectContext
   * records.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  public LabelScanFragmentViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
  }

  public static MembersInjector<LabelScanFragmentViewModel> create(
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    return new LabelScanFragmentViewModel_MembersInjector(contextProvider, resourceResolverProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider);
  }

  /**
   * Fields are filled one by one in this order, context first and cameraRetriever last. If a
   * provider throws partway through, the fields before it are already set and the fields after it
   * are left untouched.
   */
  @Override
  public void injectMembers(LabelScanFragmentViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    injectCameraRetriever(instance, cameraRetrieverProvider.get());
  }

  /**
   * The qualifier ties this setter to the Context bound as "activity", not to an unqualified
   * Context.
   */
  @Named("activity")
  public static void injectContext(LabelScanFragmentViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(LabelScanFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectContextStatusErrorListener(LabelScanFragmentViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }

  /**
   * Assigns the instance exactly as given. None of these setters checks for null, so a null passed
   * by hand ends up in the field.
   */
  public static void injectCrashlytics(LabelScanFragmentViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCameraSwitcher(LabelScanFragmentViewModel instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  /**
   * This is the last step of injectMembers, so once it returns all six fields hold the provided
   * values.
   */
  public static void injectCameraRetriever(LabelScanFragmentViewModel instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }
}
