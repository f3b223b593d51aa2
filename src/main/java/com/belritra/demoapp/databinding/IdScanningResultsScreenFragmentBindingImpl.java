/*
 * Finds the nineteen id-bearing views of id_scanning_results_screen_fragment in one mapping pass
 * and hands them to the parent constructor; with no variables, each rebind pass only clears the
 * dirty flag and writes nothing into the views.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

/**
 * Binding of id_scanning_results_screen_fragment: no variables, so nothing is ever written into its views.
 */
public class IdScanningResultsScreenFragmentBindingImpl extends IdScanningResultsScreenFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot, 1 to 19; slot 0 is the root NestedScrollView, found by its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faceImage, 1);
        sViewsWithIds.put(R.id.documentType, 2);
        sViewsWithIds.put(R.id.issuer, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.reducedAccuracyDisclaimer, 5);
        sViewsWithIds.put(R.id.verificationStatusContainer, 6);
        sViewsWithIds.put(R.id.verificationStatusIcon, 7);
        sViewsWithIds.put(R.id.verificationStatusTitle, 8);
        sViewsWithIds.put(R.id.verificationStatusSubtitle, 9);
        sViewsWithIds.put(R.id.verificationExpansionIcon, 10);
        sViewsWithIds.put(R.id.verificationResultContainer, 11);
        sViewsWithIds.put(R.id.scanFrontBackButton, 12);
        sViewsWithIds.put(R.id.scanFrontHint, 13);
        sViewsWithIds.put(R.id.documentDetailsLabel, 14);
        sViewsWithIds.put(R.id.documentDetailsRecyclerView, 15);
        sViewsWithIds.put(R.id.bottomDivider, 16);
        sViewsWithIds.put(R.id.captureImageLabel, 17);
        sViewsWithIds.put(R.id.idFrontImage, 18);
        sViewsWithIds.put(R.id.idBackImage, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public IdScanningResultsScreenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen mapped views, so the count covers the highest
        // slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IdScanningResultsScreenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order: slot 16
        // (bottomDivider) comes first, slot 8 (verificationStatusTitle) last, and slot 19
        // (idBackImage) precedes slot 18 (idFrontImage).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's binding tag, read during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: it only marks one pass as pending.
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
        // No variable exists, so every id gets false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
