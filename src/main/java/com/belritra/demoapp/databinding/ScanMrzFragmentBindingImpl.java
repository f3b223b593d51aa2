/*
 * Keeps a layout of twenty views in step with a ScanMrzFragmentViewModel through a bit set of
 * dirty flags. Each of seventeen observable view model properties has its own flag. A change to
 * one property sets that flag and asks for a rebind, while setting a new view model or
 * invalidating everything sets flags that force every property to be re-read. executeBindings then
 * takes and clears the flags under the object lock, re-reads only the flagged properties,
 * re-registers listeners on the observables it found, and writes the values into the matching
 * views. Clicks on the two buttons come back through _internalCallbackOnClick and are forwarded to
 * the current view model.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

/**
 * The class is its own click listener target: the two OnClickListener callbacks hold this instance
 * and a source id, and deliver clicks to _internalCallbackOnClick. Flag changes happen inside
 * synchronized(this) blocks, so observable callbacks on other threads and executeBindings do not
 * lose each other's bits.
 */
public class ScanMrzFragmentBindingImpl extends ScanMrzFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id. The slot
     * numbers here must match the indices the private constructor casts and passes to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picker view goes to slot 18, which the private constructor passes to the superclass
        // as a FrameLayout.
        sViewsWithIds.put(R.id.picker, 18);
        // Slot 19 is the last of the 20 slots and is also passed up as a FrameLayout; slots 0 to
        // 17 hold the views the constructor casts from the remaining indices.
        sViewsWithIds.put(R.id.continuousResultLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text whose visibility is set straight from scanningFailedVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView8 to mboundView17 are text views that each show one string property: 8 document
     * code, 9 document number, 10 surname, 11 names, 12 date of birth, 13 sex, 14 nationality, 15
     * personal number, 16 issuing country, 17 expiration.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Container whose rendering follows resultVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Frame rendered when a read is in progress or a passport image is present, from the ternary
     * computed in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Shows the passport image drawable and is rendered only when that drawable is non-null.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Rendered from readInProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Source id 2, attached to continueButton; clicks are routed to stateContinuousScanning.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 1, attached to the button whose background follows scanButtonColor; clicks are
     * routed to stateScanning.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Entry point used when inflating: mapBindings walks the root view tree and returns an array
     * of 20 slots, which the private constructor unpacks.
     */
    public ScanMrzFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover the highest slot index used, 19 from sViewsWithIds; a smaller size
        // would make the casts in the private constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into typed fields. Each cast must agree with the view type at that slot,
     * or construction fails with a ClassCastException.
     */
    private ScanMrzFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local field ids, 0 to 16, used by onFieldChange and
        // updateRegistration. Slots 4 and 2 are the two buttons, and 19 and 18 are the two frame
        // layouts with ids.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, leaving the
        // tags free for other use.
        this.continueButton.setTag(null);
        this.ikeaButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        // The source ids 1 and 2 given to the two callbacks are the case labels in
        // _internalCallbackOnClick; changing one without the other leaves a button doing nothing.
        mCallback31 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Sets the initial flags and schedules the first executeBindings, which is also where the
        // click listeners get attached.
        invalidateAll();
    }

    /**
     * Resets the flags to bit 18 (0x40000) alone. Every property block in executeBindings tests a
     * mask containing that bit, so all views are refreshed and the click listeners are
     * re-attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 18 alone already triggers every other
                // bit's work. It also drops the all-ones initial value of mDirtyFlags, including
                // bits 19 and 20, which are otherwise only set on the local copy inside
                // executeBindings.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it here, so flags set before the pass are
        // all handled by that one pass.
        requestRebind();
    }

    /**
     * True while any flag is set, that is between a change being recorded and the executeBindings
     * that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a flag set by an observable callback on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the variable id; 7 is the id for viewModel,
     * matching the id passed to notifyPropertyChanged in setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, telling the caller that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model, with null as well, sets bit 17 (0x20000), which every property
     * block tests. All seventeen observables are then fetched again from the new object, and
     * updateRegistration moves their listeners to it.
     */
    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed so that flags already pending from earlier property changes are kept.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that variable 7 changed.
        notifyPropertyChanged(7);
        // With a null view model, the next pass unregisters every observable and writes defaults:
        // null text and drawable, color 0, false for booleans and 0 for the visibility int.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * updateRegistration gave that observable, and its value picks the handler and the dirty bit.
     * The cast in each case relies on the slot having been registered with that observable type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanButtonColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNationalityContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpirationContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSexContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDateOfBirthContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScanButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDocumentNumberContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassportImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelScanButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDocumentCodeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSurnameContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelNamesContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelScanningFailedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIssuingCountryContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelReadInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelPersonalNumberContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report false, so nothing is marked dirty and no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id a whole-value change is reported with, and
     * then sets the bit for its slot: slot n sets 1L << n, so slot 0 sets 0x1. Any other fieldId
     * returns false and nothing is rebound.
     */
    private boolean onChangeViewModelScanButtonColor(androidx.databinding.ObservableInt ViewModelScanButtonColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNationalityContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNationalityContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpirationContent(androidx.databinding.ObservableField<java.lang.String> ViewModelExpirationContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSexContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSexContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirthContent(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfBirthContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScanButtonEnabled(androidx.databinding.ObservableBoolean ViewModelScanButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDocumentNumberContent(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentNumberContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by two masks in executeBindings: 0x60080 for the image and its rendering,
     * and 0x68080 for the frame. An image change therefore also recomputes the frame's rendering.
     */
    private boolean onChangeViewModelPassportImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPassportImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScanButtonVisible(androidx.databinding.ObservableBoolean ViewModelScanButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDocumentCodeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentCodeContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSurnameContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSurnameContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableBoolean ViewModelResultVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNamesContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNamesContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives only the visibility of mboundView1.
     */
    private boolean onChangeViewModelScanningFailedVisibility(androidx.databinding.ObservableInt ViewModelScanningFailedVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIssuingCountryContent(androidx.databinding.ObservableField<java.lang.String> ViewModelIssuingCountryContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds the progress bar mask 0x68000 and the frame mask 0x68080.
     */
    private boolean onChangeViewModelReadInProgress(androidx.databinding.ObservableBoolean ViewModelReadInProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the highest property bit; 0x20000 and 0x40000 above it are the view
     * model bit and the full-rebind bit.
     */
    private boolean onChangeViewModelPersonalNumberContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalNumberContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only properties whose bits are set, then writes only views whose masks hit. Each mask
     * is the property's own bit OR 0x60000, which is bit 17 for a new view model plus bit 18 for
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives while views are being written sets
        // a fresh bit in mDirtyFlags and causes another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelExpirationContentGet = null;
        android.graphics.drawable.Drawable viewModelPassportImageGet = null;
        java.lang.String viewModelDocumentCodeContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelExpirationContent = null;
        boolean viewModelReadInProgressGet = false;
        boolean viewModelScanButtonVisibleGet = false;
        java.lang.String viewModelIssuingCountryContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelNationalityContent = null;
        java.lang.String viewModelNationalityContentGet = null;
        androidx.databinding.ObservableInt androidxDatabindingObservableIntViewModelScanningFailedVisibility = null;
        java.lang.String viewModelDocumentNumberContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelNamesContent = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelDateOfBirthContent = null;
        java.lang.String viewModelNamesContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelIssuingCountryContent = null;
        int viewModelScanButtonColorGet = 0;
        java.lang.String viewModelSexContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelDocumentNumberContent = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelDocumentCodeContent = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelPersonalNumberContent = null;
        int viewModelScanningFailedVisibilityGet = 0;
        boolean viewModelResultVisibleGet = false;
        java.lang.String viewModelPersonalNumberContentGet = null;
        androidx.databinding.ObservableInt androidxDatabindingObservableIntViewModelScanButtonColor = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelSurnameContent = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanViewModelReadInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelSexContent = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanViewModelScanButtonEnabled = null;
        java.lang.String viewModelDateOfBirthContentGet = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanViewModelResultVisible = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanViewModelScanButtonVisible = null;
        boolean viewModelScanButtonEnabledGet = false;
        java.lang.String viewModelSurnameContentGet = null;
        boolean viewModelPassportImageGetJavaLangObjectNull = false;
        boolean viewModelReadInProgressGetBooleanTrueViewModelPassportImageGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidxDatabindingObservableFieldDrawableViewModelPassportImage = null;

        // 0x7ffff covers bits 0 to 18, so all property reads are skipped when no property, view
        // model or full-rebind bit is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example: 0x60001 is 0x40000 | 0x20000 | 0x1, so the color is re-read after
            // invalidateAll, after a new view model, or when scanButtonColor itself changed.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanButtonColor
                        androidxDatabindingObservableIntViewModelScanButtonColor = viewModel.getScanButtonColor();
                    }
                    // Moves the listener for slot 0 onto the observable just found and off any
                    // observable of a previous view model; a null observable leaves the slot
                    // unregistered.
                    updateRegistration(0, androidxDatabindingObservableIntViewModelScanButtonColor);


                    // A missing observable leaves the default color 0.
                    if (androidxDatabindingObservableIntViewModelScanButtonColor != null) {
                        // read viewModel.scanButtonColor.get()
                        viewModelScanButtonColorGet = androidxDatabindingObservableIntViewModelScanButtonColor.get();
                    }
            }
            // Same read, register and get pattern for slot 1; the string stays null when the view
            // model or its observable is null.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nationalityContent
                        androidxDatabindingObservableFieldStringViewModelNationalityContent = viewModel.getNationalityContent();
                    }
                    updateRegistration(1, androidxDatabindingObservableFieldStringViewModelNationalityContent);


                    if (androidxDatabindingObservableFieldStringViewModelNationalityContent != null) {
                        // read viewModel.nationalityContent.get()
                        viewModelNationalityContentGet = androidxDatabindingObservableFieldStringViewModelNationalityContent.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationContent
                        androidxDatabindingObservableFieldStringViewModelExpirationContent = viewModel.getExpirationContent();
                    }
                    updateRegistration(2, androidxDatabindingObservableFieldStringViewModelExpirationContent);


                    if (androidxDatabindingObservableFieldStringViewModelExpirationContent != null) {
                        // read viewModel.expirationContent.get()
                        viewModelExpirationContentGet = androidxDatabindingObservableFieldStringViewModelExpirationContent.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexContent
                        androidxDatabindingObservableFieldStringViewModelSexContent = viewModel.getSexContent();
                    }
                    updateRegistration(3, androidxDatabindingObservableFieldStringViewModelSexContent);


                    if (androidxDatabindingObservableFieldStringViewModelSexContent != null) {
                        // read viewModel.sexContent.get()
                        viewModelSexContentGet = androidxDatabindingObservableFieldStringViewModelSexContent.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirthContent
                        androidxDatabindingObservableFieldStringViewModelDateOfBirthContent = viewModel.getDateOfBirthContent();
                    }
                    updateRegistration(4, androidxDatabindingObservableFieldStringViewModelDateOfBirthContent);


                    if (androidxDatabindingObservableFieldStringViewModelDateOfBirthContent != null) {
                        // read viewModel.dateOfBirthContent.get()
                        viewModelDateOfBirthContentGet = androidxDatabindingObservableFieldStringViewModelDateOfBirthContent.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanButtonEnabled
                        androidxDatabindingObservableBooleanViewModelScanButtonEnabled = viewModel.getScanButtonEnabled();
                    }
                    updateRegistration(5, androidxDatabindingObservableBooleanViewModelScanButtonEnabled);


                    if (androidxDatabindingObservableBooleanViewModelScanButtonEnabled != null) {
                        // read viewModel.scanButtonEnabled.get()
                        viewModelScanButtonEnabledGet = androidxDatabindingObservableBooleanViewModelScanButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentNumberContent
                        androidxDatabindingObservableFieldStringViewModelDocumentNumberContent = viewModel.getDocumentNumberContent();
                    }
                    updateRegistration(6, androidxDatabindingObservableFieldStringViewModelDocumentNumberContent);


                    if (androidxDatabindingObservableFieldStringViewModelDocumentNumberContent != null) {
                        // read viewModel.documentNumberContent.get()
                        viewModelDocumentNumberContentGet = androidxDatabindingObservableFieldStringViewModelDocumentNumberContent.get();
                    }
            }
            // Besides the drawable, this block works out whether a drawable is present, because
            // the image view's rendering depends on that boolean.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passportImage
                        androidxDatabindingObservableFieldDrawableViewModelPassportImage = viewModel.getPassportImage();
                    }
                    updateRegistration(7, androidxDatabindingObservableFieldDrawableViewModelPassportImage);


                    if (androidxDatabindingObservableFieldDrawableViewModelPassportImage != null) {
                        // read viewModel.passportImage.get()
                        viewModelPassportImageGet = androidxDatabindingObservableFieldDrawableViewModelPassportImage.get();
                    }


                    // read (viewModel.passportImage.get()) != (null)
                    viewModelPassportImageGetJavaLangObjectNull = (viewModelPassportImageGet) != (null);
            }
            // scanButtonVisible, like resultVisible below, is read as a public field of the view
            // model rather than through a getter.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanButtonVisible
                        androidxDatabindingObservableBooleanViewModelScanButtonVisible = viewModel.scanButtonVisible;
                    }
                    updateRegistration(8, androidxDatabindingObservableBooleanViewModelScanButtonVisible);


                    if (androidxDatabindingObservableBooleanViewModelScanButtonVisible != null) {
                        // read viewModel.scanButtonVisible.get()
                        viewModelScanButtonVisibleGet = androidxDatabindingObservableBooleanViewModelScanButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentCodeContent
                        androidxDatabindingObservableFieldStringViewModelDocumentCodeContent = viewModel.getDocumentCodeContent();
                    }
                    updateRegistration(9, androidxDatabindingObservableFieldStringViewModelDocumentCodeContent);


                    if (androidxDatabindingObservableFieldStringViewModelDocumentCodeContent != null) {
                        // read viewModel.documentCodeContent.get()
                        viewModelDocumentCodeContentGet = androidxDatabindingObservableFieldStringViewModelDocumentCodeContent.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surnameContent
                        androidxDatabindingObservableFieldStringViewModelSurnameContent = viewModel.getSurnameContent();
                    }
                    updateRegistration(10, androidxDatabindingObservableFieldStringViewModelSurnameContent);


                    if (androidxDatabindingObservableFieldStringViewModelSurnameContent != null) {
                        // read viewModel.surnameContent.get()
                        viewModelSurnameContentGet = androidxDatabindingObservableFieldStringViewModelSurnameContent.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        androidxDatabindingObservableBooleanViewModelResultVisible = viewModel.resultVisible;
                    }
                    updateRegistration(11, androidxDatabindingObservableBooleanViewModelResultVisible);


                    if (androidxDatabindingObservableBooleanViewModelResultVisible != null) {
                        // read viewModel.resultVisible.get()
                        viewModelResultVisibleGet = androidxDatabindingObservableBooleanViewModelResultVisible.get();
                    }
            }
            // 0x61000 is the names bit 0x1000 plus 0x60000.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.namesContent
                        androidxDatabindingObservableFieldStringViewModelNamesContent = viewModel.getNamesContent();
                    }
                    updateRegistration(12, androidxDatabindingObservableFieldStringViewModelNamesContent);


                    if (androidxDatabindingObservableFieldStringViewModelNamesContent != null) {
                        // read viewModel.namesContent.get()
                        viewModelNamesContentGet = androidxDatabindingObservableFieldStringViewModelNamesContent.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanningFailedVisibility
                        androidxDatabindingObservableIntViewModelScanningFailedVisibility = viewModel.getScanningFailedVisibility();
                    }
                    updateRegistration(13, androidxDatabindingObservableIntViewModelScanningFailedVisibility);


                    if (androidxDatabindingObservableIntViewModelScanningFailedVisibility != null) {
                        // read viewModel.scanningFailedVisibility.get()
                        viewModelScanningFailedVisibilityGet = androidxDatabindingObservableIntViewModelScanningFailedVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.issuingCountryContent
                        androidxDatabindingObservableFieldStringViewModelIssuingCountryContent = viewModel.getIssuingCountryContent();
                    }
                    updateRegistration(14, androidxDatabindingObservableFieldStringViewModelIssuingCountryContent);


                    if (androidxDatabindingObservableFieldStringViewModelIssuingCountryContent != null) {
                        // read viewModel.issuingCountryContent.get()
                        viewModelIssuingCountryContentGet = androidxDatabindingObservableFieldStringViewModelIssuingCountryContent.get();
                    }
            }
            // The mask includes the image bit 0x80 as well as 0x8000, because the frame's boolean
            // below depends on both. An image change alone therefore re-reads readInProgress, so
            // the ternary gets a current value.
            if ((dirtyFlags & 0x68080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readInProgress
                        androidxDatabindingObservableBooleanViewModelReadInProgress = viewModel.getReadInProgress();
                    }
                    updateRegistration(15, androidxDatabindingObservableBooleanViewModelReadInProgress);


                    if (androidxDatabindingObservableBooleanViewModelReadInProgress != null) {
                        // read viewModel.readInProgress.get()
                        viewModelReadInProgressGet = androidxDatabindingObservableBooleanViewModelReadInProgress.get();
                    }
                // Records which branch of readInProgress ? true : image != null is needed, in bit
                // 20 or bit 19 of the local copy only; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x68080L) != 0) {
                    if(viewModelReadInProgressGet) {
                            // Bit 20 (0x100000): the ternary is true without looking at the image.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            // Bit 19 (0x80000): the image has to be checked, which the block after
                            // the property reads does.
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x70000 is 0x10000 | 0x60000, the personal number bit plus the view model and
            // full-rebind bits.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalNumberContent
                        androidxDatabindingObservableFieldStringViewModelPersonalNumberContent = viewModel.getPersonalNumberContent();
                    }
                    updateRegistration(16, androidxDatabindingObservableFieldStringViewModelPersonalNumberContent);


                    if (androidxDatabindingObservableFieldStringViewModelPersonalNumberContent != null) {
                        // read viewModel.personalNumberContent.get()
                        viewModelPersonalNumberContentGet = androidxDatabindingObservableFieldStringViewModelPersonalNumberContent.get();
                    }
            }
        }
        // the passport image is only needed here when no read is in progress
        if ((dirtyFlags & 0x80000L) != 0) {

                // Needed when only readInProgress changed, because then mask 0x60080 did not run
                // and the image was not read. Example: dirty is 0x8000 and readInProgress is
                // false, so bit 19 is set and the image is fetched here to give image != null. If
                // the 0x60080 block already ran, this repeats the same read.
                if (viewModel != null) {
                    // read viewModel.passportImage
                    androidxDatabindingObservableFieldDrawableViewModelPassportImage = viewModel.getPassportImage();
                }
                // Registers slot 7 on the observable just read, as the 0x60080 block does.
                updateRegistration(7, androidxDatabindingObservableFieldDrawableViewModelPassportImage);


                if (androidxDatabindingObservableFieldDrawableViewModelPassportImage != null) {
                    // read viewModel.passportImage.get()
                    viewModelPassportImageGet = androidxDatabindingObservableFieldDrawableViewModelPassportImage.get();
                }


                // read (viewModel.passportImage.get()) != (null)
                viewModelPassportImageGetJavaLangObjectNull = (viewModelPassportImageGet) != (null);
        }

        // Example: readInProgress true gives true and leaves the image unread; false with a
        // drawable present gives true; false with no drawable gives false.
        if ((dirtyFlags & 0x68080L) != 0) {

                // read viewModel.readInProgress.get() ? (true) : ((viewModel.passportImage.get()) != (null))
                viewModelReadInProgressGetBooleanTrueViewModelPassportImageGetJavaLangObjectNull = ((viewModelReadInProgressGet) ? (true) : (viewModelPassportImageGetJavaLangObjectNull));
        }
        // From here on, each view is written only when its own mask hits, using the values
        // computed above; a view whose property was not re-read keeps what it shows.
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDocumentNumberContentGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDocumentCodeContentGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelSexContentGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPersonalNumberContentGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelNamesContentGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSurnameContentGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // The int is passed to setVisibility unchanged, so the view model must hold a View
            // visibility constant; with no view model the default 0 equals View.VISIBLE.
            this.mboundView1.setVisibility(viewModelScanningFailedVisibilityGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelIssuingCountryContentGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelExpirationContentGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelNationalityContentGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDateOfBirthContentGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The color int becomes a solid color drawable set as the button background; with no
            // view model the color is 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ikeaButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScanButtonColorGet));
        }
        // Only bit 18 attaches the listeners. They are final fields holding this binding, and the
        // click path reads mViewModel at click time, so a view model change needs no new listener.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.continueButton.setOnClickListener(mCallback32);
            this.ikeaButton.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // A null drawable, from a null view model or an empty image field, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelPassportImageGet);
        }
        // Mask 0x68000 leaves out the image bit, since the progress bar uses only readInProgress.
        if ((dirtyFlags & 0x68000L) != 0) {

            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView7, viewModelReadInProgressGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The colored button's rendering follows scanButtonVisible, which is false when there
            // is no view model.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.ikeaButton, viewModelScanButtonVisibleGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // Rendering follows whether a drawable exists, as computed in the image block.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView6, viewModelPassportImageGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Enabled state follows scanButtonEnabled; without a view model the button is
            // disabled.
            this.ikeaButton.setEnabled(viewModelScanButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // The result container follows resultVisible, false by default.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView3, viewModelResultVisibleGet);
        }
        if ((dirtyFlags & 0x68080L) != 0) {

            // The frame uses the ternary result, so it is rendered during a read even when there
            // is no image.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView5, viewModelReadInProgressGetBooleanTrueViewModelPassportImageGetJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the callback was built with: 1 for the colored button, 2 for
        // continueButton.
        switch(sourceId) {
            // mViewModel is copied once so the null check and the call see the same object; a
            // click with no view model set does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.stateScanning();
                }
                break;
            }
            // Same pattern for continueButton, forwarding to stateContinuousScanning.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.stateContinuousScanning();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanButtonColor
        flag 1 (0x2L): viewModel.nationalityContent
        flag 2 (0x4L): viewModel.expirationContent
        flag 3 (0x8L): viewModel.sexContent
        flag 4 (0x10L): viewModel.dateOfBirthContent
        flag 5 (0x20L): viewModel.scanButtonEnabled
        flag 6 (0x40L): viewModel.documentNumberContent
        flag 7 (0x80L): viewModel.passportImage
        flag 8 (0x100L): viewModel.scanButtonVisible
        flag 9 (0x200L): viewModel.documentCodeContent
        flag 10 (0x400L): viewModel.surnameContent
        flag 11 (0x800L): viewModel.resultVisible
        flag 12 (0x1000L): viewModel.namesContent
        flag 13 (0x2000L): viewModel.scanningFailedVisibility
        flag 14 (0x4000L): viewModel.issuingCountryContent
        flag 15 (0x8000L): viewModel.readInProgress
        flag 16 (0x10000L): viewModel.personalNumberContent
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.readInProgress.get() ? (true) : ((viewModel.passportImage.get()) != (null)), false branch
        flag 20 (0x100000L): viewModel.readInProgress.get() ? (true) : ((viewModel.passportImage.get()) != (null)), true branch
    flag mapping end*/
}
