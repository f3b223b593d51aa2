/*
 * Abstract binding for one scanned list row. It exposes the barcode text, the quantity text and
 * the row's ConstraintLayout as fields, and holds the bound BatchInventoryListItem.Item in mItem.
 * setItem is left to a subclass, and getItem returns the last item set or null. Inflation and
 * binding go through ViewDataBinding with the list item layout id, using the default component
 * unless another is supplied.
 */
package com.belritra.demoapp.batchinventory.databinding;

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

import com.belritra.demoapp.batchinventory.R;
import com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem;

public abstract class BatchInventoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView qty;

  @Bindable
  protected BatchInventoryListItem.Item mItem;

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
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the parentless variant below, and both pass
    // R.layout.batch_inventory_list_item to inflateInternal.
    return ViewDataBinding.<BatchInventoryListItemBinding>inflateInternal(inflater, R.layout.batch_inventory_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<BatchInventoryListItemBinding>inflateInternal(inflater, R.layout.batch_inventory_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static BatchInventoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of the list item layout. DataBinderMapperImpl throws
    // for any root tag other than the list item's _0 tag.
    return (BatchInventoryListItemBinding)bind(bindingComponent, view, R.layout.batch_inventory_list_item);
  }
}
