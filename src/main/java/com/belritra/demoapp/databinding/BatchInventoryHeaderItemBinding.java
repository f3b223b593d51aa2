/*
 * Abstract binding for the batch inventory header row, holding its title and quantity text views
 * and the Header shown in them. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the batch_inventory_header_item layout. They differ
 * only in how the parent is handled and in whether DataBindingUtil's default component or a given
 * one is used. BatchInventoryHeaderItemBindingImpl supplies setHeader and the view updates.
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
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem;

public abstract class BatchInventoryHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerQuantity;

  @NonNull
  public final TextView headerTitle;

  @Bindable
  protected BatchInventoryListItem.Header mHeader;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive already
   * found and cast from the inflated layout.
   */
  protected BatchInventoryHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerQuantity, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerQuantity = headerQuantity;
    this.headerTitle = headerTitle;
  }

  public abstract void setHeader(@Nullable BatchInventoryListItem.Header header);

  @Nullable
  public BatchInventoryListItem.Header getHeader() {
    return mHeader;
  }

  @NonNull
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatchInventoryHeaderItemBinding>inflateInternal(inflater, R.layout.batch_inventory_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BatchInventoryHeaderItemBinding>inflateInternal(inflater, R.layout.batch_inventory_header_item, null, false, component);
  }

  @NonNull
  public static BatchInventoryHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchInventoryHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, so the cast expects a view
    // inflated from batch_inventory_header_item.
    return (BatchInventoryHeaderItemBinding)bind(component, view, R.layout.batch_inventory_header_item);
  }
}
