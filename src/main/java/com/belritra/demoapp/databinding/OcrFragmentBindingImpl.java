/*
 * Binds the OCR screen to an OcrFragmentViewModel: five observables drive a text, a visibility and
 * several rendering flags, and two click callbacks start scanning or continuous scanning. Each
 * observable has a local field slot 0..4 and a dirty bit 0x1..0x10; onFieldChange sets that bit
 * when the observable fires, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears the bits under the lock, re-reads and re-registers only the observables whose
 * masks meet them, and pushes those values to the matching views. The click callbacks read
 * mViewModel at click time.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

public class OcrFragmentBindingImpl extends OcrFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // picker and continuousResultLayout are located by id into slots 8 and 9; no binding
        // expression below uses them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker, 8);
        sViewsWithIds.put(R.id.continuousResultLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public OcrFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0..7 hold the views read in the constructor below, 8 and 9 the two views
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OcrFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five observable slots handled in onFieldChange; the five public views are
        // handed up by slot index.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Only the views found through binding tags get setTag(null); picker and
        // continuousResultLayout came from sViewsWithIds.
        this.aimAndScanResumeContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.resumeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every read mask below includes 0x40, so a full
                // invalidation re-reads all five observables and also installs the resume
                // listener.
                mDirtyFlags = 0x40L;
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
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.ocr.OcrFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.ocr.OcrFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask too, so a new view model makes all five observables be
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each cast
        // matches the type registered in that slot; a true result lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannedCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelScanButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelResultListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelScanningFailedVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScannedCode(androidx.databinding.ObservableField<java.lang.String> ViewModelScannedCode, int fieldId) {
        // Only a fieldId of 0 marks the bit; any other fieldId returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableBoolean ViewModelResultVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanButtonEnabled(androidx.databinding.ObservableBoolean ViewModelScanButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultListVisible(androidx.databinding.ObservableBoolean ViewModelResultListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanningFailedVisibility(androidx.databinding.ObservableInt ViewModelScanningFailedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the view updates sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScannedCodeJavaLangObjectNullViewModelScannedCodeGet = null;
        boolean viewModelScanButtonEnabled = false;
        boolean viewModelResultVisibleGet = false;
        com.belritra.demoapp.modes.ocr.OcrFragmentViewModel viewModel = mViewModel;
        boolean viewModelScanningFailedVisibilityViewModelResultListVisibleGet = false;
        int viewModelScanningFailedVisibilityGetViewModelScanningFailedVisibility = 0;
        androidx.databinding.ObservableInt viewModelScanningFailedVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScannedCode = null;
        androidx.databinding.ObservableBoolean viewModelResultVisible = null;
        androidx.databinding.ObservableBoolean viewModelScanButtonEnabled1 = null;
        androidx.databinding.ObservableBoolean viewModelResultListVisible = null;

        // Each inner block runs when its own bit, 0x20 or 0x40 is set; for example, when only
        // scannedCode fires, dirtyFlags is 0x1, just the 0x61 block runs, and the other locals
        // keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scannedCode
                        viewModelScannedCode = viewModel.scannedCode;
                    }
                    // Points slot 0 at the current scannedCode, or at null when there is no view
                    // model, so later changes to it reach onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelScannedCode);


                    // A null observable leaves the text null, and setText below then receives
                    // null.
                    if (viewModelScannedCode != null) {
                        // read viewModel.scannedCode.get()
                        viewModelScannedCodeJavaLangObjectNullViewModelScannedCodeGet = viewModelScannedCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        viewModelResultVisible = viewModel.resultVisible;
                    }
                    updateRegistration(1, viewModelResultVisible);


                    if (viewModelResultVisible != null) {
                        // read viewModel.resultVisible.get()
                        viewModelResultVisibleGet = viewModelResultVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getScanButtonEnabled()
                        viewModelScanButtonEnabled1 = viewModel.getScanButtonEnabled();
                    }
                    updateRegistration(2, viewModelScanButtonEnabled1);


                    if (viewModelScanButtonEnabled1 != null) {
                        // read viewModel.getScanButtonEnabled().get()
                        viewModelScanButtonEnabled = viewModelScanButtonEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultListVisible()
                        viewModelResultListVisible = viewModel.getResultListVisible();
                    }
                    updateRegistration(3, viewModelResultListVisible);


                    if (viewModelResultListVisible != null) {
                        // read viewModel.getResultListVisible().get()
                        viewModelScanningFailedVisibilityViewModelResultListVisibleGet = viewModelResultListVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getScanningFailedVisibility()
                        viewModelScanningFailedVisibility = viewModel.getScanningFailedVisibility();
                    }
                    updateRegistration(4, viewModelScanningFailedVisibility);


                    if (viewModelScanningFailedVisibility != null) {
                        // read viewModel.getScanningFailedVisibility().get()
                        viewModelScanningFailedVisibilityGetViewModelScanningFailedVisibility = viewModelScanningFailedVisibility.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a default
        // left by a skipped read is never pushed.
        if ((dirtyFlags & 0x64L) != 0) {
            // setOnClick installs mCallback9 and makes the container clickable only while the
            // scan-button observable is true; with no view model the flag stays false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.aimAndScanResumeContainer, mCallback9, viewModelScanButtonEnabled);
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView1, viewModelScanButtonEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The observable's int goes straight to setVisibility; with no view model it stays 0,
            // which is View.VISIBLE.
            this.mboundView3.setVisibility(viewModelScanningFailedVisibilityGetViewModelScanningFailedVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView4, viewModelResultVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScannedCodeJavaLangObjectNullViewModelScannedCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // recyclerView and resumeButton follow the same result-list flag.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.recyclerView, viewModelScanningFailedVisibilityViewModelResultListVisibleGet);
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.resumeButton, viewModelScanningFailedVisibilityViewModelResultListVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on full invalidation; because the listener reads mViewModel when
            // clicked, a new view model needs no reinstall.
            this.resumeButton.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    private final com.belritra.demoapp.generated.callback.OnClickListener mCallback10;
    private final com.belritra.demoapp.generated.callback.OnClickListener mCallback9;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.modes.ocr.OcrFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stateContinuousScanning();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.modes.ocr.OcrFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard for the scan container: no view model means no state change.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stateScanning();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scannedCode
        flag 1 (0x2L): viewModel.resultVisible
        flag 2 (0x4L): viewModel.getScanButtonEnabled()
        flag 3 (0x8L): viewModel.getResultListVisible()
        flag 4 (0x10L): viewModel.getScanningFailedVisibility()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
