/*
 * Binds the Swiss payment scan layout to a SwissPaymentScanFragmentViewModel, exposing eight named
 * views (buttons, containers and four guidelines) as final fields and holding the bound view
 * model. Each inflate and bind overload resolves through ViewDataBinding with
 * R.layout.swiss_payment_scan_fragment and returns the concrete subclass that implements
 * setViewModel. Until a model is set, getViewModel returns null.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragmentViewModel;

public abstract class SwissPaymentScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FrameLayout ikeaButton;

  @NonNull
  public final ConstraintLayout ocrLayout;

  @NonNull
  public final LinearLayout picker;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline verticalHalfGuideline;

  @Bindable
  protected SwissPaymentScanFragmentViewModel mViewModel;

  /**
   * Receives the eight views in the declared field order, already cast by the subclass from its
   * mapped view array; _localFieldCount is the number of observables the subclass will register.
   */
  protected SwissPaymentScanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, Guideline endGuideline, FrameLayout ikeaButton,
      ConstraintLayout ocrLayout, LinearLayout picker, Guideline startGuideline,
      Guideline topGuideline, Guideline verticalHalfGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.ikeaButton = ikeaButton;
    this.ocrLayout = ocrLayout;
    this.picker = picker;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.verticalHalfGuideline = verticalHalfGuideline;
  }

  /**
   * The concrete binding decides how a new model marks views dirty and schedules their refresh.
   */
  public abstract void setViewModel(@Nullable SwissPaymentScanFragmentViewModel viewModel);

  @Nullable
  public SwissPaymentScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwissPaymentScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwissPaymentScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<SwissPaymentScanFragmentBinding>inflateInternal(inflater, R.layout.swiss_payment_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SwissPaymentScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwissPaymentScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached, so the caller must place it
    // in a hierarchy.
    return ViewDataBinding.<SwissPaymentScanFragmentBinding>inflateInternal(inflater, R.layout.swiss_payment_scan_fragment, null, false, component);
  }

  public static SwissPaymentScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwissPaymentScanFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id and returns a general binding, which is cast to this
    // type.
    return (SwissPaymentScanFragmentBinding)bind(component, view, R.layout.swiss_payment_scan_fragment);
  }
}
