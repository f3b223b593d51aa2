/*
 * Declares the typed binding for the scan_license_fragment layout: it exposes the continue button
 * and the picker FrameLayout as fields and holds the ScanLicenseFragmentViewModel. Its inflate and
 * bind factories all route to ViewDataBinding with that layout id. The concrete subclass supplies
 * setViewModel and the refresh logic.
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
import com.belritra.demoapp.modes.license.ScanLicenseFragmentViewModel;

public abstract class ScanLicenseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout picker;

  @Bindable
  protected ScanLicenseFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track, handed on to
   * ViewDataBinding; the views arrive already found and cast.
   */
  protected ScanLicenseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, FrameLayout picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.picker = picker;
  }

  public abstract void setViewModel(@Nullable ScanLicenseFragmentViewModel viewModel);

  @Nullable
  public ScanLicenseFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static ScanLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanLicenseFragmentBinding>inflateInternal(inflater, R.layout.scan_license_fragment, root, attachToRoot, component);
  }

  public static ScanLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ScanLicenseFragmentBinding>inflateInternal(inflater, R.layout.scan_license_fragment, null, false, component);
  }

  public static ScanLicenseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanLicenseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id; the cast assumes the view was inflated from
    // scan_license_fragment.
    return (ScanLicenseFragmentBinding)bind(component, view, R.layout.scan_license_fragment);
  }
}
