/*
 * Creates ImageUploadRepository for Dagger from four providers: the uploader service, two String
 * values for device id and app key, and SdkInfo. get resolves all four at call time and passes
 * them to newInstance, which calls the constructor directly.
 */
package com.belritra.demoapp.common.data;

import com.belritra.demoapp.uploader.UploaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ImageUploadRepository_Factory implements Factory<ImageUploadRepository> {
  private final Provider<UploaderService> imageUploadServiceProvider;

  // The device id and app key are both plain String providers, so only their parameter position
  // tells them apart, and swapping them in create would still compile.
  private final Provider<String> deviceIdProvider;

  private final Provider<String> appKeyProvider;

  private final Provider<SdkInfo> sdkInfoProvider;

  public ImageUploadRepository_Factory(Provider<UploaderService> imageUploadServiceProvider,
      Provider<String> deviceIdProvider, Provider<String> appKeyProvider,
      Provider<SdkInfo> sdkInfoProvider) {
    this.imageUploadServiceProvider = imageUploadServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appKeyProvider = appKeyProvider;
    this.sdkInfoProvider = sdkInfoProvider;
  }

  @Override
  public ImageUploadRepository get() {
    // The providers are resolved in this order each time get runs, and nothing is cached, so every
    // call builds a new repository.
    return newInstance(imageUploadServiceProvider.get(), deviceIdProvider.get(), appKeyProvider.get(), sdkInfoProvider.get());
  }

  public static ImageUploadRepository_Factory create(
      Provider<UploaderService> imageUploadServiceProvider, Provider<String> deviceIdProvider,
      Provider<String> appKeyProvider, Provider<SdkInfo> sdkInfoProvider) {
    return new ImageUploadRepository_Factory(imageUploadServiceProvider, deviceIdProvider, appKeyProvider, sdkInfoProvider);
  }

  public static ImageUploadRepository newInstance(UploaderService imageUploadService,
      String deviceId, String appKey, SdkInfo sdkInfo) {
    return new ImageUploadRepository(imageUploadService, deviceId, appKey, sdkInfo);
  }
}
