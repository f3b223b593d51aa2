/*
 * Fills an OcrFragmentViewModel with twelve dependencies. Nine pass through the static setters of
 * AbstractScanFragmentViewModel_MembersInjector, and three are written by this class's own setters
 * straight into OcrFragmentViewModel fields. The providers are captured when the injector is built
 * and only queried in injectMembers, which runs the shared scan steps before the OCR ones. Two of
 * the providers share the type Analytics, so only their position in the argument lists keeps them
 * apart.
 */
package com.belritra.demoapp.modes.ocr;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.analytics.Analytics;
import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateStore;
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.uploader.UploaderService;
import com.belritra.demoapp.utility.ParserResultFormatter;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OcrFragmentViewModel_MembersInjector implements MembersInjector<OcrFragmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  private final Provider<UploaderService> uploaderServiceProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<OcrTemplateStore> templateStoreProvider;

  /**
   * A second Analytics provider, separate from analyticsProvider. Its value goes to this class's
   * injectAnalytics, not the scan-level one, so the two Analytics values may be different objects.
   */
  private final Provider<Analytics> ocrAnalyticsProvider;

  private final Provider<ParserResultFormatter> parserFormatterProvider;

  /**
   * analyticsProvider is the first argument and ocrAnalyticsProvider the eleventh. Both are
   * Provider<Analytics>, so swapping them still compiles and quietly routes each value to the
   * other setter.
   */
  public OcrFragmentViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<OcrTemplateStore> templateStoreProvider, Provider<Analytics> ocrAnalyticsProvider,
      Provider<ParserResultFormatter> parserFormatterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.uploaderServiceProvider = uploaderServiceProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.dataCaptureContextRepositoryProvider = dataCaptureContextRepositoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.templateStoreProvider = templateStoreProvider;
    this.ocrAnalyticsProvider = ocrAnalyticsProvider;
    this.parserFormatterProvider = parserFormatterProvider;
  }

  /**
   * Forwards all twelve providers in constructor order, so the same positional rule for the two
   * Analytics providers applies here.
   */
  public static MembersInjector<OcrFragmentViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<UploaderService> uploaderServiceProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<OcrTemplateStore> templateStoreProvider, Provider<Analytics> ocrAnalyticsProvider,
      Provider<ParserResultFormatter> parserFormatterProvider) {
    return new OcrFragmentViewModel_MembersInjector(analyticsProvider, historyStoreProvider, uploaderServiceProvider, toastManagerProvider, contextProvider, resourceResolverProvider, globalPrefProvider, dataCaptureContextRepositoryProvider, crashlyticsProvider, templateStoreProvider, ocrAnalyticsProvider, parserFormatterProvider);
  }

  /**
   * Runs the nine scan-level setters first and the three OCR setters after them, with one get()
   * per provider per call. An exception from any get() stops the sequence: earlier fields stay
   * written and later ones stay unset.
   */
  @Override
  public void injectMembers(OcrFragmentViewModel instance) {
    AbstractScanFragmentViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectHistoryStore(instance, historyStoreProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectUploaderService(instance, uploaderServiceProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, globalPrefProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectDataCaptureContextRepository(instance, dataCaptureContextRepositoryProvider.get());
    AbstractScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectTemplateStore(instance, templateStoreProvider.get());
    // Uses ocrAnalyticsProvider and runs after the scan-level injectAnalytics call above. If both
    // setters write the same field, this later value is the one that remains.
    injectAnalytics(instance, ocrAnalyticsProvider.get());
    injectParserFormatter(instance, parserFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in OcrFragmentViewModel for this
   * to compile. A null argument is stored without a check.
   */
  public static void injectTemplateStore(OcrFragmentViewModel instance,
      OcrTemplateStore templateStore) {
    instance.templateStore = templateStore;
  }

  /**
   * Sets OcrFragmentViewModel's analytics field. The scan-level setter with the same name is a
   * different method, which injectMembers reaches through its class name.
   */
  public static void injectAnalytics(OcrFragmentViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectParserFormatter(OcrFragmentViewModel instance,
      ParserResultFormatter parserFormatter) {
    instance.parserFormatter = parserFormatter;
  }
}
