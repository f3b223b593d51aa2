/*
 * Keeps the license-scanning screen in step with its ScanLicenseFragmentViewModel: six TextViews
 * show six observable strings, a RelativeLayout receives the resultVisible flag, and the continue
 * button calls stateScanning. Each observable, the view model itself and a full invalidate own one
 * bit of mDirtyFlags. setViewModel and the onChange handlers set bits and ask for a rebind.
 * executeBindings then takes and clears the bits, rereads only the properties whose masks match,
 * re-registers listeners on the observables it read, and writes the matching views. Every access
 * to mDirtyFlags synchronizes on this binding, so bits set from other threads are not lost between
 * a read and the reset.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;
import com.belritra.demoapp.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that clicks on the continue button, wrapped by the
 * listener created in the constructor with source id 1, come back into _internalCallbackOnClick.
 */
public class ScanLicenseFragmentBindingImpl extends ScanLicenseFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the picker has an id, stored in slot 9; slots 0 to 8 hold the tagged views cast in
        // the constructor, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.picker, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public ScanLicenseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScanLicenseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven observable slots, 0 to 6, that executeBindings
        // registers and onFieldChange dispatches on; the button sits in slot 2 and the picker in
        // slot 9.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            );
        // The tags were only needed by mapBindings to place views in slots; each is reset once its
        // view is held in a field.
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Runs after the listener exists, because the first pass, driven by bit 0x100, attaches
        // mCallback20 to the continue button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: bit 0x100 is part of every mask in
                // executeBindings, so on its own it forces all seven properties to be reread, all
                // views to be rewritten and the click listener to be attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the constructor's invalidateAll
            // leaves bit 0x100 set, and again after any field change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the view model's variable id, the same one announced by notifyPropertyChanged in
        // setViewModel; other ids are rejected with false.
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.license.ScanLicenseFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.license.ScanLicenseFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every per-property mask (0x181, 0x182 and so on), so a new view
            // model, or null, makes every observable be read from it again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under property id 7 before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts the object to the type registered there; an unknown slot returns false and nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScannedCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpirationContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDateOfBirthContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdContent(androidx.databinding.ObservableField<java.lang.String> ViewModelIdContent, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; only then is
        // bit 0x1 marked and true returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedCode(androidx.databinding.ObservableField<java.lang.String> ViewModelScannedCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationContent(androidx.databinding.ObservableField<java.lang.String> ViewModelExpirationContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNameContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableBoolean ViewModelResultVisible, int fieldId) {
        // Same rule for the boolean slot: a whole-value change marks bit 0x10, which
        // executeBindings tests with mask 0x190.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirthContent(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfBirthContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change reported while the
            // views are being written sets fresh bits that are kept for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdContentGet = null;
        java.lang.String viewModelExpirationContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateOfBirthContent = null;
        java.lang.String viewModelDateOfBirthContentGet = null;
        boolean viewModelResultVisibleGet = false;
        java.lang.String viewModelScannedCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameContent = null;
        java.lang.String viewModelAddressContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdContent = null;
        androidx.databinding.ObservableBoolean viewModelResultVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpirationContent = null;
        java.lang.String viewModelNameContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScannedCode = null;
        // The view model is read once into a local, so one pass works against a single instance
        // even if setViewModel runs meanwhile.
        com.belritra.demoapp.modes.license.ScanLicenseFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressContent = null;

        // 0x1ff covers all nine bits; when none is set nothing is read, and every view write below
        // is skipped too, since each of their masks lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is idContent (0x1), the view model (0x80) and invalidate (0x100).
            // Example: with dirtyFlags 0x4 only, 0x4 & 0x181 is 0, so idContent is neither read
            // nor re-registered and its TextView keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idContent
                        viewModelIdContent = viewModel.getIdContent();
                    }
                    // Moves the listener in slot 0 onto the observable just read, dropping the one
                    // on any previous object; with a null view model, null is passed and the slot
                    // ends up watching nothing.
                    updateRegistration(0, viewModelIdContent);


                    // With no observable the string stays null, and that null is what is written
                    // to mboundView3 below.
                    if (viewModelIdContent != null) {
                        // read viewModel.idContent.get()
                        viewModelIdContentGet = viewModelIdContent.get();
                    }
            }
            // Worked case: scannedCode.set(...) makes onChangeViewModelScannedCode set 0x2; 0x2 &
            // 0x182 = 0x2, so this block reads the value and the 0x182 block at the end writes it
            // to mboundView8, while the other five text blocks see 0 and are skipped.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scannedCode
                        viewModelScannedCode = viewModel.scannedCode;
                    }
                    updateRegistration(1, viewModelScannedCode);


                    if (viewModelScannedCode != null) {
                        // read viewModel.scannedCode.get()
                        viewModelScannedCodeGet = viewModelScannedCode.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationContent
                        viewModelExpirationContent = viewModel.getExpirationContent();
                    }
                    updateRegistration(2, viewModelExpirationContent);


                    if (viewModelExpirationContent != null) {
                        // read viewModel.expirationContent.get()
                        viewModelExpirationContentGet = viewModelExpirationContent.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameContent
                        viewModelNameContent = viewModel.getNameContent();
                    }
                    updateRegistration(3, viewModelNameContent);


                    if (viewModelNameContent != null) {
                        // read viewModel.nameContent.get()
                        viewModelNameContentGet = viewModelNameContent.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        viewModelResultVisible = viewModel.resultVisible;
                    }
                    updateRegistration(4, viewModelResultVisible);


                    // Without the observable, the flag passed on stays false.
                    if (viewModelResultVisible != null) {
                        // read viewModel.resultVisible.get()
                        viewModelResultVisibleGet = viewModelResultVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirthContent
                        viewModelDateOfBirthContent = viewModel.getDateOfBirthContent();
                    }
                    updateRegistration(5, viewModelDateOfBirthContent);


                    if (viewModelDateOfBirthContent != null) {
                        // read viewModel.dateOfBirthContent.get()
                        viewModelDateOfBirthContentGet = viewModelDateOfBirthContent.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressContent
                        viewModelAddressContent = viewModel.getAddressContent();
                    }
                    updateRegistration(6, viewModelAddressContent);


                    if (viewModelAddressContent != null) {
                        // read viewModel.addressContent.get()
                        viewModelAddressContentGet = viewModelAddressContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only bit 0x100 attaches the listener, so a new view model does not re-attach it; the
            // same listener object reads mViewModel at click time instead.
            this.continueButton.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // resultVisible goes to the app's setRendering adapter for the RelativeLayout, under
            // the same 0x190 mask used to read it.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView1, (viewModelResultVisibleGet));
        }
        // The text writes use the same masks as the reads, so each TextView changes only when its
        // own value was reread: 3 id, 4 expiration, 5 date of birth, 6 name, 7 address, 8 scanned
        // code.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdContentGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExpirationContentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDateOfBirthContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNameContentGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAddressContentGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelScannedCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belritra.demoapp.modes.license.ScanLicenseFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback20 is the only callback this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click before any view model is set does nothing; otherwise it calls stateScanning
            // on the view model held at click time.
            viewModel.stateScanning();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idContent
        flag 1 (0x2L): viewModel.scannedCode
        flag 2 (0x4L): viewModel.expirationContent
        flag 3 (0x8L): viewModel.nameContent
        flag 4 (0x10L): viewModel.resultVisible
        flag 5 (0x20L): viewModel.dateOfBirthContent
        flag 6 (0x40L): viewModel.addressContent
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
