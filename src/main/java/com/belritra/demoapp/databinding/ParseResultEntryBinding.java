/*
 * Binding for the parse_result_entry layout that holds its two TextViews, field and value, as
 * final fields. Callers get an instance through inflate or bind. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * parse_result_entry layout id to the data binding library. Because the class is abstract, it only
 * fixes the view fields, and the library returns the concrete implementation.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;

public abstract class ParseResultEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView field;

  @NonNull
  public final TextView value;

  protected ParseResultEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView field, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.value = value;
  }

  @NonNull
  public static ParseResultEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one. root may be null, and
    // then attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParseResultEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParseResultEntryBinding>inflateInternal(inflater, R.layout.parse_result_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ParseResultEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParseResultEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParseResultEntryBinding>inflateInternal(inflater, R.layout.parse_result_entry, null, false, component);
  }

  public static ParseResultEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParseResultEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParseResultEntryBinding)bind(component, view, R.layout.parse_result_entry);
  }
}
