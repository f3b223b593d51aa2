/*
 * Abstract binding holder for the inventory_scan_fragment layout that exposes continueButton,
 * picker and recyclerView as public final fields and keeps a nullable
 * InventoryScanFragmentViewModel. A subclass hands the three views to the constructor, which
 * stores them, and implements setViewModel to push the model into the layout. The static inflate
 * and bind overloads build or wrap the layout; those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.inventory.InventoryScanFragmentViewModel;

public abstract class InventoryScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout picker;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected InventoryScanFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the three views
   * come from the subclass's mapped view array.
   */
  protected InventoryScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, FrameLayout picker, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.picker = picker;
    this.recyclerView = recyclerView;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and requests a rebind; null is
   * accepted and leaves the views on defaults.
   */
  public abstract void setViewModel(@Nullable InventoryScanFragmentViewModel viewModel);

  @Nullable
  public InventoryScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InventoryScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<InventoryScanFragmentBinding>inflateInternal(inflater, R.layout.inventory_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters.
    return ViewDataBinding.<InventoryScanFragmentBinding>inflateInternal(inflater, R.layout.inventory_scan_fragment, null, false, component);
  }

  public static InventoryScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inventory_scan_fragment
    // layout.
    return (InventoryScanFragmentBinding)bind(component, view, R.layout.inventory_scan_fragment);
  }
}
