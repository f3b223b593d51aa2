/*
 * Fills one inventory list row from an Item, putting its barcode, symbology and a formatted
 * quantity into three text views under a constraint layout root. setItem, or setVariable with the
 * item id, stores the item, sets a dirty bit and asks for a rebind. executeBindings later reads
 * and clears those bits under the object lock and then writes all three views. The dirty flags are
 * the state shared between the callers that mark work and the pass that does it.
 */
package com.belritra.demoapp.batchinventory.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.batchinventory.BR;
import com.belritra.demoapp.batchinventory.R;

public class BatchInventoryListItemBindingImpl extends BatchInventoryListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView symbologyView;

    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation; starting at -1 sets every
     * bit, so a rebind is pending before any item is set.
     */
    private long mDirtyFlags = -1L;

    public BatchInventoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of views mapped from the layout into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are fixed: 0 is the root ConstraintLayout, 1 the barcode view, 2 the symbology
     * view and 3 the quantity view.
     */
    private BatchInventoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.barcode.setTag(null);
        this.mainLayout.setTag(null);
        this.symbologyView = (android.widget.TextView) bindings[2];
        this.symbologyView.setTag(null);
        this.qty.setTag(null);
        setRootTag(root);
        // Forces the first pass to run even if no item is ever set, so the views are written with
        // null text and a zero quantity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any item bit, which is harmless because 0x2
                // alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work still to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored, and false is returned so the caller knows it was not
        // taken.
        if (BR.item == variableId) {
            setItem((com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem arriving during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSymbology = null;
        java.lang.String stringValueOfIntegerValueQty = null;
        int itemQuantity = 0;
        java.lang.String itemBarcode = null;
        boolean integerValueQtyGt1 = false;
        com.belritra.demoapp.batchinventory.presentation.BatchInventoryListItem.Item item = mItem;

        // 0x3 covers both the item bit and the invalidation bit, so either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and the quantity stays 0, so the views
                // get null text and a string formatted with 0.
                if (item != null) {
                    // read item.symbology
                    itemSymbology = item.getSymbology();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.barcode
                    itemBarcode = item.getBarcode();
                }


                // read item.quantity > 1
                integerValueQtyGt1 = (itemQuantity) > (1);


                // read @string/qty
                stringValueOfIntegerValueQty = qty.getResources().getString(R.string.qty, itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, itemBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbologyView, itemSymbology);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qty, stringValueOfIntegerValueQty);
            // The quantity view also receives the greater-than-one flag computed above.
            com.belritra.utils.databinding.BindingAdaptersKt.setRendering(this.qty, integerValueQtyGt1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
