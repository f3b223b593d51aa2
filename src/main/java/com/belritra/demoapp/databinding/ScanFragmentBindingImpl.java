/*
 * Binds the scan screen layout to a ScanFragmentViewModel with AndroidX data binding. The
 * constructor maps seven views into slots, creates one click listener and marks the binding dirty.
 * setViewModel and changes to the observed resultVisible flag set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under a lock, reads resultVisible,
 * re-registers it as local field 0 and passes its value to setRendering on viewSingleScanResult. A
 * click on that view goes through _internalCallbackOnClick and calls viewModel.stateScanning, but
 * only if a view model is set.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

public class ScanFragmentBindingImpl extends ScanFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root
     * CoordinatorLayout and the FrameLayout, and the constructor reads them without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 must match the indexes the private constructor reads when it casts the
        // bindings array.
        sViewsWithIds.put(R.id.view_single_scan_result, 2);
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.picker, 5);
        sViewsWithIds.put(R.id.continuousResultLayout, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener viewSingleScanResultClickListener;

    public ScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slots 0 to 6, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields this binding tracks; only resultVisible
        // is tracked, under local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to find this view while mapping, so the view holds no leftover
        // binding tag.
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.viewSingleScanResultClickListener = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings attaches the click listener and computes the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x4 alone is enough, because both branches in
                // executeBindings test masks that include 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether view model, observable or initial, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.belritra.demoapp.modes.others.ScanFragmentViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.others.ScanFragmentViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 3, the viewModel, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the resultVisible observable registered by updateRegistration(0, ...) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableBoolean ViewModelResultVisible, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed. Other fieldId values
            // are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelResultVisibleGet = false;
        com.belritra.demoapp.modes.others.ScanFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelResultVisible = null;

        // The mask 0x7 matches any of the three flags. For example, if only resultVisible toggles
        // (0x1), the visibility is recomputed but the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultVisible
                    viewModelResultVisible = viewModel.getResultVisible();
                }
                // This runs even when the observable is null, so the observation of a previous
                // view model's resultVisible is replaced or dropped.
                updateRegistration(0, viewModelResultVisible);


                // If either the view model or its observable is null, false reaches setRendering.
                if (viewModelResultVisible != null) {
                    // read viewModel.resultVisible.get()
                    viewModelResultVisibleGet = viewModelResultVisible.get();
                }
        }
        // Only the initial flag or invalidateAll reaches this branch, so the listener is attached
        // once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewSingleScanResult.setOnClickListener(viewSingleScanResultClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the computed boolean to the setRendering adapter in BindingAdaptersKt on
            // every recompute.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.viewSingleScanResult, viewModelResultVisibleGet);
        }
    }

    /**
     * sourceId is not checked, because this binding creates only one listener (id 1).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.belritra.demoapp.modes.others.ScanFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local variable. A null view model makes the click do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.stateScanning();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
