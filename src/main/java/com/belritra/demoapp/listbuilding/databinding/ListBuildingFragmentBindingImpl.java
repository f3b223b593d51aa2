/*
 * Concrete binding for the fragment layout. It maps the layout's views into slots, hands them to
 * ListBuildingFragmentBinding, and keeps a dirty-flag word that the base class uses to schedule
 * rebinds. The layout binds no expressions, so a rebind only clears the flags.
 */
package com.belritra.demoapp.listbuilding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout;
import com.belritra.demoapp.listbuilding.R;

public class ListBuildingFragmentBindingImpl extends ListBuildingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array; slot 0 is the tagged root and 9
    // slots are allocated in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.scanned_count, 2);
    sViewsWithIds.put(R.id.clearItemsBtn, 3);
    sViewsWithIds.put(R.id.scanned_items, 4);
    sViewsWithIds.put(R.id.guidance_group, 5);
    sViewsWithIds.put(R.id.guidance_graphics, 6);
    sViewsWithIds.put(R.id.guidance_text, 7);
    sViewsWithIds.put(R.id.clipboardSnackBarView, 8);
  }

  public ListBuildingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListBuildingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked; each cast must match the view type in the
    // layout or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (Group) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (SparkScanCoordinatorLayout) bindings[0]
        , (FrameLayout) bindings[1]
        );
    // The root's mapping tag is cleared, then setRootTag records this binding on the root.
    this.sparkScanCoordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the single flag and asks for a rebind. Every access to mDirtyFlags synchronizes on
   * this binding so that threads see a consistent value.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
