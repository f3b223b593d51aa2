/*
 * Declares the typed binding for scan_fragment. It exposes the bottom sheet, the continuous result
 * container, the picker, the toolbar and the single-result view, plus a bindable
 * ScanFragmentViewModel held in mViewModel. A concrete subclass implements setViewModel. Callers
 * get an instance through the static inflate or bind overloads, and each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.scan_fragment.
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
import com.belritra.demoapp.modes.others.ScanFragmentViewModel;

public abstract class ScanFragmentBinding extends ViewDataBinding {
  /**
   * bottomSheet and viewSingleScanResult are typed as plain View, so callers must cast them to
   * reach anything more specific.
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
   * This stays null until the subclass's setViewModel stores a model, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected ScanFragmentViewModel mViewModel;

  protected ScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheet, FrameLayout continuousResultLayout, FrameLayout picker, Toolbar toolbar,
      View viewSingleScanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.continuousResultLayout = continuousResultLayout;
    this.picker = picker;
    this.toolbar = toolbar;
    this.viewSingleScanResult = viewSingleScanResult;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable ScanFragmentViewModel viewModel);

  @Nullable
  public ScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root before it is returned.
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is returned detached, and
    // LayoutInflater builds no parent layout params for its root.
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_fragment, null, false, bindingComponent);
  }

  public static ScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ScanFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from scan_fragment, since bind chooses the
    // binding class from that layout id.
    return (ScanFragmentBinding)bind(bindingComponent, view, R.layout.scan_fragment);
  }
}
