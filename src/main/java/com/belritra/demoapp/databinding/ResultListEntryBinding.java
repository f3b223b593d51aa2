/*
 * Binding for the result_list_entry layout that pairs its data and symbology TextViews with a
 * ResultListAdapter.ViewHolder held in mViewModel. Instances come from inflate or bind, which pass
 * the result_list_entry layout id to the data binding library, along with DataBindingUtil's
 * default component unless the caller gives one. The abstract setViewModel is where the
 * implementing binding stores the holder and schedules a rebind. getViewModel returns the stored
 * reference.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ResultListAdapter;

public abstract class ResultListEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  @NonNull
  public final TextView symbology;

  @Bindable
  protected ResultListAdapter.ViewHolder mViewModel;

  protected ResultListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, TextView symbology) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.symbology = symbology;
  }

  public abstract void setViewModel(@Nullable ResultListAdapter.ViewHolder viewModel);

  @Nullable
  public ResultListAdapter.ViewHolder getViewModel() {
    // Returns null until setViewModel has been called, and after that the holder that was last
    // set.
    return mViewModel;
  }

  @NonNull
  public static ResultListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultListEntryBinding>inflateInternal(inflater, R.layout.result_list_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ResultListEntryBinding>inflateInternal(inflater, R.layout.result_list_entry, null, false, component);
  }

  public static ResultListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultListEntryBinding)bind(component, view, R.layout.result_list_entry);
  }
}
