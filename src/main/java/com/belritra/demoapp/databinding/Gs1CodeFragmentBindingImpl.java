/*
 * Ties the Gs1CodeFragment screen's single-scan result view to its view model: the view's
 * rendering follows the view model's ObservableBoolean result flag, and a click on it calls
 * stateScanning. Three dirty bits drive executeBindings: 0x1 when the observed flag changes, 0x2
 * when setViewModel replaces the view model, and 0x4 from invalidateAll. The flag is registered as
 * local field 0 while binding, so later changes reach onFieldChange, set bit 0x1 and lead to a
 * rebind. The click listener is attached only on a full refresh.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

public class Gs1CodeFragmentBindingImpl extends Gs1CodeFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 6; slots 0 and 1 are the root CoordinatorLayout and the
        // FrameLayout held as mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_single_scan_result, 2);
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.picker, 5);
        sViewsWithIds.put(R.id.continuousResultLayout, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public Gs1CodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the five views mapped above plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Gs1CodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable count, covering viewModel.ResultVisible, which is registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first full binding attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone reruns everything: executeBindings rereads the flag under its 0x7L
                // test and attaches the listener under its 0x4L test.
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
        boolean variableSet = true;
        // 3 is the viewModel variable id; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getResultVisible again, which moves the observation
            // to the new view model's flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableBoolean ViewModelResultVisible, int fieldId) {
        // fieldId 0 is the id that ObservableBoolean.set reports through notifyChange; other
        // property ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableBoolean viewModelResultVisible = null;
        boolean viewModelResultVisibleGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel viewModel = mViewModel;
        // Any of the three bits rereads the flag, because a new view model, a changed value or a
        // full refresh can each alter it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ResultVisible
                    viewModelResultVisible = viewModel.getResultVisible();
                }
                // Registering even a null value matters: it drops the listener on the previous
                // flag when the view model is cleared or replaced.
                updateRegistration(0, viewModelResultVisible);


                // With no view model or no flag, viewModelResultVisibleGet stays false.
                if (viewModelResultVisible != null) {
                    // read viewModel.ResultVisible.get()
                    viewModelResultVisibleGet = viewModelResultVisible.get();
                }
        }
        // The listener changes only on a full refresh, so a new view model or a flag change skips
        // reattaching it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewSingleScanResult.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This setRendering comes from the BindingAdaptersKt named here, not the one
            // BatchInventoryListItemBindingImpl imports.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.viewSingleScanResult, viewModelResultVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because mCallback1, with id 1, is the only callback this
            // class creates.
            viewModel.stateScanning();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ResultVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
