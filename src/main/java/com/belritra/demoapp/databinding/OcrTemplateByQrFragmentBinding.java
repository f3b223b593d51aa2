/*
 * Declares the data-binding type for the QR template layout, holding the picker view and the view
 * model reference. Its static factories either inflate the ocr_template_by_qr_fragment layout or
 * attach to an existing view. A concrete subclass supplies setViewModel.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateByQrFragmentViewModel;

public abstract class OcrTemplateByQrFragmentBinding extends ViewDataBinding {

    @Bindable
    protected OcrTemplateByQrFragmentViewModel mViewModel;

    public final LinearLayout picker;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     * picker is the view the subclass has already found.
     */
    protected OcrTemplateByQrFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
        ,final LinearLayout picker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.picker = picker;
    }
    public OcrTemplateByQrFragmentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable OcrTemplateByQrFragmentViewModel viewModel);

    @NonNull
    public static OcrTemplateByQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
        // delegate to the version that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OcrTemplateByQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcrTemplateByQrFragmentBinding>inflateInternal(inflater, R.layout.ocr_template_by_qr_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static OcrTemplateByQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OcrTemplateByQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the inflated root is not added to any view
        // group, so the caller places it.
        return ViewDataBinding.<OcrTemplateByQrFragmentBinding>inflateInternal(inflater, R.layout.ocr_template_by_qr_fragment, null, false, component);
    }
    @NonNull
    public static OcrTemplateByQrFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OcrTemplateByQrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists to this layout's binding instead of inflating a new
        // one.
        return (OcrTemplateByQrFragmentBinding)bind(component, view, R.layout.ocr_template_by_qr_fragment);
    }
}
