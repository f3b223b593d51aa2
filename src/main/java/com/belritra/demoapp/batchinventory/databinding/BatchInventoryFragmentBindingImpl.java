/*
 * Concrete fragment binding. Its constructor maps the inflated view tree into a 13-slot array,
 * with slot 0 as the root and slots 1 to 12 as the views in sViewsWithIds, and hands the slots to
 * the parent's fields. The layout has no binding variables. setVariable accepts any id,
 * executeBindings only clears the dirty flag, and invalidateAll and hasPendingBindings only manage
 * that single flag.
 */
package com.belritra.demoapp.batchinventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.batchinventory.R;

public class BatchInventoryFragmentBindingImpl extends BatchInventoryFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's number is its slot in the bindings array given to the private constructor. For
    // example, R.id.scanButton is slot 12, which becomes the scanButton field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_window, 1);
    sViewsWithIds.put(R.id.bottomSheetLayout, 2);
    sViewsWithIds.put(R.id.topLayout, 3);
    sViewsWithIds.put(R.id.scanned_count, 4);
    sViewsWithIds.put(R.id.clearItemsBtn, 5);
    sViewsWithIds.put(R.id.scanned_items, 6);
    sViewsWithIds.put(R.id.guidance_group, 7);
    sViewsWithIds.put(R.id.guidance_graphics, 8);
    sViewsWithIds.put(R.id.guidance_text, 9);
    sViewsWithIds.put(R.id.clipboardSnackBarView, 10);
    sViewsWithIds.put(R.id.cardView, 11);
    sViewsWithIds.put(R.id.scanButton, 12);
  }

  public BatchInventoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 13 is the root plus the twelve views with ids. It must match the slot numbers
    // above, or the casts below would read the wrong slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BatchInventoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Clears the root coordinator's tag once it is mapped, then setRootTag links the root view
    // back to this binding.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the single invalidate-all bit. It keeps hasPendingBindings true until
        // executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
