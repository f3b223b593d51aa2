/*
 * Fills the injectable fields of a ScanLicenseFragmentViewModel after Dagger has an instance of
 * it. The constructor stores ten providers and does nothing else with them; they are only asked
 * for values inside injectMembers, so each injection fetches its own values. Nine of those values
 * go through the static setters of AbstractScanFragmentViewModel_MembersInjector and the tenth
 * through AbstractBarcodeScanFragmentViewModel_MembersInjector. This class writes no field itself
 * and has no setters of its own.
 */
package com.belritra.demoapp.modes.license;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.analytics.Analytics;
import com.belritra.demoapp.base.FeedbackUseCase;
import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.scan.AbstractBarcodeScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.uploader.UploaderService;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanLicenseFragmentViewModel_MembersInjector implements MembersInjector<ScanLicenseFragmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  private final Provider<UploaderService> uploaderServiceProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  /**
   * The value fetched from this provider is handed to injectDataCaptureContextRepository in
   * injectMembers.
   */
  private final Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  /**
   * Stores the providers without calling or null-checking any of them. A null or failing provider
   * therefore only shows up at the first injectMembers call that reaches it, as a
   * NullPointerException or as whatever its get() throws.
   */
  public ScanLicenseFragmentViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.uploaderServiceProvider = uploaderServiceProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.dataCaptureContextRepositoryProvider = dataCaptureContextRepositoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged. The two parameter lists
   * match one for one, so a new dependency has to be added at the same position in both.
   */
  public static MembersInjector<ScanLicenseFragmentViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    return new ScanLicenseFragmentViewModel_MembersInjector(analyticsProvider, historyStoreProvider, uploaderServiceProvider, toastManagerProvider, contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, crashlyticsProvider, feedbackUseCaseProvider);
  }

  /**
   * Every call invokes get() once on each of the ten providers, in the order of the lines below,
   * and nothing is cached here. A provider that creates new objects therefore yields fresh ones
   * for every viewmodel injected. If any get() throws, the fields set by earlier steps stay
   * written and the later ones stay unset.
   */
  @Override
  public void injectMembers(ScanLicenseFragmentViewModel instance) {
    AbstractScanFragmentViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectHistoryStore(instance, historyStoreProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectUploaderService(instance, uploaderServiceProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, globalPrefProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    // This last step uses AbstractBarcodeScanFragmentViewModel_MembersInjector instead of the
    // scan-level helper. It is the one dependency that the MRZ viewmodel injector does not fill.
    AbstractBarcodeScanFragmentViewModel_MembersInjector.injectFeedbackUseCase(instance, feedbackUseCaseProvider.get());
  }
}
