/*
 * Declares the bindable view model and the symbologyInput layout field for the
 * template_by_manual_fragment layout, plus static inflate and bind entry points. Each short
 * overload fills in DataBindingUtil's default component and delegates to a longer one, which
 * inflates or binds that layout and casts the result to this type. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.belritra.demoapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belritra.demoapp.R;

/**
 * This class holds all the data binding and view binding instances.
 */
public abstract class TemplateByManualFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setViewModel, which also flags the change. getViewModel only
     * returns it, and it may be null.
     */
    @Bindable
    protected com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel mViewModel;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout symbologyInput;
    protected TemplateByManualFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout symbologyInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.symbologyInput = symbologyInput;
    }
    public abstract void setViewModel(@Nullable com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel ViewModel);
    @Nullable
    public com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TemplateByManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateByManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast assumes the binding created for this layout is of this type.
        return (TemplateByManualFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_by_manual_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateByManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateByManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and a false attach flag mean the inflated view is returned on its own, not
        // added to any parent.
        return (TemplateByManualFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_by_manual_fragment, null, false, component);
    }
    @NonNull
    public static TemplateByManualFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateByManualFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds views already inflated from this layout instead of inflating new ones. The same
        // cast rule applies.
        return (TemplateByManualFragmentBinding)bind(component, view, R.layout.template_by_manual_fragment);
    }
}
