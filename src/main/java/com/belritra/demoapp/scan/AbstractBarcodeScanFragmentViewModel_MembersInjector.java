/*
 * Dagger members injector that fills the dependency fields of an
 * AbstractBarcodeScanFragmentViewModel after the instance already exists. Ten providers are
 * captured at construction, and each injectMembers call pulls one value from every provider. The
 * nine dependencies declared on the base scan view model are written through the static helpers of
 * AbstractScanFragmentViewModel_MembersInjector. Only the feedback use case, which belongs to this
 * class itself, is written directly. Base fields are assigned first and the class's own field
 * last, so nothing in this injector reads a field before it is set.
 */
package com.belritra.demoapp.scan;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.analytics.Analytics;
import com.belritra.demoapp.base.FeedbackUseCase;
import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.uploader.UploaderService;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractBarcodeScanFragmentViewModel_MembersInjector implements MembersInjector<AbstractBarcodeScanFragmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  private final Provider<UploaderService> uploaderServiceProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public AbstractBarcodeScanFragmentViewModel_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider, Provider<ToastManager> toastManagerProvider,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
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

  // Static factory with the same argument order as the constructor; the generated component wiring
  // relies on that order, so swapping two providers of the same type would compile but inject the
  // wrong values.
  public static MembersInjector<AbstractBarcodeScanFragmentViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider, Provider<ToastManager> toastManagerProvider,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    return new AbstractBarcodeScanFragmentViewModel_MembersInjector(analyticsProvider, historyStoreProvider, uploaderServiceProvider, toastManagerProvider, contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, crashlyticsProvider, feedbackUseCaseProvider);
  }

  // Calls get() once per provider on every injection. Whether two instances receive the same
  // object depends on how each binding is scoped, not on this class. Returned values go into the
  // fields without null checks. The ten assignments are independent of each other, apart from the
  // base-then-own ordering.
  @Override
  public void injectMembers(AbstractBarcodeScanFragmentViewModel instance) {
    AbstractScanFragmentViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectHistoryStore(instance, historyStoreProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectUploaderService(instance, uploaderServiceProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, globalPrefProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectFeedbackUseCase(instance, feedbackUseCaseProvider.get());
  }

  // Assigns the field directly, so feedbackUseCase must stay visible within this package; making
  // it private would break this line. Being public and static, it can be called without an
  // injector instance, the same way this class calls the base helpers.
  public static void injectFeedbackUseCase(AbstractBarcodeScanFragmentViewModel instance,
      FeedbackUseCase feedbackUseCase) {
    instance.feedbackUseCase = feedbackUseCase;
  }
}
