/*
 * Supplies a ScanIdImageUploadValidationRepository to Dagger by delegating to the held
 * LocalIdScanningModule. get() and the static provision method both call the module's method on
 * every request, so this class caches nothing.
 */
package com.belritra.demoapp.base;

import com.belritra.demoapp.modes.idscanning.data.ScanIdImageUploadValidationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdScanningModule_ScanIdImageUploadValidationRepositoryFactory implements Factory<ScanIdImageUploadValidationRepository> {
  private final LocalIdScanningModule module;

  public LocalIdScanningModule_ScanIdImageUploadValidationRepositoryFactory(LocalIdScanningModule module) {
    this.module = module;
  }

  @Override
  public ScanIdImageUploadValidationRepository get() {
    return scanIdImageUploadValidationRepository(module);
  }

  public static LocalIdScanningModule_ScanIdImageUploadValidationRepositoryFactory create(
      LocalIdScanningModule module) {
    return new LocalIdScanningModule_ScanIdImageUploadValidationRepositoryFactory(module);
  }

  public static ScanIdImageUploadValidationRepository scanIdImageUploadValidationRepository(
      LocalIdScanningModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing repository
    // fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.scanIdImageUploadValidationRepository());
  }
}
