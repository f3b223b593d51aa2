/*
 * Wires the template-list screen, where four layouts act as buttons and each click calls a
 * different method on the current view model. The constructor finds the views, wraps four click
 * callbacks with ids 1 to 4 and calls invalidateAll. The first executeBindings attaches those
 * callbacks, and after that the flags cause no further view work. Because the callbacks read
 * mViewModel when a click happens, setViewModel only has to store the model for later clicks to
 * reach it.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

/**
 * Acting as the callbacks' Listener lets all four wrappers route into _internalCallbackOnClick
 * with their own ids.
 */
public class OcrTemplateFromListFragmentBindingImpl extends OcrTemplateFromListFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // data and symbology are found by id and go into slots 5 and 6. Slots 0 to 4 hold the root
        // and the four clickable layouts, in the order assigned below.
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.symbology, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout ibanLayout;
    @NonNull
    private final android.widget.LinearLayout vinLayout;
    @NonNull
    private final android.widget.LinearLayout gs1Layout;
    @NonNull
    private final android.widget.LinearLayout lotLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback10;

    public OcrTemplateFromListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OcrTemplateFromListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because this layout never shows the model's values and only calls
        // its click methods.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ibanLayout = (android.widget.LinearLayout) bindings[1];
        this.ibanLayout.setTag(null);
        this.vinLayout = (android.widget.LinearLayout) bindings[2];
        this.vinLayout.setTag(null);
        this.gs1Layout = (android.widget.LinearLayout) bindings[3];
        this.gs1Layout.setTag(null);
        this.lotLayout = (android.widget.LinearLayout) bindings[4];
        this.lotLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 4);
        // Must follow the view assignments, since the rebind it requests attaches listeners to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit, and it is the only bit executeBindings acts on.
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
        // Id 7 goes to setViewModel. Other ids are refused with false.
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model and a rebind is requested. executeBindings tests only 0x2,
            // so a model change alone updates no view, and the next click reads the new model
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a concurrent invalidateAll sets a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragmentViewModel viewModel = mViewModel;
        // For example, after construction the flags are 0x2 and the listeners are attached. After
        // setViewModel alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibanLayout.setOnClickListener(mCallback7);
            this.vinLayout.setOnClickListener(mCallback8);
            this.gs1Layout.setOnClickListener(mCallback9);
            this.lotLayout.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragmentViewModel viewModel = mViewModel;



        // The model is read once into a local before the switch, so each case checks and calls the
        // same reference. With no model set the click is ignored, and an id outside 1 to 4 matches
        // no case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVinTemplateClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGs1TemplateClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIbanTemplateClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLotTemplateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
