/*
 * Binds the split-view scan layout to a SplitViewFragmentViewModel, exposing its six named views
 * as final fields and holding the bound view model. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.split_view_scan_fragment, and that helper returns
 * the concrete subclass that implements setViewModel and the rebinding. A caller inflates or binds
 * first and then sets the view model; until then getViewModel returns null.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.splitview.SplitViewFragmentViewModel;

public abstract class SplitViewScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FrameLayout picker;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SplitViewFragmentViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array, and
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected SplitViewScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClear, Button buttonDone, Guideline guidelineBottom, Guideline guidelineTop,
      FrameLayout picker, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonDone = buttonDone;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.picker = picker;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model, flag it as changed and schedule a rebind instead of updating
   * the views at once.
   */
  public abstract void setViewModel(@Nullable SplitViewFragmentViewModel viewModel);

  @Nullable
  public SplitViewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplitViewScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplitViewScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplitViewScanFragmentBinding>inflateInternal(inflater, R.layout.split_view_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplitViewScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplitViewScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is attached to no parent, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<SplitViewScanFragmentBinding>inflateInternal(inflater, R.layout.split_view_scan_fragment, null, false, component);
  }

  public static SplitViewScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplitViewScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplitViewScanFragmentBinding)bind(component, view, R.layout.split_view_scan_fragment);
  }
}
