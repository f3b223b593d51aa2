/*
 * Connects the one_of_many_scan_fragment views to a OneOfManyScanFragmentViewModel and keeps a
 * FrameLayout's rendering in step with the camera state. executeBindings reads
 * viewModel.getCurrentState and registers that StateFlow as local field 0 through
 * ViewDataBindingKtx. It then passes to BindingAdaptersKt.setRendering whether the flow's current
 * value equals State.STOPPED. When the flow emits, onFieldChange marks flag 0x1 and a new pass is
 * scheduled. setViewModel marks 0x2 and invalidateAll marks 0x4, and any of the three reruns the
 * whole body.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.belritra.demoapp.R;

public class OneOfManyScanFragmentBindingImpl extends OneOfManyScanFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id views use slots 4 to 7, after the four tagged containers in slots 0 to 3, which is
        // why mapBindings is given 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_pop_up, 4);
        sViewsWithIds.put(R.id.bottom_sheet, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.picker, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public OneOfManyScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OneOfManyScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot used for the currentState
        // flow. The array slots are reordered to match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 3, the viewModel variable, is accepted; any other id returns false.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next executeBindings rereads the flow from
            // the new view model and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches the StateFlow registered
                // in executeBindings.
                return onChangeViewModelCurrentState((kotlinx.coroutines.flow.StateFlow<com.belritra.demoapp.camera.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentState(kotlinx.coroutines.flow.StateFlow<com.belritra.demoapp.camera.State> ViewModelCurrentState, int fieldId) {
        // field id 0 stands for any change of the flow
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change matters, so it requests a rebind.
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel viewModel = mViewModel;
        // These defaults apply when there is no view model or no flow: the value stays null and
        // the stopped check yields false.
        boolean viewModelCurrentStateGetValueIsStopped = false;
        com.belritra.demoapp.camera.State viewModelCurrentStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.belritra.demoapp.camera.State> viewModelCurrentState = null;
        com.belritra.demoapp.camera.State viewModelCurrentStateGetValueStopped = null;

        // Every defined flag lies in 0x7, so any pending change recomputes the state; the
        // identical test below applies the result.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentState
                    viewModelCurrentState = viewModel.getCurrentState();
                }
            // When there is no view model, null is passed, which drops any earlier flow
            // observation so a replaced view model stops driving the view.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrentState);


            if (viewModelCurrentState != null) {
                // read viewModel.currentState.getValue()
                viewModelCurrentStateGetValue = viewModelCurrentState.getValue();
            }


            // read viewModel.currentState.getValue() == State.STOPPED
            viewModelCurrentStateGetValueStopped = com.belritra.demoapp.camera.State.STOPPED;
            // Enum constants compare by identity. For example, a value of STOPPED gives true,
            // while any other state or a null value gives false.
            viewModelCurrentStateGetValueIsStopped = (viewModelCurrentStateGetValue) == (viewModelCurrentStateGetValueStopped);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The target is the private FrameLayout in slot 3, not the public picker.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView3, viewModelCurrentStateGetValueIsStopped);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
