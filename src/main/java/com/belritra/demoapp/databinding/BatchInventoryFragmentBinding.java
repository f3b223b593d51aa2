/*
 * Holds typed references to the views of batch_inventory_fragment so its fragment reaches them
 * through fields instead of lookups; it declares no binding variables, so there is nothing to set.
 * Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.batch_inventory_fragment, and those without a component argument pass DataBindingUtil's
 * default one. The fields are filled once, by a subclass through the protected constructor.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of batch_inventory_fragment: no variables; its views by id.
 */
public abstract class BatchInventoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Button clearItemsBtn;

  @NonNull
  public final TextView clipboardSnackBarView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView guidanceGraphics;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group guidanceGroup;

  @NonNull
  public final TextView guidanceText;

  @NonNull
  public final FrameLayout previewWindow;

  @NonNull
  public final MaterialButton scanButton;

  @NonNull
  public final TextView scannedCount;

  @NonNull
  public final RecyclerView scannedItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Views arrive in alphabetical order of the field names; several share a type (three TextViews,
   * two FrameLayouts), so a swapped argument still compiles and lands in the wrong field.
   */
  protected BatchInventoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomSheetLayout, MaterialCardView cardView, Button clearItemsBtn, TextView clipboardSnackBarView, CoordinatorLayout coordinator, ImageView guidanceGraphics, Group guidanceGroup, TextView guidanceText, FrameLayout previewWindow, MaterialButton scanButton, TextView scannedCount, RecyclerView scannedItems, Toolbar toolbar, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.cardView = cardView;
    this.clearItemsBtn = clearItemsBtn;
    this.clipboardSnackBarView = clipboardSnackBarView;
    this.coordinator = coordinator;
    this.guidanceGraphics = guidanceGraphics;
    this.guidanceGroup = guidanceGroup;
    this.guidanceText = guidanceText;
    this.previewWindow = previewWindow;
    this.scanButton = scanButton;
    this.scannedCount = scannedCount;
    this.scannedItems = scannedItems;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @NonNull
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload taking one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is given, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<BatchInventoryFragmentBinding>inflateInternal(inflater, R.layout.batch_inventory_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the layout's root is neither attached nor given a container's layout params.
    return ViewDataBinding.<BatchInventoryFragmentBinding>inflateInternal(inflater, R.layout.batch_inventory_fragment, null, false, component);
  }

  public static BatchInventoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchInventoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated batch_inventory_fragment view instead of inflating a new one.
    return (BatchInventoryFragmentBinding)bind(component, view, R.layout.batch_inventory_fragment);
  }
}
