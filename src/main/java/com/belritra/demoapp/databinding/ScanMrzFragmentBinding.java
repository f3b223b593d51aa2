/*
 * Declares the typed binding for the scan_mrz_fragment layout: two buttons and two FrameLayouts
 * from that layout are exposed as fields set once in the constructor, and the
 * ScanMrzFragmentViewModel is held for a subclass that supplies setViewModel. The static inflate
 * and bind overloads each end in ViewDataBinding with the scan_mrz_fragment layout id, using the
 * default component from DataBindingUtil when none is given.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel;

public abstract class ScanMrzFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout continuousResultLayout;

  @NonNull
  public final Button ikeaButton;

  @NonNull
  public final FrameLayout picker;

  @Bindable
  protected ScanMrzFragmentViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them and
   * passes the observable count on to ViewDataBinding.
   */
  protected ScanMrzFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, FrameLayout continuousResultLayout, Button ikeaButton,
      FrameLayout picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.continuousResultLayout = continuousResultLayout;
    this.ikeaButton = ikeaButton;
    this.picker = picker;
  }

  public abstract void setViewModel(@Nullable ScanMrzFragmentViewModel viewModel);

  @Nullable
  public ScanMrzFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static ScanMrzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanMrzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ScanMrzFragmentBinding>inflateInternal(inflater, R.layout.scan_mrz_fragment, root, attachToRoot, component);
  }

  public static ScanMrzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanMrzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ScanMrzFragmentBinding>inflateInternal(inflater, R.layout.scan_mrz_fragment, null, false, component);
  }

  public static ScanMrzFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanMrzFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from scan_mrz_fragment, whose layout id is used for
    // the lookup.
    return (ScanMrzFragmentBinding)bind(component, view, R.layout.scan_mrz_fragment);
  }
}
