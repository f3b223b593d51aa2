/*
 * Dagger factory that makes a new ClipboardHelper on each get() from a Context resolved at that
 * moment; newInstance builds one from a Context already held.
 */
package com.belritra.demoapp.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClipboardHelper_Factory implements Factory<ClipboardHelper> {
  /**
   * Held unresolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private ClipboardHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ClipboardHelper_Factory create(Provider<Context> contextProvider) {
    return new ClipboardHelper_Factory(contextProvider);
  }

  public static ClipboardHelper newInstance(Context context) {
    return new ClipboardHelper(context);
  }
}
