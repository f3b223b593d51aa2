/*
 * Abstract binding for the batch_inventory_fragment layout. Each view with an id is a final public
 * field, so the fragment can reach the preview window, bottom sheet, scanned list, guidance views
 * and buttons without looking them up. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. Both paths use the default binding component unless one is passed. The
 * concrete subclass fills the fields from the mapped view array in its constructor.
 */
package com.belritra.demoapp.batchinventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belritra.demoapp.batchinventory.R;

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
  public final FrameLayout topLayout;

  /**
   * The subclass passes each view already cast to its type. The fields are assigned once here and
   * never reassigned, so they stay valid as long as the binding lives.
   */
  protected BatchInventoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, MaterialCardView cardView, Button clearItemsBtn,
      TextView clipboardSnackBarView, CoordinatorLayout coordinator, ImageView guidanceGraphics,
      Group guidanceGroup, TextView guidanceText, FrameLayout previewWindow,
      MaterialButton scanButton, TextView scannedCount, RecyclerView scannedItems,
      FrameLayout topLayout) {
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
    this.topLayout = topLayout;
  }

  /**
   * Uses the default component. With attachToParent true, the inflated root is added to parent,
   * following LayoutInflater rules.
   */
  @NonNull
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflation goes through the data binding library, so the object returned is already a
    // concrete binding with every field filled.
    return ViewDataBinding.<BatchInventoryFragmentBinding>inflateInternal(inflater, R.layout.batch_inventory_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate but with a null parent and no attaching, which the caller
    // must handle when adding the root to a view group.
    return ViewDataBinding.<BatchInventoryFragmentBinding>inflateInternal(inflater, R.layout.batch_inventory_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static BatchInventoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchInventoryFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Goes through the library's bind, which relies on DataBinderMapperImpl. That mapper throws
    // unless the view's tag is this layout's _0 tag, so the cast holds whenever a binding comes
    // back.
    return (BatchInventoryFragmentBinding)bind(bindingComponent, view, R.layout.batch_inventory_fragment);
  }
}
