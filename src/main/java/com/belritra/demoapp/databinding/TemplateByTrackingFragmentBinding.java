/*
 * Declares two bindable variables, a TemplateByTrackingFragmentViewModel and a View, along with
 * the picker FrameLayout for the template_by_tracking_fragment layout and static inflate and bind
 * entry points. Short overloads fill in DataBindingUtil's default component and delegate to longer
 * ones, which inflate or bind the layout and cast the result. A subclass implements both setters
 * and the binding logic.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belritra.demoapp.R;

/**
 * This class holds all the data binding and view binding instances.
 */
public abstract class TemplateByTrackingFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.belritra.demoapp.modes.multiscan.template.TemplateByTrackingFragmentViewModel mViewModel;
    /**
     * A second variable beside the view model. getView returns whatever setView last stored,
     * possibly null.
     */
    @Bindable
    protected View mView;
    /**
     * Final, and set once in the constructor from the view the subclass finds in the layout.
     */
    @NonNull
    public final android.widget.FrameLayout picker;
    protected TemplateByTrackingFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout picker
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picker = picker;
    }
    public abstract void setViewModel(@Nullable com.belritra.demoapp.modes.multiscan.template.TemplateByTrackingFragmentViewModel ViewModel);
    @Nullable
    public com.belritra.demoapp.modes.multiscan.template.TemplateByTrackingFragmentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract like setViewModel, so each subclass decides how a new View is flagged and rebound.
     */
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }
    @NonNull
    public static TemplateByTrackingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateByTrackingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast assumes the binding created for this layout is of this type.
        return (TemplateByTrackingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_by_tracking_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateByTrackingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateByTrackingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and no attach, the inflated root is returned on its own.
        return (TemplateByTrackingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_by_tracking_fragment, null, false, component);
    }
    @NonNull
    public static TemplateByTrackingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateByTrackingFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (TemplateByTrackingFragmentBinding)bind(component, view, R.layout.template_by_tracking_fragment);
    }
}
