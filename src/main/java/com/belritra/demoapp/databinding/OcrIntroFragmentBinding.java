/*
 * Gives typed access to the OCR intro screen's two texts, its use button and its VideoView,
 * together with the bindable OcrIntroFragmentViewModel. Instances come from the static inflate
 * methods, which inflate R.layout.ocr_intro_fragment through ViewDataBinding.inflateInternal, or
 * from bind, which wraps a view tree that already exists. Each overload without a component
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). setViewModel is left
 * abstract, and getViewModel returns the stored field.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ocr.intro.OcrIntroFragmentViewModel;

public abstract class OcrIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomIntroText;

  @NonNull
  public final TextView topIntroText;

  @NonNull
  public final Button useButton;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected OcrIntroFragmentViewModel mViewModel;

  /**
   * The four views arrive already resolved from the layout and are kept in final fields;
   * _localFieldCount goes to the base class for observable tracking.
   */
  protected OcrIntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomIntroText, TextView topIntroText, Button useButton, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIntroText = bottomIntroText;
    this.topIntroText = topIntroText;
    this.useButton = useButton;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable OcrIntroFragmentViewModel viewModel);

  @Nullable
  public OcrIntroFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OcrIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcrIntroFragmentBinding>inflateInternal(inflater, R.layout.ocr_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OcrIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the caller must add getRoot() to a container itself.
    return ViewDataBinding.<OcrIntroFragmentBinding>inflateInternal(inflater, R.layout.ocr_intro_fragment, null, false, component);
  }

  public static OcrIntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an ocr_intro_fragment layout, because that
    // layout id is what the base bind receives.
    return (OcrIntroFragmentBinding)bind(component, view, R.layout.ocr_intro_fragment);
  }
}
