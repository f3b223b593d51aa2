/*
 * Binds the batch inventory fragment layout's views to the fields of its abstract base, with no
 * variables or observed values. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor casts those slots in the order
 * the base constructor expects, then marks the binding dirty so a first rebind is scheduled.
 * Because nothing is bound, setVariable reports true for any id and executeBindings only clears
 * the dirty flag.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

public class BatchInventoryFragmentBindingImpl extends BatchInventoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed here; the constructor reads it as the coordinator root, and slots 1
        // to 13 follow this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.preview_window, 2);
        sViewsWithIds.put(R.id.bottomSheetLayout, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.scanned_count, 5);
        sViewsWithIds.put(R.id.clearItemsBtn, 6);
        sViewsWithIds.put(R.id.scanned_items, 7);
        sViewsWithIds.put(R.id.guidance_group, 8);
        sViewsWithIds.put(R.id.guidance_graphics, 9);
        sViewsWithIds.put(R.id.guidance_text, 10);
        sViewsWithIds.put(R.id.clipboardSnackBarView, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.scanButton, 13);
    }

    public BatchInventoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BatchInventoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match its slot in
        // sViewsWithIds; for example, clearItemsBtn was put at 6, so it is read from bindings[6]
        // as a Button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the coordinator's view tag before setRootTag attaches this binding to the root
        // view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so 0x1L is the full set; it is assigned rather than
                // ORed in.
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
            // Returns true whatever the id, because this layout has no variable to match it
            // against.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never makes a rebind necessary.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
