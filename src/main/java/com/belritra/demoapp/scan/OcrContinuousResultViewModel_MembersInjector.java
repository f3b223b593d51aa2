/*
 * Injects the nine shared scan dependencies into an OcrContinuousResultViewModel after it exists,
 * using Dagger's MembersInjector contract. One Provider per dependency arrives through the
 * constructor or create and is kept as a final field. injectMembers asks each provider for a value
 * and passes it to the corresponding static setter of
 * AbstractScanFragmentViewModel_MembersInjector. Only providers are stored, so one injector can
 * serve many view models.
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

public final class OcrContinuousResultViewModel_MembersInjector implements MembersInjector<OcrContinuousResultViewModel> {
  /**
   * Keeping providers means each injection fetches its objects anew; whether they are shared is up
   * to the binding.
   */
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
   * Assigns the nine providers and calls none of them, so construction creates no dependencies.
   */
  public OcrContinuousResultViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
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
   * Static factory equivalent to the constructor, with identical parameter order. The parameter
   * types all differ, so a swapped argument is a compile error.
   */
  public static MembersInjector<OcrContinuousResultViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new OcrContinuousResultViewModel_MembersInjector(analyticsProvider, historyStoreProvider, uploaderServiceProvider, toastManagerProvider, contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, crashlyticsProvider);
  }

  /**
   * Each provider's get is called exactly once per call, in the order below. A failure part way
   * leaves the later dependencies unassigned.
   */
  @Override
  public void injectMembers(OcrContinuousResultViewModel instance) {
    // The setters come from the base scan view model's injector, so this class injects nothing
    // declared on OcrContinuousResultViewModel itself.
    AbstractScanFragmentViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectHistoryStore(instance, historyStoreProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectUploaderService(instance, uploaderServiceProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, globalPrefProvider.get());
    // The value is a DataCaptureContextProvider, although the provider and setter are named after
    // a repository.
    AbstractScanFragmentViewModel_MembersInjector.injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
  }
}
