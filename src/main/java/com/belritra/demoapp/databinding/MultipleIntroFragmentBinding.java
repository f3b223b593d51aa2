/*
 * Holds the view references and the view model variable for the multiple_intro_fragment layout,
 * plus static factories that build a binding by inflating that layout or by wrapping a view
 * already inflated from it. Each overload without a component argument forwards to the deprecated
 * one, passing DataBindingUtil's default component, and that one delegates to ViewDataBinding.
 * setViewModel is abstract, so the concrete subclass decides how a new view model marks views for
 * rebinding. getViewModel returns whatever was last stored in mViewModel, and null before anything
 * is set.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel;

public abstract class MultipleIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button create1dButton;

  @NonNull
  public final Button useButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected MultipleIntroFragmentViewModel mViewModel;

  protected MultipleIntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button create1dButton, Button useButton, VideoView videoView) {
    // _localFieldCount tells the base class how many observable fields this binding may watch. The
    // three views are stored as given, so each must be the matching view from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.create1dButton = create1dButton;
    this.useButton = useButton;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable MultipleIntroFragmentViewModel viewModel);

  @Nullable
  public MultipleIntroFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MultipleIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to multiple_intro_fragment, so the three view fields always refer to
    // views from that layout.
    return ViewDataBinding.<MultipleIntroFragmentBinding>inflateInternal(inflater, R.layout.multiple_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout parameters from a container are
    // therefore not applied, and the caller must add the root view itself.
    return ViewDataBinding.<MultipleIntroFragmentBinding>inflateInternal(inflater, R.layout.multiple_intro_fragment, null, false, component);
  }

  @NonNull
  public static MultipleIntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from multiple_intro_fragment. Binding a
    // view from another layout does not produce this type.
    return (MultipleIntroFragmentBinding)bind(component, view, R.layout.multiple_intro_fragment);
  }
}
