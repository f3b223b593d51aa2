package com.belritra.demoapp.modes.others.gs1code;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.list.BarcodeParserHelper;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanParserableDataViewModel_Factory implements Factory<ScanParserableDataViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<BarcodeParserHelper> parserHelperProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private ScanParserableDataViewModel_Factory(Provider<Context> contextProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<BarcodeParserHelper> parserHelperProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.contextProvider = contextProvider;
    this.globalPrefProvider = globalPrefProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
    this.parserHelperProvider = parserHelperProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ScanParserableDataViewModel get() {
    return newInstance(contextProvider.get(), globalPrefProvider.get(), contextStatusErrorListenerProvider.get(), crashlyticsProvider.get(), cameraSwitcherProvider.get(), cameraRetrieverProvider.get(), parserHelperProvider.get(), resourceResolverProvider.get());
  }

  public static ScanParserableDataViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GlobalPref> globalPrefProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<BarcodeParserHelper> parserHelperProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanParserableDataViewModel_Factory(contextProvider, globalPrefProvider, contextStatusErrorListenerProvider, crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider, parserHelperProvider, resourceResolverProvider);
  }

  public static ScanParserableDataViewModel newInstance(Context context, GlobalPref globalPref,
      ContextStatusErrorListener contextStatusErrorListener, FirebaseCrashlytics crashlytics,
      CameraSwitcher cameraSwitcher, CameraRetriever cameraRetriever,
      BarcodeParserHelper parserHelper, ResourceResolver resourceResolver) {
    return new ScanParserableDataViewModel(context, globalPref, contextStatusErrorListener, crashlytics, cameraSwitcher, cameraRetriever, parserHelper, resourceResolver);
  }
}
