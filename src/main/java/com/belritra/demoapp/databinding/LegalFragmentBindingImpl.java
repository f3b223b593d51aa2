/*
 * Binds the legal screen's layout: a LinearLayout root holding two buttons whose clicks go to a
 * LegalViewModel. The constructor takes the three views from the array that mapBindings returns,
 * creates two OnClickListener callbacks with source ids 1 and 2, and calls invalidateAll so the
 * first executeBindings attaches them. Clicks come back through _internalCallbackOnClick, which
 * reads mLegalViewModel at click time, so swapping the view model needs no view update. The
 * setters and executeBindings share mDirtyFlags and touch it only inside synchronized(this).
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LegalFragmentBindingImpl extends LegalFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public LegalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, which the private constructor reads as indices 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LegalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with no slots to watch, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value of
                // mDirtyFlags with just the 0x2 bit that installs the listeners.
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setLegalViewModel((com.belritra.demoapp.legal.LegalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalViewModel(@Nullable com.belritra.demoapp.legal.LegalViewModel LegalViewModel) {
        this.mLegalViewModel = LegalViewModel;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings tests only 0x2, so the rebind this requests
            // changes no views; the click handlers read the field directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that lands while views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.legal.LegalViewModel legalViewModel = mLegalViewModel;

        // True only after invalidateAll, so the listeners are attached once rather than on every
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    private final com.belritra.demoapp.generated.callback.OnClickListener mCallback12;
    private final com.belritra.demoapp.generated.callback.OnClickListener mCallback11;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // legalViewModel
                com.belritra.demoapp.legal.LegalViewModel legalViewModel = mLegalViewModel;
                // legalViewModel != null
                boolean legalViewModelJavaLangObjectNull = false;



                // A click that arrives before any view model is set does nothing.
                legalViewModelJavaLangObjectNull = (legalViewModel) != (null);
                if (legalViewModelJavaLangObjectNull) {




                    legalViewModel.onTermsAndConditionClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // legalViewModel
                com.belritra.demoapp.legal.LegalViewModel legalViewModel = mLegalViewModel;
                // legalViewModel != null
                boolean legalViewModelJavaLangObjectNull = false;



                legalViewModelJavaLangObjectNull = (legalViewModel) != (null);
                if (legalViewModelJavaLangObjectNull) {




                    legalViewModel.onAcknowledgments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legalViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
