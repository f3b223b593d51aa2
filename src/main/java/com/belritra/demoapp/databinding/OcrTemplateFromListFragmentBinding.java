/*
 * Declares the data-binding type for the template-list layout, exposing its data and symbology
 * text views and the view model reference. The static inflate and bind factories all target the
 * ocr_template_from_list_fragment layout, and the shorter overloads fill in the default binding
 * component. A subclass implements setViewModel.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragmentViewModel;

public abstract class OcrTemplateFromListFragmentBinding extends ViewDataBinding {

    @Bindable
    protected OcrTemplateFromListFragmentViewModel mViewModel;

    public final TextView data;
    public final TextView symbology;

    /**
     * The two text views arrive already found by the subclass. localFieldCount is passed unchanged
     * to the base class.
     */
    protected OcrTemplateFromListFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
        ,final TextView data,final TextView symbology
    ) {
        super(bindingComponent, root, localFieldCount);
        this.data = data;
        this.symbology = symbology;
    }
    public OcrTemplateFromListFragmentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable OcrTemplateFromListFragmentViewModel viewModel);

    @NonNull
    public static OcrTemplateFromListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that need no custom component can use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OcrTemplateFromListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root. With false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<OcrTemplateFromListFragmentBinding>inflateInternal(inflater, R.layout.ocr_template_from_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static OcrTemplateFromListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OcrTemplateFromListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and must be
        // added by the caller.
        return ViewDataBinding.<OcrTemplateFromListFragmentBinding>inflateInternal(inflater, R.layout.ocr_template_from_list_fragment, null, false, component);
    }
    @NonNull
    public static OcrTemplateFromListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OcrTemplateFromListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one. The layout id tells the base class
        // which binding to create.
        return (OcrTemplateFromListFragmentBinding)bind(component, view, R.layout.ocr_template_from_list_fragment);
    }
}
