/*
 * Declares the view handles of the list-building fragment layout and the ways to obtain them. Each
 * field is a view from the inflated layout, set once by the constructor, and
 * ListBuildingFragmentBindingImpl supplies the concrete views and the binding logic. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view. Both paths go through the registered data-binding mapper, which
 * checks the root tag before building the Impl.
 */
package com.belritra.demoapp.listbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout;
import com.belritra.demoapp.listbuilding.R;

public abstract class ListBuildingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button clearItemsBtn;

  @NonNull
  public final TextView clipboardSnackBarView;

  @NonNull
  public final ImageView guidanceGraphics;

  @NonNull
  public final Group guidanceGroup;

  @NonNull
  public final TextView guidanceText;

  @NonNull
  public final TextView scannedCount;

  @NonNull
  public final RecyclerView scannedItems;

  /**
   * This is the root of the layout: the Impl fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final SparkScanCoordinatorLayout sparkScanCoordinator;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   */
  protected ListBuildingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearItemsBtn, TextView clipboardSnackBarView, ImageView guidanceGraphics,
      Group guidanceGroup, TextView guidanceText, TextView scannedCount,
      RecyclerView scannedItems, SparkScanCoordinatorLayout sparkScanCoordinator,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearItemsBtn = clearItemsBtn;
    this.clipboardSnackBarView = clipboardSnackBarView;
    this.guidanceGraphics = guidanceGraphics;
    this.guidanceGroup = guidanceGroup;
    this.guidanceText = guidanceText;
    this.scannedCount = scannedCount;
    this.scannedItems = scannedItems;
    this.sparkScanCoordinator = sparkScanCoordinator;
    this.topLayout = topLayout;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBuildingFragmentBinding>inflateInternal(inflater, R.layout.list_building_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the caller must attach
   * the root itself.
   */
  @NonNull
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBuildingFragmentBinding>inflateInternal(inflater, R.layout.list_building_fragment, null, false, component);
  }

  /**
   * The view must be the root of list_building_fragment; a missing tag or a different tag makes
   * the mapper throw, and the cast relies on the mapper returning this binding type.
   */
  public static ListBuildingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBuildingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBuildingFragmentBinding)bind(component, view, R.layout.list_building_fragment);
  }
}
