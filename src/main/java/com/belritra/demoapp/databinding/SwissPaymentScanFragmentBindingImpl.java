/*
 * Binds a SwissPaymentScanFragmentViewModel to the views of the scan screen. It keeps one dirty
 * bit per observable that the layout reads and sets that bit when the observable reports a change.
 * On the next binding pass it re-reads only the flagged values and writes them into text views,
 * visibilities, guideline percents and the scan button. Flag 24 marks a new view model and flag 25
 * a full invalidation; one or both of them appear in every mask, so either flag refreshes the
 * views. Clicks on the scan and continue buttons return through one callback keyed by a source id
 * and are forwarded to the current view model, or dropped when there is none.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.BR;

/**
 * Implements the click callback interface so that the two listener wrappers built in the
 * constructor can route clicks back here with source ids 1 and 2. Mutable binding state is
 * mDirtyFlags plus the inherited mViewModel; the flag word is read and written under
 * synchronized(this), while views are written only in executeBindings.
 */
public class SwissPaymentScanFragmentBindingImpl extends SwissPaymentScanFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag. Their slots 25 to 27
     * come after the 25 tagged slots 0 to 24, which is why mapBindings is asked for 28 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belritra.demoapp.R.id.vertical_half_guideline, 25);
        sViewsWithIds.put(com.belritra.demoapp.R.id.picker, 26);
        sViewsWithIds.put(com.belritra.demoapp.R.id.ikeaButton, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each qr text view shows one String observable of the view model. It is rewritten only when
     * that observable's bit, flag 24 or flag 25 is set, and a null value is passed on unchanged to
     * TextViewBindingAdapter.setText.
     */
    @NonNull
    private final android.widget.TextView qrAccountText;
    @NonNull
    private final android.widget.TextView qrPayeeText;
    @NonNull
    private final android.widget.TextView qrPayeeAddressText;
    @NonNull
    private final android.widget.TextView qrPaymentAmountText;
    @NonNull
    private final android.widget.TextView qrDueDateText;
    @NonNull
    private final android.widget.TextView qrAdditionalInfoText;
    @NonNull
    private final android.widget.TextView qrFinalPayeeText;
    @NonNull
    private final android.widget.TextView qrFinalPayeeAddressText;
    @NonNull
    private final android.widget.TextView qrPayerText;
    @NonNull
    private final android.widget.TextView qrPayerAddressText;
    @NonNull
    private final android.widget.TextView qrRefNoText;
    /**
     * The visibility of this view is the raw int from ocrResultVisible, so that observable has to
     * hold View visibility constants.
     */
    @NonNull
    private final android.widget.ScrollView ocrResultScrollView;
    /**
     * The three ocr text views follow the same pattern as the qr ones, using flags 3, 1 and 18 for
     * account, amount and reference number.
     */
    @NonNull
    private final android.widget.TextView ocrAccountText;
    @NonNull
    private final android.widget.TextView ocrAmountText;
    @NonNull
    private final android.widget.TextView ocrRefNoText;
    /**
     * Four bindings write to this button: its click listener, a background built from
     * scanButtonColor, the enabled state and setRendering driven by scanButtonVisible.
     */
    @NonNull
    private final android.widget.Button scanButton;
    @NonNull
    private final android.widget.TextView scanningFailedText;
    /**
     * Rendered from resultVisible, while ocrLayout gets the negation of the same value, so the two
     * layouts always receive opposite flags.
     */
    @NonNull
    private final android.widget.RelativeLayout resultLayout;
    @NonNull
    private final android.widget.ScrollView qrResultScrollView;
    /**
     * A wrapper created with source id 1; its clicks reach _internalCallbackOnClick and call
     * stateScanning on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener scanClickListener;
    /**
     * A wrapper created with source id 2; its clicks reach _internalCallbackOnClick and call
     * stateContinuousScanning.
     */
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;

    /**
     * Public entry point for an inflated root view. mapBindings walks the root and returns a
     * 28-slot array of views found by tag or by sViewsWithIds, and the private constructor unpacks
     * that array.
     */
    public SwissPaymentScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must match the slots mapBindings filled: 0 is the root, 1 to 24 are tagged views
     * and 25 to 27 come from sViewsWithIds.
     */
    private SwissPaymentScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is how many observable slots the base class tracks, matching local field ids 0 to
        // 23 in onFieldChange and updateRegistration. The views passed here become fields of the
        // base class, such as continueButton, ocrLayout and the guidelines.
        super(bindingComponent, root, 24
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            );
        // The tag only served mapBindings in locating the view; clearing it leaves each bound
        // view's tag unset.
        this.continueButton.setTag(null);
        this.endGuideline.setTag(null);
        // Slot 0 is the root layout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrAccountText = (android.widget.TextView) bindings[10];
        this.qrAccountText.setTag(null);
        this.qrPayeeText = (android.widget.TextView) bindings[11];
        this.qrPayeeText.setTag(null);
        this.qrPayeeAddressText = (android.widget.TextView) bindings[12];
        this.qrPayeeAddressText.setTag(null);
        this.qrPaymentAmountText = (android.widget.TextView) bindings[13];
        this.qrPaymentAmountText.setTag(null);
        this.qrDueDateText = (android.widget.TextView) bindings[14];
        this.qrDueDateText.setTag(null);
        this.qrAdditionalInfoText = (android.widget.TextView) bindings[15];
        this.qrAdditionalInfoText.setTag(null);
        this.qrFinalPayeeText = (android.widget.TextView) bindings[16];
        this.qrFinalPayeeText.setTag(null);
        this.qrFinalPayeeAddressText = (android.widget.TextView) bindings[17];
        this.qrFinalPayeeAddressText.setTag(null);
        this.qrPayerText = (android.widget.TextView) bindings[18];
        this.qrPayerText.setTag(null);
        this.qrPayerAddressText = (android.widget.TextView) bindings[19];
        this.qrPayerAddressText.setTag(null);
        this.qrRefNoText = (android.widget.TextView) bindings[20];
        this.qrRefNoText.setTag(null);
        this.ocrResultScrollView = (android.widget.ScrollView) bindings[21];
        this.ocrResultScrollView.setTag(null);
        this.ocrAccountText = (android.widget.TextView) bindings[22];
        this.ocrAccountText.setTag(null);
        this.ocrAmountText = (android.widget.TextView) bindings[23];
        this.ocrAmountText.setTag(null);
        this.ocrRefNoText = (android.widget.TextView) bindings[24];
        this.ocrRefNoText.setTag(null);
        // The scan button sits at slot 5 and is later wired to scanClickListener.
        this.scanButton = (android.widget.Button) bindings[5];
        this.scanButton.setTag(null);
        this.scanningFailedText = (android.widget.TextView) bindings[6];
        this.scanningFailedText.setTag(null);
        this.resultLayout = (android.widget.RelativeLayout) bindings[7];
        this.resultLayout.setTag(null);
        this.qrResultScrollView = (android.widget.ScrollView) bindings[9];
        this.qrResultScrollView.setTag(null);
        // ocrLayout came from slot 1 in the super call; its rendering is the inverse of
        // resultVisible.
        this.ocrLayout.setTag(null);
        this.startGuideline.setTag(null);
        this.topGuideline.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        scanClickListener = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Both wrappers are built once here and reused. executeBindings attaches them only when
        // flag 25 is set, so a later view model swap does not reattach them.
        continueClickListener = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. Until a view model is set, every value that pass
        // writes is a default: null text, false, 0 or 0.0f.
        invalidateAll();
    }

    /**
     * Assigns flag 25 instead of OR-ing it in, which drops other pending bits. Nothing is lost,
     * because flag 25 is part of every mask in executeBindings. Example: pending 0x400 becomes
     * 0x2000000, and 0x2000000 & 0x3000400 is still nonzero, so qrAccountText is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called after the lock is released; the base class decides when executeBindings actually
        // runs.
        requestRebind();
    }

    /**
     * Pending means any dirty bit at all. The layout has no child bindings to ask, so the flag
     * word alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the id that setViewModel also passes to notifyPropertyChanged. Any other id returns
     * false so the caller knows the value was not taken. A value of the wrong type for id 7 fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragmentViewModel) variable);
        }
        else {
            // An unknown variable id leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes defaults to every view. Flag 24 makes every
     * block in executeBindings re-fetch its observable from the new view model and re-register it,
     * which drops the listeners on the old one. Example: with nothing pending, dirty becomes
     * 0x1000000, every value mask such as 0x3000001 matches, but the listener block tests
     * 0x2000000 and is skipped.
     */
    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding that the variable with id 7 changed.
        notifyPropertyChanged(7);
        // Requests a rebind so the new view model's values reach the views.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId notifies. These
     * slot numbers must match the first argument of each updateRegistration call in
     * executeBindings and the flag map at the end of the class. True means a dirty bit was set and
     * a rebind is needed; slots outside 0 to 23 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanButtonColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOcrAmountContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScanButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOcrAccountContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQrResultVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTopOffsetPercentage((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelQrFinalPayeeAddressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQrPayeeAddressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQrPayeeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelQrRefNoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelQrAccountContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLeftOffsetPercentage((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeViewModelQrAdditionalInfoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelQrFinalPayeeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelQrPayerContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelScanButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelQrPaymentAmountContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelOcrRefNoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelRightOffsetPercentage((androidx.databinding.ObservableFloat) object, fieldId);
            case 20 :
                return onChangeViewModelQrDueDateContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelQrPayerAddressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelScanningFailedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelOcrResultVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id that ObservableInt, ObservableBoolean,
     * ObservableFloat and ObservableField send when their value is set. Any other property id is
     * ignored with false, so no rebind follows. The bit set is 1 << slot, so slot 0 sets 0x1.
     */
    private boolean onChangeViewModelScanButtonColor(androidx.databinding.ObservableInt ViewModelScanButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, and on the next pass only the ocrAmountText write, masked by 0x3000002,
     * sees it.
     */
    private boolean onChangeViewModelOcrAmountContent(androidx.databinding.ObservableField<java.lang.String> ViewModelOcrAmountContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which controls scanButton.setEnabled.
     */
    private boolean onChangeViewModelScanButtonEnabled(androidx.databinding.ObservableBoolean ViewModelScanButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for ocrAccountText.
     */
    private boolean onChangeViewModelOcrAccountContent(androidx.databinding.ObservableField<java.lang.String> ViewModelOcrAccountContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which rewrites the visibility of qrResultScrollView.
     */
    private boolean onChangeViewModelQrResultVisible(androidx.databinding.ObservableInt ViewModelQrResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20; the top guideline percent is pushed again on the next pass.
     */
    private boolean onChangeViewModelTopOffsetPercentage(androidx.databinding.ObservableFloat ViewModelTopOffsetPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrFinalPayeeAddressContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrFinalPayeeAddressContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrPayeeAddressContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrPayeeAddressContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrPayeeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrPayeeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrRefNoContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrRefNoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400. Example: this bit alone makes only the 0x3000400 blocks run, re-reading
     * qrAccountContent and rewriting qrAccountText.
     */
    private boolean onChangeViewModelQrAccountContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrAccountContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for the start guideline.
     */
    private boolean onChangeViewModelLeftOffsetPercentage(androidx.databinding.ObservableFloat ViewModelLeftOffsetPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrAdditionalInfoContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrAdditionalInfoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrFinalPayeeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrFinalPayeeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrPayerContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrPayerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which drives setRendering on the scan button.
     */
    private boolean onChangeViewModelScanButtonVisible(androidx.databinding.ObservableBoolean ViewModelScanButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrPaymentAmountContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrPaymentAmountContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000. Both resultLayout and ocrLayout depend on this one bit.
     */
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableBoolean ViewModelResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOcrRefNoContent(androidx.databinding.ObservableField<java.lang.String> ViewModelOcrRefNoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000 for the end guideline.
     */
    private boolean onChangeViewModelRightOffsetPercentage(androidx.databinding.ObservableFloat ViewModelRightOffsetPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrDueDateContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrDueDateContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrPayerAddressContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQrPayerAddressContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000 for the visibility of scanningFailedText.
     */
    private boolean onChangeViewModelScanningFailedVisibility(androidx.databinding.ObservableInt ViewModelScanningFailedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000 for the visibility of ocrResultScrollView; this is the highest field
     * slot, and flags 24 and 25 are set only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelOcrResultVisible(androidx.databinding.ObservableInt ViewModelOcrResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. The first phase reads each flagged observable from the view model,
     * re-registers it and takes its value. The second phase writes those values to views. Locals
     * of unflagged blocks keep their defaults, but each write is guarded by the same mask as its
     * read, so those defaults are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change reported while views are being
        // written sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs in the meantime.
        com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragmentViewModel viewModel = mViewModel;
        // These initial values are what reach the views when the view model or an observable is
        // null: null text, false, 0 and 0.0f.
        androidx.databinding.ObservableInt viewModelScanButtonColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOcrAmountContent = null;
        androidx.databinding.ObservableBoolean viewModelScanButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOcrAccountContent = null;
        androidx.databinding.ObservableInt viewModelQrResultVisible = null;
        androidx.databinding.ObservableFloat viewModelTopOffsetPercentage = null;
        java.lang.String viewModelQrFinalPayeeAddressContentGet = null;
        java.lang.String viewModelQrPayeeAddressContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrPayeeAddressContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrPayeeContent = null;
        java.lang.String viewModelQrPayeeContentGet = null;
        java.lang.String viewModelQrRefNoContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrRefNoContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrAccountContent = null;
        androidx.databinding.ObservableFloat viewModelLeftOffsetPercentage = null;
        java.lang.String viewModelQrAdditionalInfoContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrAdditionalInfoContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrFinalPayeeContent = null;
        java.lang.String viewModelQrPayerContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrPayerContent = null;
        androidx.databinding.ObservableBoolean viewModelScanButtonVisible = null;
        java.lang.String viewModelQrPaymentAmountContentGet = null;
        boolean viewModelResultVisibleGet = false;
        boolean viewModelResultVisibleGetNot = false;
        androidx.databinding.ObservableBoolean viewModelResultVisible = null;
        java.lang.String viewModelOcrRefNoContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOcrRefNoContent = null;
        java.lang.String viewModelQrDueDateContentGet = null;
        java.lang.String viewModelQrPayerAddressContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrPayerAddressContent = null;
        androidx.databinding.ObservableInt viewModelScanningFailedVisibility = null;
        androidx.databinding.ObservableInt viewModelOcrResultVisible = null;
        java.lang.String viewModelOcrAmountContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrDueDateContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrPaymentAmountContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrFinalPayeeAddressContent = null;
        int viewModelScanButtonColorGet = 0;
        boolean viewModelScanButtonEnabledGet = false;
        java.lang.String viewModelQrFinalPayeeContentGet = null;
        boolean viewModelScanButtonVisibleGet = false;
        androidx.databinding.ObservableFloat viewModelRightOffsetPercentage = null;
        int viewModelOcrResultVisibleGet = 0;
        int viewModelScanningFailedVisibilityGet = 0;
        int viewModelQrResultVisibleGet = 0;
        float viewModelTopOffsetPercentageGet = 0.0f;
        float viewModelLeftOffsetPercentageGet = 0.0f;
        java.lang.String viewModelOcrAccountContentGet = null;
        java.lang.String viewModelQrAccountContentGet = null;
        float viewModelRightOffsetPercentageGet = 0.0f;

        // 0x3ffffff covers flags 0 to 25, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each mask is 0x3000000 plus one field bit, so a block runs for its own field's
            // change, for a new view model (flag 24) or for invalidateAll (flag 25). Example:
            // dirty 0x1 gives 0x1 & 0x3000001 = 0x1, so the color is re-read, while the other
            // blocks give 0 and are skipped.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scanButtonColor
                        viewModelScanButtonColor = viewModel.getScanButtonColor();
                    }
                // Moves slot 0's listener to this observable and drops any previous one. When
                // there is no view model the argument is null and the slot is only unregistered.
                updateRegistration(0, viewModelScanButtonColor);


                // Without an observable the int stays 0, and that 0 is then used as the button's
                // background color.
                if (viewModelScanButtonColor != null) {
                    // read ViewModel.scanButtonColor.get()
                    viewModelScanButtonColorGet = viewModelScanButtonColor.get();
                }
            }
            // Same pattern for slot 1; a null field or view model leaves the amount text null.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ocrAmountContent
                        viewModelOcrAmountContent = viewModel.getOcrAmountContent();
                    }
                updateRegistration(1, viewModelOcrAmountContent);


                if (viewModelOcrAmountContent != null) {
                    // read ViewModel.ocrAmountContent.get()
                    viewModelOcrAmountContentGet = viewModelOcrAmountContent.get();
                }
            }
            // With no observable the enabled flag stays false, so the scan button is disabled.
            if ((dirtyFlags & 0x3000004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scanButtonEnabled
                        viewModelScanButtonEnabled = viewModel.getScanButtonEnabled();
                    }
                updateRegistration(2, viewModelScanButtonEnabled);


                if (viewModelScanButtonEnabled != null) {
                    // read ViewModel.scanButtonEnabled.get()
                    viewModelScanButtonEnabledGet = viewModelScanButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ocrAccountContent
                        viewModelOcrAccountContent = viewModel.getOcrAccountContent();
                    }
                updateRegistration(3, viewModelOcrAccountContent);


                if (viewModelOcrAccountContent != null) {
                    // read ViewModel.ocrAccountContent.get()
                    viewModelOcrAccountContentGet = viewModelOcrAccountContent.get();
                }
            }
            // With no view model the value stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x3000010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrResultVisible
                        viewModelQrResultVisible = viewModel.getQrResultVisible();
                    }
                updateRegistration(4, viewModelQrResultVisible);


                if (viewModelQrResultVisible != null) {
                    // read ViewModel.qrResultVisible.get()
                    viewModelQrResultVisibleGet = viewModelQrResultVisible.get();
                }
            }
            // When nothing is bound, setGuidelinePercent receives the 0.0f default for the top
            // guideline.
            if ((dirtyFlags & 0x3000020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.topOffsetPercentage
                        viewModelTopOffsetPercentage = viewModel.getTopOffsetPercentage();
                    }
                updateRegistration(5, viewModelTopOffsetPercentage);


                if (viewModelTopOffsetPercentage != null) {
                    // read ViewModel.topOffsetPercentage.get()
                    viewModelTopOffsetPercentageGet = viewModelTopOffsetPercentage.get();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrFinalPayeeAddressContent
                        viewModelQrFinalPayeeAddressContent = viewModel.getQrFinalPayeeAddressContent();
                    }
                updateRegistration(6, viewModelQrFinalPayeeAddressContent);


                if (viewModelQrFinalPayeeAddressContent != null) {
                    // read ViewModel.qrFinalPayeeAddressContent.get()
                    viewModelQrFinalPayeeAddressContentGet = viewModelQrFinalPayeeAddressContent.get();
                }
            }
            // The qr string blocks from here on differ only in slot, bit and getter.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrPayeeAddressContent
                        viewModelQrPayeeAddressContent = viewModel.getQrPayeeAddressContent();
                    }
                updateRegistration(7, viewModelQrPayeeAddressContent);


                if (viewModelQrPayeeAddressContent != null) {
                    // read ViewModel.qrPayeeAddressContent.get()
                    viewModelQrPayeeAddressContentGet = viewModelQrPayeeAddressContent.get();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrPayeeContent
                        viewModelQrPayeeContent = viewModel.getQrPayeeContent();
                    }
                updateRegistration(8, viewModelQrPayeeContent);


                if (viewModelQrPayeeContent != null) {
                    // read ViewModel.qrPayeeContent.get()
                    viewModelQrPayeeContentGet = viewModelQrPayeeContent.get();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrRefNoContent
                        viewModelQrRefNoContent = viewModel.getQrRefNoContent();
                    }
                updateRegistration(9, viewModelQrRefNoContent);


                if (viewModelQrRefNoContent != null) {
                    // read ViewModel.qrRefNoContent.get()
                    viewModelQrRefNoContentGet = viewModelQrRefNoContent.get();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrAccountContent
                        viewModelQrAccountContent = viewModel.getQrAccountContent();
                    }
                updateRegistration(10, viewModelQrAccountContent);


                if (viewModelQrAccountContent != null) {
                    // read ViewModel.qrAccountContent.get()
                    viewModelQrAccountContentGet = viewModelQrAccountContent.get();
                }
            }
            // The left offset feeds startGuideline, not endGuideline.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.leftOffsetPercentage
                        viewModelLeftOffsetPercentage = viewModel.getLeftOffsetPercentage();
                    }
                updateRegistration(11, viewModelLeftOffsetPercentage);


                if (viewModelLeftOffsetPercentage != null) {
                    // read ViewModel.leftOffsetPercentage.get()
                    viewModelLeftOffsetPercentageGet = viewModelLeftOffsetPercentage.get();
                }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrAdditionalInfoContent
                        viewModelQrAdditionalInfoContent = viewModel.getQrAdditionalInfoContent();
                    }
                updateRegistration(12, viewModelQrAdditionalInfoContent);


                if (viewModelQrAdditionalInfoContent != null) {
                    // read ViewModel.qrAdditionalInfoContent.get()
                    viewModelQrAdditionalInfoContentGet = viewModelQrAdditionalInfoContent.get();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrFinalPayeeContent
                        viewModelQrFinalPayeeContent = viewModel.getQrFinalPayeeContent();
                    }
                updateRegistration(13, viewModelQrFinalPayeeContent);


                if (viewModelQrFinalPayeeContent != null) {
                    // read ViewModel.qrFinalPayeeContent.get()
                    viewModelQrFinalPayeeContentGet = viewModelQrFinalPayeeContent.get();
                }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrPayerContent
                        viewModelQrPayerContent = viewModel.getQrPayerContent();
                    }
                updateRegistration(14, viewModelQrPayerContent);


                if (viewModelQrPayerContent != null) {
                    // read ViewModel.qrPayerContent.get()
                    viewModelQrPayerContentGet = viewModelQrPayerContent.get();
                }
            }
            // This value is read straight from the field scanButtonVisible rather than through a
            // getter.
            if ((dirtyFlags & 0x3008000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scanButtonVisible
                        viewModelScanButtonVisible = viewModel.scanButtonVisible;
                    }
                updateRegistration(15, viewModelScanButtonVisible);


                if (viewModelScanButtonVisible != null) {
                    // read ViewModel.scanButtonVisible.get()
                    viewModelScanButtonVisibleGet = viewModelScanButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrPaymentAmountContent
                        viewModelQrPaymentAmountContent = viewModel.getQrPaymentAmountContent();
                    }
                updateRegistration(16, viewModelQrPaymentAmountContent);


                if (viewModelQrPaymentAmountContent != null) {
                    // read ViewModel.qrPaymentAmountContent.get()
                    viewModelQrPaymentAmountContentGet = viewModelQrPaymentAmountContent.get();
                }
            }
            // resultVisible is also read as a field. Its negation is computed in the same block so
            // ocrLayout always gets the opposite value. Example: true gives resultLayout true and
            // ocrLayout false; with no view model the defaults give false and true.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.resultVisible
                        viewModelResultVisible = viewModel.resultVisible;
                    }
                updateRegistration(17, viewModelResultVisible);


                if (viewModelResultVisible != null) {
                    // read ViewModel.resultVisible.get()
                    viewModelResultVisibleGet = viewModelResultVisible.get();
                }


                // read !ViewModel.resultVisible.get()
                viewModelResultVisibleGetNot = !viewModelResultVisibleGet;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ocrRefNoContent
                        viewModelOcrRefNoContent = viewModel.getOcrRefNoContent();
                    }
                updateRegistration(18, viewModelOcrRefNoContent);


                if (viewModelOcrRefNoContent != null) {
                    // read ViewModel.ocrRefNoContent.get()
                    viewModelOcrRefNoContentGet = viewModelOcrRefNoContent.get();
                }
            }
            // The right offset feeds endGuideline.
            if ((dirtyFlags & 0x3080000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.rightOffsetPercentage
                        viewModelRightOffsetPercentage = viewModel.getRightOffsetPercentage();
                    }
                updateRegistration(19, viewModelRightOffsetPercentage);


                if (viewModelRightOffsetPercentage != null) {
                    // read ViewModel.rightOffsetPercentage.get()
                    viewModelRightOffsetPercentageGet = viewModelRightOffsetPercentage.get();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrDueDateContent
                        viewModelQrDueDateContent = viewModel.getQrDueDateContent();
                    }
                updateRegistration(20, viewModelQrDueDateContent);


                if (viewModelQrDueDateContent != null) {
                    // read ViewModel.qrDueDateContent.get()
                    viewModelQrDueDateContentGet = viewModelQrDueDateContent.get();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.qrPayerAddressContent
                        viewModelQrPayerAddressContent = viewModel.getQrPayerAddressContent();
                    }
                updateRegistration(21, viewModelQrPayerAddressContent);


                if (viewModelQrPayerAddressContent != null) {
                    // read ViewModel.qrPayerAddressContent.get()
                    viewModelQrPayerAddressContentGet = viewModelQrPayerAddressContent.get();
                }
            }
            // The int is applied as a visibility to scanningFailedText.
            if ((dirtyFlags & 0x3400000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scanningFailedVisibility
                        viewModelScanningFailedVisibility = viewModel.getScanningFailedVisibility();
                    }
                updateRegistration(22, viewModelScanningFailedVisibility);


                if (viewModelScanningFailedVisibility != null) {
                    // read ViewModel.scanningFailedVisibility.get()
                    viewModelScanningFailedVisibilityGet = viewModelScanningFailedVisibility.get();
                }
            }
            // The last field block covers slot 23 and the ocr scroll view's visibility.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ocrResultVisible
                        viewModelOcrResultVisible = viewModel.getOcrResultVisible();
                    }
                updateRegistration(23, viewModelOcrResultVisible);


                if (viewModelOcrResultVisible != null) {
                    // read ViewModel.ocrResultVisible.get()
                    viewModelOcrResultVisibleGet = viewModelOcrResultVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000L) != 0) {

            // Listeners are attached only on a full invalidation. The wrappers call back into this
            // binding and read mViewModel at click time, so a new view model needs no
            // reattachment.
            this.continueButton.setOnClickListener(continueClickListener);
            this.scanButton.setOnClickListener(scanClickListener);
        }
        // From here on each view write uses the same mask as the read that produced its value, so
        // a view changes only when that value was just fetched.
        if ((dirtyFlags & 0x3080000L) != 0) {

            // The end guideline takes the right offset; with no view model it gets 0.0f.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setGuidelinePercent(this.endGuideline, viewModelRightOffsetPercentageGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            // The qr text views are written one per field, each with its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrAccountText, viewModelQrAccountContentGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrPayeeText, viewModelQrPayeeContentGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrPayeeAddressText, viewModelQrPayeeAddressContentGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrPaymentAmountText, viewModelQrPaymentAmountContentGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrDueDateText, viewModelQrDueDateContentGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrAdditionalInfoText, viewModelQrAdditionalInfoContentGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrFinalPayeeText, viewModelQrFinalPayeeContentGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrFinalPayeeAddressText, viewModelQrFinalPayeeAddressContentGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrPayerText, viewModelQrPayerContentGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrPayerAddressText, viewModelQrPayerAddressContentGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrRefNoText, viewModelQrRefNoContentGet);
        }
        // The int is passed to setVisibility unchanged.
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.ocrResultScrollView.setVisibility(viewModelOcrResultVisibleGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            // The ocr text views use bits 0x8, 0x2 and 0x40000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocrAccountText, viewModelOcrAccountContentGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocrAmountText, viewModelOcrAmountContentGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocrRefNoText, viewModelOcrRefNoContentGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            // The int is taken as a color and wrapped in a ColorDrawable before it becomes the
            // background; without a view model it is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scanButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScanButtonColorGet));
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            // Disabled while scanButtonEnabled is false or absent.
            this.scanButton.setEnabled(viewModelScanButtonEnabledGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            // This is the boolean counterpart to the int visibilities used elsewhere; false is
            // passed when no view model is set.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.scanButton, viewModelScanButtonVisibleGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            // Applied as a raw int visibility, as with the two scroll views.
            this.scanningFailedText.setVisibility(viewModelScanningFailedVisibilityGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            // Both calls share bit 0x20000 and one read, so the two layouts cannot get out of step
            // with each other.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.resultLayout, viewModelResultVisibleGet);
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.ocrLayout, viewModelResultVisibleGetNot);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            // The QR scroll view takes qrResultVisible directly.
            this.qrResultScrollView.setVisibility(viewModelQrResultVisibleGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            // The start guideline follows leftOffsetPercentage.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setGuidelinePercent(this.startGuideline, viewModelLeftOffsetPercentageGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            // The top guideline follows topOffsetPercentage and is the last write of the pass.
            com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setGuidelinePercent(this.topGuideline, viewModelTopOffsetPercentageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each wrapper received in the constructor: 1 for scanButton and 2 for
        // continueButton. viewModel is a local copy of mViewModel, so the null test and the call
        // see the same object. With no view model, or any other id, the click does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A scan button click moves the view model into its scanning state.
                    viewModel.stateScanning();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A continue button click calls stateContinuousScanning.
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
        flag 1 (0x2L): viewModel.ocrAmountContent
        flag 2 (0x4L): viewModel.scanButtonEnabled
        flag 3 (0x8L): viewModel.ocrAccountContent
        flag 4 (0x10L): viewModel.qrResultVisible
        flag 5 (0x20L): viewModel.topOffsetPercentage
        flag 6 (0x40L): viewModel.qrFinalPayeeAddressContent
        flag 7 (0x80L): viewModel.qrPayeeAddressContent
        flag 8 (0x100L): viewModel.qrPayeeContent
        flag 9 (0x200L): viewModel.qrRefNoContent
        flag 10 (0x400L): viewModel.qrAccountContent
        flag 11 (0x800L): viewModel.leftOffsetPercentage
        flag 12 (0x1000L): viewModel.qrAdditionalInfoContent
        flag 13 (0x2000L): viewModel.qrFinalPayeeContent
        flag 14 (0x4000L): viewModel.qrPayerContent
        flag 15 (0x8000L): viewModel.scanButtonVisible
        flag 16 (0x10000L): viewModel.qrPaymentAmountContent
        flag 17 (0x20000L): viewModel.resultVisible
        flag 18 (0x40000L): viewModel.ocrRefNoContent
        flag 19 (0x80000L): viewModel.rightOffsetPercentage
        flag 20 (0x100000L): viewModel.qrDueDateContent
        flag 21 (0x200000L): viewModel.qrPayerAddressContent
        flag 22 (0x400000L): viewModel.scanningFailedVisibility
        flag 23 (0x800000L): viewModel.ocrResultVisible
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
