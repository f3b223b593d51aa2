/*
 * Concrete binding for one scanned-item row that fills the barcode, symbology and quantity texts
 * from a ListBuildingItem. setItem, reached directly or through setVariable with BR.item, stores
 * the item, sets dirty bit 0x1 and requests a rebind. The base class later calls executeBindings,
 * which reads the item and pushes its values into the views. Bit 0x2 is set by invalidateAll to
 * force a full rebind, as happens right after construction.
 */
package com.belritra.demoapp.listbuilding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belritra.demoapp.listbuilding.BR;
import com.belritra.demoapp.listbuilding.R;
import com.belritra.demoapp.listbuilding.data.ListBuildingItem;
import com.belritra.utils.databinding.BindingAdaptersKt;

public class ListBuildingListItemBindingImpl extends ListBuildingListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 and 5 are views found by id; slots 0 to 3 are the tagged root, barcode, symbology
    // and quantity views, giving 6 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clearItemBtn, 4);
    sViewsWithIds.put(R.id.mainLayout, 5);
  }
  // symbology text view
  @NonNull
  private final TextView mboundView2;

  public ListBuildingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListBuildingListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageButton) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[3]
        , (SwipeRevealLayout) bindings[0]
        );
    this.barcode.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.qty.setTag(null);
    this.swipeRevealLayout.setTag(null);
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
    // Any other variable id returns false, so the caller learns this binding has no such variable.
    if (BR.item == variableId) {
      setItem((ListBuildingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ListBuildingItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending invalidateAll bit, so both reasons survive until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setItem that arrives during binding
    // therefore sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemQuantity = 0;
    String itemBarcode = null;
    String qtyResourcesGetStringQtyQty = null;
    boolean qtyQtyGreaterThan1 = false;
    boolean qtyQtyGreaterThan10 = false;
    String itemSymbology = null;
    ListBuildingItem item = mItem;

    // Mask 0x3 covers both the item bit and the invalidate bit; either one causes everything to be
    // reread.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay: quantity 0 with null barcode and symbology,
                // so the qty string is formatted with 0.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.barcode
                    itemBarcode = item.getBarcode();
                    // read item.symbology
                    itemSymbology = item.getSymbology();
                }

                // quantity label text
                qtyResourcesGetStringQtyQty = qty.getResources().getString(R.string.qty, itemQuantity);
                // the quantity label is only rendered for more than one item
                qtyQtyGreaterThan1 = itemQuantity > 1;
                // For example, quantity 3 gives true, while quantity 1 or 0 gives false; this
                // value is what setRendering receives below.
                qtyQtyGreaterThan10 = qtyQtyGreaterThan1 ? true : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.barcode, itemBarcode);
      TextViewBindingAdapter.setText(this.mboundView2, itemSymbology);
      TextViewBindingAdapter.setText(this.qty, qtyResourcesGetStringQtyQty);
      BindingAdaptersKt.setRendering(this.qty, qtyQtyGreaterThan10);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
