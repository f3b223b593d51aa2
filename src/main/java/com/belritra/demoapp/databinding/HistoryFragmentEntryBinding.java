/*
 * Binding for the history_fragment_entry layout that exposes its two TextViews as final fields set
 * once in the constructor. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give the layout
 * id to ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The class
 * is abstract, so the instance returned is a concrete subclass chosen by the data binding library
 * for this layout.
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

public abstract class HistoryFragmentEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyFragmentEntryCode;

  @NonNull
  public final TextView historyFragmentEntryText;

  protected HistoryFragmentEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyFragmentEntryCode, TextView historyFragmentEntryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyFragmentEntryCode = historyFragmentEntryCode;
    this.historyFragmentEntryText = historyFragmentEntryText;
  }

  @NonNull
  public static HistoryFragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<HistoryFragmentEntryBinding>inflateInternal(inflater, R.layout.history_fragment_entry, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // someone adds it.
    return ViewDataBinding.<HistoryFragmentEntryBinding>inflateInternal(inflater, R.layout.history_fragment_entry, null, false, component);
  }

  public static HistoryFragmentEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated history_fragment_entry layout for the library's
    // lookup to return this type.
    return (HistoryFragmentEntryBinding)bind(component, view, R.layout.history_fragment_entry);
  }
}
