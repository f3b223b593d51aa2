/*
 * Base binding for the overview_fragment layout, giving typed access to its two headers, four
 * horizontal rows, six tiles and two vertical guidelines, plus an OverviewFragmentViewModel slot.
 * A subclass locates these views and hands all fourteen to the protected constructor, which stores
 * each in a final field, so the references are fixed for the life of the binding. setViewModel is
 * left abstract for that subclass, and getViewModel returns the protected field. The static
 * inflate overloads all lead to inflateInternal with R.layout.overview_fragment, and bind wraps a
 * view tree that is already inflated.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.overview.OverviewFragmentViewModel;

public abstract class OverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView header0;

  @NonNull
  public final TextView header1;

  @NonNull
  public final LinearLayout horizontal0;

  @NonNull
  public final LinearLayout horizontal1;

  @NonNull
  public final LinearLayout horizontal3;

  @NonNull
  public final LinearLayout horizontal4;

  /**
   * Each tile is typed as LinearLayout, so any listener or child change made through these fields
   * acts on the whole tile.
   */
  @NonNull
  public final LinearLayout tile00;

  @NonNull
  public final LinearLayout tile10;

  @NonNull
  public final LinearLayout tile20;

  @NonNull
  public final LinearLayout tile30;

  @NonNull
  public final LinearLayout tile40;

  @NonNull
  public final LinearLayout tile50;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing. Moving one
   * through these fields shifts every view constrained to it.
   */
  @NonNull
  public final Guideline vertical0;

  @NonNull
  public final Guideline vertical1;

  @Bindable
  protected OverviewFragmentViewModel mViewModel;

  /**
   * Takes the fourteen views in a fixed order matching the field list. Swapping two arguments of
   * the same type would still compile but store the wrong view.
   */
  protected OverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header0, TextView header1, LinearLayout horizontal0, LinearLayout horizontal1,
      LinearLayout horizontal3, LinearLayout horizontal4, LinearLayout tile00, LinearLayout tile10,
      LinearLayout tile20, LinearLayout tile30, LinearLayout tile40, LinearLayout tile50,
      Guideline vertical0, Guideline vertical1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header0 = header0;
    this.header1 = header1;
    this.horizontal0 = horizontal0;
    this.horizontal1 = horizontal1;
    this.horizontal3 = horizontal3;
    this.horizontal4 = horizontal4;
    this.tile00 = tile00;
    this.tile10 = tile10;
    this.tile20 = tile20;
    this.tile30 = tile30;
    this.tile40 = tile40;
    this.tile50 = tile50;
    this.vertical0 = vertical0;
    this.vertical1 = vertical1;
  }

  public abstract void setViewModel(@Nullable OverviewFragmentViewModel viewModel);

  @Nullable
  public OverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload without a parent, so the root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // Attaches to root only when attachToParent is true. root may be null, in which case
    // attachToParent has no effect.
    return ViewDataBinding.<OverviewFragmentBinding>inflateInternal(inflater, R.layout.overview_fragment, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OverviewFragmentBinding>inflateInternal(inflater, R.layout.overview_fragment, null, false, component);
  }

  public static OverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewFragmentBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from overview_fragment, whose layout id
    // selects the binding type.
    return (OverviewFragmentBinding)bind(component, view, R.layout.overview_fragment);
  }
}
