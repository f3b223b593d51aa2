/*
 * Renders one inventory row from an Item: its barcode, its symbology and a quantity label whose
 * rendering is switched on only when the quantity exceeds 1. setItem records the item, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings swaps the bits out
 * under the lock. If either bit is set, it reads the item and writes all four view properties in
 * one pass.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;
import com.belritra.utils.databinding.BindingAdaptersKt;

public class BatchInventoryListItemBindingImpl extends BatchInventoryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public BatchInventoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout in 0, barcode in 1, the symbology text in 2 and qty in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BatchInventoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.barcode.setTag(null);
        this.mainLayout.setTag(null);
        // The text view in slot 2 has no public field, so it is kept here for executeBindings to
        // fill with the symbology.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.qty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit; executeBindings treats it the same as a new item
                // through its 0x3L test.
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
        // 2 is the item variable id; other ids return false so the caller knows the variable was
        // not taken.
        if (2 == variableId) {
            setItem((com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean qtyRendering = false;
        java.lang.String qtyResourcesGetStringQtyItemQuantity = null;
        java.lang.String itemSymbologyGetSymbology = null;
        int itemQuantity = 0;
        java.lang.String itemBarcodeGetBarcode = null;

        synchronized(this) {
            // Taking and clearing the bits before reading mItem means an item set during this pass
            // is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem.Item item = mItem;
        // Example: quantity 5 makes qtyRendering true and formats R.string.qty with 5, while
        // quantity 1 gives false but still formats the text with 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the quantity stays 0, so qtyRendering is false and the label
                // is formatted with 0; barcode and symbology become null.
                if (item != null) {
                    // read item.symbology
                    itemSymbologyGetSymbology = item.getSymbology();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.barcode
                    itemBarcodeGetBarcode = item.getBarcode();
                }


                // read item.quantity > 1
                qtyRendering = (itemQuantity) > (1);
                // read qty.getResources().getString(R.string.qty, item.quantity)
                qtyResourcesGetStringQtyItemQuantity = this.qty.getResources().getString(R.string.qty, itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, itemBarcodeGetBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSymbologyGetSymbology);
            // The qty text is written whatever qtyRendering is; the text and the rendering are
            // applied independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qty, qtyResourcesGetStringQtyItemQuantity);
            // This BindingAdaptersKt is the class imported at the top of this file, not the one
            // Gs1CodeFragmentBindingImpl calls.
            BindingAdaptersKt.setRendering(this.qty, qtyRendering);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark anything dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
