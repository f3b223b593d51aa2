/*
 * Holds the view references and the view model variable for the multiple_scan_fragment layout: a
 * continue button, a picker container and two recycler views. Static factories build a binding by
 * inflating that layout or by wrapping a view already inflated from it. Each overload without a
 * component argument forwards to the deprecated one, passing DataBindingUtil's default component,
 * and that one delegates to ViewDataBinding. setViewModel is abstract, so the concrete subclass
 * decides how a new view model reaches the views. getViewModel returns the last value stored in
 * mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel;

public abstract class MultipleScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout picker;

  @NonNull
  public final RecyclerView recyclerTemplateCheck;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected MultipleScanFragmentViewModel mViewModel;

  protected MultipleScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, FrameLayout picker, RecyclerView recyclerTemplateCheck,
      RecyclerView recyclerView) {
    // The four views are stored exactly as passed, so each argument must be the matching view from
    // multiple_scan_fragment.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.picker = picker;
    this.recyclerTemplateCheck = recyclerTemplateCheck;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MultipleScanFragmentViewModel viewModel);

  @Nullable
  public MultipleScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MultipleScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to multiple_scan_fragment, so the four view fields always refer to
    // views from that layout.
    return ViewDataBinding.<MultipleScanFragmentBinding>inflateInternal(inflater, R.layout.multiple_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Container layout parameters are therefore not
    // applied, and the caller must add the root view itself.
    return ViewDataBinding.<MultipleScanFragmentBinding>inflateInternal(inflater, R.layout.multiple_scan_fragment, null, false, component);
  }

  @NonNull
  public static MultipleScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from multiple_scan_fragment. A view from
    // another layout does not produce this binding type.
    return (MultipleScanFragmentBinding)bind(component, view, R.layout.multiple_scan_fragment);
  }
}
