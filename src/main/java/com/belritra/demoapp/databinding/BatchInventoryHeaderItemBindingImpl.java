/*
 * Fills a header row's title and quantity text from a Header. setHeader stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the bits under the object's lock. If either bit was set, it
 * reads the title and count and writes them to the two text views, showing the count followed by "
 * items".
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatchInventoryHeaderItemBindingImpl extends BatchInventoryHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 3 slots: the ConstraintLayout root in 0 and the two text views in 1 and 2.
     */
    public BatchInventoryHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BatchInventoryHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerQuantity is read from slot 2 and headerTitle from slot 1, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerQuantity.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L drops any pending 0x1L, but nothing is lost because
                // executeBindings tests both bits together through 0x3L.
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
        // 1 is the variable id for header; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setHeader((com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem.Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the header property hear of the change before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int headerCountItems = 0;
        java.lang.String headerTitleGetTitle = null;
        java.lang.String headerQuantityCombineString = null;

        synchronized(this) {
            // Copying and then clearing means a change that arrives during the view updates sets
            // fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryListItem.Header header = mHeader;
        // Example: a Header with count 3 and title "Shelf" produces the texts "3 items" and
        // "Shelf".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null header, the count stays 0 and the title stays null, so the row shows
                // "0 items" and no title.
                if (header != null) {
                    // read header.count
                    headerCountItems = header.getCount();
                    // read header.title
                    headerTitleGetTitle = header.getTitle();
                }


                // read header.count + " items"
                headerQuantityCombineString = (headerCountItems) + (" items");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // repeat bind leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerQuantity, headerQuantityCombineString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerTitleGetTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark anything dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
