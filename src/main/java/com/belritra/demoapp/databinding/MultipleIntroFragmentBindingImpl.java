/*
 * Connects a MultipleIntroFragmentViewModel to the views of multiple_intro_fragment through a
 * bitmask of dirty flags. setViewModel and the change callbacks for three observable fields set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under
 * the object's lock and updates only the views whose inputs changed. Click listeners for the two
 * buttons are cached wrappers that forward to the view model. The overlay layout uses a numbered
 * callback that ends in _internalCallbackOnClick. The flag meanings are listed at the end of the
 * class.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.BR;
import com.belritra.demoapp.R;

public class MultipleIntroFragmentBindingImpl extends MultipleIntroFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only video_view gets an id entry, and it maps to index 6 of the bindings array, the
        // VideoView handed to the superclass. The views at indexes 0 to 5 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private OnClickListenerImpl mViewModelUseTemplatesAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on first use in executeBindings. Each later
     * rebind reuses the same object and only changes the view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelCreateTemplateByTrackingAndroidViewViewOnClickListener;

    public MultipleIntroFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, indexes 0 to 6, into the array that the private
        // constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MultipleIntroFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch. It matches local field ids 0 to
        // 2, used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.VideoView) bindings[6]
            );
        // The tags on the mapped views are cleared once the views have been found and stored.
        this.create1dButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.useButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), not all bits. Every mask that executeBindings tests
                // includes 0x10, so this one bit runs each block, and any bits pending before are
                // covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type for id 4 fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // view model. Flag 0x8 falls inside masks 0x18, 0x19, 0x1a and 0x1c, so this one bit
        // refreshes both listeners and rereads all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 is overlay
        // visibility, 1 is intro text, 2 is use-template visibility. An unknown id returns false,
        // which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoOverlayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTopIntroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUseTemplateVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoOverlayVisibility(androidx.databinding.ObservableInt ViewModelVideoOverlayVisibility, int fieldId) {
        // Only a whole-object change, BR._all, is handled here, and that is what ObservableInt
        // reports when set. Any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopIntroText(androidx.databinding.ObservableField<java.lang.String> ViewModelTopIntroText, int fieldId) {
        // Same rule as the visibility handler, but it marks flag 0x2 for the intro text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseTemplateVisibility(androidx.databinding.ObservableInt ViewModelUseTemplateVisibility, int fieldId) {
        // Marks flag 0x4. Because one value drives two views, this one bit updates both the label
        // and the use button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change arriving while views are being
        // updated then sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null. Visibility 0 is
        // View.VISIBLE, so with no view model those views are shown, and the text becomes null.
        int viewModelUseTemplateVisibilityGet = 0;
        int viewModelVideoOverlayVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelUseTemplateVisibility = null;
        java.lang.String viewModelTopIntroTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopIntroText = null;
        android.view.View.OnClickListener viewModelCreateTemplateByTrackingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelUseTemplatesAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelVideoOverlayVisibility = null;

        // 0x1f covers all five flags. When the mask is zero every read is skipped, and so is every
        // view update below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null view model both listener locals stay null, so the 0x18 block
                    // below removes the buttons' click listeners.
                    if (viewModel != null) {
                        // read viewModel::useTemplates
                        viewModelUseTemplatesAndroidViewViewOnClickListener = (((mViewModelUseTemplatesAndroidViewViewOnClickListener == null) ? (mViewModelUseTemplatesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUseTemplatesAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::createTemplateByTracking
                        viewModelCreateTemplateByTrackingAndroidViewViewOnClickListener = (((mViewModelCreateTemplateByTrackingAndroidViewViewOnClickListener == null) ? (mViewModelCreateTemplateByTrackingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCreateTemplateByTrackingAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoOverlayVisibility
                        viewModelVideoOverlayVisibility = viewModel.getVideoOverlayVisibility();
                    }
                    // This call runs even when the value is null. It replaces whatever watch was
                    // held under id 0 with the current observable, so an old view model's field
                    // stops marking this binding dirty.
                    updateRegistration(0, viewModelVideoOverlayVisibility);

                    if (viewModelVideoOverlayVisibility != null) {
                        // read viewModel.videoOverlayVisibility.get()
                        viewModelVideoOverlayVisibilityGet = viewModelVideoOverlayVisibility.get();
                    }
            }
            // For example, after only the intro text changes the mask is 0x2. 0x2 & 0x1a is
            // nonzero, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only this read and its setText
            // run.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topIntroText
                        viewModelTopIntroText = viewModel.getTopIntroText();
                    }
                    updateRegistration(1, viewModelTopIntroText);

                    if (viewModelTopIntroText != null) {
                        // read viewModel.topIntroText.get()
                        viewModelTopIntroTextGet = viewModelTopIntroText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.useTemplateVisibility
                        viewModelUseTemplateVisibility = viewModel.getUseTemplateVisibility();
                    }
                    // Watches use-template visibility under local id 2. A later set on it calls
                    // onChangeViewModelUseTemplateVisibility, which sets bit 0x4.
                    updateRegistration(2, viewModelUseTemplateVisibility);

                    if (viewModelUseTemplateVisibility != null) {
                        // read viewModel.useTemplateVisibility.get()
                        viewModelUseTemplateVisibilityGet = viewModelUseTemplateVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.create1dButton.setOnClickListener(viewModelCreateTemplateByTrackingAndroidViewViewOnClickListener);
            this.useButton.setOnClickListener(viewModelUseTemplatesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback7 is attached only on a full rebind (flag 0x10). It reads mViewModel when
            // the click happens, so a new view model needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The integer from the view model is passed straight to setVisibility, so it must be
            // one of View's visibility constants.
            this.mboundView1.setVisibility(viewModelVideoOverlayVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs through TextViewBindingAdapter rather than setText on the view directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTopIntroTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // One value drives both the label and the use button, so they are always shown or
            // hidden together.
            this.mboundView4.setVisibility(viewModelUseTemplateVisibilityGet);
            this.useButton.setVisibility(viewModelUseTemplateVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a click on the overlay does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.play();
        }
    }
    /**
     * Kept in mViewModelUseTemplatesAndroidViewViewOnClickListener and reused across rebinds.
     * setValue returns itself only for a non-null view model and returns null otherwise. onClick
     * calls value without a check, so the listener is attached only after a non-null setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel value;
        public OnClickListenerImpl setValue(com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.useTemplates(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards clicks on create1dButton to
     * createTemplateByTracking.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createTemplateByTracking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoOverlayVisibility
        flag 1 (0x2L): viewModel.topIntroText
        flag 2 (0x4L): viewModel.useTemplateVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
