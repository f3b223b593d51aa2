/*
 * Finds the views of activity_eula once at construction and wires the agree button to the current
 * EulaViewModel. setViewModel and invalidateAll only set dirty bits and ask for a rebind; the
 * rebind pass, executeBindings, then reads the bits and sets or clears the button's listener, so a
 * change reaches the view on that pass rather than at once.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

/**
 * Binding of activity_eula: the agree button (binding_1) gets a click listener that calls the
 * view model's onAccept(View); with no view model it gets none.
 */
public class ActivityEulaBindingImpl extends ActivityEulaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views found by id: toolbar 2 and scroll view 3; slots 0 (root) and 1 (button)
        // come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.eula_scroll_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnAcceptAndroidViewViewOnClickListener;

    public ActivityEulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the binding tag read during mapping; the root layout's tag is cleared the same
        // way.
        this.agreeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it only makes the next pass see a change, since
                // executeBindings tests the mask 0x3.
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
        // Only the viewModel id is accepted; any other id leaves the binding as is and returns
        // false.
        if (com.belritra.demoapp.BR.viewModel == variableId) {
            setViewModel((com.belritra.demoapp.eula.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.eula.EulaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belritra.demoapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setViewModel during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnAcceptAndroidViewViewOnClickListener = null;
        com.belritra.demoapp.eula.EulaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // One listener object is reused across passes; setValue gives null for a null
                    // view model, so after setViewModel(null) the dirty bit 0x1 leads to
                    // setOnClickListener(null).
                    viewModelOnAcceptAndroidViewViewOnClickListener = (((mViewModelOnAcceptAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAcceptAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreeButton.setOnClickListener(viewModelOnAcceptAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belritra.demoapp.eula.EulaViewModel value;
        public OnClickListenerImpl setValue(com.belritra.demoapp.eula.EulaViewModel value) {
            this.value = value;
            // Returning null lets the caller clear the button's listener instead of installing one
            // with no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view, the agree button, to the view model.
            this.value.onAccept(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
