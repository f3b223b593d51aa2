/*
 * Declares the typed binding base for the parser_result_list_entry layout. It exposes the data and
 * symbology TextViews and holds a bindable ParserResultListAdapter.ViewHolder as its view model.
 * Callers get an instance through the static inflate and bind overloads, and each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.parser_result_list_entry, the layout id
 * that decides which concrete binding is returned.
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
import com.belritra.demoapp.modes.ParserResultListAdapter;

public abstract class ParserResultListEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  @NonNull
  public final TextView symbology;

  /**
   * This stays null until the subclass's setViewModel stores a holder, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected ParserResultListAdapter.ViewHolder mViewModel;

  protected ParserResultListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, TextView symbology) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.symbology = symbology;
  }

  public abstract void setViewModel(@Nullable ParserResultListAdapter.ViewHolder viewModel);

  @Nullable
  public ParserResultListAdapter.ViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ParserResultListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParserResultListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the row is added to root at once, which a list adapter usually
    // leaves to its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.parser_result_list_entry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ParserResultListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParserResultListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the row is returned detached, and LayoutInflater
    // does not build layout params for its root from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.parser_result_list_entry, null, false, bindingComponent);
  }

  public static ParserResultListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParserResultListEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from parser_result_list_entry, since bind
    // chooses the binding class from that layout id.
    return (ParserResultListEntryBinding)bind(bindingComponent, view, R.layout.parser_result_list_entry);
  }
}
