/*
 * Fills the eight dependency fields of a ScanParserableDataViewModel that already exists. The
 * constructor, or the static create, stores one Provider per dependency. injectMembers then calls
 * get on each Provider once, in a fixed order, and passes each result to its own static inject
 * method, which assigns the matching field of the instance. The static setters can also be called
 * one at a time, so a caller can set a single field without building the whole injector.
 */
package com.belritra.demoapp.modes.others.gs1code;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.list.BarcodeParserHelper;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ScanParserableDataViewModel_MembersInjector implements MembersInjector<ScanParserableDataViewModel> {
  /**
   * The Named("activity") qualifier on injectContext marks which Context binding this Provider is
   * meant to carry.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<BarcodeParserHelper> parserHelperProvider;

  /**
   * Only stores the eight Providers. Nothing is fetched here, so no dependency is obtained until
   * injectMembers runs.
   */
  public ScanParserableDataViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<BarcodeParserHelper> parserHelperProvider) {
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
    this.parserHelperProvider = parserHelperProvider;
  }

  /**
   * Same as calling the constructor, but returned as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ScanParserableDataViewModel> create(
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<BarcodeParserHelper> parserHelperProvider) {
    return new ScanParserableDataViewModel_MembersInjector(contextProvider, resourceResolverProvider, globalPrefProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, parserHelperProvider);
  }

  @Override
  public void injectMembers(ScanParserableDataViewModel instance) {
    // Each get runs at injection time, and the Provider alone decides whether the object is new or
    // shared. The assignments run top to bottom, so a Provider that throws stops the rest and
    // leaves the later fields unset.
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGlobalPref(instance, globalPrefProvider.get());
    injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    injectCameraRetriever(instance, cameraRetrieverProvider.get());
    injectParserHelper(instance, parserHelperProvider.get());
  }

  /**
   * The qualifier records which Context binding feeds this field. The method itself only assigns
   * the value.
   */
  @Named("activity")
  public static void injectContext(ScanParserableDataViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(ScanParserableDataViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGlobalPref(ScanParserableDataViewModel instance,
      GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectContextStatusErrorListener(ScanParserableDataViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }

  public static void injectCrashlytics(ScanParserableDataViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCameraSwitcher(ScanParserableDataViewModel instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  public static void injectCameraRetriever(ScanParserableDataViewModel instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }

  /**
   * This setter comes last in the order used by injectMembers, so this field is set after every
   * other one. It assigns without checks.
   */
  public static void injectParserHelper(ScanParserableDataViewModel instance,
      BarcodeParserHelper parserHelper) {
    instance.parserHelper = parserHelper;
  }
}
