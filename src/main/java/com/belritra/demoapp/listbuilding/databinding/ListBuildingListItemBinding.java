/*
 * Declares the views of one scanned-item row and its single bindable variable, the
 * ListBuildingItem shown in the row. The view fields are fixed at construction, while mItem
 * changes through setItem. ListBuildingListItemBindingImpl implements setItem to store the item
 * and schedule a rebind of the row's texts. The inflate and bind overloads work like those of the
 * fragment binding but use list_building_list_item, so a row view must carry that layout's root
 * tag.
 */
package com.belritra.demoapp.listbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belritra.demoapp.listbuilding.R;
import com.belritra.demoapp.listbuilding.data.ListBuildingItem;

public abstract class ListBuildingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final ImageButton clearItemBtn;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView qty;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * Read through getItem; it is null until an item has been set.
   */
  @Bindable
  protected ListBuildingItem mItem;

  protected ListBuildingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcode, ImageButton clearItemBtn, ConstraintLayout mainLayout, TextView qty,
      SwipeRevealLayout swipeRevealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.clearItemBtn = clearItemBtn;
    this.mainLayout = mainLayout;
    this.qty = qty;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  /**
   * Null is accepted: the next rebind then uses a quantity of 0 and null barcode and symbology
   * texts.
   */
  public abstract void setItem(@Nullable ListBuildingItem item);

  @Nullable
  public ListBuildingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListBuildingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBuildingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBuildingListItemBinding>inflateInternal(inflater, R.layout.list_building_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListBuildingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBuildingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBuildingListItemBinding>inflateInternal(inflater, R.layout.list_building_list_item, null, false, component);
  }

  /**
   * The view must be the root of a list_building_list_item layout with its data-binding tag, or
   * the mapper throws.
   */
  public static ListBuildingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBuildingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBuildingListItemBinding)bind(component, view, R.layout.list_building_list_item);
  }
}
