/*
 * Links the manual template entry form to a TemplateByManualEntryFragmentViewModel. Five
 * BindableString inputs are each passed to one EditText, and clicks on the symbology field or its
 * text box call the view model's selectSymbology. invalidateAll, setViewModel and onFieldChange
 * record changes as bits in mDirtyFlags, and each then requests a rebind. executeBindings takes
 * and clears the bits, re-registers an observer on each BindableString the view model returns, and
 * rebinds only the matching EditTexts. The click listeners are fixed objects that look up the view
 * model when clicked, so they are attached once and never rebound.
 */
package com.belritra.demoapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateByManualFragmentBindingImpl extends TemplateByManualFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every entry in the 7-slot bindings array comes from a tagged
        // view: 0 is the ScrollView, 2 is symbologyInput, and 1 and 3 to 6 are the EditTexts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // state
    private long mDirtyFlags = -1L;
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each stub carries a source id, 1 for mCallback8 and 2 for mCallback9, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback9;

    public TemplateByManualFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateByManualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the count of observed fields, matching slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.symbologyInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Both stubs are created before invalidateAll, so they exist when the first pass attaches
        // them. Passing this routes their clicks back to _internalCallbackOnClick.
        mCallback9 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone passes every mask, including the one that attaches the click
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled. Other ids return false and leave the binding unchanged.
        if (4 == variableId) {
            setViewModel((com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each input mask but not in 0x40. A new view model therefore rebinds all
            // five EditTexts while the listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 is alias, 1 max length, 2 min
        // length, 3 symbology and 4 prefix. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAliasInput((com.belritra.demoapp.utility.bindable.BindableString) object, fieldId);
            case 1 :
                return onChangeViewModelMaxLengthInput((com.belritra.demoapp.utility.bindable.BindableString) object, fieldId);
            case 2 :
                return onChangeViewModelMinLengthInput((com.belritra.demoapp.utility.bindable.BindableString) object, fieldId);
            case 3 :
                return onChangeViewModelSymbologyInput((com.belritra.demoapp.utility.bindable.BindableString) object, fieldId);
            case 4 :
                return onChangeViewModelPrefixInput((com.belritra.demoapp.utility.bindable.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAliasInput(com.belritra.demoapp.utility.bindable.BindableString ViewModelAliasInput, int fieldId) {
        // Only fieldId 0 marks the bit. Other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLengthInput(com.belritra.demoapp.utility.bindable.BindableString ViewModelMaxLengthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLengthInput(com.belritra.demoapp.utility.bindable.BindableString ViewModelMinLengthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSymbologyInput(com.belritra.demoapp.utility.bindable.BindableString ViewModelSymbologyInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixInput(com.belritra.demoapp.utility.bindable.BindableString ViewModelPrefixInput, int fieldId) {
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
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // new bits for the next pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.utility.bindable.BindableString viewModelAliasInput = null;
        com.belritra.demoapp.utility.bindable.BindableString viewModelMaxLengthInput = null;
        com.belritra.demoapp.utility.bindable.BindableString viewModelMinLengthInput = null;
        com.belritra.demoapp.utility.bindable.BindableString viewModelSymbologyInput = null;
        com.belritra.demoapp.utility.bindable.BindableString viewModelPrefixInput = null;
        com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. Each group reads its input only when its own bit, the view
        // model bit or the full-rebind bit is set; for example, 0x61 is 0x1 | 0x20 | 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliasInput
                        viewModelAliasInput = viewModel.getAliasInput();
                    }
                    // Runs with a null value too, which drops any observer left on the previous
                    // view model's field.
                    updateRegistration(0, viewModelAliasInput);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLengthInput
                        viewModelMaxLengthInput = viewModel.getMaxLengthInput();
                    }
                    updateRegistration(1, viewModelMaxLengthInput);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minLengthInput
                        viewModelMinLengthInput = viewModel.getMinLengthInput();
                    }
                    updateRegistration(2, viewModelMinLengthInput);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.symbologyInput
                        viewModelSymbologyInput = viewModel.getSymbologyInput();
                    }
                    updateRegistration(3, viewModelSymbologyInput);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefixInput
                        viewModelPrefixInput = viewModel.getPrefixInput();
                    }
                    updateRegistration(4, viewModelPrefixInput);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The BindableString object itself is passed, not its current text, and it is null
            // when there is no view model.
            com.belritra.demoapp.utility.bindable.BindableString.bindEditText(this.mboundView1, viewModelAliasInput);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.belritra.demoapp.utility.bindable.BindableString.bindEditText(this.mboundView3, viewModelSymbologyInput);
        }
        // Only a full rebind reattaches the listeners. Because the callbacks read mViewModel on
        // each click, a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback9);
            // mCallback8 (id 1) goes on the symbologyInput layout and mCallback9 (id 2) on its
            // EditText, mboundView3. Both end in selectSymbology.
            this.symbologyInput.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: a minLengthInput change sets 0x4. Only 0x64 matches, so mboundView4 alone
            // is rebound.
            com.belritra.demoapp.utility.bindable.BindableString.bindEditText(this.mboundView4, viewModelMinLengthInput);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Max length goes to mboundView5 and prefix to mboundView6, so the view order does not
            // follow the bit order.
            com.belritra.demoapp.utility.bindable.BindableString.bindEditText(this.mboundView5, viewModelMaxLengthInput);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.belritra.demoapp.utility.bindable.BindableString.bindEditText(this.mboundView6, viewModelPrefixInput);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from symbologyInput. The view model is read once into a local, and if
            // it is null the click does nothing.
            case 1: {
                // localize variables for thread safety
                com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel viewModel = mViewModel;



                if (viewModel != null) {

                    // read viewModel::selectSymbology
                    viewModel.selectSymbology();
                }
                break;
            }
            // Source 2 comes from mboundView3 and acts the same as source 1. Any other source id
            // matches no case and does nothing.
            case 2: {
                // localize variables for thread safety
                com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel viewModel = mViewModel;



                if (viewModel != null) {

                    // read viewModel::selectSymbology
                    viewModel.selectSymbology();
                }
                break;
            }
        }
    }
}
