/*
 * Gives BatchInventorySettingsFragment its Hilt wiring on top of the module's
 * BasePreferenceFragment. On attach it wraps the host context with FragmentComponentManager and
 * injects the fragment once through BatchInventorySettingsFragment_GeneratedInjector. A single
 * lazily built manager serves generatedComponent, the context that getContext returns and the
 * layout inflater. View models come from Hilt's fragment factory. super.onAttach runs before the
 * wrap so the base context exists, and injection follows so injected fields are set before
 * onCreate.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BatchInventorySettingsFragment: gets the fragment component from the host activity's component through
 * FragmentComponentManager, injects BatchInventorySettingsFragment through BatchInventorySettingsFragment_GeneratedInjector once it is attached, and
 * hands Hilt's view model factory to its view models.
 */
public abstract class Hilt_BatchInventorySettingsFragment extends com.belritra.demoapp.core.ui.BasePreferenceFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Stays false until the context is first wrapped; it decides whether getContext still returns
   * the wrapper once the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it, and inject casts this to
   * BatchInventorySettingsFragment.
   */
  Hilt_BatchInventorySettingsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments get null, as the plain fragment would, unless the host context turned
    // this check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context with the component manager gives views inflated for this
    // fragment a context tied to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists; the inner check makes sure only
    // one manager is ever built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so attaching again does not inject twice.
    if (!injected) {
      injected = true;
      ((BatchInventorySettingsFragment_GeneratedInjector) generatedComponent()).injectBatchInventorySettingsFragment(UnsafeCasts.<BatchInventorySettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
