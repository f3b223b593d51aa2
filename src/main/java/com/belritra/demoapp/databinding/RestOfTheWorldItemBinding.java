/*
 * Typed binding of a region list row: it holds the row's text view and the holder variable. Its
 * factories either inflate the row layout or bind a view that is already inflated. The concrete
 * binding implements the setter and decides what a new holder updates.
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
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.belritra.demoapp.modes.idscanning.view.RestOfTheWorldViewHolder;

/**
 * Binding of rest_of_the_world_item, a row of the region list: the holder variable and the text by id.
 */
public abstract class RestOfTheWorldItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * Bindable, so a change of the holder can be reported through the binding's property callbacks.
   * getHolder returns null until setHolder is called.
   */
  @Bindable
  protected RestOfTheWorldViewHolder mHolder;

  protected RestOfTheWorldItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setHolder(@Nullable RestOfTheWorldViewHolder holder);

  @Nullable
  public RestOfTheWorldViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the row takes root's layout
   * params but is not added, which is what a recycler view row needs.
   */
  @NonNull
  public static RestOfTheWorldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestOfTheWorldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestOfTheWorldItemBinding>inflateInternal(inflater, R.layout.rest_of_the_world_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestOfTheWorldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestOfTheWorldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RestOfTheWorldItemBinding>inflateInternal(inflater, R.layout.rest_of_the_world_item, null, false, component);
  }

  /**
   * Binds a view already inflated from rest_of_the_world_item, and the cast assumes the view comes
   * from that layout.
   */
  public static RestOfTheWorldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestOfTheWorldItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestOfTheWorldItemBinding)bind(component, view, R.layout.rest_of_the_world_item);
  }
}
