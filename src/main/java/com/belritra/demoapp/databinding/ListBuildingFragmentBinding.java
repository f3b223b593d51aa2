/*
 * Holds typed references to the views of the list_building_fragment layout and offers static
 * factories to obtain them. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.list_building_fragment, and the shorter overloads supply DataBindingUtil's default
 * component. The bind overloads attach to a view tree that is already inflated.
 * ListBuildingFragmentBindingImpl finds the views and passes them to the protected constructor, so
 * the public fields are set once and never change.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout;
import com.belritra.demoapp.R;

public abstract class ListBuildingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final SparkScanCoordinatorLayout sparkScanCoordinator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views the subclass has already located. The local field count goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected ListBuildingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheet, SparkScanCoordinatorLayout sparkScanCoordinator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.sparkScanCoordinator = sparkScanCoordinator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ListBuildingFragmentBinding>inflateInternal(inflater, R.layout.list_building_fragment, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListBuildingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ListBuildingFragmentBinding>inflateInternal(inflater, R.layout.list_building_fragment, null, false, component);
  }

  public static ListBuildingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBuildingFragmentBinding bind(@NonNull View view, Object component) {
    // The layout id tells the data binding library which binding type to build for the view. The
    // cast assumes the view came from list_building_fragment.
    return (ListBuildingFragmentBinding)bind(component, view, R.layout.list_building_fragment);
  }
}
