/*
 * Declares the typed binding for privacy_and_terms_fragment_layout and exposes its content
 * TextView and its Toolbar. It has no bindable variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that one layout id.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;

public abstract class PrivacyAndTermsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes in the views it located from the layout, and each one is stored once in a
   * final field.
   */
  protected PrivacyAndTermsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PrivacyAndTermsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PrivacyAndTermsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal's result be returned without a cast.
    return ViewDataBinding.<PrivacyAndTermsFragmentLayoutBinding>inflateInternal(inflater, R.layout.privacy_and_terms_fragment_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PrivacyAndTermsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PrivacyAndTermsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and
    // LayoutInflater builds no parent layout params for it.
    return ViewDataBinding.<PrivacyAndTermsFragmentLayoutBinding>inflateInternal(inflater, R.layout.privacy_and_terms_fragment_layout, null, false, bindingComponent);
  }

  public static PrivacyAndTermsFragmentLayoutBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PrivacyAndTermsFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from privacy_and_terms_fragment_layout, since
    // bind chooses the binding class from that layout id.
    return (PrivacyAndTermsFragmentLayoutBinding)bind(bindingComponent, view, R.layout.privacy_and_terms_fragment_layout);
  }
}
