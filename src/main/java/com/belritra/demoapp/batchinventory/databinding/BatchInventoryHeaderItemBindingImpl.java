/*
 * Concrete header binding that fills the title and quantity TextViews from the bound Header. Dirty
 * bits record what needs rebinding: 0x1 is the header variable and 0x2 is invalidate-all.
 * setHeader and invalidateAll set these bits and request a rebind, and executeBindings later reads
 * and clears them under the lock and writes the texts. The layout has no views with ids, so
 * mapBindings fills only three slots: the root layout and the two text views.
 */
package com.belritra.demoapp.batchinventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.batchinventory.BR;
import com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem;

public class BatchInventoryHeaderItemBindingImpl extends BatchInventoryHeaderItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BatchInventoryHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BatchInventoryHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.headerQuantity.setTag(null);
    this.headerTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BR.header is accepted. Any other id returns false, which tells the caller the variable
    // does not belong to this layout.
    if (BR.header == variableId) {
      setHeader((BatchInventoryListItem.Header) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeader(@Nullable BatchInventoryListItem.Header Header) {
    this.mHeader = Header;
    synchronized(this) {
      // OR-ing keeps any pending invalidate-all bit (0x2), so both reasons last until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock. A setHeader that arrives during
      // binding therefore sets a new bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headerQuantityCount = null;
    int headerCount = 0;
    String headerTitleTitle = null;
    com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem.Header header = mHeader;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null header, the count stays 0 and the title stays null, so the row shows
                // an empty title and "0 items".
                if (header != null) {
                    // read header.count
                    headerCount = header.getCount();
                    // read header.title
                    headerTitleTitle = header.getTitle();
                }


                // read (header.count + " items")
                headerQuantityCount = (headerCount + " items");
    }
    // Mask 0x3 covers both the header bit and invalidate-all, so either one rewrites both texts.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerQuantity, headerQuantityCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerTitleTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
    flag mapping end*/
}
