/*
 * Fills a ScanMrzFragmentViewModel with nine dependencies, all through the static setters of
 * AbstractScanFragmentViewModel_MembersInjector, since this injector defines no setters of its
 * own. The providers are captured once by the constructor or by create, and are only asked for
 * values inside injectMembers. It matches the license viewmodel injector step for step, except
 * that it has no FeedbackUseCase provider.
 */
package com.belritra.demoapp.modes.mrz;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.analytics.Analytics;
import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.uploader.UploaderService;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanMrzFragmentViewModel_MembersInjector implements MembersInjector<ScanMrzFragmentViewModel> {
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
   * Only stores references and resolves nothing, so building the injector is cheap. A null
   * provider goes unnoticed until injectMembers calls get() on it and a NullPointerException is
   * thrown.
   */
  public ScanMrzFragmentViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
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
   * Takes the same argument list, in the same order, as the constructor and passes it through
   * unchanged. Every provider type here is distinct, so a misplaced argument fails to compile
   * instead of injecting the wrong value.
   */
  public static MembersInjector<ScanMrzFragmentViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ScanMrzFragmentViewModel_MembersInjector(analyticsProvider, historyStoreProvider, uploaderServiceProvider, toastManagerProvider, contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, crashlyticsProvider);
  }

  /**
   * Each call makes nine get() calls in a fixed order and hands each result straight to its
   * setter. No value is cached here, so injecting two viewmodels asks every provider twice, and
   * whether the two share objects depends only on the providers.
   */
  @Override
  public void injectMembers(ScanMrzFragmentViewModel instance) {
    AbstractScanFragmentViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectHistoryStore(instance, historyStoreProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectUploaderService(instance, uploaderServiceProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, globalPrefProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    // Crashlytics is set last. A failure in any earlier get() leaves this field, along with the
    // ones after the failing step, unset, while the earlier fields are already written.
    AbstractScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
  }
}
