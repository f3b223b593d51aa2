/*
 * Keeps the multiple-scan screen's views in step with a MultipleScanFragmentViewModel. Four
 * observable values from the view model drive an image and three visibilities, and one click
 * handler is shared by two buttons. invalidateAll, setViewModel and onFieldChange record changes
 * as bits in mDirtyFlags, and each then asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers observers on whatever observables the current view model
 * returns, and touches only the views whose bits are set. Bit 0x20 means a full rebind and 0x10 a
 * new view model, so either one refreshes every view.
 */
package com.belritra.demoapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

public class MultipleScanFragmentBindingImpl extends MultipleScanFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 6 to 8 in the bindings array. They
        // come after the five tagged views at 0 to 4 and continueButton at 5, and the 9 passed to
        // mapBindings sizes the array to hold slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker, 6);
        sViewsWithIds.put(R.id.recycler_template_check, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Kept across passes, so a new view model only changes the target of the same listener object
     * instead of allocating a new one each time.
     */
    private OnClickListenerImpl mViewModelStateScanningAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel value;
        public OnClickListenerImpl setValue(com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install a null listener.
            // This clears clicks on both buttons instead of leaving a handler whose onClick would
            // call through a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.stateScanning(arg0);
        }
    }

    public MultipleScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MultipleScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The tags were only needed so mapBindings could find the views, so each one is cleared
        // once its view is stored.
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, since it schedules the first pass that
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone passes every mask in
                // executeBindings and other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the view model, is known here. Any other id returns false so the
        // caller can tell it was not applied, and an object of another type under id 4 fails the
        // cast.
        if (4 == variableId) {
            setViewModel((com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask of executeBindings. A new or null view model
            // therefore refreshes all views and moves each observer registration to the new
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is scan-again visibility, 1
        // freeze image, 2 result view visibility and 3 template visibility. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanAgainButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFreezeImage((androidx.databinding.ObservableField<android.graphics.drawable.BitmapDrawable>) object, fieldId);
            case 2 :
                return onChangeViewModelResultViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTemplateVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanAgainButtonVisibility(androidx.databinding.ObservableInt ViewModelScanAgainButtonVisibility, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id leaves the flags alone and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreezeImage(androidx.databinding.ObservableField<android.graphics.drawable.BitmapDrawable> ViewModelFreezeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultViewVisible(androidx.databinding.ObservableInt ViewModelResultViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateVisible(androidx.databinding.ObservableInt ViewModelTemplateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while this pass runs
            // sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTemplateVisibleGet = 0;
        int viewModelScanAgainButtonVisibilityGet = 0;
        android.graphics.drawable.BitmapDrawable viewModelFreezeImageGet = null;
        OnClickListenerImpl viewModelStateScanningAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelTemplateVisible = null;
        androidx.databinding.ObservableInt viewModelScanAgainButtonVisibility = null;
        int viewModelResultViewVisibleGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.BitmapDrawable> viewModelFreezeImage = null;
        androidx.databinding.ObservableInt viewModelResultViewVisible = null;
        com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, and each group below reads its value only when its own bits
        // are set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is this field's bit 0x1 plus the view model and full-rebind bits. With no view
            // model the value stays 0, which Android treats as View.VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanAgainButtonVisibility
                        viewModelScanAgainButtonVisibility = viewModel.getScanAgainButtonVisibility();
                    }
                    // Runs even when the value is null, so a missing view model drops the observer
                    // left on the previous model's field.
                    updateRegistration(0, viewModelScanAgainButtonVisibility);


                    if (viewModelScanAgainButtonVisibility != null) {
                        // read viewModel.scanAgainButtonVisibility.get()
                        viewModelScanAgainButtonVisibilityGet = viewModelScanAgainButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // Only the view model and full-rebind bits matter here, since the click target
                    // depends on nothing observable.
                    if (viewModel != null) {
                        // read viewModel::stateScanning
                        viewModelStateScanningAndroidViewViewOnClickListener = ((mViewModelStateScanningAndroidViewViewOnClickListener == null) ? (mViewModelStateScanningAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStateScanningAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.freezeImage
                        viewModelFreezeImage = viewModel.getFreezeImage();
                    }
                    updateRegistration(1, viewModelFreezeImage);


                    if (viewModelFreezeImage != null) {
                        // read viewModel.freezeImage.get()
                        viewModelFreezeImageGet = viewModelFreezeImage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.resultViewVisible
                        viewModelResultViewVisible = viewModel.getResultViewVisible();
                    }
                    updateRegistration(2, viewModelResultViewVisible);


                    if (viewModelResultViewVisible != null) {
                        // read viewModel.resultViewVisible.get()
                        viewModelResultViewVisibleGet = viewModelResultViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.templateVisible
                        viewModelTemplateVisible = viewModel.getTemplateVisible();
                    }
                    updateRegistration(3, viewModelTemplateVisible);


                    if (viewModelTemplateVisible != null) {
                        // read viewModel.templateVisible.get()
                        viewModelTemplateVisibleGet = viewModelTemplateVisible.get();
                    }
            }
        }
        // continueButton and mboundView3 share the one listener, so a click on either calls
        // stateScanning.
        if ((dirtyFlags & 0x30L) != 0) {
            this.continueButton.setOnClickListener(viewModelStateScanningAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelStateScanningAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null drawable, from a null view model or a null field value, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelFreezeImageGet);
        }
        // Example: a templateVisible change alone sets 0x8. 0x38 matches, so mboundView2 is
        // updated, while 0x30, 0x31, 0x32 and 0x34 give zero and their views are left as they are.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(viewModelTemplateVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(viewModelScanAgainButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setVisibility(viewModelResultViewVisibleGet);
        }
    }
}
