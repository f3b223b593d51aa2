/*
 * Abstract binding for a list header row with a title text and a quantity text, bound to a
 * BatchInventoryListItem.Header held in mHeader. Callers pass the header through setHeader, which
 * the subclass implements by storing it and scheduling a rebind. getHeader returns whatever was
 * set last, which may be null. The inflate and bind overloads work like the fragment binding's but
 * use the header layout id, so a view passed to bind must be the root of that layout.
 */
package com.belritra.demoapp.batchinventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.batchinventory.R;
import com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem;

public abstract class BatchInventoryHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerQuantity;

  @NonNull
  public final TextView headerTitle;

  @Bindable
  protected BatchInventoryListItem.Header mHeader;

  protected BatchInventoryHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerQuantity, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerQuantity = headerQuantity;
    this.headerTitle = headerTitle;
  }

  /**
   * The subclass implementation does more than assign the field: it also marks the header dirty
   * and requests a rebind, so the texts follow the new header.
   */
  public abstract void setHeader(@Nullable BatchInventoryListItem.Header header);

  @Nullable
  public BatchInventoryListItem.Header getHeader() {
    return mHeader;
  }

  @NonNull
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, and the four-argument overload does the actual inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BatchInventoryHeaderItemBinding>inflateInternal(inflater, R.layout.batch_inventory_header_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<BatchInventoryHeaderItemBinding>inflateInternal(inflater, R.layout.batch_inventory_header_item, null, false, bindingComponent);
  }

  @NonNull
  public static BatchInventoryHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryHeaderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning the header binding for this layout id, and the
    // mapper throws when the view's tag does not match.
    return (BatchInventoryHeaderItemBinding)bind(bindingComponent, view, R.layout.batch_inventory_header_item);
  }
}
