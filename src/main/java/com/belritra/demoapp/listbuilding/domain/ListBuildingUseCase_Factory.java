/*
 * Creates ListBuildingUseCase objects from five dependencies. create() and the constructor only
 * store providers, and nothing is resolved until get() runs, so a failing dependency surfaces at
 * get(), not at create(). get() resolves the providers in order: spark scan use case, scanned
 * items use case, scanning results, regex preference, resource resolver. It hands them to
 * newInstance, which calls the constructor directly. The scanned-items input has the type that
 * ScannedItemsUseCase_Factory produces. The regex input has the type that
 * ListBuildingModule_ProvideRegexPreferenceFactory produces.
 */
package com.belritra.demoapp.listbuilding.domain;

import com.belritra.demoapp.api.core.ScanningResults;
import com.belritra.demoapp.api.sparkscan.SparkScanResults;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.scanning.sparkscan.SparkScanUseCase;
import com.belritra.utils.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListBuildingUseCase_Factory implements Factory<ListBuildingUseCase> {
  private final Provider<SparkScanUseCase> sparkScanUseCaseProvider;

  private final Provider<ScannedItemsUseCase> scannedItemsUseCaseProvider;

  private final Provider<ScanningResults<SparkScanResults>> sparkScanningResultsProvider;

  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public ListBuildingUseCase_Factory(Provider<SparkScanUseCase> sparkScanUseCaseProvider,
      Provider<ScannedItemsUseCase> scannedItemsUseCaseProvider,
      Provider<ScanningResults<SparkScanResults>> sparkScanningResultsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.sparkScanUseCaseProvider = sparkScanUseCaseProvider;
    this.scannedItemsUseCaseProvider = scannedItemsUseCaseProvider;
    this.sparkScanningResultsProvider = sparkScanningResultsProvider;
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ListBuildingUseCase get() {
    // newInstance always calls new, so each get() returns a separate use case. Sharing one
    // instance would have to come from whatever wraps this factory.
    return newInstance(sparkScanUseCaseProvider.get(), scannedItemsUseCaseProvider.get(), sparkScanningResultsProvider.get(), regexPreferencePropertyProvider.get(), resourceResolverProvider.get());
  }

  public static ListBuildingUseCase_Factory create(
      Provider<SparkScanUseCase> sparkScanUseCaseProvider,
      Provider<ScannedItemsUseCase> scannedItemsUseCaseProvider,
      Provider<ScanningResults<SparkScanResults>> sparkScanningResultsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ListBuildingUseCase_Factory(sparkScanUseCaseProvider, scannedItemsUseCaseProvider, sparkScanningResultsProvider, regexPreferencePropertyProvider, resourceResolverProvider);
  }

  public static ListBuildingUseCase newInstance(SparkScanUseCase sparkScanUseCase,
      ScannedItemsUseCase scannedItemsUseCase,
      ScanningResults<SparkScanResults> sparkScanningResults,
      SharedPreferenceStringProperty regexPreferenceProperty, ResourceResolver resourceResolver) {
    // newInstance takes values that are already resolved, so it can be called without any
    // Provider. Unlike the module provide methods, no null check is applied to the arguments or
    // the result.
    return new ListBuildingUseCase(sparkScanUseCase, scannedItemsUseCase, sparkScanningResults, regexPreferenceProperty, resourceResolver);
  }
}
