/*
 * Declares the data-binding type for the promote-option layout. It gives direct access to six
 * views (the description container, intro text, thumbnail, trial button, video container and video
 * view) along with the view model reference. Its static factories inflate the
 * promote_option_fragment layout or bind an existing view, and a subclass supplies setViewModel.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.promote.PromoteOptionFragmentViewModel;

public abstract class PromoteOptionFragmentBinding extends ViewDataBinding {

    @Bindable
    protected PromoteOptionFragmentViewModel mViewModel;

    public final LinearLayout descriptions;
    public final TextView intro;
    public final ImageView thumbnailView;
    public final Button trialButton;
    public final FrameLayout videoContainer;
    public final VideoView videoView;

    /**
     * The views are handed in already found by the subclass and kept in final fields, so they stay
     * fixed for the life of the binding.
     */
    protected PromoteOptionFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
        ,final LinearLayout descriptions,final TextView intro,final ImageView thumbnailView,final Button trialButton,final FrameLayout videoContainer,final VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptions = descriptions;
        this.intro = intro;
        this.thumbnailView = thumbnailView;
        this.trialButton = trialButton;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }
    public PromoteOptionFragmentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable PromoteOptionFragmentViewModel viewModel);

    @NonNull
    public static PromoteOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorter overloads pass DataBindingUtil.getDefaultComponent(). The deprecated overloads
        // that take a component still do the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromoteOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PromoteOptionFragmentBinding>inflateInternal(inflater, R.layout.promote_option_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PromoteOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromoteOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<PromoteOptionFragmentBinding>inflateInternal(inflater, R.layout.promote_option_fragment, null, false, component);
    }
    @NonNull
    public static PromoteOptionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromoteOptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that is already inflated, rather than inflating a new
        // one.
        return (PromoteOptionFragmentBinding)bind(component, view, R.layout.promote_option_fragment);
    }
}
