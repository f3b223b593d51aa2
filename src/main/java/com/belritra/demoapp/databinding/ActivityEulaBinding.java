/*
 * Exposes the views of activity_eula as typed fields and holds the EulaViewModel variable, whose
 * setter is left to the subclass. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_eula, and those without a component argument pass DataBindingUtil's default
 * one.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import com.belritra.demoapp.eula.EulaViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_eula: the viewModel variable (the agree button calls its onAccept) and the views by id.
 */
public abstract class ActivityEulaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final NestedScrollView eulaScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and written through setViewModel; null until a view model is set.
   */
  @Bindable
  protected EulaViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout; the final fields never change
   * afterwards.
   */
  protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton agreeButton, NestedScrollView eulaScrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.eulaScrollView = eulaScrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EulaViewModel viewModel);

  @Nullable
  public EulaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the binding of the layout's root
    // view is returned either way.
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, null, false, component);
  }

  public static ActivityEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_eula instead of inflating a new one.
    return (ActivityEulaBinding)bind(component, view, R.layout.activity_eula);
  }
}
