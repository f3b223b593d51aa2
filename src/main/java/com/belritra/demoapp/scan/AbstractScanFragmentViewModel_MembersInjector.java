/*
 * Dagger MembersInjector that fills the nine @Inject fields of AbstractScanFragmentViewModel. The
 * constructor or create only stores one Provider per field. Each injectMembers call asks every
 * provider for a value at that moment and assigns it through a static injectX method, so the
 * providers' own scoping decides whether instances are shared between view models. The static
 * setters can also be called alone to set a single field, for example when testing.
 */
package com.belritra.demoapp.scan;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.analytics.Analytics;
import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.uploader.UploaderService;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the view model.
 */
public final class AbstractScanFragmentViewModel_MembersInjector implements MembersInjector<AbstractScanFragmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  private final Provider<UploaderService> uploaderServiceProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Only stores the providers and calls none of them; values are requested later, in
   * injectMembers.
   */
  public AbstractScanFragmentViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.uploaderServiceProvider = uploaderServiceProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.dataCaptureContextRepositoryProvider = dataCaptureContextRepositoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  /**
   * Factory that behaves the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AbstractScanFragmentViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new AbstractScanFragmentViewModel_MembersInjector(analyticsProvider, historyStoreProvider, uploaderServiceProvider, toastManagerProvider, contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, crashlyticsProvider);
  }

  /**
   * Each call gets a fresh value from every provider and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(AbstractScanFragmentViewModel instance) {
    // The assignment order does not matter, because each step only sets one field and reads none.
    injectAnalytics(instance, analyticsProvider.get());
    injectHistoryStore(instance, historyStoreProvider.get());
    injectUploaderService(instance, uploaderServiceProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGlobalPref(instance, globalPrefProvider.get());
    injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static void injectAnalytics(AbstractScanFragmentViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * historyStore and uploaderService have package access in the view model, so these setters work
   * only because this class is in the same package.
   */
  public static void injectHistoryStore(AbstractScanFragmentViewModel instance,
      HistoryStore historyStore) {
    instance.historyStore = historyStore;
  }

  public static void injectUploaderService(AbstractScanFragmentViewModel instance,
      UploaderService uploaderService) {
    instance.uploaderService = uploaderService;
  }

  public static void injectToastManager(AbstractScanFragmentViewModel instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectContext(AbstractScanFragmentViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(AbstractScanFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGlobalPref(AbstractScanFragmentViewModel instance,
      GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectDataCaptureContextRepository(AbstractScanFragmentViewModel instance,
      DataCaptureContextProvider dataCaptureContextRepository) {
    instance.dataCaptureContextRepository = dataCaptureContextRepository;
  }

  public static void injectCrashlytics(AbstractScanFragmentViewModel instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
