/*
 * Abstract binding for one batch inventory list row, exposing the barcode and qty text views, the
 * row's ConstraintLayout and the Item shown. The inflate and bind factories all resolve the
 * batch_inventory_list_item layout. They differ only in how the parent is handled and in whether
 * they pass DataBindingUtil's default component or a given one. BatchInventoryListItemBindingImpl
 * implements setItem and the view updates.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem;

public abstract class BatchInventoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView qty;

  /**
   * getItem returns this field, and the subclass's executeBindings reads it after setItem stores
   * it.
   */
  @Bindable
  protected BatchInventoryListItem.Item mItem;

  /**
   * mainLayout is the row's root layout, passed in like the other views, so callers can reach it
   * without casting getRoot.
   */
  protected BatchInventoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, ConstraintLayout mainLayout, TextView qty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.mainLayout = mainLayout;
    this.qty = qty;
  }

  public abstract void setItem(@Nullable BatchInventoryListItem.Item item);

  @Nullable
  public BatchInventoryListItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and when attachToRoot is true the row is also added to
    // it.
    return ViewDataBinding.<BatchInventoryListItemBinding>inflateInternal(inflater, R.layout.batch_inventory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout parameters from XML are not applied until the caller adds
    // it to a parent.
    return ViewDataBinding.<BatchInventoryListItemBinding>inflateInternal(inflater, R.layout.batch_inventory_list_item, null, false, component);
  }

  @NonNull
  public static BatchInventoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchInventoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast expects a view inflated from
    // batch_inventory_list_item.
    return (BatchInventoryListItemBinding)bind(component, view, R.layout.batch_inventory_list_item);
  }
}
