/*
 * Abstract binding for the gs1_code_fragment layout, exposing the toolbar, picker,
 * continuous-result layout, bottom sheet and single-scan result view, and holding a
 * ScanParserableDataViewModel. The inflate and bind factories resolve that layout with either
 * DataBindingUtil's default component or a supplied one. Gs1CodeFragmentBindingImpl implements
 * setViewModel and observes the view model's result-visibility flag.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel;

public abstract class Gs1CodeFragmentBinding extends ViewDataBinding {
  /**
   * bottomSheet and viewSingleScanResult are typed as View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final FrameLayout continuousResultLayout;

  @NonNull
  public final FrameLayout picker;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewSingleScanResult;

  /**
   * setViewModel sets this field; the subclass reads it both while binding and when the
   * single-scan result view is clicked.
   */
  @Bindable
  protected ScanParserableDataViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observables to track; the subclass passes 1 for the
   * result-visibility flag.
   */
  protected Gs1CodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheet, FrameLayout continuousResultLayout, FrameLayout picker, Toolbar toolbar,
      View viewSingleScanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.continuousResultLayout = continuousResultLayout;
    this.picker = picker;
    this.toolbar = toolbar;
    this.viewSingleScanResult = viewSingleScanResult;
  }

  public abstract void setViewModel(@Nullable ScanParserableDataViewModel viewModel);

  @Nullable
  public ScanParserableDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Gs1CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Gs1CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Gs1CodeFragmentBinding>inflateInternal(inflater, R.layout.gs1_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Gs1CodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Gs1CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<Gs1CodeFragmentBinding>inflateInternal(inflater, R.layout.gs1_code_fragment, null, false, component);
  }

  @NonNull
  public static Gs1CodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Gs1CodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast expects a view inflated from
    // gs1_code_fragment.
    return (Gs1CodeFragmentBinding)bind(component, view, R.layout.gs1_code_fragment);
  }
}
