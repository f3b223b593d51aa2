/*
 * Base binding for the one_of_many_scan_fragment layout. It exposes four views found by id and
 * holds a OneOfManyScanFragmentViewModel, whose setter OneOfManyScanFragmentBindingImpl supplies.
 * The subclass passes the views to the protected constructor once, together with a local field
 * count of 1, so the public fields never change after construction. The static inflate overloads
 * all reach inflateInternal with R.layout.one_of_many_scan_fragment, the shorter ones using
 * DataBindingUtil's default component. bind wraps a view tree that already exists.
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
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel;

public abstract class OneOfManyScanFragmentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as is infoPopUp, so callers must cast to reach a specific widget type.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final View infoPopUp;

  /**
   * This FrameLayout is not the one whose rendering follows the camera state; that one is a
   * private view in the subclass.
   */
  @NonNull
  public final FrameLayout picker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's executeBindings reads this field to reach the camera state flow. When it is
   * null the state is unknown, and the subclass treats that as not stopped.
   */
  @Bindable
  protected OneOfManyScanFragmentViewModel mViewModel;

  protected OneOfManyScanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheet, View infoPopUp, FrameLayout picker, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.infoPopUp = infoPopUp;
    this.picker = picker;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OneOfManyScanFragmentViewModel viewModel);

  @Nullable
  public OneOfManyScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OneOfManyScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneOfManyScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneOfManyScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return ViewDataBinding.<OneOfManyScanFragmentBinding>inflateInternal(inflater, R.layout.one_of_many_scan_fragment, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OneOfManyScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<OneOfManyScanFragmentBinding>inflateInternal(inflater, R.layout.one_of_many_scan_fragment, null, false, component);
  }

  public static OneOfManyScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneOfManyScanFragmentBinding bind(@NonNull View view, Object component) {
    return (OneOfManyScanFragmentBinding)bind(component, view, R.layout.one_of_many_scan_fragment);
  }
}
