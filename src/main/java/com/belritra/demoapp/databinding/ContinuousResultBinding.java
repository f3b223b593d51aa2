/*
 * Abstract binding holder for the continuous_result layout that keeps a nullable
 * ContinuousResultViewModel for a concrete subclass to push into the views. The static inflate
 * overloads build the view tree from R.layout.continuous_result through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.scan.ContinuousResultViewModel;

public abstract class ContinuousResultBinding extends ViewDataBinding {
  @Bindable
  protected ContinuousResultViewModel mViewModel;

  protected ContinuousResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and requests a rebind; null is
   * accepted and leaves the views on default values.
   */
  public abstract void setViewModel(@Nullable ContinuousResultViewModel viewModel);

  @Nullable
  public ContinuousResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContinuousResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ContinuousResultBinding>inflateInternal(inflater, R.layout.continuous_result, root, attachToRoot, component);
  }

  @NonNull
  public static ContinuousResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters.
    return ViewDataBinding.<ContinuousResultBinding>inflateInternal(inflater, R.layout.continuous_result, null, false, component);
  }

  public static ContinuousResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContinuousResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a continuous_result layout.
    return (ContinuousResultBinding)bind(component, view, R.layout.continuous_result);
  }
}
