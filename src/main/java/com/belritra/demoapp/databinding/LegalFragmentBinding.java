/*
 * Abstract binding holder for the legal_fragment layout that keeps a nullable LegalViewModel
 * marked @Bindable. A subclass implements setLegalViewModel, and getLegalViewModel returns
 * whatever was last stored, or null before any set. The static inflate and bind overloads create
 * or wrap the legal_fragment view tree, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.belritra.demoapp.legal.LegalViewModel;

public abstract class LegalFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LegalViewModel mLegalViewModel;

  protected LegalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which leaves the binding without a model.
   */
  public abstract void setLegalViewModel(@Nullable LegalViewModel legalViewModel);

  @Nullable
  public LegalViewModel getLegalViewModel() {
    return mLegalViewModel;
  }

  @NonNull
  public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<LegalFragmentBinding>inflateInternal(inflater, R.layout.legal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters.
    return ViewDataBinding.<LegalFragmentBinding>inflateInternal(inflater, R.layout.legal_fragment, null, false, component);
  }

  public static LegalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a legal_fragment layout.
    return (LegalFragmentBinding)bind(component, view, R.layout.legal_fragment);
  }
}
