/*
 * Fills three fields of an IdScanningFragment from Dagger providers: the snackbar manager, the
 * intent utilities and the FirebaseCrashlytics instance. create only wraps the providers;
 * injectMembers then draws one value from each and writes it through the static setters, which
 * other code can also call directly with instances it already holds. The setters assign the
 * fragment's fields directly, so those fields must stay visible within this package.
 */
package com.belritra.demoapp.modes.idscanning.view;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.utils.IntentUtils;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IdScanningFragment_MembersInjector implements MembersInjector<IdScanningFragment> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private IdScanningFragment_MembersInjector(Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<IdScanningFragment> create(
      Provider<SnackbarManager> snackbarManagerProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new IdScanningFragment_MembersInjector(snackbarManagerProvider, intentUtilsProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(IdScanningFragment instance) {
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static void injectSnackbarManager(IdScanningFragment instance,
      SnackbarManager snackbarManager) {
    // A plain assignment with no null check; whatever the caller passes, null included, is stored
    // as is.
    instance.snackbarManager = snackbarManager;
  }

  public static void injectIntentUtils(IdScanningFragment instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  public static void injectCrashlytics(IdScanningFragment instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
