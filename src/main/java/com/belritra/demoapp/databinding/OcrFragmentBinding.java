/*
 * Holds the OCR screen views that the ocr_fragment layout exposes to callers, plus the bindable
 * OcrFragmentViewModel, and offers static ways to get an instance. The inflate overloads build a
 * new view tree from R.layout.ocr_fragment through ViewDataBinding.inflateInternal, while bind
 * wraps a tree that is already inflated. Overloads without a component forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the concrete
 * binding can mark its dirty state and schedule a rebind.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ocr.OcrFragmentViewModel;

public abstract class OcrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aimAndScanResumeContainer;

  @NonNull
  public final FrameLayout continuousResultLayout;

  @NonNull
  public final FrameLayout picker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resumeButton;

  @Bindable
  protected OcrFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the five view
   * references are final and set once here.
   */
  protected OcrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aimAndScanResumeContainer, FrameLayout continuousResultLayout,
      FrameLayout picker, RecyclerView recyclerView, Button resumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aimAndScanResumeContainer = aimAndScanResumeContainer;
    this.continuousResultLayout = continuousResultLayout;
    this.picker = picker;
    this.recyclerView = recyclerView;
    this.resumeButton = resumeButton;
  }

  public abstract void setViewModel(@Nullable OcrFragmentViewModel viewModel);

  @Nullable
  public OcrFragmentViewModel getViewModel() {
    // Returns whatever was last given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static OcrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcrFragmentBinding>inflateInternal(inflater, R.layout.ocr_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OcrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached nowhere, so the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<OcrFragmentBinding>inflateInternal(inflater, R.layout.ocr_fragment, null, false, component);
  }

  public static OcrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an ocr_fragment layout, since the base bind is
    // told R.layout.ocr_fragment.
    return (OcrFragmentBinding)bind(component, view, R.layout.ocr_fragment);
  }
}
