/*
 * Fills the adapter's HistoryStore field by assigning a store from the provider directly to the
 * package-visible field, which is why the adapter and this class share a package.
 */
package com.belritra.demoapp.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRecycleViewAdapter_MembersInjector implements MembersInjector<HistoryRecycleViewAdapter> {
  private final Provider<HistoryStore> historyStoreProvider;

  public HistoryRecycleViewAdapter_MembersInjector(Provider<HistoryStore> historyStoreProvider) {
    this.historyStoreProvider = historyStoreProvider;
  }

  public static MembersInjector<HistoryRecycleViewAdapter> create(
      Provider<HistoryStore> historyStoreProvider) {
    return new HistoryRecycleViewAdapter_MembersInjector(historyStoreProvider);
  }

  @Override
  public void injectMembers(HistoryRecycleViewAdapter instance) {
    // A new get() happens on each call; whether it returns a shared store depends on how the
    // provider is bound.
    injectHistoryStore(instance, historyStoreProvider.get());
  }

  public static void injectHistoryStore(HistoryRecycleViewAdapter instance,
      HistoryStore historyStore) {
    instance.historyStore = historyStore;
  }
}
