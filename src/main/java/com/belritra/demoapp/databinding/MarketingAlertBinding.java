/*
 * Base binding for the marketing_alert layout, carrying a MarketingAlert view model and static
 * factories to create or attach the binding. The view model lives in the protected mViewModel
 * field, and getViewModel just returns it. MarketingAlertBindingImpl supplies setViewModel, which
 * records the change and schedules a rebind. All inflate overloads end in inflateInternal with
 * R.layout.marketing_alert, and bind wraps a view that already exists.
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
import com.belritra.demoapp.analytics.MarketingAlert;

public abstract class MarketingAlertBinding extends ViewDataBinding {
  @Bindable
  protected MarketingAlert mViewModel;

  /**
   * No views with ids are exposed, so only the binding component, root and local field count are
   * passed up.
   */
  protected MarketingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MarketingAlert viewModel);

  @Nullable
  public MarketingAlert getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MarketingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketingAlertBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketingAlertBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<MarketingAlertBinding>inflateInternal(inflater, R.layout.marketing_alert, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MarketingAlertBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Uses no parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<MarketingAlertBinding>inflateInternal(inflater, R.layout.marketing_alert, null, false, component);
  }

  public static MarketingAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketingAlertBinding bind(@NonNull View view, Object component) {
    return (MarketingAlertBinding)bind(component, view, R.layout.marketing_alert);
  }
}
