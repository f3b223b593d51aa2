/*
 * Connects the split-view scan layout to SplitViewFragmentViewModel by watching three observables
 * (button visibility, tap visibility and scan view height) and routing three click listeners.
 * Field changes and model swaps only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads and re-registers only the dirty
 * observables, and applies visibilities and the top guideline's percent. Clicks come back through
 * _internalCallbackOnClick with ids 1 to 3 and reach the model only when one is set.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

public class SplitViewScanFragmentBindingImpl extends SplitViewScanFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_bottom, 5);
        sViewsWithIds.put(R.id.picker, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public SplitViewScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SplitViewScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange; indices into bindings follow the slot table above.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.buttonClear.setTag(null);
        this.buttonDone.setTag(null);
        this.guidelineTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing drops other bits, which loses nothing because
                // every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // 7 is the same id this class passes to notifyPropertyChanged; any other id returns false,
        // telling the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.splitview.SplitViewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.splitview.SplitViewFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three field masks, so a new model makes each observable be
            // fetched again and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTapVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelScanViewHeight((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(androidx.databinding.ObservableInt ViewModelButtonVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change, counts; the new value is read later in
        // executeBindings, not here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTapVisibility(androidx.databinding.ObservableInt ViewModelTapVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanViewHeight(androidx.databinding.ObservableFloat ViewModelScanViewHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: visibility 0 is
        // View.VISIBLE and the guideline percent becomes 0f.
        int viewModelButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTapVisibility = null;
        float viewModelScanViewHeightGet = 0f;
        androidx.databinding.ObservableInt viewModelButtonVisibility = null;
        androidx.databinding.ObservableFloat viewModelScanViewHeight = null;
        com.belritra.demoapp.modes.splitview.SplitViewFragmentViewModel viewModel = mViewModel;
        int viewModelTapVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a lone buttonVisibility change (0x1) is re-read here
            // while the tap and height blocks, masked by 0x1a and 0x1c, are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Registering even a null observable removes the listener from the previous
                    // model's field.
                    updateRegistration(0, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.get()
                        viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tapVisibility
                        viewModelTapVisibility = viewModel.getTapVisibility();
                    }
                    updateRegistration(1, viewModelTapVisibility);


                    if (viewModelTapVisibility != null) {
                        // read viewModel.tapVisibility.get()
                        viewModelTapVisibilityGet = viewModelTapVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanViewHeight
                        viewModelScanViewHeight = viewModel.getScanViewHeight();
                    }
                    updateRegistration(2, viewModelScanViewHeight);


                    if (viewModelScanViewHeight != null) {
                        // read viewModel.scanViewHeight.get()
                        viewModelScanViewHeightGet = viewModelScanViewHeight.get();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonClear.setOnClickListener(mCallback69);
            this.buttonDone.setOnClickListener(mCallback70);
            this.mboundView2.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonDone.setVisibility(viewModelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The float from scanViewHeight sets the top guideline's position through the
            // setGuidelinePercent binding adapter.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setGuidelinePercent(this.guidelineTop, viewModelScanViewHeightGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelTapVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belritra.demoapp.modes.splitview.SplitViewFragmentViewModel viewModel = mViewModel;



        // The model was copied to a local above, so a concurrent setViewModel cannot swap it
        // between the null check and the call; with no model the click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel.doneScanning()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doneScanning();
                }
                break;
            }
            case 1: {
                // viewModel.continueScanning()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.continueScanning();
                }
                break;
            }
            case 2: {
                // viewModel.clearList()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearList();
                }
                break;
            }
        }
    }
}
